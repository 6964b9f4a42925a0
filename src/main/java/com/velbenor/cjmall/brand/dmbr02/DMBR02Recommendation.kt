/*
 * Shows a personalized recommended-brand module, with a row of brand tabs above a pager of each
 * brand's products and a page indicator. Data arrives asynchronously. On attach the view registers
 * with the shared RECOMMENDED_BRAND module process and observes its brand-list and loading
 * LiveData; on detach it unregisters and removes those observers. Each non-empty brand list that
 * differs from the one held is copied into brandList and pushed to the tab adapter, the indicator
 * and the pager adapter. Tab clicks move the pager, page changes move the tab selection back, and
 * setData must run before attachment because onAttachedToWindow reads the model.
 */
package com.velbenor.cjmall.brand.dmbr02

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.DmbrRecommendationBinding
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.R
import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities.PersonalRepBrandInfo
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.dmbr02.component.DMBR02BrandProductAdapter
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.brand.RecommendedBrandModuleProcessManager
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.ranking.RankingInfoView

/**
 * 개인화 추천 브랜드 async 방식을 적용한다.
 */
class DMBR02Recommendation : BaseModule, StickySortingHeader {
  /**
   * Brands currently shown, in received order. parseData refills it as a whole, and isDataSame and
   * the page-to-tab mapping read it.
   */
  private val brandList = arrayListOf<PersonalRepBrandInfo>()
  /**
   * Read for its original item range, item count and offsetItemLimit when converting between tab
   * and pager positions.
   */
  private val productAdapter = DMBR02BrandProductAdapter()

  private val logGa = LogBrand()

  /**
   * Set by setData and null until then. While null, attach parameters and log calls get a null
   * tuple and the initial tab is 0.
   */
  private var model: DMBR02Model? = null
  /**
   * Drives the sticky sorting header. It is returned by getHeaderHelper and asked to scroll the
   * tab list to each newly selected tab.
   */
  private val headerHelper: StickySortingHeaderHelper = StickySortingHeaderHelper(this)
  /**
   * Last tab index applied by setSelectedTab, reported to the sticky header through
   * getSelectedPosition.
   */
  private var selectedTabPosition: Int = 0
  val binding: DmbrRecommendationBinding

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    // Inflated without a parent and then handed to addModule, so the module container holds the
    // layout.
    val rootView = LayoutInflater.from(context).inflate(R.layout.module_dmbr02, null)
    binding = DmbrRecommendationBinding.bind(rootView)
    binding.recommendation = this
    addModule(rootView)

    initBrandProductViewPager() // 하단 상품 영역 초기화
  }

  // 브랜드 명과 하단 상품리스트 영역 초기화
  private fun initBrandProductViewPager() {
    binding.sortingTabList.adapter = SortingTabAdapter()
    binding.pager.adapter = DMBR02BrandProductAdapter()

    // If the util supplies an infinite-scroll callback, it is registered before the tab-sync
    // callback below.
    InfiniteViewPager2Util.getInfiniteOnPageChangeCallback(binding.pager)?.let { infiniteOnPageChangeCallback ->
      binding.pager.registerOnPageChangeCallback(infiniteOnPageChangeCallback)
    }

    // Keeps the tab selection in step with the pager and logs swipes.
    binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
      private var currentPosition = 0

      override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when(state) {
          ViewPager2.SCROLL_STATE_IDLE -> {
          }
          ViewPager2.SCROLL_STATE_DRAGGING -> {
            // Logged when a user drag begins; the idle and settling states log nothing.
            logGa.sendSwipeBanner(model?.moduleApiTuple, mHomeTabId)
          }
          ViewPager2.SCROLL_STATE_SETTLING -> {
          }
        }
      }

      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPosition = position
        val selectCurrentTab = fun () {
          val itemCount = binding.pager.adapter?.itemCount ?: 0
          val brandCount = brandList.size

          var selected = 0
          // With more than one page, the first and last pager positions are treated as wrap-around
          // ends. For example, with itemCount 5 and three brands, position 0 maps to tab 2,
          // position 4 to tab 0 and position 2 to tab 1.
          if (itemCount > 1) {
            selected = when (currentPosition) {
              0 -> brandCount - 1
              itemCount - 1 -> 0
              else -> currentPosition - 1
            }

            setSelectedTab(selected)
          } else {
            // A single page or an empty pager maps the position straight through.
            setSelectedTab(currentPosition)
          }
        }

        selectCurrentTab()
      }
    })
  }

  /**
   * Get ModuleProcess
   */
  private fun getModuleProcess(): RecommendedBrandModuleProcessManager? {
    // Returns null if no process of this class is registered for the type, and then no observers
    // are added or removed.
    return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECOMMENDED_BRAND) as? RecommendedBrandModuleProcessManager
  }

  /**
   * module attached
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // 모듈 프로세스에서 모듈의 상태를 판단하기위해 모듈의 현재 상태를 업데이트 한다.
    val params = HashMap<String, Any?>()
    // model is read here, so setData must come first or dpModuleTpCd is null.
    params.put("dpModuleTpCd", (model?.moduleApiTuple as BrandBaseModel.ModuleApiTuple?)?.dpModuleTpCd)
    params.put("isEmp", LoginSharedPreference.isStaff(context))
    params.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(context))

    ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECOMMENDED_BRAND, mHomeTabId, params as HashMap<String, Any>)

    // 모듈에 필요한 프로세스인 모듈별 프로세스에 observer 를 추가한다.
    getModuleProcess()?.let { process ->
      process.personalBrandList.observeForever(personalBrandListObserver)
      // observeForever is not tied to a lifecycle, so onDetachedFromWindow has to remove both
      // observers to stop updates to a detached view.
      process.showLoadingView.observeForever(loadingViewObserver)
    }
  }

  // LiveData Observer : 개인회 추천 브랜드 데이터 정보 업데이트
  private val personalBrandListObserver = Observer<List<PersonalRepBrandInfo>?> { list ->
    if (CommonUtil.isNullOrZeroSizeForList(list)) {
      // An empty or missing list hides the content and both blanks instead of showing an empty
      // pager.
      showModuleLayout(false)
    } else {
      showModuleLayout(true)
      setTopBlankModel(TopBlankModel(model?.moduleApiTuple as BrandBaseModel.ModuleApiTuple?))

      setTitle() // 타이틀 영역 업데이트

      // The title and blanks are refreshed on every emission. Tabs and pages are rebuilt only when
      // the content changed, so a repeated identical list does not reset the current tab.
      if (!isDataSame(list!!)) {
        parseData(list) // 파싱 및 업데이트
      }

      setBottomBlankModel(BottomBlankModel(model?.moduleApiTuple as BrandBaseModel.ModuleApiTuple?))
    }
  }

  // LiveData Observer : ProgressBar 보여줄 것인지 업데이트
  private val loadingViewObserver = Observer<Boolean> { isShow ->
    isShow?.let {
      showProgressBar(it)
    }
  }

  //기존 리스트와 새로운 리스트가 변경이 되었는지 체크
  private fun isDataSame(rankList: List<PersonalRepBrandInfo>?): Boolean {
    // While nothing is held, every list counts as new, so the first non-empty emission is always
    // parsed.
    if (CommonUtil.isNullOrZeroSizeForList(brandList)) {
      return false
    }

    if (rankList == null || brandList.size != rankList.size) {
      return false
    }

    // forEachIndexed is inline, so each return false below exits isDataSame itself rather than
    // moving on to the next brand.
    brandList.forEachIndexed { index, data ->
      val newData = rankList[index]

      if (

        data.repBrandCd != newData.repBrandCd ||
          data.repBrandNm != newData.repBrandNm ||
          data.brandLinkUrl != newData.brandLinkUrl
      ) {
        return false
      }

      // A held brand with no items counts as changed, so such lists are parsed again on every
      // emission.
      if (CommonUtil.isNullOrZeroSizeForList(data.itemList)) {
        return false
      }

      val oldBrandList = data.itemList ?: return false
      val newBrandList = newData.itemList ?: return false

      if (oldBrandList.size != newBrandList.size) {
        return false
      }

      // Items are compared only by mocd name, item name and customer price. A change in any other
      // field does not trigger a rebuild.
      oldBrandList.forEachIndexed { pos, brandData->
        val newBrandRank = newBrandList[pos]

        if (brandData.mocdItemInfo?.moCdInfo?.moCdNm != newBrandRank.mocdItemInfo?.moCdInfo?.moCdNm) {
          return false
        }

        if (brandData.itemPriceInfo?.itemName != newBrandRank.itemPriceInfo?.itemName) {
          return false
        }

        if (brandData.itemPriceInfo?.customerPrice != newBrandRank.itemPriceInfo?.customerPrice) {
          return false
        }
      }
    }

    return true
  }

  // regist selected sorting tab item
  private fun parseData(brandList: List<PersonalRepBrandInfo>?) {
    if (brandList == null) return

    // Stamps each incoming brand with its index. These are the emitted objects themselves, so the
    // positions are written onto them.
    brandList.forEachIndexed { pos, data ->
      data.brandTabPosition = pos
    }

    // The parameter shadows the field, so this.brandList names the held list, which is cleared and
    // refilled in place.
    this.brandList.clear()
    this.brandList.addAll(brandList)

    // 정렬 뷰 추가
    val sortingTabList = brandList.map { SortingTabInfo(it.repBrandCd, it.repBrandNm) }
    val tabInitPosition = model?.selectedInitPosition ?: 0

    (binding.sortingTabList.adapter as? SortingTabAdapter)?.setData(sortingTabList, tabInitPosition) { index, data ->
      setViewPagerCurrentItem(index, false)
      // A tab click jumps the pager without animation and logs the tab with a 1-based index, so
      // index 0 is logged as "1".
      logGa.sendCategoryTab(
        model?.moduleApiTuple,
        mHomeTabId,
        (index + 1).toString(),
        null,
        String.format("탭|%s", data?.tabName),
        null
      )
    }

    // The tab adapter receives its data first, because setSelectedTab reads its item count to
    // decide on smooth scrolling.
    setSelectedTab(tabInitPosition) // 탭 선택 설정

    binding.pagerIndicator.run {
      initNavigator(sortingTabList.size)
    }

    (binding.pager.adapter as? DMBR02BrandProductAdapter)?.setData(model, mHomeTabId, this.brandList)
    // Runs last, after the pager adapter has the new list and brandList holds the new count that
    // the offset depends on.
    setViewPagerCurrentItem(tabInitPosition, false)
  }

  private fun setSelectedTab(position: Int) {
    var selectedPosition = position

    val originalRange = productAdapter.getOriginalItemRange()

    // offsetItemLimit is subtracted only when productAdapter has more than one item and the
    // position lies inside its original item range.
    if (productAdapter.itemCount > 1 && selectedPosition >= originalRange[0] && selectedPosition <= originalRange[1]) {
      selectedPosition -= productAdapter.offsetItemLimit
    }

    selectedTabPosition = selectedPosition

    (binding.sortingTabList.adapter as? SortingTabAdapter)?.setSelectedPosition(selectedPosition)

    val tabItemCount = binding.sortingTabList.adapter?.itemCount ?: 0

    if (tabItemCount > 0) {
      // Only interior tabs scroll smoothly. With four tabs, positions 1 and 2 animate, while 0 and
      // 3 jump.
      val isSelectSmooth = selectedPosition > 0 && selectedPosition < tabItemCount - 1

      headerHelper.selectSortingItem(selectedPosition, isSelectSmooth)
    }

    // Set Page Indicator
    binding.pagerIndicator.setNavigator(selectedPosition)
  }

  // 유저 정보에 따른 타이틀 정보 업데이트
  private fun setTitle() {
    var userName: String? = if (LoginSharedPreference.isLogin(context)) {
      LoginSharedPreference.getUserName(context)
    } else {
      null
    }

    // Logged-out users, and logged-in users with an empty name, are addressed with the generic
    // customer string.
    if (userName.isNullOrEmpty()) {
      userName = context.resources.getString(R.string.customer)
    }

    binding.subtitleView.text = String.format(
      context.resources.getString(R.string.brand_title_for_user),
      userName
    )
  }

  private fun setViewPagerCurrentItem(selectedTabPosition: Int, smoothScroll: Boolean) {
    val brandCount = brandList.size
    var selectedTab = selectedTabPosition

    // With more than one brand, the page index is the tab index plus offsetItemLimit; for example,
    // tab 2 with an offset of 1 becomes page 3. A single brand is used unchanged.
    if (brandCount > 1) {
      selectedTab += productAdapter.offsetItemLimit
    }

    binding.pager.setCurrentItem(selectedTab, smoothScroll)
  }

  // 로딩뷰 보여줄 것인지 유무
  private fun showProgressBar(isShow: Boolean) {
    val loadingView = binding.loadingView

    if (isShow) {
      loadingView.requestLayout()
      loadingView.setMessage(loadingView.context.resources.getString(R.string.mrec_loading_message))
      loadingView.visibility = View.VISIBLE
      loadingView.bringToFront() // 숨길 전체 모듈보다 앞에 두도록
      loadingView.showProgressbar()
    } else {
      loadingView.visibility = View.GONE
      loadingView.hideProgressbar()
    }
  }

  private fun showModuleLayout(isShow: Boolean) {
    if (isShow) {
      binding.contentLayout.visibility = View.VISIBLE
      // The blank spacers follow the content's visibility.
      showBlank()
    } else {
      binding.contentLayout.visibility = View.GONE
      hideBlank()
    }
  }

  /**
   * On Click Info
   */
  fun onClickInfo() {
    // 정보위치 설치
    val location = IntArray(2)
    binding.imageView.getLocationInWindow(location)
    val xPosition = location[0]
    // The window y-coordinate is reduced by the visible top navigation height before it is passed
    // to the popup.
    val yPosition = location[1] - CommonUtil.getCurrentVisibleTopNavigationHeight()

    val rankingInfoView: RankingInfoView = RankingInfoView(
      context,
      null,
      context.resources.getString(R.string.ranking_module_dm0061A_info)
    )
    rankingInfoView.setInfoXY(xPosition.toFloat(), yPosition.toFloat())
    // Closing removes the full-screen layer and returns accessibility focus to the info icon.
    rankingInfoView.setListener(object : RankingInfoView.RankingInfoViewListener {
      override fun onClickClose() {
        ((context as? BaseActivity)?.removeFullLayer())
        binding.imageView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) // 접근성 스크린구현 - 포커스이전
      }
    })
    ((context as? BaseActivity)?.addFullLayer(rankingInfoView))
    // 커스텀뷰 내부의 공통레이아웃으로만 접근성포커스 이동
    rankingInfoView.setFocus()

    // GA 작업 - 정보 클릭
    logGa.sendClickInfoButton(model?.moduleApiTuple, mHomeTabId)
  }

  /**
   * module Detached
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // Unregisters from the module process before the observers are dropped.
    ModuleProcessManager.getInstance()
      .onDetached(ModuleProcessType.RECOMMENDED_BRAND, mHomeTabId)

    getModuleProcess()?.let {
      // Each observer is removed only while the LiveData reports active observers, and observers
      // added with observeForever count as active.
      if (it.personalBrandList.hasActiveObservers()) it.personalBrandList.removeObserver(personalBrandListObserver)
      if (it.showLoadingView.hasActiveObservers()) it.showLoadingView.removeObserver(loadingViewObserver)
    }
  }

  /**
   * Module Data Setter
   */
  fun setData(model: DMBR02Model?, homeTabId: String?) {
    // Only stores the values. Tabs and pages are built later, when the process emits a brand list.
    this.model = model
    this.mHomeTabId = homeTabId

    //for EasterEgg
    DebugUtil.setEasterEgg((model?.moduleApiTuple as BrandBaseModel.ModuleApiTuple?)?.dpModuleTpCd, binding.titleView)
  }


  ///--------- StickySortingHeader interface method -------------

  override fun getHeaderHelper(): StickySortingHeaderHelper {
    return headerHelper
  }

  /**
   * There is no separate sticky copy of the tab list; the helper works on the in-module tab list
   * returned below.
   */
  override fun getStickyRecyclerView(): RecyclerView? {
    return null
  }

  override fun getOriginalRecyclerView(): RecyclerView? {
    return binding.sortingTabList
  }

  override fun getParentView(): View? {
    return parent as? View
  }

  override fun getSelectedPosition(): Int {
    return selectedTabPosition
  }

  /**
   * No-op, because tab content comes only from parseData.
   */
  override fun updateSortingTab() {
  }

  override fun setStickyHeader() {
  }

  override fun onScrolledFirstItemIndex(firstItqaemIndex: Int) {
  }

  // Companion

  companion object {
    /**
     * Simple class name, for use as a log tag.
     */
    val TAG = DMBR02Recommendation::class.java.simpleName
  }
}
