/*
 * Shows a ranking header with a refresh-date title, an info button and a filter drop-down, and
 * reloads the ranking list when a filter entry is picked. setData must run first: it stores the
 * model, creates one of two managers based on dpModuleTpCd, takes the filter list, and then fills
 * the title and drop-down. A drop-down click goes through onFilterSelected to whichever manager is
 * set. That manager's callback rewrites the refresh date, rebuilds the child modules and scrolls
 * up, while a GA click event is sent as soon as the request is issued. onClickInfo opens an info
 * layer next to the filter button and logs its own GA event.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.adapter.ranking.RankingFilterAdapter
import com.velbenor.cjmall.module.manager.ranking.RankingModuleBManager
import com.velbenor.cjmall.module.manager.ranking.RankingModuleManager
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingFilterItem
import com.velbenor.cjmall.module.model.ranking.RankingFilterModel
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.view.BaseModule

import app.databinding.RankingFilterCategoryTabBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class RankingCategoryFilterTabModule(context: Context) : BaseModule(context) {
    private lateinit var binding : RankingFilterCategoryTabBinding
    /**
     * setData sets only one of these two managers, and onFilterSelected uses whichever one is
     * non-null to pick the request path.
     */
    private var rankingModuleManager : RankingModuleManager? = null
    private var rankingModuleBManager: RankingModuleBManager? = null

    /**
     * Drop-down positions index straight into this list, both for its groupCode and in the
     * adapter.
     */
    private var filterList : ArrayList<RankingFilterItem> = ArrayList()
    private var rankingFilterModel : RankingFilterModel? = null
    private var groupId : Int = 0
    private var mainFragment: MainFragment? = null

    init {
        // The view is inflated without a parent and then attached through addModule. setModule
        // hands this module to the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.module_ranking_filter_category_tab_view, null)
        binding = RankingFilterCategoryTabBinding.bind(view)
        addModule(view)
        binding.setModule(this)

        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * 랭킹정보조회
     */
    private fun getRankingDataFromRankingModuleBManager(filterModel: RankingFilterModel, position: Int) {
        // Requests data for the original tab and group, passing the groupCode of the chosen entry
        // last. The GA call after this request runs once the request is issued, not when its
        // response arrives.
        rankingModuleBManager?.getRankingBModule(
                filterModel.originalTabInfo,
                filterModel.groupId,
                object : RankingModuleBManager.OnRequestRankingData {
                    override fun onRequested(
                            responseData: ArrayList<RankingProductApiData>?,
                            groupId: Int?
                    ) {
                        // A null or empty response leaves the title, the child list and
                        // isSetModuleList unchanged. Only the first element's renewal date feeds
                        // the title.
                        if(responseData.isNullOrEmpty()) return

                        setRefreshDate(responseData[0].result?.renewalDate)

                        rankingModuleBManager?.run {
                            setChildModuleList(
                                    responseData,
                                    filterModel.rankTpCd,
                                    filterModel.rankCode,
                                    groupId
                            )
                            scrollUpToCategory()
                        }

                        // The tab is marked as loaded only after the list has been rebuilt, and
                        // onFailed clears the mark again.
                        filterModel.originalTabInfo.isSetModuleList = true
                    }

                    override fun onFailed() {
                        filterModel.originalTabInfo.isSetModuleList = false
                    }
                },
                filterList[position].groupCode // 조회
        )

        sendFilterClickGA()
    }

    /**
     * Works like the B path, but this callback has no failure branch and passes the response
     * through even when it is null.
     */
    private fun getRankingDataFromRankingModuleManager(filterModel: RankingFilterModel, position: Int) {
        rankingModuleManager?.getRankProduct(
                filterModel.originalItem,
                filterModel.rankCode,
                filterModel.ctgCode,
                filterModel.groupId,
                object : RankingModuleManager.OnRequestRankingData {
                    override fun onRequested(
                            responseData: RankingProductApiData?,
                            rankCode: String?,
                            groupId: Int?
                    ) {
                        // A null response gives a null date here, so the title falls back to the
                        // default refresh text.
                        setRefreshDate(responseData?.result?.renewalDate)

                        rankingModuleManager?.run {
                            setChildModuleList(
                                    responseData,
                                    rankCode,
                                    groupId,
                                    filterModel.categoryPosition
                            )
                            scrollUpToCategory()
                        }
                    }
                },
                filterList[position].groupCode // 조회
        )

        sendFilterClickGA()
    }

    /**
     * The inner run returns the request call's Unit, which is non-null, so the elvis branch
     * reaches the B manager only when rankingModuleManager is null. With no model, nothing is
     * requested.
     */
    private fun onFilterSelected(position: Int) {
        rankingFilterModel?.run {
            rankingModuleManager?.run {
                getRankingDataFromRankingModuleManager(rankingFilterModel!!, position)
            } ?: rankingModuleBManager?.let {
                getRankingDataFromRankingModuleBManager(rankingFilterModel!!, position)
            }
        }

        // The chosen index is stored on the tab info right after the request is issued, not after
        // the response.
        this@RankingCategoryFilterTabModule.rankingFilterModel?.originalTabInfo?.selectedAgeFilterIndex = position
    }

    private fun sendFilterClickGA() {
        // When moduleApiTuple is null, the tuple and its tcmdClickCd are null. A non-null value of
        // another type makes this cast throw.
        val clickCode = LiveLogUtil.getMergeClickCode(
            (this.rankingFilterModel?.originalTabInfo?.moduleApiTuple as RankingData.ModuleApiTuple?)?.tcmdClickCd,
            "info__"
        )

        GAModuleModel()
            .setModuleEventTagData(this.rankingFilterModel?.originalTabInfo?.moduleApiTuple as RankingData.ModuleApiTuple?, mHomeTabId, null, null, null)
            .setGALinkTpNItemInfo(null, null, null)
            .sendModuleEventTag("연령필터", null, "클릭", "click", clickCode)
    }

    /**
     * DropDownList
     */
    private fun setDropDown() {
        // With no filters, the drop-down is hidden and no click listener is attached.
        if(filterList.isEmpty()) {
            binding.filterDropDown.visibility = View.GONE
            return
        }

        binding.filterDropDown.run {
            // The adapter starts on the model's filterIndex, or on 0 when there is no model.
            setDropDownAdapter(RankingFilterAdapter(filterList, rankingFilterModel?.filterIndex ?: 0))
            setOnItemClickListener { _, position ->
                onFilterSelected(position)
            }
        }
    }

    /**
     * Builds the title text. A null date shows the default string. Otherwise it starts from the
     * current time and overwrites only the fields that are present, so missing fields and the
     * seconds keep their current values.
     */
    private fun setRefreshDate(renewalDate: RankingProductApiData.RenewalDate?) {
        if (renewalDate == null) {
            val updateText = resources.getString(R.string.dm0059_default_refresh_date)
            binding.titleText.text = updateText
            return
        }

        val date = Calendar.getInstance()
        renewalDate.year?.let {
            date[Calendar.YEAR] = it.toInt()
        }

        renewalDate.monthValue?.let {
            // Calendar months start at 0, so a monthValue of 3 is stored as 2, which is March.
            date[Calendar.MONTH] = it.toInt() - 1
        }

        renewalDate.dayOfMonth?.let {
            date[Calendar.DAY_OF_MONTH] = it.toInt()
        }

        renewalDate.hour?.let {
            date[Calendar.HOUR_OF_DAY] = it.toInt()
        }

        renewalDate.minute?.let {
            date[Calendar.MINUTE] = it.toInt()
        }

        // The date is formatted with the simple_date_format pattern in the Korean locale, and the
        // update string is appended after a space.
        val dateFormatter = SimpleDateFormat(
                context.getString(R.string.simple_date_format),
                Locale.KOREA
        )
        val refreshTimeText =
            dateFormatter.format(date.time) + " " + resources.getString(R.string.dm0059_update)

        binding.titleText.text = refreshTimeText
    }

    fun onClickInfo(view : View) {
        // A null type gives an empty message and DM0060A has its own text. Any other type uses the
        // real-time text only when rankingModuleManager reports a real-time rank code; when only
        // the B manager exists, that check falls back to false and the default text is used.
        val message : String = when(rankingFilterModel?.dpModuleTpCd) {
            null -> ""
            "DM0060A" -> context.resources.getString(R.string.ranking_module_dm0060A_info)
            else -> when(rankingModuleManager?.isRealTimeRanking(rankingFilterModel?.rankCode) ?: false) {
                true -> context.resources.getString(R.string.ranking_module_dm0058A_info_real_time)
                else -> context.resources.getString(R.string.ranking_module_dm0058A_info_default)
            }
        }

        // Gets the filter button's window position and subtracts the visible top navigation height
        // from its y. For example, y 400 with a 120 navigation height places the layer at 280.
        val viewLoc = IntArray(2)
        binding.filterButton.getLocationInWindow(viewLoc)
        val topHeight = CommonUtil.getCurrentVisibleTopNavigationHeight()

        RankingInfoView(context, null,  message).apply {
            setInfoXY(viewLoc[0].toFloat(), (viewLoc[1] - topHeight).toFloat())
            setListener(object : RankingInfoView.RankingInfoViewListener{
                // Closing the layer removes it from the activity and moves accessibility focus
                // back to the filter button.
                override fun onClickClose() {
                    (this@RankingCategoryFilterTabModule.context as? BaseActivity)?.removeFullLayer()
                    // 레이어 닫히면 정보 버튼으로 포커스 이동
                    this@RankingCategoryFilterTabModule.binding.filterButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            })

            (this@RankingCategoryFilterTabModule.context as? BaseActivity)?.addFullLayer(this)
            // Focus is set only after the layer has been added to the activity.
            setFocus() // 포커스 설정
        }

        // Uses the same click-code merge as sendFilterClickGA, but sends an info-open event name.
        val clickCode = LiveLogUtil.getMergeClickCode((this.rankingFilterModel?.originalTabInfo?.moduleApiTuple as RankingData.ModuleApiTuple?)?.tcmdClickCd, "info__")

        GAModuleModel()
                .setModuleEventTagData((this@RankingCategoryFilterTabModule.rankingFilterModel?.originalTabInfo?.moduleApiTuple) as RankingData.ModuleApiTuple?, mHomeTabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .sendModuleEventTag("인포아이콘|열기", null, "클릭", "click", clickCode)
    }

    fun setData(
            model: RankingFilterModel,
            homeTabId: String?,
            mainFragment: MainFragment?
    ) {
        rankingFilterModel = model
        mHomeTabId = homeTabId
        this.mainFragment = mainFragment
        // A null groupId in the model becomes 0.
        groupId = model.groupId ?: 0

        // DM0059B and DM0059D use the B manager, which takes a list response. Every other type
        // uses RankingModuleManager along with the tab's expandAllRowView. Another call to setData
        // creates a new manager but does not clear the one made earlier.
        if(model.dpModuleTpCd == "DM0059B" || model.dpModuleTpCd == "DM0059D") {
            rankingModuleBManager = RankingModuleBManager(context, this.mainFragment, model.originalTabInfo, homeTabId)
        } else {
            rankingModuleManager = RankingModuleManager(context, this.mainFragment, model.originalTabInfo, homeTabId, model.originalTabInfo.expandAllRowView)
        }

        // When the model has no filterList, the earlier list is kept, and on the first call that
        // list is empty.
        rankingFilterModel?.filterList?.let {
            filterList = it
        }

        hideTitle()
        hideBlank()

        // The title first shows the model's own renewal date. setDropDown runs last so the adapter
        // sees the new filter list and filterIndex.
        setRefreshDate(rankingFilterModel?.renewalDate)
        setDropDown()
    }
}
