/*
 * Shows a ranking module's header: a category tab strip, a refresh-time label and an info button
 * that opens an overlay. setData is the entry point; it stores the data and fragment, builds the
 * two managers and, when at least one tab exists, sets up the tabs and asks for the first tab's
 * products. The scroll callback compares the header's position with the list and has headerManager
 * show or hide a copied header. onClickInfo places a RankingInfoView over the button, adds it as a
 * full layer on the activity and sends an analytics event for the click.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RankingCategoryTabBinding
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.ranking.RankingModuleBManager
import com.velbenor.cjmall.module.manager.ranking.RankingModuleSortingManager
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.model.TabModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * 랭킹 카테고리 탭 모듈 view
 */
class RankingCategoryTabModuleB : RankingCategoryTabBaseModule {

    /**
     * Created in setData and null until then, so tab clicks and the copy-header calls do nothing
     * before the first bind.
     */
    var headerManager: RankingModuleSortingManager? = null
    /**
     * Also created in setData, with the fragment, data and home tab id of that call; it requests
     * the ranking data and hands over the child module list.
     */
    var rankingManager: RankingModuleBManager? = null
    /**
     * Replaced by data.groupId in setData and passed to the copy-header calls; the 0 only holds
     * before the first bind.
     */
    var groupId: Int? = 0

    var allTabModel: RankingData? = null
    /**
     * A new ArrayList built from data.rankTabList, so later changes to the data's own list do not
     * change the list given to setRankingModuleList.
     */
    var tabList: ArrayList<RankingData.BaseRankTab>? = null

    val currentPosition: Int
        get() = binding.categoryTab.getCurrentPosition()

    override fun getCategoryTabView(): ModuleCategoryTabView
        = binding.categoryTab

    override fun getUpdateTimeLayout(): View
        = binding.updateTimeLayout

    val updateTimeLayoutHeight: Int
        get() = binding.updateTimeLayout.height

    override fun isFixedHeaderView(): Boolean
        = true

    val binding: RankingCategoryTabBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view as root makes the inflated layout this module's child.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.module_ranking_b_category_tab_view,
            this,
            true)
        // Converts 18dp to pixels for the current screen density before giving it to the tab view
        // as its touch-intercept margin.
        binding.categoryTab.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 18))
    }


    /**
     * 카테고리 탭 init
     *
     * @param data
     */
    private fun initTab(data: RankingData?) {
        if (data == null) {
            return
        }

        val model = TabModel(data)

        // dpModuleTpCd 정보와 함께 탭을 생성해줍니다.
        binding.categoryTab.setData(
            data.moduleApiTuple?.dpModuleTpCd,
            model,
            0,
            object : BaseModuleCategoryTabView.OnClickTab {
                // 클릭된 tab model
                override fun onClick(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int, isUserAction: Boolean) {
                    // Only user taps reach the manager; selections made by code are ignored. A row
                    // item that is not a BaseRankTab is passed as null.
                    if (isUserAction) headerManager?.setRankingBModulePosition(fragment, this@RankingCategoryTabModuleB, originalRowItem as? RankingData.BaseRankTab)
                }

                override fun onRecycleTabPosition(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int) {}
            })
    }

    /**
     * 초기 데이터 처리
     *
     * @param tabProductData
     */
    fun initProductDatas(tabProductData: RankingProductApiData?): RankingProductApiData? {
        // Returns null when there is no result or rank list, leaving the input untouched.
        val currentRankList = tabProductData?.result?.rankList ?: return null

        // json에서 오는 rank 정렬은 버튼 및 empty object 가 파싱에서 index 까지 포함 되게 까지 되어 있어 한번 더 실제 데이터만 대상 ArrayList 생성 하도록 처리
        tabProductData.result.rankList = ArrayList(currentRankList.filter { rank ->
            !rank.isMoreBtn && !rank.isShowAllBtn && !rank.isEmptyData
        })

        // The returned object is the caller's own, now holding only real rank rows; for example
        // five rows made of one more button, one show-all button and three products become three
        // rows.
        return tabProductData
    }

    /**
     * 인포 클릭시 처리
     */
    fun onClickInfo() {
        val infoButtonLocation = IntArray(2)
        // Coordinates are relative to the window; the visible top navigation height is subtracted
        // below.
        binding.moreButton.getLocationInWindow(infoButtonLocation)

        // 플로팅한 이미지에 따른 y 값 계산
        val topNavigationHeight = CommonUtil.getCurrentVisibleTopNavigationHeight()
        val infoButtonX = infoButtonLocation[0]
        val infoButtonY = infoButtonLocation[1]

        // For example, a button at y 400 under a 150 px navigation gives totalY 250 for the close
        // button's top margin.
        val totalY = infoButtonY - topNavigationHeight

        val rankingInfoView = RankingInfoView(context, moduleData, context.resources.getString(R.string.ranking_module_dm0058A_info_default))
        rankingInfoView.setInfoXY(infoButtonX.toFloat(), totalY.toFloat())
        rankingInfoView.setListener(object : RankingInfoView.RankingInfoViewListener {
            override fun onClickClose() {
                val activity = context as? BaseActivity
                // Closing asks the activity to remove the layer, then gives accessibility focus
                // back to the info button so screen-reader users return to where they started.
                activity?.removeFullLayer()
                binding.moreButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        })

        val activity = context as? BaseActivity
        // If the context is not a BaseActivity the overlay is never added, though the focus call
        // and the analytics event below still run.
        activity?.addFullLayer(rankingInfoView)

        // 접근성 포커스 자동 설정
        rankingInfoView.setFocus()

        GAModuleModel().setModuleEventTagData(
            moduleData?.moduleApiTuple,
            moduleData?.moduleApiTuple?.homeTabClickCd,
            null,
            null,
            null
        )
            .setGALinkTpNItemInfo(null, null, null)
            .sendModuleEventTag("인포아이콘|열기", null, "클릭", "click", moduleData?.moduleApiTuple?.tcmdClickCd + "info__")
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // Acts only while this module is the fragment's first visible item.
        val currentView = fragment?.firstVisibleItem ?: return
        if (currentView != this) {
            return
        }

        // top is this view's offset in the list: with top -120 and an 80 px time layout the sum is
        // -40, so the header has scrolled off and a copy is shown; with top -50 the sum is 30, and
        // on an upward or still scroll the copy is hidden. A sum of exactly 0 does neither.
        if (top + binding.updateTimeLayout.height < 0) {
            // 모듈 헤더가 화면에서 감춰진 상태
            headerManager?.setRankingCopyHeaderFromHeader(fragment, mHomeTabId, groupId, allTabModel, this)
        } else if (dy <= 0 && top + binding.updateTimeLayout.height > 0) {
            // 스크롤 시 모듈 헤더가 다시 화면에 나타날 경우 Header 제거
            headerManager?.hideRankingCopyHeaderB(fragment, groupId, allTabModel, this)
        }
    }

    fun scrollToVisibleArea(model: RankingData.BaseRankTab?) {
        if (model == null) return

        // Scrolls the tab strip only when the target tab is not already the current one.
        val position = binding.categoryTab.findPosition(model)
        if (position != binding.categoryTab.getCurrentPosition()) {
            binding.categoryTab.scrollToVisibleArea(position)
        }
    }

    override fun setData(data: RankingData?, homeTabId: String?, fragment: MainFragment?, isShowTimeLayout: Boolean) {
        if (data == null) return

        // Gives the layout this instance as its variable; the refresh date is then reset to the
        // placeholder so a date from earlier data does not stay while the new list loads.
        binding.setRankingModule(this)

        // 조회 기준일 초기화
        setRefreshDate(null)

        mHomeTabId = homeTabId
        moduleData = data

        this.fragment = fragment

        // manager 생성
        rankingManager = RankingModuleBManager(context, fragment, moduleData, homeTabId)

        // allTabModel and moduleData refer to the same data object from here on.
        allTabModel = data
        tabList = data.rankTabList?.let { ArrayList(it) }
        this.groupId = data.groupId

        headerManager = RankingModuleSortingManager(
            context,
            "DM0059B"
        )

        // Two or more tabs show the strip; exactly one hides only the strip but still sets up and
        // loads that tab; zero or fewer hides the whole tab container and loads nothing.
        when {
            data.rankTabCount > 1 -> {
                binding.categoryTab.visibility = View.VISIBLE

                initTab(data)
                setRankingModuleList(tabList, false)
            }
            data.rankTabCount == 1 -> {
                binding.categoryTab.visibility = View.GONE

                initTab(data)
                setRankingModuleList(tabList, false)
            }
            else -> {
                binding.tabContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 모듈 리스트 세팅
     */
    fun setRankingModuleList(originalRowItem: ArrayList<RankingData.BaseRankTab>?, isUserAction: Boolean) {
        // Keeps the list from being loaded twice for the same data; onFailed clears the flag so a
        // later call can try again.
        if (moduleData?.isSetModuleList == true) return
        if (originalRowItem == null) return

        // Only the first tab is read, so the list must hold at least one entry.
        val groupId = originalRowItem[0].groupId
        val tabProductData = originalRowItem[0].productData
        val dataList = initProductDatas(tabProductData)
        val rankTpCd = originalRowItem[0].rankTpCd
        val rankCode = originalRowItem[0].rankCode
        val originalRowItemSize = dataList?.result?.rankList?.size ?: 0

        // A request is made only when the first tab has no usable rows left after filtering.
        if (originalRowItemSize == 0) {
            rankingManager?.let {
                it.getRankingBModule(allTabModel, groupId, object : RankingModuleBManager.OnRequestRankingData {

                    override fun onRequested(responseData: ArrayList<RankingProductApiData>?, currentGroupId: Int?) {
                        responseData ?: return
                        if (responseData.isEmpty()) {
                            return
                        }

                        // The first response's renewal date sets the label.
                        setRefreshDate(responseData[0].result?.renewalDate)

                        // 데이터를 세팅해줍니다.
                        rankingManager?.setChildModuleList(
                            responseData,
                            rankTpCd,
                            rankCode,
                            currentGroupId
                        )

                        // Set only after the child list was handed to the manager.
                        moduleData?.isSetModuleList = true
                    }

                    override fun onFailed() {
                        moduleData?.isSetModuleList = false
                    }
                })
            }
        }
    }

    /**
     * 조회 기준일 설정
     *
     * @param renewalDate
     */
    fun setRefreshDate(renewalDate: RankingProductApiData.RenewalDate?) {
        if (renewalDate == null) {
            binding.tabTitleText.text = "00/00 00:00 갱신"
        } else {
            val refreshTime = Calendar.getInstance()
            // Fields that are null keep the current time's value; seconds are not set because the
            // format does not show them.
            renewalDate.year?.let { refreshTime.set(Calendar.YEAR, it) }
            // Calendar months start at 0, so month 3 is stored as 2; with day 5, hour 14 and
            // minute 7 the label reads 03/05 14:07 갱신.
            renewalDate.monthValue?.let { refreshTime.set(Calendar.MONTH, it - 1) }
            renewalDate.dayOfMonth?.let { refreshTime.set(Calendar.DATE, it) }
            renewalDate.hour?.let { refreshTime.set(Calendar.HOUR_OF_DAY, it) }
            renewalDate.minute?.let { refreshTime.set(Calendar.MINUTE, it) }

            val formatRenewalTime = SimpleDateFormat("MM/dd HH:mm", Locale.KOREA).format(refreshTime.time) + " 갱신"
            binding.tabTitleText.text = formatRenewalTime
        }
    }
}
