package com.velbenor.cjmall.liveshowtab.seller.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.seller.adapter.LiveShowSellerAdapter
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel
import com.velbenor.cjmall.liveshowtab.seller.viewmodel.LiveShowSellerViewModel
import com.velbenor.log.liveshow.LogLiveShowSeller

import app.databinding.LiveShowSellerViewBinding

/**
 * 라이브쇼 > 채널 > 셀러 뷰
 */
class LiveShowSellerView : LiveShowBaseView<LiveShowSellerViewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var viewModel: LiveShowSellerViewModel

    private lateinit var adapter: LiveShowSellerAdapter

    private val logGA: LogLiveShowSeller = LogLiveShowSeller()

    override fun onViewCreated() {
        viewModel = LiveShowSellerViewModel()
        binding.viewModel = viewModel

        adapter = LiveShowSellerAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) logGA.sendSwipeSeller()
            }
        })

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.sellerItemList.observe(this, Observer<List<LiveShowSellerModel.SellerItem>> { list ->
            list.forEachIndexed { index, it ->
                it.index = index + 1
                it.dpTemplNo = viewModel.displayTemplateNumber
            }
            adapter.setList(list)
        })

        viewModel.visibleSellerView.observe(this, Observer<Boolean> { visible ->
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.live_show_seller_view
    }

    override fun bindView(data: LiveShowBaseModel) {
        if (data is LiveShowSellerModel) {
            viewModel.setDataModel(data)
            logGA.templeCode = data.dpTemplNo
        }
    }

    override fun onStop() {
        super.onStop()
        adapter.onStop()
    }

    override fun onPause() {
        super.onPause()
        adapter.onPause()
    }

    override fun onResume() {
        super.onResume()
        adapter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }
}
