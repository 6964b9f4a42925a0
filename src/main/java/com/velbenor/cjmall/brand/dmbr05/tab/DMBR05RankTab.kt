/*
 * Draws the category tab strip for the ranked-brand list, which can also act as a sticky header
 * through StickySortingHeaderHelper. setData stores the model, home tab id and fragment, shows or
 * hides the tab container and picks the initial tab. updateSortingTab fills the SortingTabAdapter
 * from the model's tuple list. A tab tap writes selectedIndex into the model, updates the adapter
 * and header helper, asks the fragment's view model to select the tab, then logs. On attach, the
 * stored model is handed to the fragment's view model and brand data observation starts.
 */
package com.velbenor.cjmall.brand.dmbr05.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SortingTabBinding2

import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.dmbr05.DMBR05Model
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.view.BaseModule

/**
 * 브랜드(순위형) 카테고리 탭 모듈
 */
class DMBR05RankTab(
    context: Context
) : BaseModule(context), StickySortingHeader {

    companion object {
        val TAG = DMBR05RankTab::class.java.simpleName
    }

    /**
     * Every selection change in this class is mirrored into this helper through selectSortingItem.
     */
    private val headerHelper: StickySortingHeaderHelper = StickySortingHeaderHelper(this)
    private val binding: SortingTabBinding2
    private val logGa = LogBrand()

    /**
     * selectedIndex on this model holds the tab selection. The click listener writes it, and
     * getSelectedPosition, initSelectedIndex and the logging read it.
     */
    private var model: DMBR05Model? = null
    private var mainFragment: MainFragment? = null
    /**
     * Does nothing while no model is set. The adapter, header helper and view model are all
     * updated before the log call, so the log sees the new selection. The header helper gets true
     * here, while restoring a selection without a tap passes false.
     */
    private val categoryItemClickListener: (Int, SortingTabInfo?) -> Unit = { selectedPosition: Int, _: SortingTabInfo? ->
        model?.let { model ->
            model.selectedIndex = selectedPosition

            val adapter = binding.sortingTabs.adapter
            if (adapter is SortingTabAdapter) {
                adapter.setSelectedPosition(selectedPosition)
            }

            headerHelper.selectSortingItem(selectedPosition, true)
            mainFragment?.mainViewModel?.selectTab(true, model)

            // 카테고리 로그 전송
            sendGaForCategory()
        }
    }

    init {
        val moduleView = LayoutInflater.from(context).inflate(R.layout.module_dmbr05_tab, null)
        binding = SortingTabBinding2.bind(moduleView)
        addModule(moduleView)

        // The adapter is created here, and updateSortingTab only replaces its data, so the
        // SortingTabAdapter type checks elsewhere find this instance.
        binding.sortingTabs.adapter = SortingTabAdapter()
    }

    override fun setStickyHeader() {
        // The tab list is made visible before the helper sets up the sticky header.
        binding.sortingTabs.visibility = View.VISIBLE
        headerHelper.setStickyHeader()
    }

    override fun onScrolledFirstItemIndex(firstItemIndex: Int) {}

    override fun getHeaderHelper(): StickySortingHeaderHelper {
        return headerHelper
    }

    override fun getOriginalRecyclerView(): RecyclerView {
        return binding.sortingTabs
    }

    override fun getParentView(): View? {
        return parent as? View
    }

    override fun getSelectedPosition(): Int {
        // Falls back to the first tab when no model is set.
        return model?.selectedIndex ?: 0
    }

    override fun getStickyRecyclerView(): RecyclerView {
        return binding.sortingTabs
    }


    // 선택된 ContentsApiTuple 데이터 불러오기
    private fun getSelectedContentsApiTuple(model: DMBR05Model?): DMBR05Model.ContentsApiTuple? {
        var selectedContApiTuple: DMBR05Model.ContentsApiTuple? = null

        model?.let { model ->
            val selectedIndex = model.selectedIndex
            // An index outside the list throws, and the exception is swallowed so the method
            // returns null. For example, selectedIndex 3 with three tabs gives null, and a null
            // model or list also gives null.
            try {
                selectedContApiTuple = model.contApiTupleList?.get(selectedIndex)
            } catch (e: Exception) {
            }
        }

        return selectedContApiTuple
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 뷰모델에 정보 담아두기
        mainFragment?.mainViewModel?.apply {
            // Uses whatever model setData stored last, so before any setData call both view model
            // calls receive null. selectTab gets false here and true on a tap.
            setRecommendBrandList(model)

            this.selectTab(false, model)
        }

        // Observation starts only after the view model has received the model and the selection.
        mainFragment?.observeBrandData()
        headerHelper.attachedFromWindow()
    }

    /**
     * 화면 그리기
     */
    fun setData(data: DMBR05Model?, homeTabId: String?, mainFragment: MainFragment?) {
        model = data
        // The home tab id and fragment are kept for later logging and view model calls.
        mHomeTabId = homeTabId
        this.mainFragment = mainFragment

        // Tab 노출
        if ((data?.contApiTupleList?.size ?: 0) > 0) {
            // This branch needs at least one tab; a null model or an empty list counts as size 0
            // and hides the tabs. initSelectedIndex only runs when there is a tab.
            binding.tabContainer.visibility = View.VISIBLE
            initSelectedIndex()
        } else {
            binding.tabContainer.visibility = View.GONE
        }

        // 모듈 ModuleName에 따라 이스터에그 설정
        val dpModuleTpCd = data?.moduleApiTuple?.dpModuleTpCd
        DebugUtil.setEasterEgg(dpModuleTpCd, binding.title)
    }

    /**
     * 선택된 페이지 초기화
     */
    private fun initSelectedIndex() {
        // Selects the first tab whose contVal equals dpCateId; for example, dpCateId "B" with
        // contVals A, B, C selects index 1. return@forEachIndexed only moves on to the next item,
        // so it is clearing dpCateId that makes every later item skip. Clearing it also means the
        // id applies once, not on later binds. With no match, selectedIndex keeps its previous
        // value.
        model?.contApiTupleList?.forEachIndexed { index, contentsApiTuple ->
            // dpCateId와 일치하는 탭을 선택
            if (!model?.dpCateId.isNullOrEmpty() && model?.dpCateId == contentsApiTuple.contVal) {
                model?.selectedIndex = index
                model?.dpCateId = null
                return@forEachIndexed
            }
        }

        val selectedPosition = model?.selectedIndex ?: 0
        headerHelper.selectSortingItem(selectedPosition, false)
    }

    // 카테고리 탭 로그 전송
    private fun sendGaForCategory() {
        val contentsApiTuple = getSelectedContentsApiTuple(model)

        // Uses a 1-based tab position, and "null" text when the tuple is missing.
        val dpLnkIndex = ((model?.selectedIndex ?: 0) + 1).toString()
        val dpSeq = contentsApiTuple?.dpSeq.toString()
        val contName = String.format("탭|%s", contentsApiTuple?.contName)

        logGa.sendCategoryTab(model?.moduleApiTuple, mHomeTabId, dpLnkIndex, dpSeq, contName, null)
    }

    /**
     * 정렬 탭 목록 설정
     */
    override fun updateSortingTab() {
        model?.let { model ->
            model.contApiTupleList?.let { contentsApiTupleList ->
                val categoryList = contentsApiTupleList.map {
                    // Tabs are built in list order, so tab positions match the indices in
                    // contApiTupleList.
                    SortingTabInfo(it.contVal, it.contName)
                }

                val selectedPosition = getSelectedPosition()

                val adapter = binding.sortingTabs.adapter
                if (adapter is SortingTabAdapter) {
                    adapter.setData(categoryList, selectedPosition, categoryItemClickListener)
                }

                // The header helper gets the same position that the adapter was given.
                headerHelper.selectSortingItem(selectedPosition, false)
            }
        }
    }
}
