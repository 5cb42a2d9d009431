package com.teltavik.pmbook.service

/** The chapter download that runs apart from the bookshelf; while it runs the shelf leaves downloads to it. */
object CacheBookService {
    @Volatile
    var isRun = false
}
