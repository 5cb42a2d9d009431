package com.teltavik.pmbook.ui.newpage.video.page

import kotlinx.coroutines.CoroutineScope

// Empty coroutine body; it completes right away.
internal suspend fun CoroutineScope.startPlayBlock() = Unit
