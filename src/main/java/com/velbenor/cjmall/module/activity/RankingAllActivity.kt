/*
 * Shows a full ranking list handed over by the launching screen, with an info title, a refresh
 * timestamp and a toggleable info panel, and reports click analytics. onCreate reads the
 * serialized RankingProductApiData and home tab id from the intent, then setList(model) caches the
 * first rank's click code, fills the title, hands the filtered ranks to the adapter and formats
 * the renewal date. showInfo, hideInfo and onDestroy each build a click-position string from the
 * current tab and merge it with the cached code. onDestroy also sends the close event through
 * sendGA, whose reporter is chosen by the first rank's module type.
 */
package com.velbenor.cjmall.module.activity

import com.velbenor.cjmall.common.view.webview.BaseWebView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.databinding.RankingAllBinding
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.view.GotoTopButtonView
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.module.adapter.ranking.RankingAllListAdapter
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.log.module.ranking.LogRankingProduct
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Also acts as the go-to-top listener, so the shared button can scroll this screen's list.
 */
class RankingAllActivity : BaseActivity(), GotoTopButtonView.OnGoToTopButtonClickListener {

    private var homeTabId: String? = null
    private var model: RankingProductApiData? = null
    /**
     * Copied from the first rank in setList, so it stays null if the model carried no rank list.
     */
    private var tcmdClickCd: String? = null
    private var homeClickCd: String? = null
    private var requestMaxSize: String? = null

    private lateinit var binding: RankingAllBinding

    override fun getBottomMenuType(): Int {
       return -1
    }

    override fun getGnbType(): Int {
        return 9
    }

    /**
     * Comes from the "rankingAllTitle" intent extra and is null when the caller did not put one.
     */
    override fun getGnbTitle(): String? {
        return intent.getStringExtra("rankingAllTitle")
    }

    /**
     * This screen has no web view and no view model, so both hooks return null.
     */
    override fun getWebView(): BaseWebView? {
        return null
    }

    override fun generateViewModel(): BaseActivityViewModel? {
        return null
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is bound to the same inflated view that becomes the content view, so its
        // fields point at the views on screen.
        binding = RankingAllBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_ranking_all, null).also {
            setContentView(it)
        })

        // Exposes this activity to the layout's data-binding expressions.
        binding.activity = this

        // Cast to a nullable type, so a missing extra yields a null model and setList then does
        // nothing.
        model = intent.getSerializableExtra("rankingApiModel") as RankingProductApiData?
        homeTabId = intent.getStringExtra("homeTabId")

        // Resolves to the public overload, because the argument is the API model rather than an
        // ArrayList.
        setList(model)
    }

    override fun onDestroy() {
        super.onDestroy()

        val clickPosition: String
        val countTab = model?.result?.currentTab?.tabCount ?: 0
        // When the current tab reports one or more tabs, both tab slots are filled from dpSeq and
        // contDpSeq and "allclo" goes in the last slot. Otherwise "allclo" takes the second slot
        // and the rest stay empty.
        if(countTab > 0){
            clickPosition = String.format(LiveLogConstants.MODULE_LIST_ITEM, String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq), "", "allclo")
        } else {
            clickPosition = String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allclo", "", "")
        }

        val str = LiveLogUtil.getMergeClickCode(tcmdClickCd, clickPosition)

        // For DM0061A, DM0061C, DM0062A and DM0062B the label goes in depth 7 with no depth 9.
        // Other types put "탭|" plus the tab name first. Inside sendGA, DM0062A and DM0062B still
        // take the GAModuleModel branch.
        when(model?.result?.rankList?.get(0)?.dpModuleTpCd) {
            // no module type, nothing to report
            null -> {}
            "DM0061A",
            "DM0061C",
            "DM0062A",
            "DM0062B" -> sendGA("전체보기|닫기", null,"클릭" ,str)
            else -> sendGA(String.format("탭|%s", model?.result?.currentTab?.contName),"전체보기|닫기", "클릭", str)
        }

        // Applies the hold and slide-down animation pair to the screen's exit.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_disappear_medium)
    }

    override fun getGotoTopButtonClickListener(): RankingAllActivity {
        return this
    }

    fun showInfo() {
        binding.listLayout.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE

        // Moves screen-reader focus onto the panel that just appeared, so it is read first.
        binding.container.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)

        val clickPosition: String
        val countTab = model?.result?.currentTab?.tabCount ?: 0
        val tabData = model?.result?.currentTab
        if(countTab > 0){
            clickPosition = String.format(LiveLogConstants.MODULE_LIST_ITEM, String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, tabData?.dpSeq?.toInt()), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, tabData?.contDpSeq), "", "allinfo")
        } else {
            clickPosition = String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allinfo", "", "")
        }

        LiveLogUtil.getMergeClickCode(tcmdClickCd, clickPosition)
    }

    fun hideInfo() {
        // Only a visible panel is closed and logged, so a repeated call does not log "allinfoclo"
        // twice. The list layout is hidden either way.
        if (binding.container.visibility != View.GONE) {
            binding.container.visibility = View.GONE

            // Returns accessibility focus to the back button once the panel is gone.
            binding.backButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)

            val clickPosition: String
            val countTab = model?.result?.currentTab?.tabCount ?: 0
            if(countTab > 0){
                clickPosition = String.format(LiveLogConstants.MODULE_LIST_ITEM, String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.dpSeq?.toInt()), String.format(LiveLogConstants.MODULE_LIST_ITEM_TAB, model?.result?.currentTab?.contDpSeq), "", "allinfoclo")
            } else {
                clickPosition = String.format(LiveLogConstants.MODULE_LIST_ITEM, "", "allinfoclo", "", "")
            }
            LiveLogUtil.getMergeClickCode(tcmdClickCd, clickPosition)
        }

        binding.listLayout.visibility = View.GONE
    }

    fun setList(model : RankingProductApiData?) {
        // Does nothing when the model, its result or its rank list is null. Codes are read from
        // the first entry before the title is set.
        model?.result?.rankList?.let { list ->
            tcmdClickCd = list.get(0).tcmdClickCd
            homeClickCd = list.get(0).homeTabClickCd
            setInfo(model)
            // Drops entries whose isTempView() is true and copies the rest into an ArrayList for
            // the private overload.
            setList(ArrayList<RankingData.Rank>(list.filter{
                !it.isTempView()
            }))

            setRefreshDate(model?.result?.renewalDate)
        }
    }

    fun sendGA(depthName7: String?, depthName9: String?, action: String?, clickCd: String?) {
        // DM0061A, B and C go to LogRankingProduct, which takes no depth 9 argument. Every other
        // non-null type uses GAModuleModel with the tab's contDpSeq and dpSeq. Calling toString on
        // a null contDpSeq gives the text "null".
        when(model?.result?.rankList?.get(0)?.dpModuleTpCd) {
            // no module type, nothing to report
            null -> {}
            "DM0061A",
            "DM0061B",
            "DM0061C" -> {
                LogRankingProduct().sendRankAllGAModel(
                        model?.result?.rankList?.get(0)?.moduleTuple,
                        homeTabId,
                        depthName7,
                        action,
                        clickCd,
                        "click")
            }
            else ->  {
                val catName = model?.result?.currentTab?.dpSeq
                GAModuleModel()
                        .setModuleEventTagData(
                                model?.result?.rankList?.get(0)?.moduleTuple,
                                homeTabId,
                                model?.result?.currentTab?.contDpSeq.toString(),
                                catName,
                                null)
                        .sendModuleEventTag(
                                depthName7,
                                depthName9,
                                action,
                                "click",
                                clickCd)
            }
        }
    }

    override fun onGotoTopButtonClick() {
        //맨위로 스크롤
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Builds a new adapter on every call, replacing any earlier list instead of updating it.
     */
    private fun setList(rankList: ArrayList<RankingData.Rank>) {
        val adapter = RankingAllListAdapter(homeTabId, rankList)
        binding.recyclerView.run {
            this.adapter = adapter
        }
    }

    private fun setInfo(model: RankingProductApiData?) {
        val rank = model?.result?.rankList
        // A null or empty list gets the default text, and the back-button visibility is left as it
        // was.
        if (rank == null || rank.size == 0) {
            binding.titleText.text = resources.getString(R.string.ranking_module_dm0058A_info_default)
            binding.titleText.contentDescription = binding.titleText.text
            return
        }

        val moduleType = rank[0]?.dpModuleTpCd

        // The back button is hidden only for DM0058A on a combination tab.
        binding.backButton.visibility = if ("DM0058A" == moduleType && model?.result?.currentTab?.isCombination == true) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val supplementLogicType : Int? = model?.result?.supplementLogicType
        // DM0061C shares DM0061A's text. DM0061B gets its own text only when supplementLogicType
        // is exactly 1, so null or any other value falls back to the default.
        binding.titleText.text = when (moduleType) {
            "DM0060A" -> resources.getString(R.string.ranking_module_dm0060A_info)
            "DM0061A" -> resources.getString(R.string.ranking_module_dm0061A_info)
            "DM0061B" -> if (supplementLogicType == 1) {resources.getString(R.string.ranking_module_dm0061B_info)} else resources.getString(R.string.ranking_module_dm0058A_info_default)
            "DM0061C" -> resources.getString(R.string.ranking_module_dm0061A_info)
            else -> resources.getString(R.string.ranking_module_dm0058A_info_default)
        }
        // Mirrors the visible text so screen readers announce the same title.
        binding.titleText.contentDescription = binding.titleText.text
    }

    private fun setRefreshDate(renewalDate: RankingProductApiData.RenewalDate?) {

        // Without a renewal date, a placeholder is shown and the header layout is not made
        // visible.
        if (renewalDate == null) {
            binding.emptyText.text = "00/00 00:00"

        } else {
            // Starts from the current time, and each field that is present overrides it. Absent
            // fields keep the current value.
            val cal = Calendar.getInstance()

            renewalDate.year?.let {
                cal.set(Calendar.YEAR, it.toInt())
            }

            renewalDate.monthValue?.let {
                // Calendar months count from zero, so a monthValue of 12 is stored as 11 and still
                // prints as "12".
                cal.set(Calendar.MONTH, it.toInt() - 1)
            }

            renewalDate.dayOfMonth?.let {
                cal.set(Calendar.DAY_OF_MONTH, it.toInt())
            }

            renewalDate.hour?.let {
                cal.set(Calendar.HOUR_OF_DAY, it.toInt())
            }
            renewalDate.minute?.let {
                cal.set(Calendar.MINUTE, it.toInt())
            }

            // With an hour of 9 and a minute of 5, the time part renders as "09:05", followed by "
            // 갱신".
            val sb = SimpleDateFormat("MM/dd HH:mm", Locale.KOREA).format(cal.time)

            binding.headerLayout.visibility = View.VISIBLE
            binding.emptyText.text = "$sb 갱신"
        }
    }

    private fun hideProgressbar() {
        binding.loadingView.visibility = View.GONE
        binding.loadingView.hideProgressbar()
    }

    private fun showProgressbar() {

        // Skips the call when the loading view is already shown. bringToFront makes it draw above
        // its siblings.
        if(!binding.loadingView.isShown) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.bringToFront()
            binding.loadingView.showProgressbar()
        }
    }

}
