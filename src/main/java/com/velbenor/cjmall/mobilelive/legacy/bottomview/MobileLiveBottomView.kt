/*
 * Hosts the bottom area of the mobile live screen by inflating its layout into this LinearLayout
 * and forwarding live info to a nested info layout.
 */
package com.velbenor.cjmall.mobilelive.legacy.bottomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveBottomViewBinding
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemInfo

/**
 * 모바일 라이브 하단 뷰
 */
class MobileLiveBottomView : LinearLayout {

    /**
     * Inflated in the property initializer so binding already exists when init sets the view
     * variable.
     */
    private var binding: MobileLiveBottomViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_bottom_view,
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        binding.setView(this)
    }

    fun updateMobileLiveItemInfo(info: MobileLiveItemInfo) {

    }

    /**
     * 모바일 라이브 데이터 업데이트
     */
    fun updateMobileLiveInfo(info: MobileLiveItemInfo) {
        // Passes the info to the child bound as layoutMobileLiveInfo, which does the rendering.
        binding.layoutMobileLiveInfo.updateMobileLiveInfo(info)
    }
}
