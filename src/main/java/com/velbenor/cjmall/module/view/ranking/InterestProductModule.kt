/*
 * Shows a horizontally scrolling, paged list of ranked products inside a home tab, fed by a shared
 * module process manager through LiveData. setData stores the module data and picks a strategy
 * from the module type code, so it must run before the view is attached. onAttachedToWindow
 * registers with ModuleProcessManager using the strategy's API parameters, then observes the page
 * map for the first tab's rank code and the loading flag. rankObserver picks the page for
 * currentPageCnt, decorates its result, and passes it through dataParse to setView, which binds
 * the title, the more button and the adapter. The more button either requests the next page from
 * the manager or opens a web page.
 */
package com.velbenor.cjmall.module.view.ranking

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.adapter.ranking.RankingProductAdapter
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.dm0062a.InterestProductModuleProcessManager
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.model.ranking.RankingProductModel
import com.velbenor.cjmall.module.model.ranking.convertDate
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.ranking.LogRankingInterestProduct
import com.velbenor.log.module.ranking.LogRankingProduct
import app.databinding.InterestProductBinding

/**
 * 관심 상품 랭킹 모듈(DM0062A, DM0062B)
 */
class InterestProductModule(context: Context) : BaseModule(context) {
    /**
     * Created in initView, which runs from init, so every later method can use it without a check.
     */
    private lateinit var binding: InterestProductBinding

    // 모듈
    private var data : RankingData? = null
    private var type : String? = null

    // 랭킹 데이터
    private var model : RankingProductModel? = null

    // 날짜 : RENEWAL_DATE 이용
    private var newDate : RankingProductApiData.RenewalDate? = null

    // 모듈 종류별 전략
    private var moduleStrategy: ModuleTypeStrategy? = null

    // 현재 페이지 번호
    private var currentPageCnt = 1
    // 마지막 페이지번호 : 새로고침 시 이용
    private var lastPageCnt = 1
    // 최대 페이지 개수
    private var totalPageCnt = 1

    /**
     * Runs before setData, so the layout and adapter exist before any data or observer arrives.
     */
    init {
        initView()
    }

    /**
     * Stops early and keeps the previous model when the response, its result or its rank list is
     * null. Otherwise it rebuilds the model from the stored module data and this response. The
     * title and blank models are set before setView, because showModuleLayout inside setView shows
     * or hides them.
     */
    private fun dataParse(resData: RankingProductApiData?) {
        resData ?: return
        val result = resData.result ?: return
        val items = result.rankList ?: return

        // A safe cast, so this is null when the tuple is of another type and the model gets a null
        // module type code.
        val moduleApiTuple = data?.moduleApiTuple as? RankingData.ModuleApiTuple

        // requestSize is turned into a string even when data is null, since toString on a nullable
        // receiver is allowed in Kotlin.
        model = RankingProductModel(data, moduleApiTuple?.dpModuleTpCd, data?.requestSize.toString()).apply {
            rankCode = result.rankCode
            supplementLogicType = result.supplementLogicType
            rankList = items
            tabName = result.moduleTitle
            productDatas = resData
        }

        setTitleModel(TitleModel(model?.moduleApiTuple, mHomeTabId))
        setTopBlankModel(TopBlankModel(data?.moduleApiTuple as? RankingData.ModuleApiTuple))
        setBottomBlankModel(BottomBlankModel(data?.moduleApiTuple as? RankingData.ModuleApiTuple))

        setView()
    }

    /**
     * While a list is on screen, loading only disables the more button and keeps the list visible.
     * With no items yet, the full loading view is shown instead. A null value changes nothing in
     * the first branch and hides the loading view in the second.
     */
    private val loadingViewObserver = Observer<Boolean> { isVisible ->
        if (model?.rankList?.size?.let{ it > 0 } == true) {
            if (isVisible == true) {
                binding.contentLayout2.isEnabled = false
            } else if (isVisible == false) {
                binding.contentLayout2.isEnabled = true
            }
        } else {
            if (isVisible == true) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
    }

    /**
     * The map is keyed by page number. A map with a single entry is treated as a refresh, so the
     * page resets to 1. For example, a user on page 3 who refreshes gets {1: data}, currentPageCnt
     * becomes 1, and page 1 is read.
     */
    private val rankObserver = Observer<HashMap<Int, RankingProductApiData?>> { mapData ->
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG hello rankObserver!!")

        // 새로고침 시 현재 페이지번호 1로 초기화
        if (mapData.size == 1) currentPageCnt = 1

        // 모듈 서비스에서 넘어온 데이터 중 현재 페이지 번호에 해당하는 리스트
        val datas = mapData[currentPageCnt]
        // Null when either the page is missing from the map or its result has no rank list. Both
        // cases fall into the no-data branch below.
        val itemList = datas?.result?.rankList

        if (datas != null && itemList != null && itemList.size != 0) {// 가져온 데이터 있을 경우 뷰 보여줌 + 현재 페이지 번호에 해당하는 다른 추천 보기 개수 표시
            OShoppingLog.DEBUG_LOG(TAG, "rankObserver nonNull")
            // The layout is shown before the duplicate check and the rank-tab check, so it stays
            // visible even if either of them returns.
            showModuleLayout(true)

            // Skips rebinding when the same page comes again with the same renewal date. For
            // example, with lastPageCnt 2, currentPageCnt 2 and equal converted dates, the
            // observer returns before the more button or the counter is touched.
            if(lastPageCnt == currentPageCnt && newDate?.let { it.convertDate() } != null) {
                if (TextUtils.equals((newDate?.let { it.convertDate() }), datas.result?.renewalDate?.let { it.convertDate() })) {
                    OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: 동일 페이지 동일 날짜 데이터 가져옴. 리턴처리")
                    return@Observer
                }
            }

            // Everything below reads the first rank tab, so a missing tab list ends handling here.
            val rankTab = data?.rankTabList?.let { it[0] } ?: return@Observer
            newDate = datas.result?.renewalDate
            // resultCnt arrives as a string, and a null value counts as one page.
            totalPageCnt = (datas.result?.resultCnt ?: "1").toInt()
            OShoppingLog.d(ModuleProcessManager.TAG, "$TAG totalPageCnt : $totalPageCnt")
            val rankCode = rankTab.rankCode
            // Stores the response on the tab so the tab holds the page that is currently shown.
            rankTab.productData = datas
            // Changes the response in place before dataParse copies its fields into the model. The
            // module title falls back to the tab name plus a fixed suffix when the main title is
            // empty, and the rank list is replaced by the list with banners for this rank code.
            datas.result?.apply {
                moduleId = (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpCateModuleId

                moduleTitle = if (TextUtils.isEmpty((data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.mainTitCnts)) {
                    rankTab.contName + " 전체보기"
                }else{
                    (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.mainTitCnts.toString()
                }

                currentTab = rankTab
                rankList = datas.result?.getRankListWithBanner(rankCode)
            }

            dataParse(datas)
        } else { // 가져온 데이터 없을 경우
            OShoppingLog.d(ModuleProcessManager.TAG, "$TAG rankObserver null")

            // Nothing came back and nothing was shown before, so the whole module is hidden.
            if(model?.rankList == null || model == null || model?.rankList?.size == 0) {
                OShoppingLog.d(ModuleProcessManager.TAG, "$TAG " + "초기 데이터 없음, 가져온 데이터 없음" )
                showModuleLayout(false)
                return@Observer
            } else {
                // An empty first page hides the module. An empty later page keeps the current list
                // and steps the page number back by one. For example, if page 3 is empty, the
                // counter returns to 2, matching the list still on screen, and the next click asks
                // for page 3 again.
                if(currentPageCnt == 1) {// 첫 페이지
                    OShoppingLog.d(ModuleProcessManager.TAG, "$TAG " + currentPageCnt +  " 페이지 - 가져온 데이터 없음, 미노출 처리")
                    showModuleLayout(false)
                    return@Observer
                } else {//첫 페이지 다음 페이지
                    OShoppingLog.d(ModuleProcessManager.TAG, "$TAG " + currentPageCnt + " 페이지 - 가져온 데이터 없음, 현상태유지")
                    if(currentPageCnt > 1)
                        currentPageCnt -= 1// 신규요청 결과 가져온 데이터 없어도 1전 페이지로 가야하게 됨
                    else
                        currentPageCnt = 1
                }
            }
        }

        // 개인화 추천 : 1페이지 초과일 때만 페이징 버튼 제공
        val enableMoreBtn = if (model != null) {
            // In personalized mode (supplementLogicType 1), the button is shown only when there is
            // more than one page. Every other mode always shows it. For example, type 1 with
            // totalPageCnt 1 gives GONE, and type 0 gives VISIBLE.
            if (model?.supplementLogicType == 1) {//현재 페이지 번호에 해당하는 다른 추천 보기
                model?.supplementLogicType == 1 && totalPageCnt > 1
            } else {
                true
            }
        } else {
            true
        }
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG enableMoreBtn : $enableMoreBtn")


        // 다른 추천 보기 : Visible
        binding.contentLayout2.visibility = if(enableMoreBtn) View.VISIBLE else View.GONE

        // 개인화 추천
        if(model?.supplementLogicType == 1) {//현재 페이지 번호에 해당하는 다른 추천 보기
            // Writes "current / total" into the counter and records lastPageCnt, which the
            // duplicate check above compares against.
            binding.countText.text = context.resources.getString(R.string.paging_personalized_recommendation_more, currentPageCnt, totalPageCnt)
            lastPageCnt = currentPageCnt
        }
    }

    private fun initView() {
        // Inflated without a parent, then added to this module through addModule.
        val view = LayoutInflater.from(context).inflate(R.layout.module_interest_product, null)
        binding = InterestProductBinding.bind(view)
        binding.let {
            // Hands this module to the binding as a layout variable.
            it.setModule(this)
            addModule(view)
            it.titleText.letterSpacing = -0.06f
            it.productList.adapter = RankingProductAdapter()
            // Sets the touch-intercept margin of the list to 18dp, converted from the dimension
            // resource.
            it.productList.setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_18dp).toInt())
        }
    }

    /**
     * Each strategy result controls one view, and a null result hides that view. With no strategy,
     * both views are hidden. The bottom area is 71dp tall in personalized mode and 51dp otherwise.
     */
    private fun setModuleTitle() {
        val isPersonalizedRecommendation = model?.supplementLogicType == 1//현재 페이지 번호에 해당하는 다른 추천 보기

        val title = moduleStrategy?.getInterestCategory(model)
        val titleText = moduleStrategy?.getModuleTitle(model?.supplementLogicType ?: 0)

        if(title == null) {
            binding.totalText.visibility = View.GONE
        } else {
            binding.totalText.text = title
            binding.totalText.visibility = View.VISIBLE
        }

        if(titleText == null) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.text = titleText
            binding.titleText.visibility = View.VISIBLE
        }

        val layoutParams = binding.bottomLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = ConvertUtil.dpToPixel(context, if (isPersonalizedRecommendation) DEFAULT_TITLE_HEIGHT else NONE_CLICK_TITLE_HEIGHT)
        binding.bottomLayout.requestLayout()
    }

    /**
     * Personalized mode uses 22dp left and 20dp right padding, shows the next button and a page
     * counter. The other mode uses 25dp on both sides, shows the previous button and a fixed
     * label.
     */
    private fun setMoreButton() {
        val isPersonalizedRecommendation = model?.supplementLogicType == 1//현재 페이지 번호에 해당하는 다른 추천 보기
        binding.contentLayout2.setPadding(
                ConvertUtil.dpToPixel(binding.contentLayout2.context, if (isPersonalizedRecommendation) REFRESH_MORE_BTN_LEFT_PADDING else DEFAULT_MORE_BTN_PADDING),
                0,
                ConvertUtil.dpToPixel(binding.contentLayout2.context, if (isPersonalizedRecommendation) REFRESH_MORE_BTN_RIGHT_PADDING else DEFAULT_MORE_BTN_PADDING),
                0
        )
        binding.contentLayout2.requestLayout()

        binding.nextButton.visibility = if (isPersonalizedRecommendation) View.VISIBLE else View.GONE
        binding.prevButton.visibility = if (isPersonalizedRecommendation) View.GONE else View.VISIBLE

        binding.countText.text = if (isPersonalizedRecommendation) {// 현재 페이지 번호에 해당하는 다른 추천 보기
            context.resources.getString(R.string.paging_personalized_recommendation_more, currentPageCnt, totalPageCnt)
        } else {// 개인화 추천
            context.resources.getString(R.string.personalized_recommendation_more)
        }
    }

    /**
     * 뷰 세팅
     */
    private fun setView() {
        // The loading view is hidden first, so it never stays over either a bound list or a hidden
        // module. An empty or missing list hides the whole module. Otherwise the title and button
        // are set before the adapter gets the new items.
        hideProgressBar()

        // 모듈에서 받은 데이터
        val rankList = model?.rankList
        if (rankList == null || model == null || model?.rankList?.size == 0) {
            showModuleLayout(false)
            return
        } else {
            showModuleLayout(true)
        }

        // 모듈 타이틀, 페이지네이션 버튼 세팅
        setModuleTitle()
        setMoreButton()

        val rankingProductAdapter = binding.productList.adapter as? RankingProductAdapter
        rankingProductAdapter?.setData(model?.moduleApiTuple, model?.rankList, mHomeTabId, model?.rankCode)
        // Each new page starts from the first item.
        binding.productList.scrollToPosition(0)
    }

    /**
     * 모듈 레이아웃, 타이틀, 여백 노출 여부
     */
    private fun showModuleLayout(show: Boolean) {
        // The title and blank models set in dataParse are shown or hidden together with the
        // layout.
        if (show) {
            binding.moduleLayout.visibility = View.VISIBLE
            showTitle()
            showBlank()
        } else {
            binding.moduleLayout.visibility = View.GONE
            hideTitle()
            hideBlank()
        }
    }

    private fun getModuleProcess(): InterestProductModuleProcessManager? {
        // Null when no process is registered for this type or when the registered process is of
        // another class.
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.INTEREST_PRODUCT) as? InterestProductModuleProcessManager
    }

    /**
     * Moves to the next page and wraps around at the end. With totalPageCnt 3, page 3 goes to 1
     * and page 1 goes to 2. The new page is only requested here; its data comes back later through
     * rankObserver.
     */
    private fun showNextRecommendItem(rankCode: String?){// 현재 페이지 번호에 해당하는 다른 추천 보기 click

        //############# show next recommend item ############
        if (totalPageCnt <= currentPageCnt) {
            currentPageCnt = 1
        } else {
            currentPageCnt++
        }
        // The manager reads the page number and rank code from these keys.
        val param = HashMap<String, Any?>().apply {
            put("update_page_data_key", currentPageCnt)
            put("module_rank_code", rankCode)
        }
        ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.UPDATE_PAGE_DATA, param as HashMap<String, Any>)

        //############# send GA : 다른 추천 보기 , 개인화 추천
        val tcmdClickCode =  model?.tcmdClickCd + "all__"

        // Sends the analytics event for this click with the module tuple, the home tab id and the
        // action "move".
        val rankingProductLog = LogRankingInterestProduct()
        rankingProductLog.sendRefreshGAModel(
                model?.moduleData?.moduleApiTuple as? RankingData.ModuleApiTuple,
                mHomeTabId,
                tcmdClickCode,
                "move"
        )

        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: 다른 추천보기 클릭 [" + currentPageCnt.toString() + " / " + totalPageCnt.toString() + "]")
    }

    /**
     * 전체 보기 클릭 - url 이동
     */
    private fun showRecommendationProductView() {// 개인화 추천 전체보기 클릭
        // Opens the recommendation tab of the web page on the base host inside the app's web view.
        NavigationUtil.gotoWebViewActivity(
                context,
                WebUrlManager.getWebUrl(UrlHostConstants.getBaseHost(), "/m/myzone/zzimList?tab=recommendTab")
        )

        // GA 호출
        val tcmdClickCode =  model?.tcmdClickCd + "all__"

        // This path uses LogRankingProduct for the more-button event, while the paging path uses
        // LogRankingInterestProduct.
        val rankingProductLog = LogRankingProduct()
        rankingProductLog.sendMoreGAModel(
                model?.moduleData?.moduleApiTuple as? RankingData.ModuleApiTuple,
                mHomeTabId,
                tcmdClickCode,
                "move"
        )

        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG :: 전체 추천보기 클릭")
    }

    /**
     * 로딩뷰 보여줌
     */
    private fun showProgressBar() {
        binding.loadingView.let {
            // The loading view is 499dp tall when logged in and 479dp when logged out.
            it.layoutParams.height = if(LoginSharedPreference.isLogin(it.context)) {//로그인
                ConvertUtil.dpToPixel(
                        it.context,
                        499
                )
            } else {//비로그인
                ConvertUtil.dpToPixel(
                        it.context,
                        479
                )
            }
            it.requestLayout()
            it.setMessage(it.context.resources.getString(R.string.common_loading_msg))
            it.visibility = View.VISIBLE
            // Brought to the front so it covers the list area while it is shown.
            it.bringToFront()
            it.showProgressbar()
        }
    }

    /**
     * 로딩뷰 숨김
     */
    private fun hideProgressBar() {
        binding.loadingView.let {
            it.visibility = View.GONE
            it.hideProgressbar()
        }
    }

    /**
     * Registers with the manager using the strategy's parameters, or an empty map when there is no
     * strategy or no data. Observation starts only when a first tab with a rank code exists.
     * observeForever is used, so onDetachedFromWindow must remove these observers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG onAttachedToWindow")
        ModuleProcessManager.getInstance().onAttached(
                ModuleProcessType.INTEREST_PRODUCT,
                mHomeTabId,
                (moduleStrategy?.createAPIParam(data) ?: hashMapOf()) as HashMap<String, Any>
        )

        val rankTab = data?.rankTabList?.let { it[0] } ?: return
        val rankCode = rankTab.rankCode ?: return

        getModuleProcess()?.let {
            it.getData(rankCode)?.observeForever(rankObserver)
            it.showLoadingView.observeForever(loadingViewObserver)
        }

    }

    /**
     * Unregisters from the manager, then removes the two observers added on attach.
     * hasActiveObservers is true while any observeForever observer is still registered.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG onDetachedFromWindow")
        ModuleProcessManager.getInstance().onDetached(
                ModuleProcessType.INTEREST_PRODUCT,
                mHomeTabId
        )

        val rankTab = data?.rankTabList?.let { it[0] } ?: return
        val rankCode = rankTab.rankCode ?: return

        getModuleProcess()?.let {
            val rankObservable = it.getData(rankCode)
            val loadingVisible = it.showLoadingView

            if (rankObservable?.hasActiveObservers() == true) rankObservable.removeObserver(rankObserver)
            if (loadingVisible?.hasActiveObservers() == true) loadingVisible.removeObserver(loadingViewObserver)
        }
    }

    /**
     * Must come before attach, because onAttachedToWindow reads data and moduleStrategy. The
     * strategy is chosen from the module type code.
     */
    fun setData(type: String, data: RankingData?, hometabId: String) {
        this.data = data
        this.type = type
        this.mHomeTabId = hometabId
        moduleStrategy = getModuleStrategy((data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd, context)

        // In debug module-code mode, the type code is written into moreText only while that view
        // is empty.
        if(DebugUtil.getUseModuleCd(context)) {
            if (CommonUtil.isTextViewEmpty(binding.moreText) && !TextUtils.isEmpty((data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd)) {
                binding.moreText.text = (data?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd
                binding.moreText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 정보 영역, 더보기 버튼 클릭
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.layout_info_click -> {
                // Finds the banner's window position and moves it up by the visible top navigation
                // height, so the info view lines up with the banner.
                val location = IntArray(2)
                binding.bannerImage.getLocationInWindow(location)

                val x = location[0]
                val y = location[1] - CommonUtil.getCurrentVisibleTopNavigationHeight()

                val infoView = RankingInfoView(context, data, context.resources.getString(R.string.ranking_module_dm0061A_info))
                infoView.setInfoXY(x.toFloat(), y.toFloat())
                infoView.setListener(object : RankingInfoView.RankingInfoViewListener {
                    override fun onClickClose() {
                        (context as? BaseActivity)?.removeFullLayer()
                        // 닫은 뒤 접근성 포커스를 정보 영역으로 되돌림
                        binding.infoLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                })
                (context as? BaseActivity)?.addFullLayer(infoView)
                // Focus is set after the view is added as a full layer.
                infoView.setFocus()
            }

            // In personalized mode the click pages through results for the first tab's rank code.
            // Any other mode opens the web page.
            R.id.layout_more_button -> {//click event
                if(model?.supplementLogicType == 1) {//현재 페이지 번호에 해당하는 다른 추천 보기
                    showNextRecommendItem(data?.rankTabList?.let{it[0]}?.rankCode)
                } else {//개인화 추천
                    showRecommendationProductView()
                }
            }

            else -> {}
        }
    }

    /**
     * Per-module-type behavior: the request parameters sent on attach, the optional category line,
     * and the title for a given supplement logic type.
     */
    interface ModuleTypeStrategy {
        fun createAPIParam(data: RankingData?): HashMap<String, Any?>
        fun getInterestCategory(model: RankingProductModel?): CharSequence?
        fun getModuleTitle(supplementLogicType: Int): CharSequence?
    }

    /**
     * 모듈A 구현 API
     */
    class ModuleTypeA(private val context: Context) : ModuleTypeStrategy {
        /**
         * Returns an empty map for null data. ctgrCd is added only for a category tab with a
         * non-empty code. size is added only when requestSize is above 0, so a null size becomes 0
         * and is left out.
         */
        override fun createAPIParam(data: RankingData?): HashMap<String, Any?> {
            data ?: return hashMapOf()

            val map = HashMap<String, Any?>()
            val rankTab = data.rankTabList?.let {it[0]}
            val rankCode = rankTab?.rankCode
            val ctgrCode = if(rankTab is RankingData.CtgRankTab) rankTab.ctgCode else ""
            if (!TextUtils.isEmpty(ctgrCode)) {
                map["ctgrCd"] = ctgrCode
            }

            if (rankTab?.requestSize ?: 0 > 0) {
                map["size"] = rankTab?.requestSize
            }
            map["isEmp"] = LoginSharedPreference.isStaff(context)
            map["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(context) // 직원할인율
            map["pmType"] = "M"
            map["manualUseYn"] = data.manualYn
            map["dpCateModuleId"] = data.dpCateModuleId
            rankTab?.tgtShopTpCd?.let { shopCd -> map["tgtShopTpCd"] = shopCd.code }
            map["dpModuleTpCd"] = (data.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd
            map["rankCode"] = rankCode

            // Debug-only date parameters are merged after the main keys, so they can override
            // them.
            map.putAll(DebugUtil.setSearchDayParams(context, map))// 디버그 전용 : 오늘날짜 이외 날짜 설정하고싶을 때

            // The tab and the tuple are stored in the map alongside the request keys.
            map["original_data"] = rankTab // 모듈 데이터 저장
            map["moduleApiTuple"] = data.moduleApiTuple

            return map
        }

        /**
         * Only personalized mode (supplementLogicType 1) gets a category line. The prefix and the
         * category name get two different colors, and the space between them gets no color. For
         * example, a 5-character prefix is colored over 0..5 and the name from index 6 to the end.
         */
        override fun getInterestCategory(model: RankingProductModel?): CharSequence? {
            if (model == null) return null
            if (model.supplementLogicType?.let { it == 1 } != true) return null

            val currentInterest = context.resources.getString(R.string.current_interest_category_prefix)
            val currentCategoryName = model.productDatas?.result?.categoryNm ?: ""
            val title = "$currentInterest $currentCategoryName"
            val span = SpannableString(title).apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color3_14)), 0, currentInterest.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color1_1)), currentInterest.length + 1, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return span
        }

        /**
         * Picks one of two title resources: one for supplementLogicType 1 and one for every other
         * value.
         */
        override fun getModuleTitle(supplementLogicType: Int): CharSequence? {
            return if(supplementLogicType == 1) {
                context.resources.getString(R.string.ranking_module_dm0062A_title)
            } else {
                context.resources.getString(R.string.ranking_module_dm0062A_title2)
            }
        }
    }

    /**
     * 모듈B 구현 API
     */
    class ModuleTypeB(private val context: Context) : ModuleTypeStrategy {
        /**
         * Builds the same parameters as ModuleTypeA, except that the rank code is sent as recType,
         * and the tab and tuple are not stored in the map.
         */
        override fun createAPIParam(data: RankingData?): HashMap<String, Any?> {
            data ?: return hashMapOf()

            val map = HashMap<String, Any?>()

            val rankTab = data.rankTabList?.let {it[0]}
            val rankCode = rankTab?.rankCode
            val ctgrCode = if(rankTab is RankingData.CtgRankTab) rankTab.ctgCode else ""

            if (!TextUtils.isEmpty(ctgrCode)) {
                map["ctgrCd"] = ctgrCode
            }

            if (rankTab?.requestSize ?: 0 > 0) {
                map["size"] = rankTab?.requestSize
            }

            map["isEmp"] = LoginSharedPreference.isStaff(context)
            map["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(context) // 직원할인율
            map["pmType"] = "M"
            map["manualUseYn"] = data.manualYn
            map["dpCateModuleId"] = data.dpCateModuleId
            rankTab?.tgtShopTpCd?.let { shopCd -> map["tgtShopTpCd"] = shopCd.code }
            map["dpModuleTpCd"] = (data.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpModuleTpCd
            map["recType"] = rankCode

            map.putAll(DebugUtil.setSearchDayParams(context, map))// 디버그 전용 : 오늘날짜 이외 날짜 설정하고싶을 때

            return map
        }

        /**
         * Always null, so setModuleTitle always hides the category line for this type.
         */
        override fun getInterestCategory(model: RankingProductModel?): CharSequence? {
            return null
        }

        override fun getModuleTitle(supplementLogicType: Int): CharSequence? {
            return if(supplementLogicType == 1) {
                context.resources.getString(R.string.ranking_module_dm0062B_title)
            } else {
                context.resources.getString(R.string.ranking_module_dm0062B_title2)
            }
        }
    }

    companion object {
        private val TAG = InterestProductModule::class.java.simpleName

        /**
         * Bottom-area heights in dp, used by setModuleTitle.
         */
        private const val DEFAULT_TITLE_HEIGHT = 71
        private const val NONE_CLICK_TITLE_HEIGHT = 51

        /**
         * More-button paddings in dp, used by setMoreButton.
         */
        private const val REFRESH_MORE_BTN_LEFT_PADDING = 22
        private const val REFRESH_MORE_BTN_RIGHT_PADDING = 20
        private const val DEFAULT_MORE_BTN_PADDING = 25

        /**
         * Any code other than the two handled ones gives null. That leaves the titles hidden and
         * the attach parameters as an empty map.
         */
        @JvmStatic
        fun getModuleStrategy(moduleTypeCode: String?, context: Context): ModuleTypeStrategy? =
                when(moduleTypeCode) {
                    "DM0062A" -> ModuleTypeA(context)
                    "DM0062B" -> ModuleTypeB(context)
                    else -> null
                }
    }
}
