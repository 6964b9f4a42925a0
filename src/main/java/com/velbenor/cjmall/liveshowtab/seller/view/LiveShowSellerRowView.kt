package com.velbenor.cjmall.liveshowtab.seller.view

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel
import com.velbenor.cjmall.liveshowtab.seller.viewmodel.LiveShowSellerRowViewModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.liveshow.LogLiveShowSeller

import app.databinding.LiveShowSellerRowBinding

class LiveShowSellerRowView : LiveShowLifecycleBaseView<LiveShowSellerRowBinding> {

    private val logGA: LogLiveShowSeller = LogLiveShowSeller()
    private lateinit var viewModel: LiveShowSellerRowViewModel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int = R.layout.live_show_seller_row_view

    override fun onViewCreated() {
        viewModel = LiveShowSellerRowViewModel()
        binding.viewModel = viewModel
        binding.root.setOnClickListener { viewModel.onClickedSeller() }
        observeViewModel()
    }

    fun setData(data: LiveShowSellerModel.SellerItem) {
        viewModel.setData(data)
        logGA.templeCode = data.dpTemplNo
    }

    private fun observeViewModel() {
        viewModel.sellerName.observe(this, Observer<String> { binding.sellerNameView.text = it })
        viewModel.sellerDescription.observe(this, Observer<String> { binding.sellerDescriptionView.text = it })
        viewModel.sellerImageUrl.observe(this, Observer<String> { ImageLoader.loadImage(binding.sellerImageView, it) })
        viewModel.eventClickSeller.observe(this, EventObserver {
            NavigationUtil.gotoWebViewActivity(context, it)
            logGA.sendMovePageSeller(
                viewModel.admin7DepthSequence,
                viewModel.front7DepthSequence.toString(),
                viewModel.sellerCode,
                viewModel.sellerOriginalName
            )
        })
    }
}
