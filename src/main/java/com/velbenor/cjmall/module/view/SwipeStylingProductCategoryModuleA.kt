/*
 * Builds a swipeable product module with category tabs. setData stores the model and flattens
 * every tab's items into one list of pages of at most four items (createContentData). initContent
 * then attaches the ViewPager adapter and the category header. Pager position and index in
 * contentList are the same thing, and each page records its tab, its position within that tab and
 * the tab's page count. Header taps jump the pager to a tab's first page; page changes redraw the
 * indicator dots, move the header selection and send a swipe event when a drag started them.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.databinding.ModuleSwipeStylingProductCategoryBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.SwipeStylingProductCategoryModuleAAdapter
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductCategoryModel
import com.velbenor.cjmall.module.model.swipe.SwipeStylingSubCateContApiTupleList

/**
 * 카테고리 탭과 4개 단위 상품 페이지를 스와이프하는 스타일링 모듈
 */
class SwipeStylingProductCategoryModuleA @JvmOverloads constructor(context: Context) :
    BaseModule(context) {

    // view
    private lateinit var binding: ModuleSwipeStylingProductCategoryBinding
 private var viewAdapter: SwipeStylingProductCategoryModuleAAdapter ?= null
    private var indicatorList = ArrayList<ImageView>()
    private var header: SwipeStylingProductCategoryModuleAHeader ?= null

    // data
    private var currentContent: ContentsItem ?= null
    /**
     * Pages for all tabs, in tab order; filled by createContentData and handed to the adapter in
     * setView.
     */
    private var contentList: ArrayList<ContentsItem> ?= null
    // 페이지 인디케이터 개수
    private var contentPagerSize = 0
    /**
     * Tab of the previously selected page; the dots are rebuilt only when the selected page
     * belongs to a different tab.
     */
    private var preTabIndex = 0
    private var currentTabNm: String ?= null
    private var currentModel: SwipeStylingProductCategoryModel? = null
    private var module: SwipeStylingProductCategoryModel.ModuleApiTuple? = null

    /**
     * Copied from moduleApiTuple in initContent; while null, no swipe event is sent.
     */
    private var tcmdClickCd: String ?= null
    init {        initView()    }

    private fun initCategoryView() {
        header = SwipeStylingProductCategoryModuleAHeader(context)
        binding.tabContainer.addView(header)
    }

    /**
     * 상품 리스트 초기셋팅
     */
    private fun initContent() {
        val model = currentModel
        val contentList = contentList ?: return

        currentContent = contentList.getOrNull(0)
        // With no pages the count falls back to 1, which hides the indicator.
        contentPagerSize = currentContent?.totalInSubPage  ?: 1

        if (model == null) return

        // If moduleApiTuple is null, neither the adapter nor the header is set up.
        model.moduleApiTuple?.let {
            tcmdClickCd = it.tcmdClickCd
            setView(module = it, contentsList = contentList )
            model.contApiTupleList?.let {
                if (it.size > 0) {
                    currentTabNm = it.get(0).contVal
                }

                // The header reports the tapped tab index, which setCategoryItems turns into a
                // pager jump.
                header?.setData(model,mHomeTabId){ selectIdx : Int ->
                    setCategoryItems(selectIdx)
                }
            }
        }
    }

    internal fun initPageNavigator() {
        // A single page or none needs no dots.
        if (contentPagerSize <= 1) {
            binding.indicatorContainer.visibility = View.GONE
            return
        }
        binding.indicatorContainer.visibility = View.VISIBLE
        binding.indicatorContainer.removeAllViews()

        // One dot per page with the first lit; a tab of 3 pages gets dots on, off, off.
        for (idx in 0 until contentPagerSize) {
            val indicator = ImageView(context)
            indicator.setImageResource(if (idx == 0) AppResources.drawable.ic_olivemk_pagination_on else AppResources.drawable.ic_olivemk_pagination_off)
            indicator.setPadding(0,0,context.resources.getDimension(AppResources.dimen.size_5dp).toInt(),0)
            indicatorList.add(indicator)
            binding.indicatorContainer.addView(indicator)
        }
    }



    private fun createContentData() {
        val model = currentModel
        val contentList = ArrayList<ContentsItem>()
        this.contentList = contentList

        model?.contApiTupleList?.forEachIndexed { listPage, data ->
            var contents = ArrayList<SwipeStylingSubCateContApiTupleList>()

            // Page count is the ceiling of size / 4: 10 items give 10 / 4 = 2 with a remainder, so
            // 3 pages.
            val totalPageSize = when (data.subCateContApiTupleList?.size) {
                null  -> 0
                else -> {
                    if (data.subCateContApiTupleList!!.size % 4 == 0) {
                        data.subCateContApiTupleList!!.size / 4
                    } else {
                        data.subCateContApiTupleList!!.size / 4 + 1
                    }
                }
            }
            var subPageIndex = 0
            data.subCateContApiTupleList?.forEachIndexed { idx, item ->
                // 한 페이지는 4개 단위로 끊고, 마지막 아이템에서 남은 페이지를 추가
                val count = idx + 1
                // Each item is stamped with its tab's sequence values and name.
                item.frontSeq7 = data.contDpSeq
                item.adminSeq7 = data.dpSeq
                item.depthName7 = data.contVal


                contents.add(item)

                // A page closes on every fourth item or on the tab's last item: 10 items close at
                // idx 3, 7 and 9, giving subPageIndex 0, 1, 2. A tab with a null or empty list
                // adds no pages.
                if (idx == data.subCateContApiTupleList!!.size - 1  || count % 4 == 0) {
                    contentList.add(ContentsItem(tabIndex = listPage, totalInSubPage = totalPageSize, subPageIndex = subPageIndex, contents = contents))
                    subPageIndex++
                    if (count % 4 == 0) {
                        contents = ArrayList()
                    }
                }
            }
        }
    }



    private fun setCategoryItems(tabIndex : Int) {

        contentList?.let { cList ->
            currentModel?.contApiTupleList?.let {
                // Indices beyond the tab list are ignored, and a missing tab list returns at once.
                if (it.size <= tabIndex) {
                    return
                }
            } ?: return
            var selIndex = 0
            // Finds the tab's first page. If the tab has no pages, selIndex stays 0 and
            // contentPagerSize keeps its previous value.
            for ((index, contentsItem) in cList.withIndex()) {
                if (contentsItem.tabIndex == tabIndex) {
                    selIndex = index
                    contentPagerSize = contentsItem.totalInSubPage
                    break
                }
            }

            if (contentPagerSize == 0){
                return
            }

            initPageNavigator()

            if (currentModel != null) {
                currentTabNm = currentContent?.let {
                    currentModel?.contApiTupleList?.get(it.tabIndex)?.contVal
                }
            }

            // Jumps without animation. When the position changes, the page listener then updates
            // currentContent, the dots and the header.
            binding.viewPager.setCurrentItem(selIndex, false)
        } ?: run {
            // Without pages, the page count is reset to 0.
            contentPagerSize = 0
        }
    }

    internal fun setPageNavigator(selectedPosition: Int) {
        if (contentPagerSize <= 1) {
            binding.indicatorContainer.visibility = View.GONE
            return
        }

        // Dots are recoloured only when the number of dot views matches the current page count;
        // otherwise they are left unchanged.
        if (binding.indicatorContainer.childCount == contentPagerSize) {
            for (idx in 0 until contentPagerSize) {
                val indicator = binding.indicatorContainer.getChildAt(idx) as? ImageView
                indicator?.setImageResource(if (idx == selectedPosition) AppResources.drawable.ic_olivemk_pagination_on else AppResources.drawable.ic_olivemk_pagination_off)
            }
        }
    }



    private fun setView(module: SwipeStylingProductCategoryModel.ModuleApiTuple, contentsList: ArrayList<ContentsItem>){
        this.module = module
        this.contentList = contentsList
        // An empty list is still stored, but no adapter is created, so the pager stays empty.
        if (contentsList.isEmpty()) return

        viewAdapter =  SwipeStylingProductCategoryModuleAAdapter(context = context,module =  module,data = contentsList, homeTabId = mHomeTabId,itemClickListener =  { model, tabID, idx ->
            model.sendModuleEventTag(idx, "상품", "페이지이동", "click", tabID)
                    .sendModuleEcommerce()
        })

        // Every page of a tab carries the same count, so the first page gives the first tab's dot
        // count.
        contentPagerSize = contentsList[0].totalInSubPage
        binding.viewPager.adapter = viewAdapter
        // Deferred with post so the call runs after the current UI pass rather than during setup.
        binding.viewPager.post{
            binding.viewPager.setInterceptTouchEventMargin(context.resources.getDimension(AppResources.dimen.size_18dp).toInt())
        }
        initPageNavigator()
    }

    fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and then added through addModule.
        val view = inflater.inflate(AppResources.layout.module_swipe_styling_product_category, null)
        binding = ModuleSwipeStylingProductCategoryBinding.bind(view)
        addModule(view)
        setBackgroundColor(ContextCompat.getColor(context , AppResources.color.white))
        initCategoryView()

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Set when the user starts a drag and cleared after every selection, so jumps made by
            // setCurrentItem send no swipe event.
            var isDragging = false
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isDragging = true
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                // position indexes the flat page list directly.
                currentContent = contentList?.get(position)
                contentPagerSize = currentContent?.totalInSubPage ?: 1
                var tabIndex = currentContent?.tabIndex ?: 0


                if (tabIndex != preTabIndex) {
                    initPageNavigator()
                }
                currentContent?.subPageIndex?.let {
                    setPageNavigator(it)
                }

                // Sent only for swipes the user drags, tagged with tcmdClickCd plus a fixed swipe
                // suffix.
                if(isDragging){
                    tcmdClickCd?.let { tcmdClickCd ->     // ga 스와이프
                        GAModuleModel()
                            .setModuleEventTagData(
                                moduleApiTuple = module,
    homeTabId = mHomeTabId,
    frontSeq7 = null,
    adminSeq7 = null,
    adminSeq9 = null)
                            .setGALinkTpNItemInfo(null,null, null)
                            .sendModuleEventTag("스와이프",null, "스와이프", "swipe", tcmdClickCd + String.format("swipe" + "_" + "_"))
                    }
                }

                // Keeps the header in step when a swipe crosses into another tab.
                header?.setHeaderIndex(tabIndex)
                preTabIndex = tabIndex
                isDragging = false

            }
        })
    }

    fun setData(model: SwipeStylingProductCategoryModel, homeTabId: String) {
        currentModel = model
        mHomeTabId = homeTabId
        setTitleModel(TitleModel(model, homeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        // In debug module mode, an empty title shows the module type instead.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            if (CommonUtil.isTextViewEmpty(binding.title) && !TextUtils.isEmpty(moduleType)) {
                binding.title.text = moduleType
                binding.title.visibility = View.VISIBLE
            }
        }
          // Order matters: initContent reads the contentList that createContentData builds.
          createContentData()
          initContent()
    }

    /**
     * One pager page: the tab it belongs to, its index within that tab, the tab's page count and
     * up to four items.
     */
    data class ContentsItem(
        val tabIndex: Int,
        val subPageIndex : Int,
        val totalInSubPage : Int,
        val contents: ArrayList<SwipeStylingSubCateContApiTupleList>
    )

}
