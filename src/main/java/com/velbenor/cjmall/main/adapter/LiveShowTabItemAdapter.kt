/*
 * Feeds a RecyclerView with one view per ModuleModel in the shared itemList, plus a footer that
 * always sits in the last position. Each model is mapped to a ViewType whose int value is the
 * adapter's view type, and viewTypePositionMap caches which list indices hold each type. Title and
 * more-button views receive adapterUpdater, which lets them splice new models into itemList by
 * position or by view type. Splices either notify directly or go through updateList, which diffs
 * against the old list, swaps the contents and posts the notifications to the main thread.
 */
package com.velbenor.cjmall.main.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.CommonFooterView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel
import com.velbenor.cjmall.liveshowtab.banner.view.LiveShowBannerView
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarAllButtonModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarRefreshModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarTimelineModel
import com.velbenor.cjmall.liveshowtab.calendar.view.LiveShowCalendarTitleView
import com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarAllButtonView
import com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineRowView
import com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineTitleView
import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLayoutRefreshView
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowMoreButtonView
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowViewBindInterface
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel
import com.velbenor.cjmall.liveshowtab.livebroadcast.view.LiveShowLiveBroadcastView
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingMoreButtonModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingRefreshModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingVODModel
import com.velbenor.cjmall.liveshowtab.ranking.view.LiveShowRankingView
import com.velbenor.cjmall.liveshowtab.ranking.view.content.LiveShowRankingContentRowView
import com.velbenor.cjmall.liveshowtab.seller.model.LiveShowSellerModel
import com.velbenor.cjmall.liveshowtab.seller.view.LiveShowSellerView
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel
import com.velbenor.cjmall.liveshowtab.theme.view.LiveShowThemeView
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialMoreButtonModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialRefreshModel
import com.velbenor.cjmall.liveshowtab.todayspecial.view.LiveShowTodaySpecialRowView
import com.velbenor.cjmall.liveshowtab.todayspecial.view.LiveShowTodaySpecialView
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.cjmall.module.view.interfaces.ViewLifecycleInterface

/**
 * 쇼핑라이브 아이템 adapter
 */
class LiveShowTabItemAdapter(private val itemList : ArrayList<ModuleModel>) : LiveShowBaseRecyclerViewAdapter() {

    /**
     * Passed to views only at the moment they are created in onCreateViewHolder, so views created
     * before setPageProgress is called receive whatever value this held then, which may be null.
     */
    private var pageProgress: PageProgress? = null
    /**
     * Maps each ViewType to the set of itemList indices holding it; a type with no items has no
     * key at all, so a key's presence alone means the type exists.
     */
    private val viewTypePositionMap = HashMap<ViewType, HashSet<Int>>()
    /**
     * Main-thread handler used by updateList to post DiffUtil dispatches, so the calculation
     * itself can run on the calling thread.
     */
    private val adapterUpdateHandler = Handler(Looper.getMainLooper())
    //뷰 타입
    enum class ViewType(val value : Int, val spanSize : Int = 2) {
        // banner view type
        BANNER(0, 2),

        // 라이브/예정샵 view type
        LIVE_SHOW(10),

        // 라이브 편성표 view type
        CALENDAR_TITLE(20),
        CALENDAR_TIMELINE(21),
        CALENDAR_TIMELINE_DATE(22),
        CALENDAR_TIMELINE_ALL(23),
        CALENDAR_REFRESH_LAYER(24),

        // 테마관 배너 view type
        THEME(30),

        // 가격혜택왕 view type
        TODAY_SPECIAL_PRICE_TITLE(31),
        TODAY_SPECIAL_PRICE_ROW(32, 1),
        TODAY_SPECIAL_MORE_BUTTON(33),
        TODAY_SPECIAL_REFRESH_LAYER(34),

        // VOD 베스트셀러 view type
        SELLER(40),

        // 많이본상품 view type
        RANKING_TITLE(50),
        RANKING_ROW(51, 1),
        RANKING_MORE_BUTTON(52),
        RANKING_REFRESH_LAYER(53),

        // footer
        FOOTER_VIEW_TYPE(100),
        ;

        // spanSize defaults to 2 and only the two row types use 1; nothing in this adapter reads
        // it.
        companion object {
            /**
             * Reverses getItemViewType; any unknown value, including the -1 used for unmapped
             * models, gives null, and onCreateViewHolder then builds a placeholder TextView.
             */
            fun findViewType(type: Int): ViewType? = when (type) {
                BANNER.value -> BANNER
                LIVE_SHOW.value -> LIVE_SHOW
                CALENDAR_TITLE.value -> CALENDAR_TITLE
                CALENDAR_TIMELINE.value -> CALENDAR_TIMELINE
                CALENDAR_TIMELINE_DATE.value -> CALENDAR_TIMELINE_DATE
                CALENDAR_TIMELINE_ALL.value -> CALENDAR_TIMELINE_ALL
                CALENDAR_REFRESH_LAYER.value -> CALENDAR_REFRESH_LAYER
                THEME.value -> THEME
                TODAY_SPECIAL_PRICE_TITLE.value -> TODAY_SPECIAL_PRICE_TITLE
                TODAY_SPECIAL_PRICE_ROW.value -> TODAY_SPECIAL_PRICE_ROW
                TODAY_SPECIAL_MORE_BUTTON.value -> TODAY_SPECIAL_MORE_BUTTON
                TODAY_SPECIAL_REFRESH_LAYER.value -> TODAY_SPECIAL_REFRESH_LAYER
                SELLER.value -> SELLER
                RANKING_TITLE.value -> RANKING_TITLE
                RANKING_ROW.value -> RANKING_ROW
                RANKING_MORE_BUTTON.value -> RANKING_MORE_BUTTON
                RANKING_REFRESH_LAYER.value -> RANKING_REFRESH_LAYER
                FOOTER_VIEW_TYPE.value -> FOOTER_VIEW_TYPE
                else -> null
            }
        }
    }

    /**
     * 들어온 데이터로 뷰 타입 찾기
     */
    private fun getViewType(data: ModuleModel): ViewType? {
        // Models matching none of these classes get null, so they are absent from
        // viewTypePositionMap and render as the placeholder.
        return when (data) {
            is LiveShowBannerModel -> ViewType.BANNER
            is LiveShowLiveBroadcastModel -> ViewType.LIVE_SHOW
            is LiveShowCalendarModel -> ViewType.CALENDAR_TITLE
            is LiveShowCalendarTimelineModel -> {
                // TextUtils.isEmpty is true for both null and "", so a timeline model without
                // title text becomes a plain row, and any title makes it a date header.
                if (TextUtils.isEmpty(data.titleText))
                    ViewType.CALENDAR_TIMELINE
                else
                    ViewType.CALENDAR_TIMELINE_DATE
            }
            is LiveShowCalendarAllButtonModel -> ViewType.CALENDAR_TIMELINE_ALL
            is LiveShowCalendarRefreshModel -> ViewType.CALENDAR_REFRESH_LAYER
            is LiveShowThemeModel.LiveShowThemeAreaItem -> ViewType.THEME
            is LiveShowTodaySpecialModel -> ViewType.TODAY_SPECIAL_PRICE_TITLE
            is LiveShowTodaySpecialModel.Item -> ViewType.TODAY_SPECIAL_PRICE_ROW
            is LiveShowTodaySpecialMoreButtonModel -> ViewType.TODAY_SPECIAL_MORE_BUTTON
            is LiveShowTodaySpecialRefreshModel -> ViewType.TODAY_SPECIAL_REFRESH_LAYER
            is LiveShowSellerModel -> ViewType.SELLER
            is LiveShowRankingModel -> ViewType.RANKING_TITLE
            is LiveShowRankingVODModel -> ViewType.RANKING_ROW
            is LiveShowRankingMoreButtonModel -> ViewType.RANKING_MORE_BUTTON
            is LiveShowRankingRefreshModel -> ViewType.RANKING_REFRESH_LAYER
            else -> null
        }
    }

    private fun setViewTypePosition(updateItem: List<ModuleModel>) {
        // The map is rebuilt from scratch on every call, so indices never go stale after inserts
        // or removals. For example, [banner, calendar, timeline, timeline] gives BANNER {0},
        // CALENDAR_TITLE {1} and CALENDAR_TIMELINE {2, 3}.
        viewTypePositionMap.clear()
        updateItem.forEachIndexed { index, data ->
            val viewType = getViewType(data)
            if(viewType != null) {
                // When the set exists, add returns a non-null Boolean and the elvis branch is
                // skipped; only a missing set triggers creation of a new one holding this index.
                viewTypePositionMap[viewType]?.add(index)?: kotlin.run { viewTypePositionMap[viewType] = hashSetOf(index) }
            }
        }
    }

    /**
     * Handed to section views so they can query and rewrite the adapter's list without a reference
     * to the adapter.
     */
    interface TabItemAdapterUpdater {
        fun existViewType(targetViewType: List<ViewType>) : Boolean
        fun updateItem(targetPosition: Int, dataList: List<ModuleModel>)
        fun updateItem(parentViewType: ViewType, targetViewType: List<ViewType>, dataList: List<ModuleModel>)
    }

    private val adapterUpdater : TabItemAdapterUpdater = object : TabItemAdapterUpdater {
        // Returns true as soon as any listed type has at least one cached index; an empty list
        // gives false.
        override fun existViewType(targetViewType: List<ViewType>) : Boolean {
            var exist = false
            for(index in targetViewType.indices) {
                val position = viewTypePositionMap[targetViewType[index]]
                if(position != null) {
                    exist = true
                    break
                }
            }
            return exist
        }

        override fun updateItem(targetPosition: Int, dataList: List<ModuleModel>) {
            // Locks on the updater object, so the two updateItem overloads never run at the same
            // time.
            synchronized(this) {
                // targetPosition must be a valid itemList index or removeAt throws. The single
                // item there is replaced by dataList in order: with 5 items, target 2 and 3 new
                // models, the new models land at 2 to 4 and the old items 3 and 4 move to 5 and 6.
                itemList.removeAt(targetPosition)
                for ((index, data) in dataList.withIndex()) {
                    itemList.add(targetPosition+index, data)
                }
                setViewTypePosition(itemList)
                // Signals a change only for positions targetPosition up to targetPosition plus
                // dataList.size minus 1.
                notifyItemRangeChanged(targetPosition, dataList.size)
            }
        }

        override fun updateItem(parentViewType: ViewType, targetViewType: List<ViewType>, dataList: List<ModuleModel>) {
            synchronized(this) {
                // Works on a copy, which matters because updateList later clears itemList and
                // refills it from this list.
                val updateList = itemList.toMutableList()
                val targetPositionCandidate = arrayListOf<Int>()
                for(index in targetViewType.indices) {
                    viewTypePositionMap[targetViewType[index]]?.let {
                        targetPositionCandidate.addAll(it)
                    }
                }
                // Converting through a set drops duplicate indices, for example when the same type
                // is listed twice in targetViewType.
                val targetPosition = targetPositionCandidate.toSet().toList()
                for(index in targetPosition.indices) {
                    // Removes the indices one at a time in the list's order, using indices taken
                    // from the map before any removal.
                    updateList.removeAt(targetPosition[index])
                }
                // If parentViewType has no cached index, nothing is inserted and the call only
                // removes items.
                viewTypePositionMap[parentViewType]?.let {
                    // it.last() is the last index in the HashSet's iteration order. If it equals
                    // the shortened list's size, the new models are appended; otherwise they are
                    // inserted starting right after that index.
                    if(it.last() == updateList.size) {
                        for(index in dataList.indices) {
                            updateList.add(dataList[index])
                        }
                    }
                    else {
                        for(index in dataList.indices) {
                            updateList.add(it.last() + index + 1, dataList[index])
                        }
                    }
                }
                updateList(updateList)
            }
        }
    }

    init {
        // Builds the index map from the initial list so existViewType and updateItem work before
        // any update has run.
        setViewTypePosition(itemList)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binding is forwarded only to views implementing LiveShowViewBindInterface; the
         * placeholder TextView and any other view are left unbound.
         */
        fun onBind(data: LiveShowBaseModel, position: Int) {
            val v = view
            if (v is LiveShowViewBindInterface) {
                v.bindData(data, position)
            }
        }
    }

    class DiffUtilCallback(private val oldList: List<ModuleModel>, private val newList: List<ModuleModel>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItemModel = oldList.get(oldItemPosition)
            val newItemModel = newList.get(newItemPosition)
            // Items count as the same when their moduleType matches, so two different models of
            // one module type are compared for content instead of being treated as a remove plus
            // an insert.
            return oldItemModel.moduleType == newItemModel.moduleType
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItemModel = oldList.get(oldItemPosition)
            val newItemModel = newList.get(newItemPosition)
            // Content equality is whatever equals the model classes define.
            return oldItemModel == newItemModel
        }
    }

    private fun updateList(updateItem: List<ModuleModel>) {

        // The callback holds itemList itself, so the diff must be calculated before itemList is
        // cleared below; calculating it afterwards would diff against an empty list.
        val result = DiffUtil.calculateDiff(DiffUtilCallback(itemList, updateItem))
        // The map is rebuilt right away, while the views are only notified later on the main
        // thread.
        setViewTypePosition(updateItem)

        // DiffUtil 리스트 최신으로 업데이트
        itemList.clear()
        // updateItem must not be itemList itself, or the clear above would leave both empty.
        itemList.addAll(updateItem)

        // notify는 handler 붙여서 메인 스레드에서 돌리도록 한다.
        adapterUpdateHandler.post {
            // Inside this lambda, this is the adapter, so DiffUtil notifies the adapter directly.
            result.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty itemList still gives a count of 1.
        return itemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer and never indexes into itemList.
        if (position == itemCount - 1) {
            return ViewType.FOOTER_VIEW_TYPE.value
        }
        val item = itemList[position]
        // Models with no mapped type report -1.
        return getViewType(item)?.value ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The size check keeps the footer position from indexing past itemList.
        if (position < itemList.size && holder is ViewHolder) {

            val item = itemList[position]
            // Items that are not LiveShowBaseModel are skipped and never bound.
            val model = (item as? LiveShowBaseModel)

            model?.let {
                holder.onBind(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ViewType.findViewType(viewType)

        val v = when(type) {
            ViewType.BANNER -> LiveShowBannerView(parent.context)
            // Only these section views receive pageProgress, and only the calendar, today-special
            // and ranking title views plus the more-button view receive adapterUpdater.
            ViewType.LIVE_SHOW -> LiveShowLiveBroadcastView(parent.context).also {
                it.setPageProgress(pageProgress)
            }
            ViewType.CALENDAR_TITLE -> LiveShowCalendarTitleView(parent.context).also {
                it.setPageProgress(pageProgress)
                it.setAdapterUpdater(adapterUpdater)
            }
            ViewType.CALENDAR_TIMELINE -> LiveShowCalendarTimelineRowView(parent.context)
            ViewType.CALENDAR_TIMELINE_DATE -> LiveShowCalendarTimelineTitleView(parent.context)
            ViewType.CALENDAR_TIMELINE_ALL -> LiveShowCalendarAllButtonView(parent.context)
            ViewType.THEME -> LiveShowThemeView(parent.context)
            ViewType.TODAY_SPECIAL_PRICE_TITLE -> LiveShowTodaySpecialView(parent.context).also {
                it.setPageProgress(pageProgress)
                it.setAdapterUpdater(adapterUpdater)
            }
            ViewType.TODAY_SPECIAL_PRICE_ROW -> LiveShowTodaySpecialRowView(parent.context)
            ViewType.SELLER -> LiveShowSellerView(parent.context)
            ViewType.RANKING_TITLE -> LiveShowRankingView(parent.context).also {
                it.setPageProgress(pageProgress)
                it.setAdapterUpdater(adapterUpdater)
            }
            ViewType.RANKING_ROW -> LiveShowRankingContentRowView(parent.context)
            ViewType.TODAY_SPECIAL_MORE_BUTTON, ViewType.RANKING_MORE_BUTTON -> LiveShowMoreButtonView(parent.context).also {
                it.setAdapterUpdater(adapterUpdater)
            }
            // All three refresh layers share one view class and get no updater.
            ViewType.CALENDAR_REFRESH_LAYER, ViewType.TODAY_SPECIAL_REFRESH_LAYER, ViewType.RANKING_REFRESH_LAYER -> LiveShowLayoutRefreshView(parent.context)
            ViewType.FOOTER_VIEW_TYPE -> CommonFooterView(parent.context, true)
            else -> null
        }

        // Views implementing ViewLifecycleInterface are passed to addLifecycleView from the base
        // adapter.
        if (v is ViewLifecycleInterface) {
            addLifecycleView(v)
        }

        // An unknown view type still yields a valid holder, using an empty TextView.
        val viewHolder = v?.let { ViewHolder(v) } ?: ViewHolder(TextView(parent.context))

        return viewHolder
    }

    /**
     * Affects only views created after this call, because the value is read in onCreateViewHolder.
     */
    fun setPageProgress(pageProgress: PageProgress) {
        this.pageProgress = pageProgress
    }
}
