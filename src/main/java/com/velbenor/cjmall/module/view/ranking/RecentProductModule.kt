/*
 * Shows a recent-products ranking module inside a home tab. setData stores the ranking data and
 * picks a type strategy from its display module type code. Attaching to the window registers the
 * module with the shared process manager, passing the strategy's request parameters, and observes
 * the first tab's response and loading flag. rankObserver filters out empty or same-date responses
 * and fills in the result's title and tab. dataParse then builds the model that setView binds to
 * the title, more button and adapter. setData must run before the view is attached, or no
 * strategy, rank code or observer is in place, and detaching removes the observers again.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.Observer
import app.databinding.RecentProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.adapter.ranking.RankingProductAdapter
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.dm0061a.RecentProductModuleProcessManager
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.model.ranking.convertDate
import com.velbenor.cjmall.module.model.ranking.RankingProductModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.ranking.LogRankingProduct

/**
 * Each instance holds one response at a time in model, replaced whenever rankObserver accepts new
 * data.
 */
class RecentProductModule : BaseModule {

    companion object {
        /**
         * Logged after ModuleProcessManager.TAG, so these lines share the process manager's log
         * tag.
         */
        private val TAG = RecentProductModule::class.java.simpleName
    }

    /**
     * Set by initView from the constructor, so every later method can use it.
     */
    private lateinit var binding: RecentProductBinding
    /**
     * Null when the type code is not one of the three known codes; then attach sends an empty
     * parameter map, the title is null and the loading view gets height 0.
     */
    private var moduleStrategy: ModuleTypeStrategy? = null

    /**
     * Renewal date of the last response that was rendered; a later emission whose converted date
     * matches it is skipped.
     */
    private var newDate: RankingProductApiData.RenewalDate? = null

    /**
     * Built by dataParse; read by the observers, the more button and the strategies' titles.
     */
    private var model: RankingProductModel? = null
    /**
     * Set by setData; its first rankTabList entry supplies the rank code used for observing and
     * requesting.
     */
    private var data: RankingData? = null

    /**
     * Inflation happens here, before any data arrives, so binding exists for setData.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG onAttachedToWindow")

        // The strategy builds its parameters from data here, which is why setData has to come
        // first; the map is cast to the non-null value type the manager expects.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECENT_PRODUCT, mHomeTabId, (moduleStrategy?.createAPIParam() ?: hashMapOf()) as HashMap<String, Any>)

        // Only the first tab is observed; if data, its tab list or the rank code is null, nothing
        // is registered.
        data?.rankTabList?.get(0)?.rankCode?.let { rankCode ->
            getModuleProcess()?.let { moduleProcess ->
                moduleProcess.getData(rankCode)?.observeForever(rankObserver)
                // observeForever keeps both observers registered regardless of lifecycle until
                // onDetachedFromWindow removes them.
                moduleProcess.showLoadingView.observeForever(loadingViewObserver)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG onDetachedFromWindow")

        ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_PRODUCT, mHomeTabId)

        // Looks up the same first-tab rank code as attach so the same data source is unsubscribed.
        data?.rankTabList?.get(0)?.rankCode?.let { rankCode ->
            getModuleProcess()?.let { moduleProcess ->
                moduleProcess.getData(rankCode)?.let { rankApiData ->
                    if(rankApiData.hasActiveObservers()) {
                        rankApiData.removeObserver(rankObserver)
                    }
                }
            }

            getModuleProcess()?.let { moduleProcess ->
                moduleProcess.showLoadingView?.let { loadingView ->
                    if(loadingView.hasActiveObservers()) {
                        loadingView.removeObserver(loadingViewObserver)
                    }
                }
            }
        }
    }

    /**
     * Also sets the binding's module variable to this module, so the layout's binding expressions
     * can reach it.
     */
    fun setData(data: RankingData?, tabId: String?) {
        binding.module = this
        this.data = data
        this.mHomeTabId = tabId

        // The type code is read only when moduleApiTuple is a RankingData.ModuleApiTuple; any
        // other value gives a null strategy.
        this.moduleStrategy = getModuleStrategy((data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd)

        // check debug mode
        if (DebugUtil.getUseModuleCd(context)) {
            val dpModuleTpCd = (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd

            // Writes the code only into an empty moreText and only when the code is non-empty, so
            // existing text is kept.
            if (CommonUtil.isTextViewEmpty(binding.moreText) && !TextUtils.isEmpty(dpModuleTpCd)) {
                binding.moreText.text = dpModuleTpCd
                binding.moreText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The loading flag toggles the progress view only while no products are shown: model null or
     * an empty rankList. Example: with 5 items already bound, isShow true does nothing, so the
     * list is not covered.
     */
    private val loadingViewObserver = Observer<Boolean> { isShow ->
        model?.rankList?.let { rankList ->
            if(rankList.size <= 0) {
                if (isShow == true) {
                    this.showProgressBar()
                } else {
                    this.hideProgressBar()
                }
            }
        } ?: kotlin.run {
            if (isShow == true) {
                this.showProgressBar()
            } else {
                this.hideProgressBar()
            }
        }
    }

    /**
     * Receives each response for the first tab's rank code and decides whether to render it.
     */
    private val rankObserver = Observer<RankingProductApiData> { rankData ->

        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " hello rankObserver!!")

        // A null or empty list hides the footer, title and blanks and leaves model unchanged.
        if(rankData?.result?.rankList == null || rankData?.result?.rankList?.size == 0) {
            OShoppingLog.d(ModuleProcessManager.TAG, TAG + " 가져온 데이터 없음")
            showModuleLayout(false)
            return@Observer
        }

        OShoppingLog.d(ModuleProcessManager.TAG, TAG + " rankObserver nonNull")

        showModuleLayout(true)

        // Skips re-rendering when the new response's renewal date converts to the same string as
        // the last rendered one; a null converted date never skips.
        newDate?.let { mNewDate ->
            var newDateString: String? = mNewDate.convertDate()
            var currentDateString: String? = rankData.result?.renewalDate?.let { it.convertDate() }

            if(newDateString != null && TextUtils.equals(newDateString, currentDateString)) {
                // 동일 페이지 동일 날짜 데이터 가져옴 리턴처리
                OShoppingLog.d(ModuleProcessManager.TAG, TAG + " :: 동일 페이지 동일 날짜 데이터 가져옴. 리턴처리")
                return@Observer
            }
        }

        // Runs after the layout was already shown; with no first tab it stops without parsing.
        var tab: RankingData.BaseRankTab = data?.rankTabList?.get(0) ?: return@Observer

        var rankCode = tab.rankCode
        // The response is kept on the tab as well as in model.productDatas.
        tab.productData = rankData

        // Recorded before parsing, so the next emission is compared against this date.
        newDate = rankData.result?.renewalDate
        val result = rankData.result
        result?.moduleId = (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpCateModuleId
        // Uses mainTitCnts when it is non-empty, otherwise the tab's contName followed by a fixed
        // suffix.
        var title = if(TextUtils.isEmpty((data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.mainTitCnts)) tab.contName + " 전체보기" else (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.mainTitCnts.toString()
        result?.moduleTitle = title
        result?.currentTab = tab

        // Replaces the list with one that may include banners for this rank code; dataParse reads
        // this list.
        result?.rankList = rankData.result?.getRankListWithBanner(rankCode)

        // set view data
        dataParse(rankData, rankCode)
    }

    /**
     * Maps each of the three known display type codes to its strategy; any other code, including
     * null, gives null.
     */
    private fun getModuleStrategy(moduleTypeCode: String?): ModuleTypeStrategy? {

        return when (moduleTypeCode) {
            "DM0061A" -> ModuleTypeA()
            "DM0061B" -> ModuleTypeB()
            "DM0061C" -> ModuleTypeC()
            else -> null
        }
    }

    private fun initView() {
        // Inflated without a parent, then attached through addModule.
        binding = RecentProductBinding.bindView(LayoutInflater.from(context).inflate(R.layout.module_recent_product, null))

        addModule(binding.root)

        binding.priceText.letterSpacing = -0.06f

        binding.recyclerView.adapter = RankingProductAdapter()
        // The touch-intercept margin comes from the size_18dp dimension, converted to whole
        // pixels.
        binding.recyclerView.setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_18dp).toInt())
    }

    /**
     * countText gets the member greeting and priceText the strategy's title, which is null with no
     * strategy.
     */
    private fun setModuleTitle() {
        binding.countText.text = getMemberName()
        binding.priceText.text = moduleStrategy?.getModuleTitle()
    }

    /**
     * Logged-in users get one of two name-formatted strings chosen by supplementLogicType;
     * logged-out users get a default string.
     */
    private fun getMemberName(): String {
        var name : String
        if (LoginSharedPreference.isLogin(context)) {
            val userName = LoginSharedPreference.getUserName(context)
            name = if (model?.supplementLogicType == 1) context.resources.getString(R.string.user_activity_feed_single_user, userName) else context.resources.getString(R.string.for_custom_user, userName)
        } else {
            name = context.resources.getString(R.string.for_default_user)
        }

        return name
    }

    /**
     * The more button shows only with more than 20 items: 21 shows it, 20 hides it.
     */
    private fun setMoreButton() {
        model?.let { mModel ->
            binding.titleText.visibility = if(mModel.rankList.size > 20) View.VISIBLE else View.GONE

            binding.titleText.setOnClickListener { view ->
                this.model?.productDatas?.result?.moduleTitle = if(mModel.supplementLogicType != 1) {
                    if(TextUtils.equals(mModel.rankCode,"re01")) resources.getString(R.string.ranking_module_dm0061A_all_title2) else resources.getString(R.string.ranking_module_dm0061B_all_title2)
                } else {
                    if(TextUtils.equals(mModel.rankCode,"re01")) resources.getString(R.string.ranking_module_dm0061A_all_title) else resources.getString(R.string.ranking_module_dm0061B_all_title)
                }
                NavigationUtil.gotoRankingAllItem(context, this.model?.productDatas, this.model?.productDatas?.moduleTitle, mHomeTabId)

                // The click code is the model's code with "all__" appended.
                var tclickcd: String = mModel.tcmdClickCd + "all__"
                LogRankingProduct().sendMoreGAModel(mModel.moduleApiTuple, mHomeTabId, tclickcd, "move")
            }
        }
    }

    /**
     * Called only from dataParse, after model has been replaced.
     */
    private fun setView() {
        // Hidden first, since new data has arrived even when it turns out empty.
        hideProgressBar()

        // model 유효성 체크
        if(model?.rankList == null || model?.rankList?.size == 0) {
            showModuleLayout(false)
            return
        }

        showModuleLayout(true)

        setModuleTitle()

        setMoreButton()

        (binding.recyclerView.adapter as? RankingProductAdapter)?.let { rankingProductAdapter ->
            rankingProductAdapter.setData(this.model?.moduleApiTuple, this.model?.rankList, mHomeTabId, this.model?.rankCode)
        }

        // Returns to the first item so a rebind does not keep the previous scroll offset.
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Toggles the footer together with BaseModule's title and blank areas.
     */
    private fun showModuleLayout(isShow: Boolean) {
        if(isShow) {
            binding.footerLayout.visibility = View.VISIBLE

            showTitle()
            showBlank()
        } else {
            binding.footerLayout.visibility = View.GONE

            hideTitle()
            hideBlank()
        }
    }

    private fun showProgressBar() {
        // Height comes from the strategy, depending on type and login state, or 0 without a
        // strategy.
        var param = binding.loadingView.layoutParams
        param.height = moduleStrategy?.getProgressBarHeight() ?: 0

        binding.loadingView.setMessage(context.resources.getString(R.string.common_loading_msg))
        binding.loadingView.requestLayout()
        binding.loadingView.visibility = View.VISIBLE
        // Brought to the front so it draws over the list.
        binding.loadingView.bringToFront()
        binding.loadingView.showProgressbar()
    }

    private fun hideProgressBar() {
        binding.loadingView.visibility = View.GONE
        binding.loadingView.hideProgressbar()
    }

    /**
     * Only the info button is handled; other ids do nothing.
     */
    fun onClick(view : View) {
        when(view.id) {
            R.id.layout_info_click -> {
                val pos = IntArray(2)
                binding.thumbnail.getLocationInWindow(pos)
                var x = pos[0]
                // The thumbnail's window position minus the visible top navigation height sets
                // where the info view is placed.
                var y = pos[1] - CommonUtil.getCurrentVisibleTopNavigationHeight()

                var rankingView = RankingInfoView(context, this.data, context.resources.getString(R.string.ranking_module_dm0061A_info))
                rankingView.setInfoXY(x.toFloat(), y.toFloat())
                rankingView.setListener(object : RankingInfoView.RankingInfoViewListener {
                    // Closing removes the full-screen layer and moves accessibility focus to
                    // emptyLayout.
                    override fun onClickClose() {
                        (context as? BaseActivity)?.removeFullLayer()

                        //접근성 처리
                        binding?.emptyLayout?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,null)
                    }
                })

                (context as? BaseActivity)?.addFullLayer(rankingView)
                // Focus is set after the view is added to the layer.
                rankingView.setFocus()
            }
        }
    }

    /**
     * Returns without touching model or the view when the response has no result or no list.
     */
    private fun dataParse(resData: RankingProductApiData?, rankCode: String?) {
        var data: RankingProductModel? = null
        val result = resData?.result ?: return
        val orgRankList = result.rankList ?: return
        val moduleApiTuple: RankingData.ModuleApiTuple? = null

        // The model gets the module data, the strategy's type code and the requested size as a
        // string.
        data = RankingProductModel(this@RecentProductModule.data, moduleStrategy?.getModuleType(), this@RecentProductModule.data?.requestSize.toString())

        var index = 1
        // Numbers items from 1: three items get indexes 1, 2 and 3, and each also gets the module
        // data and the rank code.
        for (rank in orgRankList) {
            rank.setModuleData(this.data)
            rank.index = index++
            rank.rankTpCd = rankCode
        }

        data.rankCode = result.rankCode
        data.supplementLogicType = result.supplementLogicType
        data.rankList = orgRankList
        data.tabName = result.moduleTitle
        data.productDatas = resData

        this.model = data
        // Title and blank models are built from the new model's moduleApiTuple.
        setTitleModel(TitleModel(this.model!!.moduleApiTuple, mHomeTabId))
        setTopBlankModel(TopBlankModel(this.model!!.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(this.model!!.moduleApiTuple?: moduleApiTuple))

        // View binding runs last, once model is fully populated.
        setView()
    }

    /**
     * Varies the title, loading height, type code and request parameters by display module type.
     */
    private interface ModuleTypeStrategy {

        fun getModuleTitle() : String

        fun getProgressBarHeight() : Int

        fun getModuleType() : String

        fun createAPIParam(): HashMap<String, Any?>

    }

    /**
     * The title is empty while model is null, and otherwise depends on supplementLogicType.
     */
    private inner class ModuleTypeA : RecentProductModule.ModuleTypeStrategy {

        override fun getModuleTitle(): String {

            return model?.let {
                if(it.supplementLogicType != 1) {
                    context.getString(R.string.ranking_module_dm0061A_title2)
                } else  {
                    context.getString(R.string.ranking_module_dm0061A_title)
                }
            } ?: ""
        }

        override fun getProgressBarHeight(): Int {

            // Loading heights: 413dp logged in and 393dp logged out.
            return if (LoginSharedPreference.isLogin(context)) {
                ConvertUtil.dpToPixel(context, 413)
            } else {
                ConvertUtil.dpToPixel(context, 393)
            }
        }

        override fun getModuleType(): String {
            return "DM0061A"
        }

        /**
         * Builds the request from the first tab; the same keys are sent by all three strategies
         * except for the rank code key.
         */
        override fun createAPIParam(): HashMap<String, Any?> {
            var param = hashMapOf<String, Any?>()

            val tab = data?.rankTabList?.let { data?.rankTabList?.get(0) }
            val rankCode = tab?.rankCode
            // A category code is sent only for a CtgRankTab with a non-empty code.
            var ctgrCd = (tab as? RankingData.CtgRankTab)?.ctgCode ?: ""

            if(!TextUtils.isEmpty(ctgrCd)) {
                param["ctgrCd"] = ctgrCd
            }

            // The size is sent only when it is greater than 0.
            if(tab?.requestSize!! > 0) {
                param["size"] = tab?.requestSize
            }

            param["isEmp"] = LoginSharedPreference.isStaff(context)
            param["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(context)
            param["pmType"] = "M"

            param["manualUseYn"] = data?.manualYn
            param["dpCateModuleId"] = data?.dpCateModuleId
            tab?.tgtShopTpCd?.let { tgtShopTpCd ->
                param["tgtShopTpCd"] = tgtShopTpCd.code
            }
            param["dpModuleTpCd"] = (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd
            param["rankCode"] = rankCode

            // 날짜 설정 (테스트를 위해)
            param.putAll(DebugUtil.setSearchDayParams(context, param))

            return param
        }
    }

    /**
     * Same as type A except for its title strings and loading heights.
     */
    private inner class ModuleTypeB : RecentProductModule.ModuleTypeStrategy {

        override fun getModuleTitle(): String {

            return model?.let {
                if(it.supplementLogicType != 1) {
                    context.getString(R.string.ranking_module_dm0061B_title2)
                } else  {
                    context.getString(R.string.ranking_module_dm0061B_title)
                }
            } ?: ""
        }

        override fun getProgressBarHeight(): Int {

            // Unlike A, the logged-in height of 420dp is smaller than the logged-out 440dp.
            return if (LoginSharedPreference.isLogin(context)) {
                ConvertUtil.dpToPixel(context, 420)
            } else {
                ConvertUtil.dpToPixel(context, 440)
            }
        }

        override fun getModuleType(): String {
            return "DM0061B"
        }

        override fun createAPIParam(): HashMap<String, Any?> {
            var param = hashMapOf<String, Any?>()

            val tab = data?.rankTabList?.let { data?.rankTabList?.get(0) }
            val rankCode = tab?.rankCode
            var ctgrCd = (tab as? RankingData.CtgRankTab)?.ctgCode ?: ""

            if(!TextUtils.isEmpty(ctgrCd)) {
                param["ctgrCd"] = ctgrCd
            }

            if(tab?.requestSize!! > 0) {
                param["size"] = tab?.requestSize
            }

            param["isEmp"] = LoginSharedPreference.isStaff(context)
            param["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(context)
            param["pmType"] = "M"

            param["manualUseYn"] = data?.manualYn
            param["dpCateModuleId"] = data?.dpCateModuleId
            tab?.tgtShopTpCd?.let { tgtShopTpCd ->
                param["tgtShopTpCd"] = tgtShopTpCd.code
            }
            param["dpModuleTpCd"] = (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd
            param["rankCode"] = rankCode

            // 날짜 설정 (테스트를 위해)
            param.putAll(DebugUtil.setSearchDayParams(context, param))

            return param
        }
    }

    /**
     * Sends the rank code as recType instead of rankCode; its title does not check for a null
     * model, so a null model gives the title2 string.
     */
    private inner class ModuleTypeC : RecentProductModule.ModuleTypeStrategy {

        override fun getModuleTitle(): String {

            return if(model?.supplementLogicType == 1) {
                context.getString(R.string.ranking_module_dm0061c_title)
            } else  {
                context.getString(R.string.ranking_module_dm0061c_title2)
            }
        }

        override fun getProgressBarHeight(): Int {

            return if (LoginSharedPreference.isLogin(context)) {
                ConvertUtil.dpToPixel(context, 413)
            } else {
                ConvertUtil.dpToPixel(context, 393)
            }
        }

        override fun getModuleType(): String {
            return "DM0061C"
        }

        override fun createAPIParam(): HashMap<String, Any?> {
            var param = hashMapOf<String, Any?>()

            val tab = data?.rankTabList?.let { data?.rankTabList?.get(0) }
            val rankCode = tab?.rankCode
            var ctgrCd = (tab as? RankingData.CtgRankTab)?.ctgCode ?: ""

            if(!TextUtils.isEmpty(ctgrCd)) {
                param["ctgrCd"] = ctgrCd
            }

            if(tab?.requestSize!! > 0) {
                param["size"] = tab?.requestSize
            }

            param["isEmp"] = LoginSharedPreference.isStaff(context)
            param["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(context)
            param["pmType"] = "M"

            param["manualUseYn"] = data?.manualYn
            param["dpCateModuleId"] = data?.dpCateModuleId
            tab?.tgtShopTpCd?.let { tgtShopTpCd ->
                param["tgtShopTpCd"] = tgtShopTpCd.code
            }
            param["dpModuleTpCd"] = (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd
            param["recType"] = rankCode

            // 날짜 설정 (테스트를 위해)
            param.putAll(DebugUtil.setSearchDayParams(context, param))

            return param
        }
    }

    /**
     * The safe cast gives null when the registered process is some other type, so callers then
     * skip observing.
     */
    private fun getModuleProcess() : RecentProductModuleProcessManager? {
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECENT_PRODUCT) as? RecentProductModuleProcessManager
    }
}
