/*
 * Turns a two-argument function into a Comparator. A result that is not a Number makes the cast
 * throw.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

internal class FunctionComparator(
    private val function: (Any?, Any?) -> Any?
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return (function.invoke(o1, o2) as Number).toInt()
    }

}
