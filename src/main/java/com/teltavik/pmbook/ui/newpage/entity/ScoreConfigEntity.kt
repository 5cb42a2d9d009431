package com.teltavik.pmbook.ui.newpage.entity

/** The watch-reward settings (score-read-comm/configDetail): minutes of watching per reward. */
data class ScoreConfigEntity(var addReadMinus: Int = 0)
