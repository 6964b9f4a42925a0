/*
 * Renders one row of an event ranking list as an event banner, a more button or a show all button,
 * chosen by flags on the RankingData.Rank given to setData. setData stores the rank, the home tab
 * id and the MainFragment, then wires the click listeners. Those listeners read the stored fields,
 * so setData must run first. A banner click opens a web page. More replaces this row in the
 * fragment's list with further ranked items plus a new trailing row. Show all opens a full ranking
 * screen. Every click also builds a live-log code from the current tab and sends a GA event tag
 * with it.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.EventRankingBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.model.ranking.appendRcCodeWebURL
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.lib.imagedownload.ImageLoader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * 랭킹 이벤트
 */
class EventRankingModule(context: Context) : BaseModule(context) {

    /**
     * Assigned once in init from the inflated layout and used by every method afterwards.
     */
    private lateinit var binding: EventRankingBinding

    // 모듈의 현재 상태를 갖는 객체
    private var rankingData : RankingData.Rank? = null

    // 홈 탭 ID
    private var homeTabId: String? = null

    // MainFragment(인터랙션을 전달받는 클라이언트 객체)
    private var mainFragment: MainFragment? = null

    init {
        // The layout is inflated without a parent and then handed to addModule, which gives this
        // module its content.
        val root = LayoutInflater.from(context).inflate(AppResources.layout.module_event_ranking, null)
        binding = EventRankingBinding.bind(root)
        addModule(root)

        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.white))
    }

    //더보기 버튼
    private fun onClickMore(model: RankingProductApiData?) {
        // Without a rank list nothing changes and the more button stays visible.
        if (model?.result?.rankList == null) {
            return
        }
        binding.moreButton.visibility = View.GONE //더보기버튼 숨김
        // Finds where the stored rank sits in the fragment's module list, so the expanded rows can
        // replace it in place.
        val currentModulePos = mainFragment?.moduleList!!.indexOf(rankingData)

        // Button entries are dropped so the slice below counts only real items.
        val displayRankingDataList = model.result.rankList!!.filter { !it.isMoreBtn }
        // Takes filtered positions 3 to 9. For example, 12 items give 7 rows (3..9) and 5 items
        // give 2 rows (3, 4). At least three items are needed for the start index to be valid.
        val productModels = ArrayList(displayRankingDataList.subList(3, minOf(displayRankingDataList.size, 10)))

        // 추가된 항목 뒤에 붙일 랭크 항목 생성
        val rank = RankingData.Rank()
        rank.moduleTitle = model.result.moduleTitle
        rank.rankModuleId = model.result.moduleId
        rank.currentTab = model.result.currentTab
        // The raw count includes button entries. Above 11, the trailing row shows the show all
        // button instead of an event banner.
        if (model.result.rankList!!.size > 11) {
            rank.isShowAllBtn = true
        }
        // Codes and tuple are copied from the current row, so logging on the new trailing row
        // matches this one.
        rank.rankTpCd = rankingData?.rankTpCd
        rank.groupId = rankingData?.groupId
        rank.dpModuleTpCd = rankingData?.dpModuleTpCd
        rank.homeTabClickCd = rankingData?.homeTabClickCd
        rank.tcmdClickCd = rankingData?.tcmdClickCd
        rank.listModuleType = "DM0060A_EVENT"
        // Overwrites the dpModuleTpCd copied from the current row.
        rank.dpModuleTpCd = "DM0060A_EVENT"
        rank.productDatas = rankingData?.productDatas
        rank.moduleTuple = rankingData?.moduleTuple
        productModels.add(rank)

        // A null list index falls back to 0. The old row is removed before the insert, so the new
        // rows take its exact place.
        val listPos = mainFragment?.moduleIndexToListIndex(currentModulePos)
        // 이전 모듈 삭제 후 새로운 모듈 데이터 추가
        mainFragment?.removeList(listPos ?: 0, 1)
        mainFragment?.insertList(listPos ?: 0, productModels as Collection<ModuleModel>, homeTabId)

        // 라ive로그
        val logCode =
            if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
                // With tabs, the tab's dpSeq and contDpSeq fill the first two slots and
                // "eventmore" the fourth. Without tabs, "eventmore" goes in the second slot.
                String.format(
                    LiveLogConstants.MODULE_LIST_ITEM,
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankingData?.currentTab?.dpSeq?.toInt()),
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankingData?.currentTab?.contDpSeq),
                    "",
                    "eventmore"
                )
            } else {
                String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "eventmore", "", "")
            }
        // Combines the module's own click code with the item code built above.
        val mergeClickCode = LiveLogUtil.getMergeClickCode(rankingData?.tcmdClickCd, logCode)

        //GA
        val gaData = GAModuleModel()
        // Missing sequence values are sent as the text "null", because toString on a null receiver
        // returns it.
        gaData
            .setModuleEventTagData(rankingData?.moduleTuple, homeTabId, rankingData?.currentTab?.contDpSeq.toString(), rankingData?.currentTab?.dpSeq.toString(), null)
            .sendModuleEventTag(String.format("탭|%s", rankingData?.currentTab?.contName), "더보기", "클릭", "click", mergeClickCode)
    }

    //전체 보기 버튼
    private fun onClickShowAll(rankTpCd: String?) {
        // Without a rank type code there is no navigation and nothing is logged.
        if (rankTpCd == null) {
            return
        }
        val context = context
        //기존의 rankList(total) moduleTitle 보내줌
        NavigationUtil.gotoRankingEventAllItem(context, rankingData?.productDatas, rankingData?.productDatas?.moduleTitle, homeTabId)

        // 라ive로그
        val logCode =
            if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
                // Same slot layout as the more button, with "eventall" as the item code.
                String.format(
                    LiveLogConstants.MODULE_LIST_ITEM,
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankingData?.currentTab?.dpSeq?.toInt()),
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankingData?.currentTab?.contDpSeq),
                    "",
                    "eventall"
                )
            } else {
                String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "eventall", "", "")
            }
        val mergeClickCode = LiveLogUtil.getMergeClickCode(rankingData?.tcmdClickCd, logCode)

        //GA
        val gaData = GAModuleModel()
        gaData
            .setModuleEventTagData(rankingData?.moduleTuple, homeTabId, rankingData?.currentTab?.contDpSeq.toString(), rankingData?.currentTab?.dpSeq.toString(), null)
            .sendModuleEventTag(String.format("탭|%s", rankingData?.currentTab?.contName), "전체보기", "페이지이동", "move", mergeClickCode)
    }

    // 이벤트 배너 정보(기간, 이름, 이미지) 표시
    // model - View 에 표시되는 이벤트 하나에 대한 model
    private fun setEvent(model: RankingData.Rank?) {
        if (model == null) {
            return
        }
        // 이벤트 시작 날짜 setting
        val todayTm = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so a model month of 3 becomes 2. Any missing field keeps
        // today's value.
        model.dpStrDtm?.year?.let { todayTm.set(Calendar.YEAR, it.toInt()) }
        model.dpStrDtm?.monthValue?.let { todayTm.set(Calendar.MONTH, it.toInt() - 1) }
        model.dpStrDtm?.dayOfMonth?.let { todayTm.set(Calendar.DAY_OF_MONTH, it.toInt()) }
        val eventStrDate: Long = todayTm.timeInMillis

        // 이벤트 종료 날짜 setting
        model.dpEndDtm?.year?.let { todayTm.set(Calendar.YEAR, it.toInt()) }
        // The same Calendar is reused, so a missing end field keeps the start date's value, not
        // today's.
        model.dpEndDtm?.monthValue?.let { todayTm.set(Calendar.MONTH, it.toInt() - 1) }
        model.dpEndDtm?.dayOfMonth?.let { todayTm.set(Calendar.DAY_OF_MONTH, it.toInt()) }
        val eventEndDate: Long = todayTm.timeInMillis

        // 날짜 Formatter 설정
        val fm = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)

        // The title is shown only when the name is non-empty. Otherwise its visibility is left as
        // it was.
        binding.eventBanner.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(model.plnExhbNm)) {
            binding.eventTitle.visibility = View.VISIBLE
            binding.eventTitle.text = model.plnExhbNm
        }

        // Both dates are printed as yyyy.MM.dd and joined by " ~ ".
        binding.eventPeriod.text = "${fm.format(eventStrDate)} ~ ${fm.format(eventEndDate)}"

        // Without an image URL the loader is not called. Otherwise the default drawable acts as
        // the placeholder.
        model.imgFileUrl?.let { ImageLoader.loadImage(binding.eventImage, it, ImageView.ScaleType.CENTER_CROP, AppResources.drawable.default_mo) }
    }

    /**
     * A null model returns before any field is stored, so the previous state and listeners stay in
     * place.
     */
    fun setData(model: RankingData.Rank?, _homeTabId: String?, _mainFragment: MainFragment?) {
        if (model == null) {
            return
        }

        // These three fields are what the click handlers read later.
        rankingData = model
        homeTabId = _homeTabId
        mainFragment = _mainFragment

        hideTitle()
        hideBlank()

        // 클릭 이벤트 설정
        binding.eventBanner.setOnClickListener {
            rankingData?.run {
                // A missing link ends the handler before navigation, logging and GA.
                val linkUrl = exhbLinkUrl ?: return@run
                // Adds the rank type code to the event's web URL before opening it.
                val url = linkUrl.appendRcCodeWebURL(model.rankTpCd)
                NavigationUtil.gotoWebViewActivity(context, url, LiveLogUtil.getAppPath(context))

                // 라ive로그
                val logCode =
                    if ((rankingData?.currentTab?.tabCount ?: 0) > 0) {
                        // The item code carries the rank, so rank 4 gives "event-4".
                        String.format(
                            LiveLogConstants.MODULE_LIST_ITEM,
                            String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankingData?.currentTab?.dpSeq?.toInt()),
                            String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, rankingData?.currentTab?.contDpSeq),
                            "",
                            String.format("event-%1\$d", rankingData?.rank)
                        )
                    } else {
                        String.format(LiveLogConstants.MODULE_LIST_ITEM, "", String.format("event-%1\$d", rankingData?.rank), "", "")
                    }
                val mergeClickCode = LiveLogUtil.getMergeClickCode(rankingData?.tcmdClickCd, logCode)

                //GA
                val linkTarget = model.plnExhbId  //exhbId
                val linkName = model.plnExhbNm   //exhbName
                val gaData = GAModuleModel()
                // The link type "P" and the exhibition id and name are added, plus a dimension
                // built from the rank sequence.
                val gaModel = gaData
                    .setModuleEventTagData(rankingData?.moduleTuple, homeTabId, rankingData?.currentTab?.contDpSeq.toString(), rankingData?.currentTab?.dpSeq.toString(), null)
                    .setGALinkTpNItemInfo("P", linkTarget, linkName)
                    .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaData.convertSeqFormat(rankingData?.rank.toString()).toString()) as GAModuleModel
                // The event tag is sent first, then the ecommerce event with the home tab click
                // code and the raw link.
                gaModel
                    .sendModuleEventTag(String.format("탭|%s", rankingData?.currentTab?.contName), "배너", "페이지이동", "move", mergeClickCode)
                    .sendModuleEcommerce(model.homeTabClickCd, linkUrl)
            }
        }

        // 더보기
        binding.moreButton.visibility = View.GONE

        // 전체보기
        binding.showAllButton.visibility = View.GONE
        // isMoreBtn is checked before isShowAllBtn, so more wins when both are set. Only when
        // neither is set does the row become a banner via setEvent.
        when {
            model.isMoreBtn -> {
                binding.moreButton.visibility = View.VISIBLE
                binding.showAllButton.visibility = View.GONE
                binding.eventBanner.visibility = View.GONE
                binding.moreButton.setOnClickListener {
                    // With null productDatas a tap does nothing.
                    if (model.productDatas != null) {
                        onClickMore(model.productDatas)
                    }
                }
            }
            model.isShowAllBtn -> {
                binding.showAllButton.visibility = View.VISIBLE
                binding.moreButton.visibility = View.GONE
                binding.eventBanner.visibility = View.GONE
                binding.showAllButton.setOnClickListener {
                    // The rank type code is read from the model captured here, while the handler
                    // itself uses the stored rankingData.
                    onClickShowAll(model.rankTpCd)
                }
            }
            else -> setEvent(model)
        }
    }
}
