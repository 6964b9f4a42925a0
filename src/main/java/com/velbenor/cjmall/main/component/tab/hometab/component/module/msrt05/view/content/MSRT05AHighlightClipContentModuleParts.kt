/*
 * A home-tab module view that shows a title, a list of sorting tabs (firstRecycler) and a list of
 * highlight clips (secondRecycler) for the selected tab. setData stores the entity, home tab id
 * and layer flag, attaches the shared view pool, sets the title and binds the tabs. Picking a tab
 * rebinds the clip list, moves the tab selection, writes the index back into the entity and logs
 * the click. All displayed content comes from the first entry of entity.contentList, and the
 * impression callbacks return null while the view is shown as a layer.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentTypeBinding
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
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AItem
import com.velbenor.cjmall.extention.setTextWithTag
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.MSRT05AHighlightClipRowAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.MSRT05AHighlightClipSortingAdapter
import com.velbenor.log.module.hometab.msrt05.LogMSRT05A

class MSRT05AHighlightClipContentModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), ImpModuleTarget, ImpAmplitudeTarget {
    private val binding: ContentTypeBinding
    private val clipContentAdapter: MSRT05AHighlightClipRowAdapter
    private val sortingAdapter: MSRT05AHighlightClipSortingAdapter
    /**
     * Null until setData runs; every reader goes through safe calls, so methods called earlier
     * bind nothing and report null values.
     */
    private var entity: MSRT05AContentEntity? = null
    private var logGA: LogMSRT05A? = null
    /**
     * When true, both getAmplitudeViewInfo and getModuleInfo return null.
     */
    private var isLayer = false
    private var homeTabId: String? = null

    /**
     * Inflates with attachToParent true, so the layout becomes this view's child. The clip list's
     * LinearLayoutManager recycles its children on detach, returning them to whatever pool is
     * attached.
     */
    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_msrt05a_content_type_d,
                this,
                true
            )

        clipContentAdapter = MSRT05AHighlightClipRowAdapter()
        sortingAdapter = MSRT05AHighlightClipSortingAdapter()

        with(binding.secondRecycler) {
            adapter = clipContentAdapter
            // Spacing values are given as plain numbers, converted with toPx and truncated to Int.
            addItemDecoration(
                LinearSpacingItemDecoration(
                    12.toPx().toInt(),
                    false,
                    true,
                    0,
                    40.toPx().toInt(),
                    0,
                    40.toPx().toInt()
                )
            )
            setInterceptTouchEventMargin(20.toPx().toInt())
        }

        with(binding.firstRecycler) {
            adapter = sortingAdapter
            addItemDecoration(
                LinearSpacingItemDecoration(
                    6.toPx().toInt(),
                    false,
                    true,
                    0,
                    20.toPx().toInt(),
                    0,
                    20.toPx().toInt()
                )
            )
            setInterceptTouchEventMargin(0)
        }
        (binding.secondRecycler.layoutManager as? LinearLayoutManager)?.setRecycleChildrenOnDetach(
                true
            )
    }

    /**
     * setRecyclerViewPool runs before the tabs are bound, so the first clip rows can come from the
     * shared pool.
     */
    fun setData(
        entity: MSRT05AContentEntity,
        homeTabId: String?,
        isLayer: Boolean = false
    ) {
        this.logGA = LogMSRT05A(entity.moduleBaseInfo, homeTabId)

        this.entity = entity
        this.homeTabId = homeTabId
        this.isLayer = isLayer

        // A null pool leaves secondRecycler on its own pool.
        setRecyclerViewPool(entity.recyclerViewPool)
        setTitle() // 타이틀 설정
        initSortingTabList() // 탭 데이터 설정
    }

    fun setTitle() {
        val content = getContent()
        binding.titleText.setTextWithTag(content?.srttbMainTit)
    }

    private fun setRecyclerViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        if (recycledViewPool != null) {
            binding.secondRecycler.setRecycledViewPool(recycledViewPool)
            // The cap of 10 applies to the pool object itself, so every list sharing it is limited
            // to 10 spare views of the clip adapter's view type.
            recycledViewPool.setMaxRecycledViews(
                clipContentAdapter.adapterViewType, 10
            )
        }
    }

    /**
     * 영상 정렬 탭 관련 데이터
     */
    private fun initSortingTabList() {
        // Restores the index stored by an earlier tab click on the same entity; 0 when none is
        // stored or the entity is missing.
        val selectedCategoryIndex = entity?.selectedCategoryIndex ?: 0
        // 빅데이터 변수 - 모듈이 속한 탭명
        val tabName = entity?.tabName
        val tabId = entity?.tabId

        // With no tabList, neither adapter receives new data, and both keep whatever they showed
        // before.
        getContent()?.tabList?.let {
            // Order on a click: rebind the clips, update the highlighted tab, store the index,
            // then log. The positions sent are 1-based: contentIndex 0 gives "1" (a missing index
            // gives "0"), and tab index 2 gives "3".
            sortingAdapter.setData(it, entity, homeTabId) { index, tabInfo ->
                setVodListList(index) // 하이라이트 영상 데이터 바인딩

                sortingAdapter.fetchSelection(index)

                entity?.selectedCategoryIndex = index

                logGA?.sendHighlightVodSortingClickGA(
                    isLayer,
                    tabId,
                    tabName,
                    tabInfo.tabText,
                    (getContent()?.contentIndex?.plus(1) ?: 0).toString(),
                    (index + 1).toString()
                )
            }

            // Initial clip binding for the stored index, done once the tab adapter has its data.
            setVodListList(selectedCategoryIndex)
        }
    }

    /**
     * 영상 정렬 탭 선택에 맞춰 영상 목록 갱신
     */
    private fun setVodListList(selectedCategoryIndex: Int) {
        // 빅데이터 변수 - 모듈이 속한 탭명
        val tabName = entity?.tabName
        val tabId = entity?.tabId

        // getOrNull keeps an out-of-range index harmless: index 4 with three tabs rebinds nothing,
        // and the old clips stay visible.
        getContent()?.let { content ->
            content.tabList?.getOrNull(selectedCategoryIndex)?.let {
                // A tab with a null sceneList also leaves the previous clips in place, and the
                // scroll reset is skipped too.
                it.sceneList?.let { sceneList ->
                    binding.secondRecycler.layoutManager?.scrollToPosition(0)
                    // Autoplay falls back to false when the entity or its moduleBaseInfo is
                    // missing. Both listeners capture selectedCategoryIndex from this binding, so
                    // the tab text they log belongs to the tab that was selected when the clips
                    // were bound. Only the video click opens a web view with rowItem's linkUrl;
                    // the item click only logs.
                    clipContentAdapter.setData(
                        selectedCategoryIndex,
                        sceneList,
                        entity,
                        entity?.moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: false,
                        homeTabId,

                        vodClickListener = { parentPosition, position, rowItem ->
                            logGA?.sendMoveHighlightVideoPageGA(
                                false,
                                getContent()?.contentIndex?.toString(),
                                (parentPosition + 1).toString(),
                                tabId,
                                tabName,
                                getContent()?.tabList?.getOrNull(selectedCategoryIndex)?.tabText,
                                (position + 1).toString(),
                                rowItem
                            )

                            NavigationUtil.gotoWebViewActivity(context, rowItem?.linkUrl)
                        }, itemClickListener = { parentPosition, position, rowItem ->
                            logGA?.sendMoveHighlightItemGA(
                                false,
                                getContent()?.contentIndex?.toString(),
                                rowItem,
                                tabId,
                                tabName,
                                getContent()?.tabList?.getOrNull(selectedCategoryIndex)?.tabText,
                                (parentPosition + 1).toString(),
                                (position + 1).toString()
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Null when the entity is unset or contentList is null or empty; each call reads the current
     * entity.
     */
    private fun getContent(): MSRT05AItem? {
        return entity?.contentList?.getOrNull(0)
    }

    /**
     * This module supplies no per-item impression info.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    //AMPLITUDE
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // Each field is read through a fresh getContent call, so missing content gives null for
        // all of them; contentIndex is passed 0-based.
        return builder.setContentLinkInfo(getContent()?.linkTpCd, getContent()?.linkVal, getContent()?.linkMatrNm)
            .setContentSequence(getContent()?.contentIndex?.toString()).build()

    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Layer display produces no Amplitude view impression.
        if (isLayer) return null

        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // The same layer rule applies to module impressions, which are otherwise built from the
        // same module info and home tab code.
        if (isLayer) return null

        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
