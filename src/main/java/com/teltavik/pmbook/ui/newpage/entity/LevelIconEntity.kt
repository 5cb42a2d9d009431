/*
 * Pairs a title string with an Int image value; both fields can be reassigned.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class LevelIconEntity(var title: String, var imgRes: Int) {
}
