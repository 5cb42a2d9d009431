package com.teltavik.pmbook.ui.newpage.entity

/** The score_change_detail reply: the user's points and stones, and how many points make one stone. */
data class ScoreChangeDetailEntity(var score: Double = 0.0, var stones: Double = 0.0, var scorePerStone: Double = 0.0)
