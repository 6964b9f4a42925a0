/*
 * Shows the full ranking list handed over from another screen, plus a refresh-time header and an
 * info panel that can be opened and closed. onCreate binds the layout, reads the serialized
 * ranking model and home tab id from the intent, then calls setData. setData keeps only the
 * displayable ranks and caches their click codes. initView then fills the header and builds the
 * list adapter from that shared state. Opening or closing the info panel and leaving the screen
 * each send a GA click event. Each event's code is built from the current tab and the first rank's
 * click code.
 */
package com.velbenor.cjmall.module.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.module.adapter.ranking.RankingEventListAdapter
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import app.databinding.RankingEventAllBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 랭킹 전체보기 화면
 */
class RankingEventAllActivity : BaseActivity(), GotoTopButtonView.OnGoToTopButtonClickListener {

    /**
     * Assigned in onCreate before setData runs, so every view access below depends on onCreate
     * having bound the layout first.
     */
    private lateinit var binding: RankingEventAllBinding
    private var adapter: RankingEventListAdapter? = null
    private var model: RankingProductApiData? = null
    /**
     * Holds only non-temporary ranks; its first element is the source of the click codes and the
     * module tuple used for GA.
     */
    private var rankingList: ArrayList<RankingData.Rank>? = null
    private var renewalDate: RankingProductApiData.RenewalDate? = null
    private var tcmdClickCd: String? = null
    private var homeTabId: String? = null
    private var homeClickCd: String? = null

    override fun getGnbTitle(): String {
        return intent.getStringExtra("rankingAllTitle") ?: ""
    }

    /**
     * 전체보기 화면 데이터를 세팅한다.
     */
    private fun setData(model: RankingProductApiData?) {
        // A null model, result or rankList, or an empty list, returns before initView, so no
        // adapter is set and the header keeps its layout state.
        model?.result?.rankList?.let {
            if (it.size == 0) {
                return
            }
            // If every rank is a temp view, the list is empty, getOrNull(0) yields null for both
            // click codes, and the adapter receives an empty list.
            rankingList = ArrayList(it.filter { rank -> !rank.isTempView() })
            renewalDate = model.result?.renewalDate
            tcmdClickCd = rankingList?.getOrNull(0)?.tcmdClickCd
            homeClickCd = rankingList?.getOrNull(0)?.homeTabClickCd
            initView()
        }
    }

    /**
     * 전체보기 화면에서 화면을 구성한다.
     */
    private fun initView() {
        setRefreshDate()
        rankingList?.let {
            // homeTabId is read in onCreate before setData is called; reordering those steps would
            // hand the adapter a null tab id.
            adapter = RankingEventListAdapter(it, homeTabId, homeClickCd, tcmdClickCd)
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * 화면 데이터 갱신시간을 업데이트한다.
     */
    fun setRefreshDate() {
        // The lazy delegate is local, so a new formatter is built on first use in each call, and
        // only in the branch that formats a date.
        val dateFormatter by lazy {  SimpleDateFormat("MM/dd HH:mm", Locale.KOREA) }
        binding.headerLayout.visibility = View.VISIBLE // 데이터 갱신 시간 노출대 (헤더) 활성
        if (renewalDate == null) {
            // Without a renewal date the header shows a fixed "0 days ago" text instead of a
            // timestamp.
            binding.countText.text = "0일전 갱신"
        } else {
            // The calendar starts at the current time, so any renewal field that is null keeps the
            // current value for that unit.
            val renewalCalendar = Calendar.getInstance()
            renewalDate?.year?.let { renewalCalendar.set(Calendar.YEAR, it.toInt()) }
            // Calendar.MONTH is zero-based, so a monthValue of 7 is stored as 6 and formats back
            // as "07" with the MM pattern.
            renewalDate?.monthValue?.let { renewalCalendar.set(Calendar.MONTH, it.toInt() - 1) }
            renewalDate?.dayOfMonth?.let { renewalCalendar.set(Calendar.DATE, it.toInt()) }
            renewalDate?.hour?.let { renewalCalendar.set(Calendar.HOUR_OF_DAY, it.toInt()) }
            renewalDate?.minute?.let { renewalCalendar.set(Calendar.MINUTE, it.toInt()) }
            binding.countText.text =
                "${dateFormatter.format(renewalCalendar.time)} 갱신"
        }
    }

    /**
     * GA 모듈 이벤트 태그 전송
     */
    fun sendGA(depthName7: String, depthName9: String, action: String, actCode: String?) {
        GAModuleModel().run {
            // Kotlin's toString on a null value yields the text "null", so missing sequence
            // numbers are sent as that string. Callers pass actCode already merged with
            // tcmdClickCd.
            setModuleEventTagData(rankingList?.getOrNull(0)?.moduleTuple, homeTabId, model?.result?.currentTab?.contDpSeq.toString(), model?.result?.currentTab?.dpSeq.toString(), null)
                .sendModuleEventTag(depthName7, depthName9, action, "click", actCode)
        }
    }

    /**
     * progressbar 활성화
     */
    private fun showProgressbar() {
        // isShown is true only when the view and all its ancestors are visible; the early return
        // avoids restarting an already running spinner.
        if (binding.loadingView.isShown) {
            return
        }
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.bringToFront()
        binding.loadingView.showProgressbar()
    }

    /**
     * progressbar 비활성화
     */
    private fun hideProgressbar() {
        binding.loadingView.visibility = View.GONE
        binding.loadingView.hideProgressbar()
    }

    fun showInfo() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.VISIBLE
        binding.rootLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) // 정보 영역 접근성 처리
         // A missing tabCount counts as 0. With tabs, the code carries formatted dpSeq and
         // contDpSeq plus "allinfo" in the last slot. Without tabs, "allinfo" goes in the second
         // slot and the others are empty.
         val actCode = when ((model?.result?.currentTab?.tabCount ?: 0) > 0) {
             true -> LiveLogUtil.getMergeClickCode(tcmdClickCd, String.format(LiveLogConstants.MODULE_LIST_ITEM, String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq), "", "allinfo"))
             false -> LiveLogUtil.getMergeClickCode(tcmdClickCd, String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allinfo", "", ""))
        }
        sendGA(
            String.format("탭|%s", model?.result?.currentTab?.contName),
            "전체인포아이콘|열기",
            "클릭",
            actCode
        )
    }

    fun hideInfo() {
        // The event is sent only when the panel was actually visible, so repeated calls send one
        // close event, while contentLayout is hidden on every call.
        if (binding.rootLayout.visibility != View.GONE) {
            binding.rootLayout.visibility = View.GONE
            binding.closeButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) // 아이콘 영역 접근성 처리
            // Same code layout as showInfo, with "allinfoclo" marking the close action.
            val actCode = when ((model?.result?.currentTab?.tabCount ?: 0) > 0) {
                 true -> LiveLogUtil.getMergeClickCode(tcmdClickCd, String.format(LiveLogConstants.MODULE_LIST_ITEM, String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq), "", "allinfoclo"))
                false -> LiveLogUtil.getMergeClickCode(tcmdClickCd, String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allinfoclo", "", ""))
            }
            sendGA(
                String.format("탭|%s", model?.result?.currentTab?.contName),
                "전체인포아이콘|닫기",
                "클릭",
                actCode
            )
        }
        binding.contentLayout.visibility = View.GONE
    }

    override fun getWebView(): BaseWebView? {
        return null
    }

    override fun getGnbType(): Int {
        return 9
    }

    override fun getBottomMenuType(): Int {
        return -1
    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener {
        return this
    }

    override fun onGotoTopButtonClick() {
        // Jumps straight to the first item without smooth scrolling.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold)

        var inflater: LayoutInflater = LayoutInflater.from(this)
        var rootView: View = inflater.inflate(R.layout.activity_ranking_all_event, null)
        setContentView(rootView)
        binding = RankingEventAllBinding.bind(rootView)
        binding.setActivity(this)

        // The nullable cast turns a missing extra into null, which setData ignores; an extra of
        // another type throws ClassCastException.
        model = intent.getSerializableExtra("rankingApiModel") as RankingProductApiData?
        homeTabId = intent.getStringExtra("homeTabId")

        setData(model)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the screen-close event after super.onDestroy, using "allclo" in the same slot
        // layout as the info panel codes.
        val actCode = when ((model?.result?.currentTab?.tabCount ?: 0) > 0) {
             true -> LiveLogUtil.getMergeClickCode(tcmdClickCd, String.format(LiveLogConstants.MODULE_LIST_ITEM, String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq), "", "allclo"))
             false -> LiveLogUtil.getMergeClickCode(tcmdClickCd, String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allclo", "", ""))
        }
        sendGA(
            String.format("탭|%s", model?.result?.currentTab?.contName),
            "전체보기|닫기",
            "클릭",
            actCode
        )
    }
}
