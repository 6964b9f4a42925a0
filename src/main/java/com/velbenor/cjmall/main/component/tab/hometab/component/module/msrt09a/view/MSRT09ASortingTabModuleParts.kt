/*
 * A horizontal strip of sorting tabs that keeps its highlighted tab in step with the module
 * controller. While the view is attached to a window it is registered as the controller's
 * delegate. The controller's selection reaches the adapter through setData and onUpdatedContent. A
 * tap logs a click event and moves the selection inside the adapter. The first bind of a newly
 * selected tab then centers it and sends its id to the controller. Nothing is shown or logged
 * until setData has been called.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view

import textstyle.TextStyleUtil
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortingItemBinding
import com.velbenor.R
import com.velbenor.cjmall.extention.scrollToCenterOnSelect
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingContentModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.controller.MSRT09AController
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.msrt09.LogMSRT09A

/**
 * MSRT09A 모듈에서 소팅 탭 영역을 담당하는 RecyclerView
 */
internal class MSRT09ASortingTabModuleParts @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomRecyclerView(context, attrs), MSRT09AController.MSRT09AModuleDelegate, (MSRT09ASortingContentModel, Int) -> Unit {

    /**
     * Cast to HomeDisplayFragment when the selection is reported, so any other MainFragment
     * subtype is passed to the controller as null.
     */
    private var fragment: MainFragment? = null

    /**
     * Whichever model is current decides which controller attach and detach act on, so it must be
     * swapped together with the delegate registration.
     */
    private var uiModel: MSRT09ASortingUiModel? = null
    /**
     * Rebuilt on every setData call, and null before the first one, so earlier scroll or click
     * events are not logged.
     */
    private var logGA: LogMSRT09A? = null

    /**
     * Passing this as onClickedTab makes the invoke override below the click callback.
     * onItemSelected centers the tab first and then reports its id to the controller.
     */
    private val adapter: SortingAdapter = SortingAdapter(
        onClickedTab = this,
        onItemSelected = { selectedIndex, selectedId ->
            scrollToCenterOnSelect(selectedIndex)
            uiModel?.controller?.updateSelectedContentId(fragment as? HomeDisplayFragment, selectedId)
        }
    )

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setAdapter(adapter)
        addItemDecoration(SortingItemDecoration())
        addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Set on a drag and cleared at idle, so programmatic scrolls such as scrollToPosition
            // or centering do not send the swipe event. A fling passes through SETTLING, which
            // leaves the flag untouched, so it logs once when it finally stops.
            private var isStartDragging = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isStartDragging) {
                            logGA?.sendSwipeSortingTabEvent()
                        }
                        isStartDragging = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isStartDragging = true
                    }
                }
            }
        })
        interceptTouchEventMargin = 0
    }

    /**
     * 하위 부모가 될 수 있는 Fragment 정보
     */
    override val parentFragment: Fragment? get() {
        return fragment
    }

    /**
     * Called by the adapter on a tap, before the selection moves; index is the tapped item's
     * position in the current list.
     */
    override fun invoke(clickedSortingContent: MSRT09ASortingContentModel, index: Int) {
        logGA?.sendClickSortingTabEvent(
            clickedSortingContent.srttbNm,
            clickedSortingContent.srttbId,
            clickedSortingContent.dpSeq,
            index
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If setData ran before the view was attached, registration with the controller happens
        // here.
        uiModel?.controller?.attachDelegate(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiModel?.controller?.detachDelegate(this)
    }

    /**
     * Controller callback; it only redraws rows when the id differs from the current selection.
     */
    override fun onUpdatedContent(contentId: String) {
        adapter.setSelectedId(contentId)
    }

    fun setData(uiModel: MSRT09ASortingUiModel, mainFragment: MainFragment?, homeTabId: String?) {
        this.fragment = mainFragment
        this.logGA = LogMSRT09A(uiModel.moduleBaseInfo, homeTabId)
        // The check is by identity, so a new but equal model still swaps delegates. When the view
        // is detached, only the model is replaced, and onAttachedToWindow registers with the new
        // controller later.
        if (isAttachedToWindow && this.uiModel !== uiModel) {
            this.uiModel?.controller?.detachDelegate(this)
            uiModel.controller.attachDelegate(this)
        }
        this.uiModel = uiModel
        // A null content list shows no tabs; the initial highlight comes from the controller's
        // stored id.
        adapter.setItems(uiModel.contentList ?: listOf(), uiModel.controller.getSelectedContentId())

        // Posted so the jump runs after the data change has been laid out; a selected index of 3
        // brings tab 3 into view.
        post {
            scrollToPosition(uiModel.controller.getSelectedIndex())
        }
    }

    /**
     * 상호작용 대상 RecyclerView (자기 자신)
     */
    override val interactionRecyclerView: RecyclerView get() {
        return this
    }

    /**
     * 소팅 탭 Adapter
     */
    private class SortingAdapter(
        private val onClickedTab: (MSRT09ASortingContentModel, Int) -> Unit,
        private val onItemSelected: (Int, String) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Payload that makes a rebind refresh only the selected state instead of the whole row.
         */
        sealed class ItemPayLoad {
            data object Select : ItemPayLoad()
        }

        private var items: List<MSRT09ASortingContentModel> = listOf()
        private var selectedTabId = ""
        /**
         * Arms the one-time onItemSelected call for the next bind of the selected row.
         */
        private var pendingSelectedBind = false

        override fun getItemCount(): Int = items.size

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<MSRT09ASortingContentModel>, selectedId: String) {
            // Copied, so later changes to the caller's list do not reach the adapter without a
            // notify.
            this.items = items.toList()
            this.selectedTabId = selectedId
            pendingSelectedBind = true
            notifyDataSetChanged()
        }

        fun setSelectedId(id: String) {
            // Both indices are looked up before selectedTabId changes; an id not in the list gives
            // -1, which notifySelectItemChanged ignores. Moving from "B" at 1 to "D" at 3 rebinds
            // rows 1 and 3, dims row 1, and fires onItemSelected(3, "D").
            if (selectedTabId != id) {
                val prevSelectedIndex = getItemIndex(selectedTabId)
                val currSelectedIndex = getItemIndex(id)
                selectedTabId = id
                pendingSelectedBind = true
                notifySelectItemChanged(prevSelectedIndex)
                notifySelectItemChanged(currSelectedIndex)
            }
        }

        private fun getItemIndex(id: String): Int {
            return items.indexOfFirst { it.srttbId == id }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                // Several Select payloads can arrive merged for one row; pendingSelectedBind keeps
                // the callback to one call.
                payloads.forEach {
                    if (it is ItemPayLoad.Select) {
                        setSelectViewHolder(holder, position)
                    }
                }
            }
        }

        private fun notifySelectItemChanged(position: Int) {
            if (position != -1) {
                notifyItemChanged(position, ItemPayLoad.Select)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every row is a fresh SortingItemView in a plain holder, because the adapter has a
            // single view type.
            return object : RecyclerView.ViewHolder(SortingItemView(parent.context)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as? SortingItemView)?.apply {
                setData(item)
                setSelectViewHolder(holder, position)
                // The listener is reset on each bind, so it always holds the item now in this row.
                // Its index comes from indexOf, which finds the first equal item.
                setOnClickListener {
                    onClickedTab(item, items.indexOf(item))
                    // A null id is stored as "", and it is matched against ids with the same
                    // substitution.
                    setSelectedId(item.srttbId ?: "")
                }
            }
        }

        private fun setSelectViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            items[position].let { item ->
                val selected = item.srttbId == selectedTabId
                holder.itemView.apply {
                    isSelected = selected
                    // Unselected tabs are drawn at half opacity.
                    alpha = if (selected) 1f else 0.5f
                }
                if (selected && pendingSelectedBind) {
                    // This runs on the first bind of the selected item after setItems or a
                    // selection change, so it scrolls to center and reports the id to the
                    // controller; recycled rebinds do not.
                    pendingSelectedBind = false
                    onItemSelected(position, item.srttbId ?: "")
                }
            }
        }
    }

    /**
     * Sorting Tab Item의 아이템 간 간격을 위한 ItemDecoration
     */
    private class SortingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Views being removed have no adapter position and get no offsets.
            val childPosition = parent.getChildAdapterPosition(view)
            val lastPosition = state.itemCount
            if (childPosition == RecyclerView.NO_POSITION) {
                return
            }

            outRect.apply {
                // Six dp on each side gives 12dp between neighboring tabs.
                right = 6.toPx().toInt()
                left = 6.toPx().toInt()
            }

            outRect.bottom = 16.toPx().toInt()

            if (childPosition == 0) {
                outRect.left = 20.toPx().toInt()
            }

            // With 5 items only position 4 gets the 20dp end margin. A single item keeps the 20dp
            // left and 6dp right, because position 0 is excluded here.
            if (0 < childPosition && childPosition == lastPosition - 1) {
                outRect.right = 20.toPx().toInt()
            }
        }
    }

    /**
     * Sorting Tab Item View
     */
    private class SortingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {

        /**
         * Inflated with this view as parent, so the layout becomes this view's content.
         */
        private val binding: SortingItemBinding = SortingItemBinding.inflate(LayoutInflater.from(context), this)

        fun setData(content: MSRT09ASortingContentModel) {
            binding.apply {
                sortingTextView.text = content.srttbNm
                ImageLoadBuilder.getInstance(sortingIconView)
                    .setImageUrl(content.srttbImgUrl)
                    .load()
            }
        }

        /**
         * Reached through isSelected in setSelectViewHolder; it switches the label between the t3b
         * and t3 styles.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            val varStyle = if (selected) R.style.t3b else R.style.t3
            TextStyleUtil.setTextStyle(binding.sortingTextView, varStyle)
        }
    }
}
