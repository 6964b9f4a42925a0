/*
 * Shows a horizontal sorting-tab header for a home module and keeps its selected tab in sync with
 * the host fragment's module list. On the first setData outside sticky mode, it requests the items
 * through the host fragment. It then expands the module by inserting, right after it, one subtitle
 * row plus that content's items for each content entry. Tapping a tab stores the index on the
 * entity and scrolls the list to that tab's first row. Scroll callbacks work the other way,
 * mapping the top visible row back to a tab index. The entity's selected position and its LiveData
 * are the shared state, and setStickyHeader must run before setData for the request to be skipped.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04TabInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.log.module.hometab.mdpl04.LogMDPL04A
import app.databinding.SortingTabBinding9

/**
 * Acts both as the in-list header and, after setStickyHeader, as the sticky copy; the sticky and
 * original RecyclerView getters return the same list.
 */
class MDPL04ADealPlanSortingModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), StickySortingHeader {

    /**
     * Stays null until setData; while it is null, most methods do nothing or fall back to position
     * 0 or -1.
     */
    private var moduleEntity: MDPL04AEntity? = null // 탭 Data

    /**
     * Gives access to the module list, row scrolling and, when it is a HomeDisplayFragment, the
     * API request and row insertion.
     */
    private var mainFragment: MainFragment? = null

    private val headerHelper: StickySortingHeaderHelper = StickySortingHeaderHelper(this) // 스티키 처리를 위한 helper
    private val sortingTabAdapter: SortingTabAdapter // Sorting Tab Adapter
    private val binding: SortingTabBinding9
    /**
     * Only setStickyHeader sets this, and nothing resets it; it changes measuring and blocks the
     * item request in setData.
     */
    private var isStickyMode: Boolean = false
    /**
     * Registered only in onAttachedToWindow, so an entity bound after attach is not observed until
     * the view attaches again.
     */
    private val tabPositionObserver: Observer<Int>
    private var logGA: LogMDPL04A? = null

    init {
        val inflater = LayoutInflater.from(context)

        // Passing true attaches the inflated layout to this ConstraintLayout directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.module_mdpl04a_sorting_tab, this, true)

        sortingTabAdapter = SortingTabAdapter()

        setModuleTranslation(context.resources.getDimension(R.dimen.size_12dp))

        with(binding.sortingTabRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = sortingTabAdapter
        }
        // The helper is updated at once, while the adapter update is posted to the list's queue so
        // it runs after any pending layout pass.
        tabPositionObserver = Observer { tabPosition ->
            headerHelper.selectSortingItem(tabPosition, false)
            binding.sortingTabRecyclerView.post {
                sortingTabAdapter.setSelectedPosition(tabPosition)
            }
        }
    }

    /**
     * Acts only when the index differs from the stored one, so repeated scroll callbacks on the
     * same tab cost nothing. For example, stored 2 and incoming 2 does nothing, while incoming 3
     * stores 3 and moves both highlights.
     */
    private fun anchorSortingTab(tabPosition: Int) {
        val position = moduleEntity?.getSelectedPosition()
        if (position != tabPosition) {
            moduleEntity?.setSelectedPosition(tabPosition)
            headerHelper.selectSortingItem(tabPosition, false)
            binding.sortingTabRecyclerView.post {
                sortingTabAdapter.setSelectedPosition(tabPosition)
            }
        }
    }

    /**
     * SortingTab Data 가져오기
     */
    private fun getSortingTabList(contentList: List<MDPL04AContentEntity>): List<SortingTabInfo> {
        // Builds one tab per content entry in list order, so a tab index equals its content index.
        // A dpSeq of "3" gives 3, and a null or non-numeric one gives -1.
        val tabList: MutableList<SortingTabInfo> = ArrayList()
        contentList.forEachIndexed { index, eventSaleContent ->
            val contsId = eventSaleContent.contsId
            val srttbNm = eventSaleContent.srttbNm
            val dpSeq = eventSaleContent.dpSeq?.toIntOrNull() ?: -1
            tabList.add(SortingTabInfo(contsId, srttbNm, adminDpSeq = dpSeq))
        }
        return tabList
    }

    private fun getSubTitleEntity(
        contentEntity: MDPL04AContentEntity,
        groupId: Int,
        contentIndex: Int
    ): ModuleModel? {
        // Returns null when the subtitle text is null or empty, and that null makes setItemModule
        // abandon the whole expansion.
        return if (!contentEntity.srttbSubTit.isNullOrEmpty() && contentEntity.srttbSubTit?.length ?: 0 > 0) {
            val subTitleEntity = SubTitleEntity.SubTitleEntityBuilder().let {
                it.setPaddingStartDp(20)
                it.setPaddingBottomDp(20)
                it.setText(contentEntity.srttbSubTit)
                it.setGroupId(groupId)
                it.setParentModule(ModuleTypeConstants.MODULE_TYPE_MDPL04A.tpCd)
                it.build()
            }

            // Stores the content index so that moveTabFirstItem and onScrolledFirstItemIndex can
            // map this row back to its tab.
            subTitleEntity.categoryIndex = contentIndex

            subTitleEntity
        } else {
            null
        }
    }

    /**
     * 탭의 첫번째 아이템으로 스크롤한다.
     */
    private fun moveTabFirstItem(targetPosition: Int) {
        // Finds this module by equality in the fragment list and searches only the rows after it.
        val moduleList = mainFragment?.moduleList ?: return
        if (moduleEntity == null) {
            return
        }

        val thisModuleIndex = moduleList.indexOfFirst {
            it == moduleEntity
        }
        if (thisModuleIndex <= -1) {
            return
        }

        // Scrolls to the first subtitle whose categoryIndex matches or the first item whose
        // sortingPosition matches. Both types are ModuleModels, so their branches must stay above
        // the ModuleModel branch. Any other module ends the search as the end of the expanded
        // block. The offset of measuredHeight puts the target row just below this header.
        for (moduleItemIndex in thisModuleIndex + 1 until moduleList.size) {
            val fragment = mainFragment ?: return
            // Module indexes and adapter rows can differ, so the row is converted before
            // scrolling.
            val adapterIndex = fragment.moduleIndexToListIndex(moduleItemIndex) // row index

            when(val targetEntity = moduleList[moduleItemIndex] ) {
                is SubTitleEntity -> {
                    if (targetEntity.categoryIndex == targetPosition) {
                        fragment.scrollToPositionWithOffset(adapterIndex, measuredHeight)
                        break
                    }
                }
                is MDPL04AItemEntity -> {
                    if (targetEntity.getSortingPosition() == targetPosition) {
                        fragment.scrollToPositionWithOffset(adapterIndex, measuredHeight)
                        break
                    }
                }
                is ModuleModel -> {
                    break
                }
            }
        }
    }

    /**
     * 아이템 설정 (이벤트 탭 하위 아이템을 설정한다.)
     */
    private fun setItemModule(itemList: List<MDPL04AItemEntity>) {
        // Groups the returned items by content id, so each content entry can pick up its own items
        // in response order.
        val contentMap = itemList.groupBy {
            it.contsId
        }

        val modulePosition: MutableList<ModuleModel> = arrayListOf()

        (mainFragment as? HomeDisplayFragment)?.let { fragment ->
            if (fragment.getModuleListSnapshotData() == null) return

            val contentList = moduleEntity?.contentList

            // 모듈 설정
            contentList?.forEachIndexed { index, contentEntity ->

                getSubTitleEntity(contentEntity, moduleEntity?.getItemGroupId() ?: -1, index)?.let { subTitleEntity ->
                    modulePosition.add(subTitleEntity)
                    // A content entry with no returned items still gets its subtitle row.
                    val contentItemList = contentMap[contentEntity.contsId] ?: arrayListOf()
                    if (!contentMap.isNullOrEmpty()) {
                        modulePosition.addAll(contentItemList)
                    }
                } ?: run {
                    // SubTitle 을 만들 수 없으면 모듈을 확장하지 않는다.
                    return
                }
            }

            // insertModule 구현 영역!
            // 1. 모듈의 index 찾기
            val moduleIndex = fragment.getModuleListSnapshotData()?.indexOf(moduleEntity ?: return)

            // 1-1. 모듈을 찾지 못할경우 예외처리
            if (moduleIndex == null || moduleIndex < 0) return

            // 2. 삽입
            (mainFragment as?HomeDisplayFragment)?.run {
                // Inserting at moduleIndex + 1 places the expanded rows directly under this
                // module, which moveTabFirstItem relies on.
                insertModule(moduleIndex + 1, modulePosition, moduleEntity?.moduleBaseInfo?.modulId)
            }
        }
    }

    /**
     * Shifts the view up by the given amount and pads the tab list top by the same amount.
     * Together with onMeasure this pulls the header up over the space above it, and a value of 0
     * undoes both.
     */
    private fun setModuleTranslation(paddingTop: Float) {
        val y = -paddingTop
        binding.root.translationY = y
        binding.sortingTabRecyclerView.setPadding(0, paddingTop.toInt(), 0, 0)
    }

    private fun showLoadingView(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.loadingView.visibility = visibility
    }

    override fun getHeaderHelper(): StickySortingHeaderHelper {
        return headerHelper
    }

    override fun getStickyRecyclerView(): RecyclerView {
        return binding.sortingTabRecyclerView
    }

    override fun getOriginalRecyclerView(): RecyclerView {
        return binding.sortingTabRecyclerView
    }

    override fun getParentView(): View? {
        return parent as? View
    }

    /**
     * Returns -1 when no entity is bound.
     */
    override fun getSelectedPosition(): Int {
        return moduleEntity?.getSelectedPosition() ?: -1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        headerHelper.attachedFromWindow()
        // Only an entity bound before attach is observed, and the matching removal happens on
        // detach.
        moduleEntity?.getSelectedPositionLiveData()?.observeForever(tabPositionObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        moduleEntity?.getSelectedPositionLiveData()?.removeObserver(tabPositionObserver)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Contents too few to show give zero height, so the module disappears. Outside sticky mode
        // the reported height is shrunk by the negative translation: a 100 px root with
        // translationY -30 reports 70 px. In sticky mode super's measurement stands.
        if (moduleEntity != null && !moduleEntity!!.isAvailableContentSize()) {
            // 노출할 컨텐츠가 충분하지 않으면 높이를 0 으로 한다.
            setMeasuredDimension(measuredWidth, 0)
        } else if (!isStickyMode) {
            // 이벤트 탭은 위치 이동으로 높이값을 변경해준다.
            setMeasuredDimension(
                measuredWidth,
                binding.root.measuredHeight + binding.root.translationY.toInt()
            )
        }
    }

    override fun onScrolledFirstItemIndex(firstItemIndex: Int) {
        // Treats the index as a position in the fragment's module list and returns when nothing is
        // there.
        val item = mainFragment?.getModuleList()?.getOrNull(firstItemIndex) ?: return

        when (item) {
            is MDPL04AEntity -> {
                // On the module row itself this passes the stored index, which anchorSortingTab
                // ignores as unchanged.
                anchorSortingTab(moduleEntity?.getSelectedPosition() ?: 0)
            }
            // MDPL04A 의 모듈을 확장한 SubTitle Entitiy 에서는 categoryIndex 를 가지고 있다.
            is SubTitleEntity -> {
                anchorSortingTab(item.categoryIndex)
            }
            // 각 아이템들은 sortingPosition 을 가지고 있다.
            is MDPL04AItemEntity -> {
                anchorSortingTab(item.getSortingPosition())
            }
            else -> { /* Do Nothing */ }
        }
    }

    /**
     * Every bind resets the selection to the first tab before the tabs are built.
     */
    fun setData(
        entity: MDPL04AEntity,
        homeTabId: String?,
        mainFragment: MainFragment?
    ) {
        this.moduleEntity = entity
        this.mainFragment = mainFragment

        entity.setSelectedPosition(0)

        if (entity.isAvailableContentSize()) {
            binding.sortingTabRecyclerView.visibility = View.VISIBLE
            updateSortingTab()
        } else {
            binding.sortingTabRecyclerView.visibility = View.GONE
        }

        // 이벤트 탭 API 호출 (homeTab 하위 아이템들을 호출한다.)
        // 모듈 확장하는 연산이 끝나고 로딩뷰를 제거 해준다.
        // sticky 에서는 모듈 확장하지 않는다.
        if (!isStickyMode && !entity.isResponseAPI()) {
            // 모든 로딩 처리
            showLoadingView(true)
            (mainFragment as? HomeDisplayFragment)?.apply {
                this.requestApi(AsyncApiCode.MDPL04, createRequestApiParam(entity, this@MDPL04ADealPlanSortingModuleParts.context)) {
                    showLoadingView(false)
                    // The flag is set before expansion, so later binds of the same entity do not
                    // request again.
                    entity.setResponseAPI(true)
                    @Suppress("UNCHECKED_CAST")
                    setItemModule(it as List<MDPL04AItemEntity>)
                }
            }
        }

        // LogGA
        logGA = LogMDPL04A(entity.moduleBaseInfo, homeTabId)
    }

    /**
     * Turns this instance into the sticky header: it hides loading, sets full width with wrap
     * height, swaps the list decoration for the sticky type and removes the upward shift.
     */
    override fun setStickyHeader() {
        isStickyMode = true
        showLoadingView(false)
        with(layoutParams) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning layoutParams back to itself makes the view request a new layout with the
        // changed size.
        layoutParams = layoutParams

        binding.sortingTabRecyclerView.removeSortingDecoration()
        binding.sortingTabRecyclerView.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)

        setModuleTranslation(0f)
    }

    /**
     * Rebuilds the tabs from the current content list, or an empty list when no entity is bound.
     * The tap callback stores the index, scrolls to that tab's first row and logs the tap.
     */
    override fun updateSortingTab() {
        val contentList = moduleEntity?.contentList ?: emptyList()

        val sortingTabList = getSortingTabList(contentList)

        sortingTabAdapter.setData(
            sortingTabList,
            moduleEntity?.getSelectedPosition() ?: 0
        ) { index, info ->
            // 콜백이벤트 Listener 등록
            moduleEntity?.setSelectedPosition(index)
            // 탭의 첫번째 아이템으로 스크롤한다.
            moveTabFirstItem(index)
            // The logged position is 1-based, so the first tab is sent as 1.
            logGA?.sendTabClickGA(sortingTabList.getOrNull(index)?.tabName, sortingTabList.getOrNull(index)?.tabId, index + 1, info?.adminDpSeq)
        }

        // Syncs both the adapter highlight and the sticky helper to the stored index, or 0 when
        // unbound.
        sortingTabAdapter.setSelectedPosition(moduleEntity?.getSelectedPosition() ?: 0)
        headerHelper.selectSortingItem(moduleEntity?.getSelectedPosition() ?: 0, false)
    }

    companion object {
        /**
         * Keys for the extra option map sent with the item request.
         */
        private const val API_PARAM_KEY_IS_EMPLOYEE = "isEmployee"
        private const val API_PARAM_KEY_PM_TYPE = "pmType"
        private const val API_PARAM_KEY_CONTENT_IDS = "contsIds"

        // M: Mobile
        private const val API_PARAM_VALUE_PM_TYPE_MOBILE = "M"

        // 전달 받은 모듈 정보를 1개의 Data 로 변환
        private fun createMDPL04AParam(mdpl04AEntity: MDPL04AEntity): List<MDPL04TabInfo> {
            // Skips content entries missing a contsId or itemDispTpCd but keeps their original
            // index. For example, if entry 1 lacks an id, the entries sent carry indexes 0 and 2.
            val eventSaleContentList = mutableListOf<MDPL04TabInfo>()

            mdpl04AEntity.contentList?.forEachIndexed { index, eventSaleContent ->
                val contsId = eventSaleContent.contsId ?: return@forEachIndexed
                val dpSeq = eventSaleContent.dpSeq
                val srttbNm = eventSaleContent.srttbNm
                val itemDispTpCd = eventSaleContent.itemDispTpCd ?: return@forEachIndexed
                eventSaleContentList.add(
                    MDPL04TabInfo(
                        contsId,
                        dpSeq,
                        srttbNm,
                        index,
                        itemDispTpCd
                    )
                )
            }

            return eventSaleContentList
        }

        /**
         * Joins the non-null content ids with commas, for example "a,b"; with no ids the result is
         * empty.
         */
        private fun getContentIdsString(moduleEntity: MDPL04AEntity): String {
            val items = mutableListOf<String>()
            moduleEntity.contentList?.forEach { item ->
                val contentId = item.contsId ?: return@forEach
                items.add(contentId)
            }
            return items.joinToString(separator = ",")
        }

        /**
         * Collects the user agent, staff flag, discount rate, tab list and option map into one
         * request parameter. The user agent and discount rate must be non-null because the !!
         * operators throw otherwise.
         */
        fun createRequestApiParam(entity: MDPL04AEntity, context: Context): MDPL04AItemParam {
            val userAgent = AppUtil.getUserAgent()
            val eventSaleList = createMDPL04AParam(entity)
            val isStaff = LoginSharedPreference.isStaff(context)
            val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)
            val itemGroupId = entity.getItemGroupId()
            val addOptionParams = hashMapOf<String, Any?>(
                API_PARAM_KEY_PM_TYPE to API_PARAM_VALUE_PM_TYPE_MOBILE,
                API_PARAM_KEY_CONTENT_IDS to getContentIdsString(entity),
                API_PARAM_KEY_IS_EMPLOYEE to isStaff
            )
            // The option map is passed to DebugUtil.setSearchDayParams before it is wrapped into
            // the parameter.
            DebugUtil.setSearchDayParams(context, addOptionParams)
            return MDPL04AItemParam(
                userAgent!!,
                isStaff,
                employeeDiscountRate!!,
                addOptionParams,
                eventSaleList,
                entity,
                itemGroupId
            )
        }
    }
}
