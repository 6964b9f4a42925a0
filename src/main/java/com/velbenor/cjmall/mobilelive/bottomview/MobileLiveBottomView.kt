/*
 * Bottom area of the mobile live screen: it inflates its layout, binds itself as the layout's
 * view, and forwards live item info to the embedded info layout, while updateMobileLiveItemInfo
 * accepts info but changes nothing.
 */
package com.velbenor.cjmall.mobilelive.bottomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveBottomViewBinding
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemInfo

class MobileLiveBottomView : LinearLayout {

    private var binding: MobileLiveBottomViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_bottom_view,
            this,
            true
        )

    constructor(context: Context) : super(context) {
        binding.setView(this)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        binding.setView(this)
    }

    fun updateMobileLiveInfo(info: MobileLiveItemInfo) {
        // Delegates drawing to layoutMobileLiveInfo; this view keeps no copy of the info.
        binding.layoutMobileLiveInfo.updateMobileLiveInfo(info)
    }

    fun updateMobileLiveItemInfo(info: MobileLiveItemInfo) {
    }
}
