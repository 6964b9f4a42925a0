/*
 * Shows a viewer count and, for a live broadcast that opts in, swaps the icon for an animated live
 * flag. onViewCreated creates and binds the view model and starts observing it. setData only
 * forwards its values, and both flags default to false.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowPvCountViewModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.LiveShowPvCountViewBinding

/**
 *
 * 시청자 수 표시 영역 뷰
 *
 */
class LiveShowPvCountView : LiveShowLifecycleBaseView<LiveShowPvCountViewBinding> {
    private lateinit var viewModel: LiveShowPvCountViewModel

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.live_show_pv_count_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowPvCountViewModel(CJmallApplication.getInstance())
        binding.viewModel = viewModel

        observeViewModel()
    }

    /**
     * 데이터를 설정한다.
     */
    fun setData(pvCount: Int?, isLiveBroadcast: Boolean = false, useGifLiveIcon: Boolean = false) {
        viewModel.setData(pvCount, isLiveBroadcast, useGifLiveIcon)
    }

    /**
     * observe data
     */
    private fun observeViewModel() {
        val lifecycleOwner = this
        viewModel.broadcastTypeLive.observe(lifecycleOwner, Observer { broadcastTypeLive ->
            if (broadcastTypeLive) {
                // useGifLiveIcon is read only when broadcastTypeLive emits, so a later change to
                // it alone does not reload the icon. When either flag is false, nothing is loaded
                // here and the icon stays as the layout or binding set it.
                if (viewModel.useGifLiveIcon.value == true) {
                    ImageLoader.loadResource(binding.ivIcon, R.raw.common_flag_live_equal)
                }
            }
        })
    }
}
