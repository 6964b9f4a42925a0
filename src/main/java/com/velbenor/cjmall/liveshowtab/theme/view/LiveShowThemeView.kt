/*
 * Shows a list of theme broadcasts over a background image, driven by a LiveShowThemeViewModel
 * bound to the layout. onViewCreated must run first, because it creates the lateinit viewModel and
 * adapter. bindView, the observers and the lifecycle overrides all use these, and reaching them
 * earlier throws UninitializedPropertyAccessException. bindView passes a LiveShowThemeAreaItem to
 * the viewModel, whose LiveData then flows back through observeViewModel into the adapter and the
 * image loader. A theme click leads to web navigation plus an analytics call, and lifecycle
 * callbacks are forwarded to the adapter after super.
 */
package com.velbenor.cjmall.liveshowtab.theme.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.theme.adapter.LiveShowThemeBroadcastAdapter
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel.LiveShowThemeAreaItem
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel.LiveShowThemeBroadcastItem
import com.velbenor.cjmall.liveshowtab.theme.viewmodel.LiveShowThemeViewModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.liveshow.LogLiveShowTheme

import app.databinding.LiveShowThemeViewBinding

/**
 * 라이브쇼 테마(편성표) 뷰
 */
class LiveShowThemeView : LiveShowBaseView<LiveShowThemeViewBinding> {

    companion object {

        private val TAG = LiveShowThemeView::class.java.simpleName

        /**
         * These values are in dp and are converted to pixels by ListDecoration. The list edges get
         * 18dp and each side of an inner gap gets 6dp, so adjacent items sit 12dp apart.
         */
        private const val MARGIN_LEFT = 18
        private const val MARGIN_RIGHT = 18
        private const val MARGIN_ITEM_SPACE = 6
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    // viewmodel
    private lateinit var viewModel: LiveShowThemeViewModel

    // adapter
    private lateinit var adapter: LiveShowThemeBroadcastAdapter

    // Ga
    private val logGA: LogLiveShowTheme = LogLiveShowTheme()

    override fun onViewCreated() {
        viewModel = LiveShowThemeViewModel()
        binding.viewModel = viewModel

        // 간격조절 Decoration 추가
        binding.recyclerView.addItemDecoration(ListDecoration())

        // Item 클릭 영역 space 만큼 제거
        binding.recyclerView.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(
                context,
                MARGIN_LEFT))

        // Adapter 설정
        adapter = LiveShowThemeBroadcastAdapter()
        // The adapter must be set before observeViewModel, because the list observer calls
        // adapter.setList as soon as the LiveData delivers.
        binding.recyclerView.adapter = adapter

        // 데이터 observe
        observeViewModel()
    }

    private fun observeViewModel() {
        // 편성표 목록 observe
        viewModel.themeBroadcastList.observe(this, Observer<List<LiveShowThemeBroadcastItem>> { list ->
            list.forEach {
                // This changes each item in the delivered list in place, so the adapter sees the
                // template number on every row.
                it.dpTemplNo = viewModel.displayTemplateNumber
            }
            adapter.setList(list)
        })

        // 배경이미지 URL observe
        viewModel.themeBackgroundImageUrl.observe(this, Observer<String> { url ->
            ImageLoader.loadImage(binding.backgroundImageView, url)
        })

        // 테마 이미지 클릭 observe
        viewModel.eventClickTheme.observe(this, EventObserver<LiveShowThemeViewModel> { viewModel ->
            NavigationUtil.gotoWebViewActivity(context, viewModel.linkUrl)
            // The lambda's viewModel parameter shadows the field, but it is the same instance,
            // since onClickedTheme wraps this in the Event.
            logGA.sendMovePageTheme(
                    viewModel.getAdmin7depthSeq(),
                    viewModel.getFront7depthSeq(),
                    viewModel.getLinkTypeCode(),
                    viewModel.getLinkTypeValue(),
                    viewModel.getLinkTypeName())
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.live_show_theme_view
    }

    override fun bindView(data: LiveShowBaseModel) {
        // Models of any other type are ignored, which leaves the viewModel and templeCode
        // unchanged.
        if (data is LiveShowThemeAreaItem) {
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

    private class ListDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State) {

            super.getItemOffsets(outRect, view, parent, state)

            // state.itemCount reflects the current layout pass, which can differ from the
            // adapter's count while changes are pending.
            val itemCount = state.itemCount
            val position = parent.getChildAdapterPosition(view)

            // position 이 없으면(-1) 여백을 설정하지 않는다.
            if (position == RecyclerView.NO_POSITION) return

            // With three items, position 0 gets 18dp on the left and 6dp on the right, position 1
            // gets 6dp on both sides, and position 2 gets 6dp on the left and 18dp on the right.
            // With one item the first branch wins, so it gets 18dp on the left but only 6dp on the
            // right.
            if (position == 0) {
                outRect.left = ConvertUtil.dpToPixel(parent.context, MARGIN_LEFT)
                outRect.right = ConvertUtil.dpToPixel(parent.context, MARGIN_ITEM_SPACE)
            } else if (itemCount > 0 && position == itemCount - 1) {
                outRect.left = ConvertUtil.dpToPixel(parent.context, MARGIN_ITEM_SPACE)
                outRect.right = ConvertUtil.dpToPixel(parent.context, MARGIN_RIGHT)
            } else {
                outRect.left = ConvertUtil.dpToPixel(parent.context, MARGIN_ITEM_SPACE)
                outRect.right = ConvertUtil.dpToPixel(parent.context, MARGIN_ITEM_SPACE)
            }
        }
    }
}
