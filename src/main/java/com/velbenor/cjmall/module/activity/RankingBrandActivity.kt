/*
 * Shows a full ranking list that arrives in the intent as a serialized RankingProductApiData, with
 * a footer giving the ranking's renewal time and an info panel that can be opened and closed.
 * onCreate reads the model and home tab id, then setData copies the rank code, click codes, list
 * and renewal date into fields and calls initView. initView sets the footer text and drops
 * temporary entries before handing the list to the adapter. Opening or closing the info panel and
 * destroying the screen each log a GA module event with an action code built from the current
 * tab's display sequences and merged with the first rank's click code.
 */
package com.velbenor.cjmall.module.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.databinding.RankingBrandActivityBinding
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.module.adapter.ranking.RankingBrandListAdapter
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 전체보기 페이지
 */
class RankingBrandActivity : BaseActivity(), GotoTopButtonView.OnGoToTopButtonClickListener {

    /**
     * Created in initView only when code is non-null; otherwise it stays null and the list gets no
     * adapter.
     */
    private var adapter: RankingBrandListAdapter? = null
    private var model: RankingProductApiData? = null

    /**
     * Holds the server list set in setData, then is replaced in initView by a copy without
     * temporary-view entries.
     */
    private var rankingList: ArrayList<RankingData.Rank>? = null
    /**
     * Taken from the first rank and merged into every click code this screen logs.
     */
    private var tcmdClickCd: String? = null
    private lateinit var binding: RankingBrandActivityBinding
    /**
     * Rank code from the result; the adapter is built only when this is non-null.
     */
    private var code: String? = null
    private var homeClickCd: String? = null
    private var homeTabId: String? = null
    /**
     * Optional date parts read by setRefreshDate; when null the footer shows the fallback text.
     */
    private var renewalDate: RankingProductApiData.RenewalDate? = null

    override fun getGnbTitle(): String? {
        return intent.getStringExtra("rankingAllTitle")
    }

    override fun getGnbType(): Int {
        return 9
    }

    override fun getBottomMenuType(): Int {
        return -1
    }

    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    override fun getWebView(): BaseWebView? {
        return null
    }

    /**
     * Must run after setData has filled rankingList, code and renewalDate, since it reads all
     * three.
     */
    private fun initView() {
        setRefreshDate()
        // 임시 노출 아이템을 제외한 목록
        rankingList?.let {
            run {
                // Filters into a new list, e.g. ranks [A, temp B, C] become [A, C], and the field
                // then points to that list.
                var list = ArrayList<RankingData.Rank>()
                it.forEach { rank ->
                    run {
                        if (!rank.isTempView()) list?.add(rank)
                    }
                }
                rankingList = list
            }
        }

        // rankingList is non-null here because setData calls initView only after checking
        // rankList.
        adapter = code?.let { RankingBrandListAdapter(homeTabId, it, rankingList!!) }
        binding?.rankingList?.adapter = adapter
    }

    private fun setData(model: RankingProductApiData?) {
        // Plain let also runs when result is null, so the rankList null check is what stops setup
        // and leaves the screen empty.
        model?.result.let {
            if (it?.rankList != null) {
                code = model?.result?.rankCode
                // get(0) needs at least one rank; both click codes come from the first rank only.
                tcmdClickCd = it?.rankList?.get(0)?.tcmdClickCd
                homeClickCd = it?.rankList?.get(0)?.homeTabClickCd
                rankingList = model?.result?.rankList
                renewalDate = model?.result?.renewalDate
                initView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.anim_upload_enter, R.anim.hold)

        val view = LayoutInflater.from(this@RankingBrandActivity).inflate(R.layout.activity_ranking_brand, null)
        setContentView(view)
        // The binding must exist before setData, because initView and setRefreshDate use it.
        binding = RankingBrandActivityBinding.bind(view)
        binding.activity = this
        // If the extra is absent the cast yields null and setData does nothing.
        model = intent.getSerializableExtra("rankingApiModel") as RankingProductApiData?
        homeTabId = intent.getStringExtra("homeTabId")
        setData(model)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Elvis binds tighter than >, so a missing tab count counts as 0 and selects the code with
        // empty slots. With tabs, dpSeq and contDpSeq each fill a tab segment and the action is
        // allclo.
        val actCode =
            if (model?.result?.currentTab?.tabCount ?:0 > 0) String.format(LiveLogConstants.MODULE_LIST_ITEM, String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq), "", "allclo") else String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allclo", "", "")
        // Combines the first rank's click code with this action code before sending.
        val mergeCode: String? = LiveLogUtil.getMergeClickCode(tcmdClickCd, actCode)

        GAModuleModel().setModuleEventTagData(model?.result?.rankList?.get(0)?.moduleTuple,
            homeTabId,
            model?.result?.currentTab?.contDpSeq.toString(),
            model?.result?.currentTab?.dpSeq.toString(),
            null
        ).sendModuleEventTag(String.format("탭|%s", model?.result?.currentTab?.contName), "전체보기|닫기", "클릭", "click", mergeCode)
        overridePendingTransition(R.anim.hold, R.anim.slide_down_disappear_medium)

    }

    override fun getGotoTopButtonClickListener(): GotoTopButtonView.OnGoToTopButtonClickListener? {
        return this
    }

    /**
     * Jumps straight to the first item without smooth scrolling.
     */
    override fun onGotoTopButtonClick() {
        if (binding?.rankingList != null) {
            binding!!.rankingList.scrollToPosition(0)
        }

    }

    /**
     * Shared sender for info-panel events: it tags each event with the first rank's moduleTuple,
     * the home tab id and the current tab's contDpSeq and dpSeq as strings, with the event type
     * fixed to click.
     */
    fun sendGA(
        depthName7: String,
        depthName9: String,
        action: String,
        actCode: String?
    ) {
        GAModuleModel()
            .setModuleEventTagData(
                model?.result?.rankList?.get(0)?.moduleTuple,
                homeTabId,
                model?.result?.currentTab?.contDpSeq.toString(),
                model?.result?.currentTab?.dpSeq.toString(),
                null
            )
            .sendModuleEventTag(
                depthName7,
                depthName9,
                action,
                "click",
                actCode
            )
    }

    fun setRefreshDate() {
        binding.footerLayout.visibility = View.VISIBLE
        renewalDate?.let {
            // Starts from the current time, so any missing part keeps the present value.
            var calendar: Calendar = Calendar.getInstance()
            it.year?.let {
                calendar.set(Calendar.YEAR, it.toInt())
            }
            it.monthValue?.let {
                // Calendar months are 0-based, so a monthValue of 3 sets index 2.
                calendar.set(Calendar.MONTH, it.toInt() - 1)
            }
            it.dayOfMonth?.let {
                calendar.set(Calendar.DAY_OF_MONTH, it.toInt())
            }
            it.hour?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.toInt())
            }
            it.minute?.let {
                calendar.set(Calendar.MINUTE, it.toInt())
            }

            val format = "MM/dd HH:mm"
            val date = SimpleDateFormat(format, Locale.KOREA)
            // For month 3, day 5, hour 9 and minute 7 this gives "03/05 09:07 갱신".
            val dateString = date.format(calendar.time) + " 갱신"
            binding.countText.setText(dateString)

        }
                ?: binding.countText.setText("0일전 갱신")
        //값이 없으면 갱신 전

    }

    /**
     * Opens the info panel, moves screen-reader focus to its header and logs an allinfo click
     * using the same tab-based code scheme as onDestroy.
     */
    fun showInfo() {
        binding?.apply {
            contentLayout.visibility = View.VISIBLE
            headerLayout.visibility = View.VISIBLE
            headerLayout.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            var actCode: String? =
                if (model?.result?.currentTab?.tabCount ?: 0 > 0) String.format(
                    LiveLogConstants.MODULE_LIST_ITEM,
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()),
                    String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq),
                    "", "allinfo"
                )
                else String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allinfo", "", "")
            actCode = LiveLogUtil.getMergeClickCode(tcmdClickCd, actCode)
            sendGA(String.format("탭|%s", model?.result?.currentTab?.contName), "전체인포아이콘|열기", "클릭", actCode)
        }
    }

    /**
     * Header visibility is the guard: the back-button focus move and logging happen only while the
     * header is showing, so repeated calls log once. contentLayout is hidden on every call.
     */
    fun hideInfo() {
        binding?.apply {
            if (headerLayout.visibility != View.GONE) {
                headerLayout.visibility = View.GONE
                backButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                var actCode: String? =
                    if (model?.result?.currentTab?.tabCount ?:0 > 0) String.format(
                        LiveLogConstants.MODULE_LIST_ITEM,
                        String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()),
                        String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq),
                        "", "allinfoclo"
                    )
                    else String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allinfoclo", "", "")
                actCode = LiveLogUtil.getMergeClickCode(tcmdClickCd, actCode)
                sendGA(String.format("탭|%s", model?.result?.currentTab?.contName), "전체인포아이콘|닫기", "클릭", actCode)
            }
            contentLayout.visibility = View.GONE

        }
    }
}
