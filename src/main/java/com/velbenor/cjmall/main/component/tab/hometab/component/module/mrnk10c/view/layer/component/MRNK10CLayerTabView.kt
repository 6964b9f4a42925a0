/*
 * Shows a horizontal strip of ranking-category tabs inside a layer dialog, fetches rank products
 * for the selected category through that dialog, and switches between a loading header and an
 * error view to match the request status. setData stores the shared entity and dialog, builds the
 * tabs, and starts a request if the entity has not loaded yet. Tab taps, the error-view retry and
 * setData all lead to requestApi. requestApi clears the dialog's list, sets the status to REQUEST,
 * then sets SUCCESS or FAIL from the response. Each status is written to the entity at once, and
 * fetchRequestApiStatus runs later on one main-thread handler. While attached, the view observes
 * the entity's status LiveData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.layer.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SortingTabBinding7 as SortingTabBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CCategoryListEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.layer.MRNK10CLayerDialog
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk10c.LogMRNK10C

/**
 *
 * 홈 > 랭킹 > 다른 카테고리 레이어 (MRNK10C)
 */
class MRNK10CLayerTabView : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    private val sortingTabAdapter = SortingTabAdapter()
    private val binding: SortingTabBinding
    /**
     * Only setData assigns this. requestApi returns early while it is null, so no request can be
     * made before setData has supplied a dialog.
     */
    private var dialog: MRNK10CLayerDialog? = null
    /**
     * createMRNK10CParam reads this field, not the homeTabId argument of requestApi, for both
     * homeTabId and apiGroupId.
     */
    private var homeTabId: String? = null
    /**
     * Created on first use. It is shared by every status change, so each new status cancels
     * whatever fetch is still pending.
     */
    private var apiHandler: Handler? = null
    /**
     * Holds the selected position, the status LiveData and the module info. The tab click handler
     * and requestAPI both read and change it.
     */
    private var entity:MRNK10CCategoryListEntity? = null

    constructor(context: Context) : super(context) {
        // The view is inflated without a parent, so the XML's layout_* attributes are dropped.
        // MATCH_PARENT params are therefore set by hand before addView.
        val view = LayoutInflater.from(context).inflate(R.layout.module_sorting_tab, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        binding = SortingTabBinding.bind(view)
        addView(view)

        with (binding.sortingTabs) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = sortingTabAdapter
            // Horizontal drags on the tab row call onDetectedMoveX, which logs the swipe.
            setOnDetectedMoveListener(this@MRNK10CLayerTabView)
        }

        this.setSortingType(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)
        binding.sortingHeader.messageText.text = context.getString(R.string.common_loading_msg)
        // Retry goes through requestAPI, which uses the stored entity and homeTabId. Before
        // setData it does nothing.
        binding.errorView.initView(
            null,
            {
                requestAPI()
            }
        )
    }

    /**
     * Repeats the one-argument constructor step for step. A change to the setup must be made in
     * both.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.module_sorting_tab, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        binding = SortingTabBinding.bind(view)
        addView(view)
        with (binding.sortingTabs) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = sortingTabAdapter
            setOnDetectedMoveListener(this@MRNK10CLayerTabView)
        }

        this.setSortingType(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)
        binding.sortingHeader.messageText.text = context.getString(R.string.common_loading_msg)
        binding.errorView.initView(
            null,
            {
                requestAPI()
            }
        )
    }

    /**
     * 랭킹 데이터를 set하여 상품리스트 보이게하기
     * @param content
     */
    private fun setRankData(entity: MRNK10CCategoryListEntity,content: MRNK10ContentEntity?, homeTabId: String?) {
        // Returns when the content or its rankList is null. The dialog keeps the list it had,
        // which requestApi has already cleared.
        if (content?.rankList == null) {
            return
        }
        val listingList: ArrayList<HorizontalListingProductEntity> = arrayListOf()

        // The position is zero-based, so categoryFrontDpSeq is one-based: position 2 gives "3".
        // The click-log lambdas capture this value, so a later tab change does not alter the
        // position logged for these products.
        val selectedPosition = entity.selectedPosition
        content.rankList?.forEachIndexed { index, rankItemEntity ->
            listingList.add(
                HorizontalListingProductEntity(
                    itemInfo = rankItemEntity.itemInfo,
                    categoryId = content.srttbId,
                    categoryName = content.srttbNm,
                    categoryFrontDpSeq = (selectedPosition + 1).toString(),
                    baseInfoEntity = content.moduleBaseInfo,
                    clickCallBack = { LogMRNK10C().clickProduct(homeTabId, content, rankItemEntity.itemInfo, selectedPosition, index, true) }
                )
            )
        }

        // Only a non-empty list is pushed. On the requestApi path this always holds, because
        // setRankData is called only after that same check.
        if (content.rankList?.isNotEmpty() == true) {
            dialog?.setRankData(listingList)
        }
    }

    /**
     * MRNK10C API 호출 파라미터 생성
     *
     * @return 생성된 파라미터, 모듈 정보가 없으면 null
     */
    private fun createMRNK10CParam(entity: MRNK10CCategoryListEntity, searchDayParams: HashMap<String, Any>): MRNK10Parameter? {
        // The value is force-unwrapped when the parameter is built, so a null user agent throws
        // there.
        val userAgent = AppUtil.getUserAgent()
        val moduleBaseInfo = entity.moduleBaseInfo

        // With no module info the method returns null. requestApi then returns before it clears
        // data or changes the status.
        if (moduleBaseInfo == null) {
            return null
        }

        val isLogin: Boolean = LoginSharedPreference.isLogin(CJmallApplication.getInstance())
        // A logged-out user is never treated as staff.
        val isStaff: Boolean =
            if (isLogin) LoginSharedPreference.isStaff(CJmallApplication.getInstance()) else false

        // srttbId, srttbNm, dpSeq and mgrpCtgIdList all come from the selected category, and all
        // are null when it is null.
        val categoryInfo = entity.selectedCategory
        val categoryList = categoryInfo?.mgrpCtgIdList

        val dataSource = entity.dataSource
        val tgtItemTpCd = entity.tgtItemTpCd
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)
        val mrnk10cParameter = MRNK10Parameter(
            userAgent = userAgent!!,
            homeTabId = homeTabId,
            isEmployee = isStaff,
            moduleBaseInfo = moduleBaseInfo,
            apiGroupId = homeTabId,
            tgtItemTpCd = tgtItemTpCd,
            srttbId = categoryInfo?.srttbId,
            dispCnt = entity.dispCnt,
            mgrpCtgIdList = categoryList,
            employeeDiscountRate = employeeDiscountRate,
            preview = searchDayParams["preview"] as? String,
            searchDay = searchDayParams["searchDay"] as? String,
            srttbNm = categoryInfo?.srttbNm,
            dpSeq = categoryInfo?.dpSeq,
            dataSource = dataSource
        )
        return mrnk10cParameter
    }

    /**
     * MRNK10C API 호출
     */
    fun requestApi(entity: MRNK10CCategoryListEntity, searchDayParams: HashMap<String, Any>, homeTabId: String?) {
        val dialog = this.dialog ?: return

        val parameter = createMRNK10CParam(entity, searchDayParams) ?: return
        // Order matters. Old products are cleared, then REQUEST is set with a 50 ms delay. If the
        // response arrives within 50 ms, the SUCCESS or FAIL call cancels the pending REQUEST
        // fetch, so the loading header is never published.
        removeRankDataList()
        setRequestApiStatus(entity, MRNK10CCategoryListEntity.RequestApiStatus.REQUEST, 50L) {}
        dialog.requestApi(parameter) {
            val rankData = it as? MRNK10ContentEntity
            // The entity is marked as loaded after any response, even a failed one, so setData
            // will not request again by itself. Only a retry or a tab change requests again.
            entity.isAPILoad = true

            // A response that is not an MRNK10ContentEntity, or has an empty or null rankList,
            // counts as FAIL.
            if (rankData?.rankList?.isNotEmpty() == true) {
                setRequestApiStatus(entity, MRNK10CCategoryListEntity.RequestApiStatus.SUCCESS, 0L)
                this@MRNK10CLayerTabView.setRankData(entity, rankData, homeTabId)
            } else {
                setRequestApiStatus(entity, MRNK10CCategoryListEntity.RequestApiStatus.FAIL, 0L)
            }
        }
    }

    /**
    * 데이터 옵저버 등록
    */
    private fun registerDataObserver() {

        try {
            // Observation needs a lifecycle owner from the view tree. Without one, nothing is
            // registered. Any exception is printed and swallowed.
            val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return

            // Only the entity held at attach time is observed. An entity given by setData after
            // attach is observed only from the next attach.
            this.entity?.requestApiStatusLiveData?.observe(lifecycleOwner, requestApiStatusObserver)
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
    * 옵저버 삭제
    */
    private fun removeDataObserve() {
        this.entity?.requestApiStatusLiveData?.removeObserver(requestApiStatusObserver)
    }

    private fun removeRankDataList() {
        this.dialog?.clearRankData()
    }

    /**
     * API 호출 동작 변경 (MRNK10C 내부)
     */
    private fun setRequestApiStatus(entity:MRNK10CCategoryListEntity, status: MRNK10CCategoryListEntity.RequestApiStatus, apiWaitTime: Long, fetchRequestStatus: (() -> Unit)? = null) {
        if (apiHandler == null) {
            apiHandler = Handler(Looper.getMainLooper())
        } else {
            // Clears all pending posts, so only the most recent status gets fetched.
            apiHandler?.removeCallbacksAndMessages(null)
        }

        // The status field changes at once. fetchRequestApiStatus and the optional callback run
        // after apiWaitTime on the main looper.
        entity.requestApiStatus = status

        apiHandler?.postDelayed({
            entity.fetchRequestApiStatus()

            fetchRequestStatus?.invoke()
        }, apiWaitTime)
    }

    /**
     * API 호출 (MRNK10C 내부)
     */
    internal fun requestAPI() {
        if (this.entity != null) {
            val originEntity = this.entity ?: return
            // Search-day parameters come from DebugUtil on every call, not from stored state.
            val param = DebugUtil.setSearchDayParams(context)
            requestApi(originEntity, param, homeTabId)
        }
    }

    private val requestApiStatusObserver: Observer<MRNK10CCategoryListEntity.RequestApiStatus> = Observer {
        // REQUEST shows the loading header and hides the error. SUCCESS hides both. FAIL hides the
        // header and shows the error. Any other value leaves the views as they are.
        when (it) {
            MRNK10CCategoryListEntity.RequestApiStatus.REQUEST -> {
                binding.sortingHeader.root.visibility = VISIBLE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }

            MRNK10CCategoryListEntity.RequestApiStatus.SUCCESS -> {
                binding.sortingHeader.root.visibility = GONE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }

            MRNK10CCategoryListEntity.RequestApiStatus.FAIL -> {
                binding.sortingHeader.root.visibility = GONE
                binding.errorView.setVisibilityOfErrorContainer(true)
            }

            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Paired with removeDataObserve on detach, so the observer lives only while the view is in
        // a window.
        registerDataObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeDataObserve()
    }

    override fun onDetectedMoveX() {
        // Swipes are logged only when the entity has module info.
        val moduleBaseInfo = this.entity?.moduleBaseInfo ?: return
        LogMRNK10C().swipeTab(homeTabId, moduleBaseInfo, true)
    }

    fun initData(
        dataList: List<SortingTabInfo>,
        selectedPosition: Int,
        itemClickListener: (Int, SortingTabInfo?) -> Unit
    ) {
        // The adapter's highlight moves before the caller's listener runs, so the listener sees
        // the tapped tab already selected.
        sortingTabAdapter.setData(dataList, selectedPosition) { position, info ->
            sortingTabAdapter.setSelectedPosition(position)
            itemClickListener.invoke(position, info)
        }

        // Centers the initially selected tab without animation.
        scrollToCenter(selectedPosition, false)
    }

    /**
     * 지정된 position의 카테고리를 탭의 center로 이동시키는 함수
     * @param position
     * @param smoothScroll - true : 부드럽게 이동, false : 즉시 이동
     */
    fun scrollToCenter(position: Int, smoothScroll: Boolean) {
        binding.sortingTabs.scrollToCenter(position, smoothScroll)
    }

    fun setSortingType(sortingType: SortingTabRecyclerView.SortingType) {
        binding.sortingTabs.sortingType = sortingType
    }

    fun setData(_data: MRNK10CCategoryListEntity?, hometabId: String?, dialog: MRNK10CLayerDialog?) {
        // homeTabId is updated even for null data. A null entity leaves the previous entity and
        // dialog in place.
        this.homeTabId = hometabId
        if (_data == null) {
            return
        }
        this.entity = _data
        this.dialog = dialog
        // The tabs are built before any request, so selectedPosition is already shown when status
        // updates arrive.
        this@MRNK10CLayerTabView.setRankCategory(entity!!)

        // An already-loaded entity is rebound without a request. What the dialog shows stays as it
        // was.
        if (this.entity?.isAPILoad == false) {
            requestAPI()
        }
    }
    /**
     * 랭킹 카테고리 등록
     *
     * @param rankData
     */
    private fun setRankCategory(rankData: MRNK10CCategoryListEntity) {
        // If there is no category list, the adapter and the tab row's visibility are left as they
        // were.
        rankData.categoryRankList?.let { rankList ->
            val list = rankList.map {
                SortingTabInfo(
                    tabId = it.srttbId,
                    tabName = it.srttbNm
                )
            }

            // 탭아이템 initData
            initData(list, rankData.selectedPosition) { position, _ ->
                if (this.entity?.selectedPosition != position) {
                    // Runs only when the tapped tab differs from the stored selection, so tapping
                    // the current tab does nothing. Logging also needs module info, a category at
                    // that position and a modulId.
                    val moduleBaseInfo = this.entity?.moduleBaseInfo
                    val sortingInfo = this.entity?.categoryRankList?.getOrNull(position)
                    val modulId: Int? = moduleBaseInfo?.modulId

                    if (moduleBaseInfo != null && sortingInfo != null && modulId != null) {
                        LogMRNK10C().clickSortingTab(
                            homeTabId,
                            moduleBaseInfo,
                            sortingInfo,
                            position,
                            true
                        )
                    }

                    // The new position is stored before requestAPI, because the request and
                    // setRankData read the selection from the entity.
                    this.entity?.selectedPosition = position
                    requestAPI()
                }
            }
            // case1) tab item 없음 : GONE (보여주면 안됨)
            // case2) tab item 있음 && tab item 개수가 2개 이상 : VISIBLE
            // case3) tab item 있음 && tab item 개수가 1개 : GONE
            binding.sortingTabs.visibility =
                if (list.size <= 1) GONE else VISIBLE
        }
    }
}
