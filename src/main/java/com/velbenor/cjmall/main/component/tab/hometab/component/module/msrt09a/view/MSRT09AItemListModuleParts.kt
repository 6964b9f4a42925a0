/*
 * Shows a horizontally scrolling grid of product thumbnails in two rows, logs swipe and item click
 * events, and supplies impression data for each item. The outer RecyclerView owns the adapter, the
 * spacing decoration and a scroll listener. setData passes the ui model's content list to the
 * adapter and creates a new logger. Each row view gets a click callback that goes back through the
 * outer view's invoke, where the click is logged with the item's list index. The controller
 * registers this view as a delegate only while it is attached to a window, and setData
 * re-registers it when the model changes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductThumbBinding
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09AItemListContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09AItemListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.controller.MSRT09AController
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.msrt09.LogMSRT09A

/**
 * 아이템 리스트 파트
 */
class MSRT09AItemListModuleParts :
    CustomRecyclerView,
    MSRT09AController.MSRT09AModuleDelegate,
    (MSRT09AItemListContentModel, Int) -> Unit {

    // 그리드 컬럼 수
    private val spanCount = 2

    // 아이템 리스트 어댑터
    private val adapter = ItemAdapter(this)

    /**
     * Its controller holds this view as a delegate while the view is attached; replaced on every
     * setData call.
     */
    private var uiModel: MSRT09AItemListUiModel? = null
    /**
     * Created again on each setData; until the first call it is null, so swipes and clicks send no
     * events.
     */
    private var logGA: LogMSRT09A? = null
    private var fragment: MainFragment? = null

    /**
     * Returns the fragment passed to setData, or null before the first call.
     */
    override val parentFragment: Fragment? get() {
        return fragment
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // With HORIZONTAL orientation and two spans, positions fill each column from top to
        // bottom: 0 and 1 form the first column, 2 and 3 the second. The decoration relies on this
        // layout.
        layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
        addItemDecoration(ItemItemDecoration(spanCount))
        setAdapter(adapter)
        setInterceptTouchEventMargin(0)

        addOnScrollListener(object : OnScrollListener() {
            // Set only by a user drag, so scrolls that reach IDLE without a DRAGGING state send no
            // swipe event.
            private var isStartDragging: Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isStartDragging = true
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // A drag followed by a fling goes DRAGGING, SETTLING, IDLE, and the flag
                        // stays set through SETTLING, so each gesture logs one swipe.
                        if (isStartDragging) {
                            logGA?.sendSwipeItemEvent()
                        }

                        // 초기화
                        isStartDragging = false
                    }
                }
            }
        })
    }

    /**
     * Pairs with onDetachedFromWindow so the controller holds this view only while it is on
     * screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        uiModel?.controller?.attachDelegate(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiModel?.controller?.detachDelegate(this)
    }

    override val interactionRecyclerView: RecyclerView get() {
        return this
    }

    /**
     * The content list comes only from setData, so content updates from the controller are ignored
     * here.
     */
    override fun onUpdatedContent(contentId: String) {
        // do nothing
    }

    /**
     * 셋업
     * @param uiModel UI 모델
     * @param homeTabId 홈 탭 아이디
     * @param mainFragment MainFragment
     */
    fun setData(uiModel: MSRT09AItemListUiModel, homeTabId: String?, mainFragment: MainFragment?) {
        // The previous model's controller is detached first so that only the current controller
        // holds this view. When the view is not attached, onAttachedToWindow does the registration
        // later.
        if (isAttachedToWindow) {
            this.uiModel?.controller?.detachDelegate(this)
        }
        this.uiModel = uiModel
        if (isAttachedToWindow) {
            uiModel.controller?.attachDelegate(this)
        }
        this.fragment = mainFragment
        logGA = LogMSRT09A(uiModel.moduleBaseInfo, homeTabId)
        // A null contentList becomes an empty list, so the grid shows nothing.
        adapter.setItemList(homeTabId, uiModel.moduleBaseInfo, uiModel.contentList ?: emptyList())
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Called by the adapter when a thumbnail is tapped. contentIndex is the zero-based position of
     * the content in the adapter list.
     */
    override fun invoke(clickedContent: MSRT09AItemListContentModel, contentIndex: Int) {
        // 상품 클릭 로그값
        val tabName = clickedContent.tabName
        val tabId = clickedContent.tabId
        val filterIndex = clickedContent.tabIndex
        val itemInfo = clickedContent.itemInfo

        // The index is sent zero-based, whereas the impression builders below add 1.
        logGA?.sendClickItemEvent(tabName, tabId, clickedContent.adminSeq, filterIndex, itemInfo, contentIndex)
    }

    /**
     * 아이템 리스트 아이템 데코레이션
     */
    private class ItemItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

        /**
         * Gives each item 6 units of horizontal spacing and a 12-unit gap above bottom-row items.
         * The first and last columns get a 20-unit outer margin.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            val itemTotalCount = state.itemCount

            // Returns before any offsets are set, so an item without a position keeps the offsets
            // from super.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            outRect.right = 6.toPx().toInt()
            outRect.left = 6.toPx().toInt()

            // Odd positions sit in the bottom row, so only they get the gap between the rows.
            outRect.top = if (position % 2 == 0) 0 else 12.toPx().toInt()

            // 상품 아이템 left padding (처음 두 상품 부모 좌측 여백 처리 가이드)
            if (position in 0..1) {
                // Positions 0 and 1 make up the first column, which gets the wider outer margin on
                // the left.
                outRect.left = 20.toPx().toInt()
            }

            // 상품 아이템 right padding (마지막 두 상품 부모 우측 여백 처리 가이드)
            val spanCount = spanCount
            // This finds the first position of the last column. With 5 items: ((5+1)/2 - 1) * 2 =
            // 4, so only position 4 matches. With 6 items the range is 4..5. With 0 items the
            // range is -2..-1 and matches no position.
            val lastRowFirstPosition = ((itemTotalCount + spanCount - 1) / spanCount - 1) * spanCount
            val lastRowLastPosition = itemTotalCount - 1

            if (position in lastRowFirstPosition..lastRowLastPosition) {
                outRect.right = 20.toPx().toInt()
            }
        }
    }

    /**
     * 아이템 리스트 어댑터
     */
    private class ItemAdapter(
        private val itemClickListener: (clickedItemInfo: MSRT09AItemListContentModel, contentIndex: Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replaced as a whole in setItemList, never changed in place.
         */
        private var items: List<MSRT09AItemListContentModel> = emptyList()
        private var homeTabId: String? = null
        private var moduleBaseInfo: ModuleBaseInfoUiModel? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setItemList(
            homeTabId: String?,
            moduleBaseInfo: ModuleBaseInfoUiModel?,
            list: List<MSRT09AItemListContentModel>
        ) {
            this.homeTabId = homeTabId
            this.moduleBaseInfo = moduleBaseInfo
            // The list is copied, so later changes to the caller's list do not change what the
            // adapter shows.
            items = list.toList()
            // Every row is rebound on each setData.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // There is only one view type: every holder wraps a new ItemRowView.
            return object : RecyclerView.ViewHolder(ItemRowView(parent.context)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The index is looked up each time impression data is built, not when the row is
            // bound. indexOf compares by equality, so equal contents all report the index of the
            // first one.
            val getItemIndex = { items.indexOf(item) }

            (holder.itemView as? ItemRowView)?.setData(homeTabId, moduleBaseInfo, item, getItemIndex) {
                // Passes the clicked content and its index to the outer view's invoke.
                itemClickListener.invoke(it, items.indexOf(it))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * 아이템 리스트용 아이템 (썸네일 기준)
     */
    @SuppressLint("ViewConstructor")
    private class ItemRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs), ImpModuleTarget, ImpAmplitudeTarget {
        /**
         * Inflating with this as the parent adds the thumbnail layout directly into this
         * ConstraintLayout.
         */
        private val binding: ProductThumbBinding = ProductThumbBinding.inflate(LayoutInflater.from(context), this)

        private var moduleInfo: ModuleBaseInfoUiModel? = null
        private var homeTabId: String? = null
        private var content: MSRT09AItemListContentModel? = null
        /**
         * Supplied by the adapter. It is null until the first setData, and then the index counts
         * as 0.
         */
        private var getItemIndex: (() -> Int)? = null

        init {
            // A tap anywhere on the row is forwarded to thumbView's own click handling, so it acts
            // like a thumbnail tap.
            binding.itemView.setOnClickListener {
                binding.thumbView.callOnClick()
            }
        }

        /**
         * The values are sent one-based: tabIndex 0 becomes "1", and an item at list index 2
         * becomes "3". Missing values give "1".
         */
        override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
            return builder
                .setItemInfo(content?.itemInfo)
                .setListTabInfo(content?.tabId, content?.tabName)
                .setContentSequence(((content?.tabIndex ?: 0) + 1).toString())
                .setItemIndex(((getItemIndex?.invoke() ?: 0 ) + 1).toString())
                .build()
        }

        override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
            return builder
                    .setModuleInfo(moduleInfo)
                    .setHomeTabCode(homeTabId)
                    .build()
        }

        /**
         * Here the content sequence is the item's list position, while getItemInfo uses the tab
         * index for it.
         */
        override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
            return builder
                .setItemInfo(content?.itemInfo)
                .setContentSequence(((getItemIndex?.invoke() ?: 0) + 1).toString())
                .setFilterInfo(content?.tabId, content?.tabName)
                .build()
        }

        override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
            return builder
                .setModuleInfo(moduleInfo)
                .setHomeTabCode(homeTabId)
                .build()
        }

        /**
         * The fields are stored before the itemInfo check, so the impression getters describe this
         * content even when nothing is bound.
         */
        fun setData(
            homeTabId: String?,
            moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
            content: MSRT09AItemListContentModel,
            getItemIndex: () -> Int,
            contentClickListener: (MSRT09AItemListContentModel) -> Unit
        ) {
            this.homeTabId = homeTabId
            this.moduleInfo = moduleBaseInfoUiModel
            this.content = content
            this.getItemIndex = getItemIndex

            // Without itemInfo there is nothing to show, so the thumbnail binding is skipped.
            val itemInfo = content.itemInfo ?: return

            binding.thumbView.setUiData(
                moduleBaseInfoUiModel, itemInfo, false,
                object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        // Sends the content the row was bound with, not whatever the row shows
                        // later.
                        contentClickListener(content)
                    }
                }
            )

            binding.itemView.setData(itemInfo)
            binding.itemView.setVisibleComponent(
                null, null, null, false, false, null, false, false, false, null, false
            )
        }
    }
}
