package com.teltavik.pmbook.ui.newpage.entity

/** The reply of the circle leader's level request; nothing reads its fields yet. */
class CircleLeaderUserLevelEntity
