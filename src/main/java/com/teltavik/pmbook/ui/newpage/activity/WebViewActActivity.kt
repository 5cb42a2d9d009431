package com.teltavik.pmbook.ui.newpage.activity

/** The activity page ("actUrl") is HomeActActivity's job: one screen under both names. */
typealias WebViewActActivity = HomeActActivity
