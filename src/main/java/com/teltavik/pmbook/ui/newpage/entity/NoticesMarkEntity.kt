package com.teltavik.pmbook.ui.newpage.entity

/** The notices/getNoticesMark reply: how many notices are unread. */
data class NoticesMarkEntity(var mark: Int = 0)
