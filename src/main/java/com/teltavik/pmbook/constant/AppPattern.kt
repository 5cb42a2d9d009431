package com.teltavik.pmbook.constant

object AppPattern {

    /** The extension of a local book file, so that replacing it with "" leaves the book name. */
    val bookFileRegex = Regex("\\.(txt|epub|umd|pdf|mobi|azw3?)$", RegexOption.IGNORE_CASE)

}
