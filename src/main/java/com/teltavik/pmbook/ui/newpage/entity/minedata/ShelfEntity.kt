/*
 * Wraps a list of ShelfChildDataEntity items, and the list reference can be reassigned.
 */
package com.teltavik.pmbook.ui.newpage.entity.minedata

data class ShelfEntity(
    var list: List<ShelfChildDataEntity>
)
