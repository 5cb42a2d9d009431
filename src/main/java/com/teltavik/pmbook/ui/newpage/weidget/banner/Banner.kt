package com.teltavik.pmbook.ui.newpage.weidget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame of the home header banner; the banner pictures are laid in it. */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
