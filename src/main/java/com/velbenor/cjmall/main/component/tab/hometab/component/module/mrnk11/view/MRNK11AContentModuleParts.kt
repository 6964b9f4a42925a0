/*
 * Shows a horizontal, paged carousel for a ranking module's content. setData uses the first
 * content entry, passes it to the adapter and, in the Success state, rebuilds the scroll
 * listeners, left-aligned snapping and item spacing. It then restores the saved scroll state. The
 * UI model holds the scroll position across rebinds: onSnapped writes displayScrollIndex, and
 * detaching writes displayParcelable. Both are read back by the next setData. When a scroll
 * settles, an impression read and a swipe log are sent.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RankingRecyclerBinding
import com.ralnomex.ecomm.common.recyclerview.snaphelper.SnapPagerScrollListener
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.dmdl05.adapter.SingleMoveAlignLeftPagerSnapHelper
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AItemReviewUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.component.MRNK11ContentAdapter
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mvod09.LogMRNK11A

/**
 * MRNK11A 컨텐츠 영역 모듈
 */
class MRNK11AContentModuleParts : ConstraintLayout, ModuleLifeCycleCallBack {

    /**
     * UiModel
     */
    private var uiModel: MRNK11AItemReviewUiModel? = null

    /**
     * 홈 탭 ID
     */
    private var homeTabId: String? = null

    /**
     * 기본 모듈 정보
     */
    private var baseModuleInfo: ModuleBaseInfoUiModel? = null

    /**
     * 바인딩 객체
     */
    private val binding: RankingRecyclerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.module_mrnk11_view, this, true
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * MRNK11 Content Adapter
     */
    private val contentAdapter: MRNK11ContentAdapter = MRNK11ContentAdapter()

    /**
     * PageSnap Helper
     */
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    /**
     * content 간 거리
     */
    private val contentSpacing = ConvertUtil.dpToPixel(context, 12)

    /**
     * module 좌 우 간 거리
     */
    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)

    /**
     * 좌측으로 스냅
     */
    private val leftPagerSnapHelper = SingleMoveAlignLeftPagerSnapHelper(moduleSpacing)

    /**
     * GA 로그
     */
    private val gaLog = LogMRNK11A()

    /**
     * Snap Listener
     */
    private val snapListener: SnapPagerScrollListener = SnapPagerScrollListener(
        snapHelper,
        0,
        false,
        object : SnapPagerScrollListener.OnChangeListener {
            // Stores the snapped page in the UI model so that a later setData can re-anchor to it
            // through updateSnapPosition.
            override fun onSnapped(position: Int) {
                uiModel?.displayScrollIndex = position
            }

            override fun transformer(view: View, fraction: Float) {
                // empty
            }

            override fun transformerFromCenter(view: View, fraction: Float) {
                // empty
            }
        }
    )

    /**
     * 스크롤 swipe 로그 리스너
     */
    private val pagerScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        // Stays null until the first state callback, so the first callback that reports IDLE also
        // counts as a settle.
        private var prevState: Int? = null

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            // A local copy gives a stable value for the comparison below, because the property is
            // a var.
            val prevState = this.prevState

            // Swipe 발생 시 로깅
            if ((prevState == null || prevState != RecyclerView.SCROLL_STATE_IDLE) &&
                newState == RecyclerView.SCROLL_STATE_IDLE) {

                // Fires once per gesture. For DRAGGING → SETTLING → IDLE it fires only at the IDLE
                // step. An IDLE that follows another IDLE does not fire.
                readImpression()
                // The swipe log is skipped until setData has stored the module info.
                baseModuleInfo?.let { baseInfo ->
                    gaLog.sendSwipe(baseInfo, uiModel?.moduleContentSeq, homeTabId)
                }
            }

            this.prevState = newState
        }
    }

    /**
     * 아이템 간 margin 설정을 위한 Decorator
     */
    private val itemDecorator: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // This can be RecyclerView.NO_POSITION (-1) for a view that is not yet bound. Such a
            // view falls through to the else branch.
            val currentPosition = parent.getChildAdapterPosition(view)

            val isFirstItemInRecyclerView = currentPosition == 0
            // This is false when there is no adapter, because itemCount is then null.
            val isLastItemInRecyclerView = (currentPosition == parent.adapter?.itemCount?.minus(1))

            // With 12dp content spacing, each inner side gets 6dp, so neighbouring cards sit 12dp
            // apart. The outer edges get 20dp. A single item is both first and last, so the first
            // branch wins and its right side gets only 6dp.
            when {
                isFirstItemInRecyclerView -> {
                    outRect.left = moduleSpacing
                    outRect.right = contentSpacing / 2
                }

                isLastItemInRecyclerView -> {
                    outRect.left = contentSpacing / 2
                    outRect.right = moduleSpacing
                }

                else -> {
                    outRect.left = contentSpacing / 2
                    outRect.right = contentSpacing / 2
                }
            }
        }
    }

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = contentAdapter
            setInterceptTouchEventMargin(0)
        }

        // snapHelper is only handed to snapListener and is not attached to this view. Snapping on
        // the view comes from leftPagerSnapHelper.
        snapHelper.attachToRecyclerView(null)
    }

    /**
     * Decorator 설정
     */
    private fun setDecorator() {
        binding.recyclerView.apply {
            (0 until itemDecorationCount).forEach { _ ->
                this.removeItemDecorationAt(0)
            }
            addItemDecoration(itemDecorator)
        }
    }

    /**
     * LeftPagerSnapHelper 설정
     */
    private fun setPagerSnapHelper() {

        // Removing everything first makes rebinding repeatable. Without it, each setData would add
        // the listeners again and send duplicate swipe logs.
        binding.recyclerView.removeOnScrollListener(snapListener)
        leftPagerSnapHelper.attachToRecyclerView(null)
        binding.recyclerView.removeOnScrollListener(pagerScrollListener)

        // A null chunk list counts as zero pages, so no swipe or snap handling is attached.
        val chunkSize = uiModel?.chunkedItem?.size ?: 0

        // 2장 이상 슬라이드일 때만, scroll listener 부착
        if(chunkSize > 1) {
            binding.recyclerView.apply {
                addOnScrollListener(pagerScrollListener)
                addOnScrollListener(snapListener)
                leftPagerSnapHelper.attachToRecyclerView(this)
                setInterceptTouchEventMargin(0)
            }
        } else {
            // With one page, nothing updates displayScrollIndex and no swipe logs are sent.
            binding.recyclerView.setInterceptTouchEventMargin(-1)
        }
    }

    /**
     * 스냅 위치 업데이트
     */
    private fun updateSnapPosition(position: Int) {
        // Receives the index that onSnapped saved earlier, or the model's initial value.
        leftPagerSnapHelper.updateAnchor(position)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Saves the layout manager's scroll state into the current model so that setData can
        // restore it when the view is bound again.
        this.uiModel?.apply {
            this.displayParcelable = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    /**
     * 노출 로그 전송
     */
    fun readImpression() {
        // Before setData, the page name and URL are both null.
        ImpTagManager.getInstance().read(this, baseModuleInfo?.amplitudePageName, baseModuleInfo?.amplitudePageUrl)
    }

    /**
     * 데이터 설정
     */
    fun setData(model: MRNK11AContentUiModel?, homeTabId: String?) {

        OShoppingLog.DEBUG_LOG("[DBG_TAG]", "setData : hashCode = ${this.hashCode()} / model = ${model?.contentList?.firstOrNull()?.recomTitle1}")

        // Only the first content entry is used. A null model or an empty list hides the view and
        // keeps the previously stored fields.
        val uiModel = model?.contentList?.firstOrNull()
        if(model == null || uiModel == null) {
            binding.root.visibility = View.GONE
            return
        }

        // These are stored before the state check, so non-Success states also replace the model,
        // module info and tab ID.
        this.homeTabId = homeTabId
        baseModuleInfo = model.moduleBaseInfo
        this.uiModel = uiModel

        if(model.uiState is UiState.Success) {
            binding.root.visibility = View.VISIBLE
            binding.recyclerView.adapter = contentAdapter
            contentAdapter.setData(uiModel, baseModuleInfo, homeTabId)
            // 스냅 초기화
            setPagerSnapHelper()
            // 저장한 위치로 이동
            updateSnapPosition(uiModel.displayScrollIndex)
            setDecorator()

            // 저장된 RecyclerView 의 State 복원
            binding.recyclerView.post {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(uiModel.displayParcelable)
            }
        } else {
            // Any state other than Success hides the whole module, even though the new model is
            // already stored.
            binding.root.visibility = View.GONE
        }
    }
}
