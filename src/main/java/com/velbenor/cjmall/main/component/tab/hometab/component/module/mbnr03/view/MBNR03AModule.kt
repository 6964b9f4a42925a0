/*
 * Shows an MBNR03A entity's cards in a horizontally scrolling list and reports impressions and
 * swipes for it. setData stores the entity and tab id, builds a fresh card adapter, and sets up
 * the RecyclerView's layout, touch margin, spacing decoration and swipe listener. The stored
 * entity and tab id later feed both impression builders. The lifecycle overrides only defer to the
 * interface defaults. The item-level impression methods return null, so impressions are reported
 * for the module alone.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.view

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.view.component.MBNR03AModuleCardListAdapter
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mbnr03.LogMBNR03A

import app.databinding.Mbnr03ViewBinding

class MBNR03AModule(context: Context) : ConstraintLayout(context), ModuleLifeCycleCallBack, ImpModuleTarget, ImpAmplitudeTarget {
    private var homeTabId: String? = null
    private var mbnr03AEntity: MBNR03AEntity? = null
    /**
     * Inflated with attachToRoot set to true, so the layout becomes this ConstraintLayout's child
     * as soon as the module is constructed.
     */
    private val binding: Mbnr03ViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mbnr03a_view, this, true)
    private var contentList: ArrayList<MBNR03AContentEntity> = ArrayList()
    private var cardListAdapter: MBNR03AModuleCardListAdapter = MBNR03AModuleCardListAdapter()
    /**
     * Holds the listener added by the latest setData so the next call can remove it first;
     * otherwise each rebind would stack another listener and log every swipe more than once.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onResume(isAllResume: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isAllResume)
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    fun setData(mbnr03AEntity: MBNR03AEntity?, homeTabId: String?) {
        // A null entity, or one whose contentList is null or empty, returns before anything is
        // stored, so the previous entity, tab id and list setup stay in place.
        if (mbnr03AEntity == null) return

        if (mbnr03AEntity.contentList.isNullOrEmpty()) return
        this.homeTabId = homeTabId
        this.mbnr03AEntity = mbnr03AEntity

        // A new adapter is built on every call instead of reusing the field, so the list holds
        // only this entity's cards.
        cardListAdapter = MBNR03AModuleCardListAdapter()
        cardListAdapter.setData(mbnr03AEntity, homeTabId)
        binding.recyclerView.adapter = cardListAdapter

        binding.recyclerView.let { cardList ->
            cardList.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            cardList.adapter = cardListAdapter
            cardList.layoutManager = LinearLayoutManager(cardList.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            cardList.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(cardList.context, 20))

            // Added only when there is no decoration yet, because decorations survive repeated
            // setData calls and their offsets add up, which would widen the gaps on each rebind.
            if (cardList.itemDecorationCount == 0) {
                // 20dp outer margins on the first and last cards, 8dp spacing between cards
                val decoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val dataCount = state.itemCount
                        val position = parent.getChildAdapterPosition(view)

                        // Views without an adapter position keep zero offsets.
                        if (position == RecyclerView.NO_POSITION) return

                        val dpSize20 = context.resources.getDimension(R.dimen.size_20dp).toInt()
                        val dpSize8 = context.resources.getDimension(R.dimen.size_8dp).toInt()
                        // With 3 cards, position 0 gets a 20dp left offset, position 1 gets 8dp
                        // left, and position 2 gets 8dp left and 20dp right. A single card matches
                        // only the first branch, so it gets 20dp on the left and nothing on the
                        // right.
                        if (position == 0) {
                            outRect.left = dpSize20
                        } else if (dataCount > 0 && position == dataCount - 1) {
                            outRect.left = dpSize8
                            outRect.right = dpSize20
                        } else {
                            outRect.left = dpSize8
                        }
                    }
                }
                cardList.addItemDecoration(decoration)
            }

            scrollListener?.let { cardList.removeOnScrollListener(it) }
            val swipeListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // Fires whenever the list settles to idle after any scroll, using the
                        // entity and tab id passed to this setData call.
                        RecyclerView.SCROLL_STATE_IDLE ->
                            LogMBNR03A().sendSwipe(mbnr03AEntity.moduleBaseInfo, homeTabId)
                    }
                }
            }
            scrollListener = swipeListener
            cardList.addOnScrollListener(swipeListener)
        }
    }

    /**
     * Before a successful setData, both the module info and the tab id given to the builder are
     * null.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(mbnr03AEntity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        return null
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(mbnr03AEntity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }
}
