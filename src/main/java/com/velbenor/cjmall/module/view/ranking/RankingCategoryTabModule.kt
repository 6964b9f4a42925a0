/*
 * Shows a product ranking either as a horizontal category tab strip or as a single tab, and swaps
 * the child product list whenever a tab is chosen or refreshed. setData drives setup: it stores
 * the module data, builds a RankingModuleManager, adds a RankingModuleSortingManager for
 * fixed-header types, then picks the tabbed or untabbed layout by rankTabCount. setRankingTabData
 * either reuses the tab's cached productData or has the manager fetch it, then passes the list to
 * setChildModuleList and updates the renewal label. needUpdateData is state shared across these
 * calls: the refresh button sets it and setRankingTabData clears it. Scroll callbacks keep a
 * copied header in sync and save the tab strip's offset on the data for syncCategoryScroll.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RankingCategoryTabViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.ranking.RankingModuleManager
import com.velbenor.cjmall.module.manager.ranking.RankingModuleSortingManager
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.model.TabModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 랭킹 탭형
 */
class RankingCategoryTabModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RankingCategoryTabBaseModule(context, attrs, defStyleAttr) {

    /**
     * When true, setRankingTabData and setNoCategoryTabView request fresh products instead of
     * reusing the cached list; the refresh button sets it and setRankingTabData resets it.
     */
    var needUpdateData: Boolean = false
    /**
     * Created in setData only when isFixedHeaderView is true; while null, every copied-header call
     * below is skipped through the safe call.
     */
    private var headerManager: RankingModuleSortingManager? = null

    // 고정랭킹 관련
    private var allTabModel: RankingData? = null
    /**
     * Like allTabModel, set only for fixed-header module types and passed to the header manager on
     * scroll.
     */
    private var groupId: Int? = null

    /**
     * Rebuilt on each setData call; until then isRealTimeRanking checks yield false.
     */
    var rankingManager: RankingModuleManager? = null

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view during
     * construction.
     */
    val binding: RankingCategoryTabViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_ranking_category_tab_view,
        this,
        true
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding must stay
     * declared above this block.
     */
    init {
        // 카테고리 탭의 터치 가로채기 여백 설정
        binding.tabView.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 18))
    }

    private fun hideProgressbar() {
        if (context is MainActivity) {
        }
    }

    /**
     * 카테고리 Tab 랭킹 데이터 설정
     */
    private fun setCategoryTabView(data: RankingData?) {
        // Both flags are accumulated over the tab rows; with fewer than two rows the loop does not
        // run and both stay false.
        if (data == null) {
            return
        }

        binding.tabView.visibility = View.VISIBLE

        // TabModel로 변환
        val model = TabModel(data)

        // Ends true only if the first tab and every later tab are real-time, e.g. tabs [real-time,
        // daily, real-time] give true and false at index 1 and it stays false.
        var isAllRealTimeRanking: Boolean = false

        var isNotAllRealTimeRanking: Boolean = false

        // Starts at 1 because row 0 is read inside the index == 1 branch; every row must be a
        // TabModel.TabRowModel or the hard cast throws.
        for (index in 1 until model.tabList.size) {
            // A row whose original object is not a BaseRankTab stays null here and counts as not
            // real-time.
            val rankingData = (model.tabList[index] as TabModel.TabRowModel).originalObject as? RankingData.BaseRankTab
            var isRealTimeRanking: Boolean = false

            rankingData?.let { value ->
                isRealTimeRanking = rankingManager?.isRealTimeRanking(value.rankCode) == true
            }

            if (index == 1) {
                // 두번째 데이터는 첫번째 데이터와 비교
                var isFirstItemRealTime: Boolean = false
                val firstData = (model.tabList[0] as TabModel.TabRowModel).originalObject

                (firstData as? RankingData.BaseRankTab)?.let {
                    isFirstItemRealTime = rankingManager?.isRealTimeRanking(it.rankCode) == true
                }

                isAllRealTimeRanking = isFirstItemRealTime

                // 첫번째와 두번째가 다를때만 true
                isNotAllRealTimeRanking = isRealTimeRanking xor isFirstItemRealTime
            } else {
                // 세번째 이후부터는 '다름'이 한번 나오면 true 고정. 둘 다 같을때까지 계속 false 체크
                if (!isNotAllRealTimeRanking) {
                    isNotAllRealTimeRanking = isNotAllRealTimeRanking xor isRealTimeRanking
                }
            }

            isAllRealTimeRanking = isAllRealTimeRanking and isRealTimeRanking

        }

        // The first argument controls the update-info layout and the second controls the refresh
        // button.
        updateRealTimeLayout(!isNotAllRealTimeRanking, isAllRealTimeRanking)
        // Tab 0 is selected initially; the listener receives the computed flag, this module and
        // the data.
        binding.tabView.setData(data.moduleApiTuple?.dpModuleTpCd, model, 0, CategoryTabViewListener(isNotAllRealTimeRanking, this, data))
    }

    private fun setNoCategoryTabView(data: RankingData?) {
        if (data == null) {
            return
        }

        // With a single tab the strip is hidden and only rankTabList[0] is used.
        binding.tabView.visibility = View.GONE

        val rankingData = data.rankTabList?.get(0)

        if (rankingData != null) {
            // The update info is always shown here, and the refresh button only for a real-time
            // tab.
            updateRealTimeLayout(true, rankingManager?.isRealTimeRanking(rankingData.rankCode) == true)

            rankingData.run {
                // 날짜를 변경한다.
                setRefreshDate(productData?.result?.renewalDate)

                // 탭데이터를 갱신한다.
                if (needUpdateData || !rankingData.isEnabled.get()) {
                    // The module's requestSize is copied onto the tab before the load so the
                    // request uses it; reloading happens when forced or when the tab's isEnabled
                    // flag is off.
                    rankingData.requestSize = data.requestSize
                    setRankingTabData(rankingData, 0, false)
                }
            }
        }
    }

    private fun setOnScrollListener() {

        binding.tabView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    override fun getUpdateTimeLayout(): View {
        return binding.leftLayout
    }

    override fun getCategoryTabView(): ModuleCategoryTabView {
        return binding.tabView
    }

    private fun showProgressbar() {
        if (context is MainActivity) {
        }
    }

    /**
     * 기본상품 데이터 처리
     */
    fun initProductDatas(
        tabProductData: RankingProductApiData?
    ): RankingProductApiData? {

        // Returns null when the data, its result or its rankList is missing, which
        // setRankingTabData treats as an empty cache and fetches.
        if (tabProductData == null) {
            return null
        }

        val result = tabProductData.result ?: return null

        val rankList = result.rankList ?: return null
        val rankDataList = ArrayList<RankingData.Rank>()

        // Keeps only real rank rows, e.g. [rank, rank, more button] becomes two items;
        // result.rankList is replaced in place and the same object is returned.
        for (item in rankList) {
            // '더보기' or '전체 상품 보기' or '기타' 타입인 경우 제외
            if (!item.isMoreBtn && !item.isShowAllBtn && !item.isEmptyData) {
                rankDataList.add(item)
            }
        }

        // 더보기, 전체상품보기 버튼을 제외한 리스트로 변경한다.
        result.rankList = ArrayList(rankDataList)

        return tabProductData
    }

    override fun isFixedHeaderView(): Boolean {
        // True for dpModuleTpCd DM0059A or DM0059C and false otherwise, including when moduleData
        // or its tuple is null.
        var isFixed = false
        moduleData?.let { value ->
            value.moduleApiTuple?.let { moduleApiData ->
                if (moduleApiData.dpModuleTpCd == "DM0059A") {
                    isFixed = true
                }
            }
        }

        moduleData?.let { value ->
            value.moduleApiTuple?.let { moduleApiData ->
                if (moduleApiData.dpModuleTpCd == "DM0059C") {
                    isFixed = true
                }
            }
        }

        return isFixed
    }

    /**
     * Acts only while this module is the fragment's first visible item.
     */
    override fun onRecyclerScrollListener(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // 현재 모듈이 최상단에 있는지 체크한다.
        if (fragment?.firstVisibleItem == this) {
            // Bottom of the right layout relative to the list, e.g. top -120 and height 40 give
            // -80 and show the copied header, while top -20 gives 20 and hides it when dy <= 0;
            // exactly 0 does nothing.
            val y = top + binding.rightLayout.height
            if (y < 0) {
                // 보이고 있어야 되는 데 보이지 않으면 데이터 보이도록 처리
                headerManager?.setRankingCopyHeaderFromHeader(fragment, mHomeTabId, groupId, allTabModel, this)
            } else if (dy <=0 && y > 0) {
                // 보이지 않아야 되는 데 보이면 사라지게 처리
                // 스크롤 하단 방향일때 hide 처리
                headerManager?.hideRankingCopyHeaderB(fragment, groupId, allTabModel, this)
            }
        }
    }

    override fun setData(
        data: RankingData?,
        homeTabId: String?,
        fragment: MainFragment?,
        isShowTimeLayout: Boolean
    ) {

        // A null data argument leaves the view untouched.
        if (data != null) {

            mHomeTabId = homeTabId

            // Exposes this module to the layout's data-binding expressions.
            binding.tabModule = this

            // Shows the placeholder label until tab data supplies a renewal date.
            setRefreshDate(null)

            setOnScrollListener()

            /**
             * setData()에서 초기화 할 것
             */
            mHomeTabId = homeTabId

            moduleData = data

            this.fragment = fragment

            // Compares the module code, not the type code, and is used only to hide the right
            // layout at the end.
            val isTopRank10 = TextUtils.equals(data.moduleApiTuple.dpModuleCd, "DM0059")

            // Must be created before the tab setup below, which queries isRealTimeRanking on it.
            rankingManager = RankingModuleManager(
                context,
                fragment,
                moduleData,
                homeTabId,
                data.expandAllRowView
            )

            // 고정랭킹 관련
            if (isFixedHeaderView()) {
                // isFixedHeaderView reads moduleData, so this branch depends on moduleData being
                // assigned above.
                groupId = data.groupId
                allTabModel = data
                headerManager = RankingModuleSortingManager(context, data.moduleApiTuple?.dpModuleTpCd)

                binding.tabView.initCategoryScrollChangeListener()

                binding.tabView.setOnCategoryScrollChangedListener(object : ModuleCategoryTabView.OnCategoryScrollChangedListener {
                    override fun onCategoryScrolled(firstVisibleIndex: Int, offset: Int) {
                        // Saving the first visible tab index and offset on the data lets
                        // syncCategoryScroll restore the strip after a rebind.
                        data.firstVisibleItemPosition = firstVisibleIndex
                        data.firstVisibleItemOffset = offset
                    }

                })
            }

            // A tab count of zero or less returns here, before the right layout visibility is set.
            if (data.rankTabCount > 1) {
                // 카테고리 탭 있는 랭킹
                setCategoryTabView(data)
            } else if (data.rankTabCount == 1) {
                // 카테고리 탭 없는 랭킹
                setNoCategoryTabView(data)
            } else {
                return
            }

            // mode에 따라 노출되어야 할 날짜
            binding.rightLayout.visibility = if (isShowTimeLayout && !isTopRank10) {
                // This runs after updateRealTimeLayout, so it overrides the visibility that method
                // gave the right layout.
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun onClickInfo(view: View) {
        // The strip's current tab is used only when there are several tabs; with one tab, or null
        // moduleData which defaults to 1, position 0 is used.
        val tabPosition = if ((moduleData?.rankTabCount ?: 1) > 1) {
            binding.tabView.getCurrentPosition()
        } else {
            0
        }

        val rankTabData = moduleData?.rankTabList?.get(tabPosition)

        when (view.id) {
            R.id.info_refresh_button -> {
                // Forces setRankingTabData to refetch even when cached products exist; it is
                // cleared again inside that call.
                needUpdateData = true
                setRankingTabData(rankTabData, tabPosition, false)

                // The click code is the module's tcmdClickCd merged with an action suffix, sent
                // with the analytics event.
                val logCode = LiveLogUtil.getMergeClickCode(
                    moduleData?.moduleApiTuple?.tcmdClickCd,
                    "update__"
                )
                GAModuleModel()
                    .setModuleEventTagData(
                        moduleData?.moduleApiTuple,
                        mHomeTabId,
                        null,
                        null,
                        null
                    )
                    .setGALinkTpNItemInfo(
                        null,
                        null,
                        null
                    )
                    .sendModuleEventTag(
                        "새로고침",
                        null,
                        "클릭",
                        "click",
                        logCode
                    )
            }

            R.id.info_button -> {
                val infoStr: String

                val moduleApiTuple = moduleData?.moduleApiTuple
                // A null type gives empty text, DM0060A has one shared text, and other types pick
                // the real-time or default text by the current tab's rankCode.
                when(moduleApiTuple?.dpModuleTpCd) {
                    null -> {
                        infoStr = ""
                    }

                    // 새로운 모듈형태
                    "DM0060A" -> {
                        // DM0060A 실시간/일별 공통 정책
                        infoStr = context.resources.getString(R.string.ranking_module_dm0060A_info)
                    }
                    else -> {
                        if (rankingManager?.isRealTimeRanking(rankTabData?.rankCode) == true) {
                            // 실시간인경우
                            infoStr = context.resources.getString(R.string.ranking_module_dm0058A_info_real_time)
                        } else {
                            // 실시간이 아닌경우
                            infoStr = context.resources.getString(R.string.ranking_module_dm0058A_info_default)
                        }
                    }

                }

                // 닫기 버튼 위치를 가져온다.
                val closeButtonPos = IntArray(2)
                binding.closeButton.getLocationInWindow(closeButtonPos)
                val x = closeButtonPos[0]
                // The info popup is anchored at the close button's window position, shifted up by
                // the visible top navigation height.
                val y = closeButtonPos[1] - CommonUtil.getCurrentVisibleTopNavigationHeight()

                val infoView = RankingInfoView(
                    context,
                    moduleData,
                    infoStr
                )

                infoView.setInfoXY(x.toFloat(), y.toFloat())

                infoView.setListener(object : RankingInfoView.RankingInfoViewListener {
                    override fun onClickClose() {
                        (context as? BaseActivity)?.removeFullLayer()
                        // After the layer closes, accessibility focus returns to the close button.
                        binding.closeButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                })

                (context as? BaseActivity)?.addFullLayer(infoView)
                // Focus is set after the view has been added as a full layer.
                infoView.setFocus()

                val logCode = LiveLogUtil.getMergeClickCode(
                    moduleData?.moduleApiTuple?.tcmdClickCd,
                    "info__"
                )
                GAModuleModel()
                    .setModuleEventTagData(
                        moduleData?.moduleApiTuple,
                        mHomeTabId,
                        null,
                        null,
                        null
                    )
                    .setGALinkTpNItemInfo(
                        null,
                        null,
                        null
                    )
                    .sendModuleEventTag(
                        "인포아이콘|열기",
                        null,
                        "클릭",
                        "click",
                        logCode
                    )
            }
            else -> {
            }
        }
    }

    /**
     * 카테고리 랭킹 탭에 해당하는 데이터로 변경
     */
    fun setRankingTabData(
        originalRowItem: RankingData.BaseRankTab?,
        position: Int,
        isUserAction: Boolean
    ) {

        // A null tab returns early without resetting needUpdateData.
        if (originalRowItem == null) {
            return
        }

        // Stores a 1-based position, e.g. position 2 becomes 3, along with the module's tab count.
        originalRowItem.tab7FrontSeq = position + 1
        originalRowItem.tabCount = moduleData?.rankTabCount

        // 탭 데이터를 통해 상품 데이터를 설정한다.
        val groupId = originalRowItem.groupId

        val data = initProductDatas(originalRowItem.productData)

        val rankCode = originalRowItem.rankCode

        // Only category tabs carry a category code; other tabs send an empty string.
        val ctgCode = if(originalRowItem is RankingData.CtgRankTab) {
            originalRowItem.ctgCode
        } else {
            ""
        }

        // 탭데이터와 갯수가 같으면서, 데이터를 갱신하라고 하지 않은 경우는 기존 데이터를 사용한다.
        if (needUpdateData || (data?.result?.rankList?.size ?: 0) == 0 || moduleData == null || originalRowItem.currentFilterIndex != moduleData?.selectedAgeFilterIndex) {
            // A fetch happens when forced, when the cached list is empty or missing, when
            // moduleData is null, or when the tab was loaded under another age filter, e.g. cached
            // with filter 0 while filter 2 is selected.
            showProgressbar()

            val filterIndex = moduleData?.selectedAgeFilterIndex ?: 0
            // Uses the group code of the selected filter in the first content tuple's filter list;
            // a missing link gives null.
            val ageFilterCode = moduleData?.contApiTupleList?.get(0)?.filterList?.get(filterIndex)?.groupCode

            // 상품리스트 데이터를 갱신한다.
            rankingManager?.getRankProduct(
                originalRowItem,
                rankCode,
                ctgCode,
                groupId,
                object : RankingModuleManager.OnRequestRankingData {
                    // In the response, the date label and child list are updated, and the header
                    // position is changed only for a user's tap.
                    override fun onRequested(
                        responseData: RankingProductApiData?,
                        rankCode: String?,
                        groupId: Int?
                    ) {
                        hideProgressbar()

                        // 날짜를 변경한다.
                        setRefreshDate(responseData?.result?.renewalDate)

                        rankingManager?.setChildModuleList(responseData, rankCode, groupId, position)
                        if (isUserAction) {
                            headerManager?.setRankingModulePosition(fragment, this@RankingCategoryTabModule, originalRowItem)
                        }
                    }

                },
                ageFilterCode
            )

        } else {
            setRefreshDate(data?.result?.renewalDate)
            rankingManager?.setChildModuleList(data, rankCode, groupId, position)
            if (isUserAction) {
                headerManager?.setRankingModulePosition(fragment, this@RankingCategoryTabModule, originalRowItem)
            }
        }

        // Reset synchronously, so it is already false before an asynchronous response arrives.
        needUpdateData = false
    }

    /**
     * 갱신일자 텍스트 설정
     */
    fun setRefreshDate(renewalDate: RankingProductApiData.RenewalDate?) {
        // Without a date a placeholder label is shown; fields missing from the date keep the
        // current time's values.
        if (renewalDate == null) {
            binding.labelText.text = "00/00 00:00 갱신"
        } else {

            // 날짜를 표시한다.
            val calendar = Calendar.getInstance()
            renewalDate.year?.let {
                calendar.set(Calendar.YEAR, it.toInt())
            }
            renewalDate.monthValue?.let {
                // Calendar months are zero-based, so month 3 becomes 2 and still prints as 03.
                calendar.set(Calendar.MONTH, it.toInt() - 1)
            }
            renewalDate.dayOfMonth?.let {
                calendar.set(Calendar.DAY_OF_MONTH, it.toInt())
            }
            renewalDate.hour?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.toInt())
            }
            renewalDate.minute?.let {
                calendar.set(Calendar.MINUTE, it.toInt())
            }

            // Locale.KOREA is fixed, so the label format does not depend on the device locale.
            val refreshDateFormat = SimpleDateFormat(
                "MM/dd HH:mm",
                Locale.KOREA
            )

            val dateStr = "${refreshDateFormat.format(calendar.time)} 갱신"

            binding.labelText.text = dateStr
        }
    }

    /**
     * 실시간
     */
    private fun updateRealTimeLayout(showUpdateInfo: Boolean, showRefreshButton: Boolean) {

        if (showUpdateInfo) {
            binding.rightLayout.visibility = View.VISIBLE
        } else {
            binding.rightLayout.visibility = View.GONE
        }

        // DM0058A and DM0059A never show the action button, whatever showRefreshButton says.
        if (arrayOf("DM0058A", "DM0059A").contains(moduleData?.moduleApiTuple?.dpModuleTpCd)) {
            binding.actionButton.visibility = View.GONE
        } else {
            if (showRefreshButton) {
                binding.actionButton.visibility = View.VISIBLE
            } else {
                binding.actionButton.visibility = View.GONE
            }
        }
    }

    /**
     *  카테고리 탭에서 스크롤 위치
     */
    fun syncCategoryScroll() {
        // Both values are set only by the category scroll listener registered for fixed-header
        // types; otherwise nothing scrolls.
        val firstVisibleItemPosition = moduleData?.firstVisibleItemPosition
        val offset = moduleData?.firstVisibleItemOffset
        if (firstVisibleItemPosition != null && offset != null) {
            binding.tabView.scrollToPositionWithOffset(firstVisibleItemPosition, offset)
        }
    }
}
