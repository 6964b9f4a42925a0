package com.velbenor.cjmall.common.view.invertedview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class InvertedBackgroundAppBarLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppBarLayout(context, attributeSet)
