/*
 * Shows a row of category tabs for a ranked module on the home display, and inserts the ranking
 * content for the chosen tab as a separate module right after this one in the fragment's module
 * list. setData binds the entity and the fragment, builds the tabs and requests data if the entity
 * has not loaded yet. Tab clicks and anchor-position updates both go through clickCategory to
 * requestAPI. Each request takes an id from startNewRequest, and its removal and insertion steps
 * run through executeIfLatest with that id. Status changes are posted to a main-thread Handler,
 * and LiveData observers on the entity switch the loading header and the error view while the view
 * is attached.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CCategoryListEntity.RequestApiStatus
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.common.SortingTabRequestManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk10c.LogMRNK10C

import kotlinx.coroutines.launch

class MRNK10CTabModuleParts @JvmOverloads constructor(
    context: Context,
) : SortingTabModule(context) {

    /**
     * Created on the first status change. Every later status change clears all of its pending
     * posts, so a newer status cancels an older delayed one.
     */
    private var apiHandler : Handler? = null
    /**
     * Stays null until setData receives a HomeDisplayFragment, so most methods below return early
     * before then.
     */
    private var fragment: HomeDisplayFragment? = null
    /**
     * Replaced in setData only after observers are removed from the previous entity.
     */
    private var entity: MRNK10CCategoryListEntity? = null
    private var homeTabId: String? = null

    private val sortingTabRequestManager = SortingTabRequestManager()

    init {
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
        binding.sortingHeader.messageText.text = context.getString(R.string.common_loading_msg)
        // The retry button re-requests with whichever entity and selected category are current.
        binding.errorView.initView(null, onRefreshClick = {
            requestAPI()
        })
    }

    /**
     * Clicking the tab that is already selected does nothing. With a null entity, null never
     * equals the index, so it goes on, but requestAPI then returns at once.
     */
    private fun clickCategory(selectedIdx: Int, isUserClick: Boolean) {
        // 이미 선택된 탭이면 다시 요청하지 않음
        if(entity?.selectedPosition == selectedIdx) {
            return
        }
        val moduleBaseInfo = entity?.moduleBaseInfo
        val content = entity?.categoryRankList?.getOrNull(selectedIdx)
        val modulId = moduleBaseInfo?.modulId
        if(moduleBaseInfo != null && content != null && modulId != null) {
            // Records the choice by module id on the fragment, which setRankCategory queries again
            // through getCategoryPosition when the module is rebound.
            fragment?.updateCategoryMap(modulId, selectedIdx, content.srttbId)

            // Only real taps are logged. Anchor-driven selections pass false.
            if(isUserClick) {
                LogMRNK10C().clickSortingTab(
                    homeTabId,
                    moduleBaseInfo,
                    content,
                    selectedIdx,
                    false
                )
            }
        }
        // The position is stored even when base info or the category entry is missing, so the
        // request then uses whatever selectedCategory the entity yields.
        entity?.selectedPosition = selectedIdx
        requestAPI()
    }

    /**
     * Returns null without moduleBaseInfo, which makes requestApi stop before any status change.
     * Staff status counts only for a logged-in user. Preview and search-day values are kept only
     * when they are strings.
     */
    private fun createMRNK10CParam(entity: MRNK10CCategoryListEntity, searchDayParams : HashMap<String, Any>): MRNK10Parameter? {
        val userAgent = AppUtil.getUserAgent()
        val moduleBaseInfo = entity.moduleBaseInfo ?: return null
        val isStaff = if (LoginSharedPreference.isLogin(CJmallApplication.instance)) {
            LoginSharedPreference.isStaff(
                CJmallApplication.instance
            )
        } else {
            false
        }
        val selectedCategory = entity.selectedCategory
        val mgrpCtgIdList = selectedCategory?.mgrpCtgIdList
        val dataSource = entity.dataSource
        val tgtItemTpCd = entity.tgtItemTpCd
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)
        val homeTabId = homeTabId

        return MRNK10Parameter(
            userAgent,
            homeTabId,
            isEmployee = isStaff,
            moduleBaseInfo = moduleBaseInfo,
            homeTabId = this.homeTabId,
            tgtItemTpCd = tgtItemTpCd,
            srttbId = selectedCategory?.srttbId,
            mgrpCtgIdList = mgrpCtgIdList,
            employeeDiscountRate = employeeDiscountRate,
            preview = searchDayParams["preview"] as? String,
            searchDay = searchDayParams["searchDay"] as? String,
            srttbNm = selectedCategory?.srttbNm,
            dpSeq = selectedCategory?.dpSeq,
            dataSource = dataSource
        )
    }

    /**
     * Gives the header's own position in the fragment's module snapshot, or -1 when there is no
     * fragment list or the entity is not in it. For example, a header at 4 puts its item module at
     * 5.
     */
    private fun getMRNK10CCategoryIndex(entity: MRNK10CCategoryListEntity): Int {
        val tabModuleList = this.getTabModuleList() ?: return -1

        val currentIndex =  tabModuleList.indexOf(entity as? ModuleModel)
        if (currentIndex < 0) {
            return -1
        }
        return currentIndex
    }

    private fun getTabModuleList(): MutableList<ModuleModel>? {
        return fragment?.moduleListSnapshotData
    }

    /**
     * REQUEST shows the loading header, SUCCESS hides both the header and the error container, and
     * FAIL hides the header and shows the error. Other values change nothing.
     */
    private val requestApiStatusObserver = Observer<RequestApiStatus> {
        when (it) {
            RequestApiStatus.REQUEST -> {
                binding.sortingHeader.root.visibility = View.VISIBLE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            RequestApiStatus.SUCCESS -> {
                binding.sortingHeader.root.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            RequestApiStatus.FAIL -> {
                binding.sortingHeader.root.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(true)
            }
            else -> {

            }
        }
    }

    /**
     * Only positions above 0 are acted on. The update is posted to the tab view so it runs on a
     * later pass of the message queue.
     */
    private val tabAnchorPositionObserver = Observer<Int> {
        if(it > 0) {
            sortingTabView.post {
                updateAnchorSortingTab(it)
            }
        }
    }

    /**
     * The status observer is tied to the view tree's lifecycle owner. The anchor observer is
     * registered forever, so it stays until removeDataObserve runs on detach or rebind. With no
     * owner, neither is registered, and exceptions are only printed.
     */
    private fun registerDataObserver() {
        try {
            val owner: LifecycleOwner? = ViewTreeLifecycleOwner.get(this)
            if(owner != null) {
                entity?.requestApiStatusLiveData?.observe(owner, requestApiStatusObserver)
                entity?.anchorPositionLiveData?.observeForever(tabAnchorPositionObserver)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeDataObserve() {
        entity?.requestApiStatusLiveData?.removeObserver(requestApiStatusObserver)
        entity?.anchorPositionLiveData?.removeObserver(tabAnchorPositionObserver)
    }

    /**
     * Removes just the slot after the header, and only when that slot holds ranking content, so an
     * unrelated neighbouring module stays.
     */
    internal fun removeRankItemModule(entity: MRNK10CCategoryListEntity) {
        val currentIndex = getMRNK10CCategoryIndex(entity)
        if(currentIndex == -1) {
            return
        }
        fragment?.let { fragment ->
            val model = fragment.moduleListSnapshotData?.getOrNull(currentIndex + 1)
            // 다음 위치의 모듈이 MRNK10 아이템 모듈인 경우에만 제거
            if (model is MRNK10ContentEntity) {
                fragment.removeModule(currentIndex + 1, 1, entity.moduleBaseInfo?.modulId)
            }
        }
    }

    fun requestApi(entity: MRNK10CCategoryListEntity, searchDayParams : HashMap<String, Any>) {
        val fragment = fragment ?: return
        fragment.lifecycleScope.launch {
            // 1. 현재 요청에 대한 고유 ID를 생성
            val currentRequestId = sortingTabRequestManager.startNewRequest()
            // 기존 아이템 모듈 제거
            var requestStartedOnce = false
            // Runs once the REQUEST status post fires. It clears the old item module and notes
            // that it did so.
            val handleRequestStart = {
                fragment.lifecycleScope.launch {
                    sortingTabRequestManager.executeIfLatest(currentRequestId) {
                        removeRankItemModule(entity)
                        requestStartedOnce = true
                    }
                }
                Unit
            }
            val param = createMRNK10CParam(entity, searchDayParams)
            if(param == null) {
                return@launch
            }
            // REQUEST is posted after 50 ms. If the response's status is set first, that post is
            // cancelled together with handleRequestStart.
            setRequestApiStatus(
                entity,
                RequestApiStatus.REQUEST,
                50,
                handleRequestStart
            )
            fragment.requestApi(AsyncApiCode.MRNK10C, param) { payload ->
                val mrnk10ContentEntity = payload as? MRNK10ContentEntity

                fragment.lifecycleScope.launch{
                    sortingTabRequestManager.executeIfLatest(currentRequestId) {
                        // Covers the cancelled case above. For example, a response at 20 ms clears
                        // the pending 50 ms post, so the old item module is removed here instead.
                        if(!requestStartedOnce) {
                            removeRankItemModule(entity)
                        }
                        // Set even on failure, so setData does not request again by itself. The
                        // error view's refresh can still retry.
                        entity.isAPILoad = true
                        if(
                            !mrnk10ContentEntity?.rankList.isNullOrEmpty()
                        ) {
                            setRequestApiStatus(entity, RequestApiStatus.SUCCESS, 0)
                            setItemModule(entity, mrnk10ContentEntity)
                        } else {
                            setRequestApiStatus(entity, RequestApiStatus.FAIL, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts a one-element list holding the content right after the header. It skips null
     * content, a null or empty rank list, or a header that is not found.
     */
    internal fun setItemModule(entity: MRNK10CCategoryListEntity, item: MRNK10ContentEntity?) {
        if(item == null) {
            return
        }
        val list = arrayListOf<ModuleModel>().apply {
            add(item)
        }
        val rankList = item.rankList
        if(rankList == null) {
            return
        }
        if (rankList.isEmpty()) {
            return
        }
        val index = getMRNK10CCategoryIndex(entity)
        if(index == -1) {
            return
        }
        fragment?.insertModule(index + 1, list, entity.moduleBaseInfo?.modulId)
    }

    private fun setRankCategory(rankData: MRNK10CCategoryListEntity) {
        val list = rankData.categoryRankList
        if(list != null) {
            val dataList = list.map {
                val srttbNm = it.srttbNm
                val srttbId = it.srttbId
                SortingTabInfo(srttbId, srttbNm)
            }

            // Without a module id or a stored position, the first tab is selected.
            val position = rankData.moduleBaseInfo?.modulId?.toInt()?.let { fragment?.getCategoryPosition(it) } ?: 0
            val selectedCategoryId = rankData.moduleBaseInfo?.modulId?.toInt()?.let { fragment?.getSelectedCategoryId(it) }

            // The callback ignores the category id and treats every callback as a user click.
            initData(dataList, position) { position, ctgId ->
                clickCategory(position, true)
            }
            rankData.moduleBaseInfo?.modulId?.toInt()?.let { fragment?.updateCategoryMap(it, position, selectedCategoryId) }

            // A single category hides the tab row. For example, a 1-item list gives GONE and a
            // 3-item list gives VISIBLE.
            sortingTabView.visibility = if(dataList.size > 1) View.VISIBLE else View.GONE
        }
    }

    fun setData(data: MRNK10CCategoryListEntity?, fragment: Fragment, hometabId : String?) {
        // A fragment of another type is ignored before anything is stored. A null data value still
        // updates the fragment and the tab id.
        val homeDisplayFragment = fragment as? HomeDisplayFragment ?: return
        this.fragment = homeDisplayFragment
        this.homeTabId = hometabId
        data ?: return
        // Must come before replacing the entity. Otherwise the previous entity keeps its forever
        // observer.
        removeDataObserve()
        entity = data
        // When the view is detached, onAttachedToWindow registers the observers later.
        if(isAttachedToWindow) {
            registerDataObserver()
        }
        homeDisplayFragment.lifecycleScope.launch {
            sortingTabRequestManager.reset()
        }
        setRankCategory(data)

        // A rebind with an entity that is already loaded reuses the inserted content and sends no
        // new request.
        if(!data.isAPILoad) {
            requestAPI()
        }
    }

    /**
     * Selects and centres the tab, requests it without logging, then clears the anchor through
     * initAnchorPosition.
     */
    private fun updateAnchorSortingTab(position: Int) {
        scrollToCenter(position, false)
        sortingTabAdapter.setSelectedPosition(position)
        clickCategory(position, false)
        entity?.initAnchorPosition()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerDataObserver()
    }

    /**
     * Paired with onAttachedToWindow so the forever-registered anchor observer is dropped while
     * the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeDataObserve()
    }

    override fun onDetectedMoveX() {
        super.onDetectedMoveX()
        entity?.moduleBaseInfo?.let { moduleBaseInfo ->
            LogMRNK10C().swipeTab(homeTabId, moduleBaseInfo, false)
        }
    }

    private fun requestAPI() {
        val entity = entity ?: return
        // Search-day and preview values are read fresh from DebugUtil on every request.
        val searchDayParams = DebugUtil.setSearchDayParams(context)
        requestApi(entity, searchDayParams)
    }

    /**
     * Stores the status at once, but fetchRequestApiStatus and the optional callback run only
     * after the delay, and only if no later status clears them first.
     */
    private fun setRequestApiStatus(entity: MRNK10CCategoryListEntity, status: RequestApiStatus, delay: Long, request: (() -> Unit)? = null) {
        entity.requestApiStatus = status
        if(apiHandler == null) {
            apiHandler = Handler(Looper.getMainLooper())
        } else {
            apiHandler?.removeCallbacksAndMessages(null)
        }
        apiHandler?.postDelayed({
            entity.fetchRequestApiStatus()
            request?.invoke()
        }, delay)
    }
}
