/*
 * Base view for a sorting-tab module that builds its tab strip from the first content entry of the
 * entity and swaps the product rows shown after it in the home list when a tab is chosen. A chosen
 * tab reuses the items already cached on that tab, or requests them through the
 * HomeDisplayFragment API. The old rows are removed from the fragment's module list and the new
 * ones are inserted. The selected index lives in the entity's LiveData, which is observed only
 * while the view is attached. fetchSeq and a shared main-looper handler settle overlapping
 * requests, and setData must run first because entity and mainFragment start as null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.R
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07ASortingContent
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.msrt07.LogMSRT07A

/**
 * MSRT07A 정렬 탭 모듈의 기본 뷰
 */
abstract class MSRT07ABaseSortingModuleParts(
    context: Context

) : SortingTabModule(context) {

    /**
     * Holds the tab data, the selected index and the request status; null until setData is called.
     */
    protected var entity: MSRT07AEntity? = null
    private var mainFragment: MainFragment? = null
    private var homeTabId: String? = null

    private var logGA: LogMSRT07A? = null

    /**
     * Top offset in pixels passed to scrollToPositionWithOffset when the list scrolls back to this
     * module.
     */
    protected val modulePaddingTop: Float = context.resources.getDimension(R.dimen.size_12dp)

    /**
     * One handler serves every setRequestApiStatus call, so each call can cancel the callback the
     * previous call left pending.
     */
    private val requestApiStatusHandler = Handler(Looper.getMainLooper())

    /**
     * Bumped on each fetch, and a response whose captured value no longer matches is dropped. For
     * example, tab 1 sets this to 1 and tab 2 sets it to 2 before tab 1 replies, so tab 1's reply
     * (seq 1) is ignored.
     */
    private var fetchSeq = 0

    // 선택된 PositionLiveData 에 대한 관찰
    private val sortingIndexObserver = Observer<Int> { index ->
        sortingTabAdapter.setSelectedPosition(index)
        scrollToCenter(index, false)
    }

    init {
        // Set before any data arrives; the text-only tabs built for a non-"I" type rely on this
        // type.
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)

        sortingTabView.setHasFixedSize(false)
    }

    private fun setSortingTab() {
        // Only the first content entry is read, so a null or empty contentList gives a null type,
        // a null list and no tabs.
        val tpCd = (entity?.contentList?.firstOrNull() as MSRT07AContentEntity?)?.srttbTpCd

        val list = (entity?.contentList?.firstOrNull() as MSRT07AContentEntity?)?.srttbList
        val tabInfoList = convertSortingTabInfo(tpCd, list)
        // The initial highlight comes from the entity's stored selection, or 0 without an entity.
        initData(tabInfoList, entity?.getSelectedPosition() ?: 0) { position, _ ->
            onClickedTab(position)
        }
    }

    /**
     * Fetches items for the entity's current selection and does nothing before setData.
     */
    protected fun handleItemListAndFetch() {
        entity?.let {
            handleItemListAndFetch(it.getSelectedPosition())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // No observation happens when the view tree has no lifecycle owner; the observer is
        // removed again on detach, so a reattach does not register it twice.
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            entity?.selectedIndexLiveData?.observe(lifecycleOwner, sortingIndexObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        entity?.selectedIndexLiveData?.removeObserver(sortingIndexObserver)
    }

    open fun setData(entity: MSRT07AEntity?, homeTabId: String?, mainFragment: MainFragment?) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.mainFragment = mainFragment

        // The logger is rebuilt on each setData call, so later tab-click events carry the new
        // module info and tab id.
        logGA = LogMSRT07A(entity?.moduleBaseInfo, homeTabId)

        setSortingTab()
    }

    //서브 정렬 탭 정보 convert
    private fun convertSortingTabInfo(
        sortingTabInfo: String?,
        list: List<MSRT07ASortingContent>?
    ): List<SortingTabInfo> {
        // Keeps the server order; a null list yields an empty tab list. Type "I" uses the same
        // image URL for the selected and unselected icon, or "" when the URL is missing.
        return mutableListOf<SortingTabInfo>().apply {
            list?.forEach {
                val tabInfo =
                    if (sortingTabInfo == "I") { // 이미지
                        SortingTabInfo(
                            tabId = it.srttbId,
                            tabName = it.srttbNm,
                            tabUnselectedIconUrl = it.srttbImgUrlAddr ?:"",
                            tabSelectedIconUrl = it.srttbImgUrlAddr ?:""
                        )
                    } else { // 텍스트 : SortingType.TYPE01
                        SortingTabInfo(
                            tabId = it.srttbId,
                            tabName = it.srttbNm
                        )
                    }

                add(tabInfo)
            }
        }
    }

    private fun onClickedTab(position: Int) {
        // The list scrolls to the module even when the already-selected tab is tapped again.
        moveFirstModulePosition()

        // 선택된 탭이 중복 호출 될 경우를 방어
        if (entity?.let { position == it.getSelectedPosition() } == true) {
            return
        }

        // Items are fetched before the index changes; the index update is posted, so it runs after
        // the current message, and the observer then moves the highlight.
        handleItemListAndFetch(position)

        // item 갱신 로직이 호출되고, selectPosition 값을 갱신한다.
        Handler(Looper.getMainLooper()).post {
            entity?.let {
                it.setSelectedIndex(position)
            }
        }

        val sortTaps = (entity
            ?.contentList
            ?.firstOrNull() as MSRT07AContentEntity?)
            ?.srttbList
        val sortingContent = sortTaps?.getOrNull(position)

        // The logged index is 1-based, so position 0 is sent as 1.
        logGA?.sendTabClickEvent(
            tabName = sortingContent?.srttbNm ?: "",
            tabIndex = position + 1
        )
    }

    private fun handleItemListAndFetch(position: Int) {
        fetchSeq++
        val sortingTabList =
            (entity?.contentList?.firstOrNull() as MSRT07AContentEntity?)?.srttbList

        // With a null tab list the content is null, so the request gets a null id and getApiParams
        // stops it.
        val sortingContent = sortingTabList?.get(position)

        // Only a non-empty item list counts as cached; an empty one triggers a new request.
        val hasCachedData = sortingContent?.itemInfoList?.isNotEmpty() == true

        if (hasCachedData) {
            removeMSRT07AH1ItemList()
            // The cached path clears and inserts synchronously; the insert also sets SUCCESS.
            insertMSRT07AItemList(sortingContent!!, position)
        } else {
            requestMSRT07AItemList(sortingContent?.srttbId, position)
        }
    }

    //서브 정렬 탭 리스트 호출
    private fun requestMSRT07AItemList(subSortingId: String?, tabPosition: Int) {
        // Returns without any status change when there is no entity, when the fragment is not a
        // HomeDisplayFragment, or when there is no tab id.
        val entity = entity ?: return
        val mainFragment = mainFragment as? HomeDisplayFragment ?: return
        val params = getApiParams(subSortingId) ?: return
        val seq = fetchSeq
        var fetchRequestState = false
        // The status becomes REQUEST at once, while the old rows are cleared only after 50ms. A
        // response that arrives earlier calls setRequestApiStatus, which cancels this pending
        // runnable, so fetchRequestState stays false.
        setRequestApiStatus(entity = entity, status = MSRT07AEntity.RequestApiStatus.REQUEST, delay = 50) {
            // 요청 시작 50ms 뒤 기존 아이템 삭제
            removeMSRT07AH1ItemList()

            // REQUEST 상태 결과에 따른 result 처리 여부값
            fetchRequestState = true
        }

        mainFragment.requestApi(
            AsyncApiCode.MSRT07A,
            params
        ) { result ->
            if (seq != fetchSeq) return@requestApi
            val sortingTabContent = result as? MSRT07ASortingContent

            // The delayed clear never ran, so the old rows are removed here before new ones go in.
            if (!fetchRequestState) {
                // 지연 처리 전에 응답이 온 경우 기존 아이템 삭제
                removeMSRT07AH1ItemList()
            }

            if (sortingTabContent != null) {
                setRequestApiStatus(entity, MSRT07AEntity.RequestApiStatus.SUCCESS, 0)

                insertMSRT07AItemList(sortingTabContent, tabPosition)
            } else {
                setRequestApiStatus(entity, MSRT07AEntity.RequestApiStatus.FAIL, 0)
            }
        }
    }

    //서브 정렬 탭 클릭 시 호출 data param
    private fun getApiParams(subSortingId: String?): MSRT07AParam? {
        val userAgent = AppUtil.getUserAgent()

        val requestParams = HashMap<String, Any?>()
        DebugUtil.setSearchDayParams(context, requestParams)

        // A missing tab id returns null before the remaining params are added.
        requestParams.put("srttbId", subSortingId ?: return null)
        // menuId falls back to "", while the homeTabId passed to MSRT07AParam stays nullable.
        requestParams.put("menuId", homeTabId ?:"")
        requestParams.put("isEmployee", LoginSharedPreference.isStaff(context))
        requestParams.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(context))

        return MSRT07AParam(
            userAgent,
            homeTabId,
            requestParams,
            entity?.moduleBaseInfo
        )
    }

    //서브 정렬 탭 클릭 시 전체 리스트에 데이타 추가
    private fun insertMSRT07AItemList(sortingTabContent: MSRT07ASortingContent, position: Int) {
        // SUCCESS is set even when the list turns out to be empty.
        entity?.let { setRequestApiStatus(entity = it, status = MSRT07AEntity.RequestApiStatus.SUCCESS, delay = 0) }

        val itemInfoList = sortingTabContent.itemInfoList ?: emptyList()

        if (itemInfoList.isEmpty()) {
            return
        }

        // Each item gets its index within this tab together with the tab position.
        var index = 0
        val listMSRT07A = mutableListOf<MSRT07AItemEntity>()
        val moduleBaseInfo = entity?.moduleBaseInfo

        itemInfoList.forEach {
            listMSRT07A.add(
                MSRT07AItemEntity.convertItemEntity(moduleBaseInfo, it, sortingTabContent.srttbNm, position, index)
            )
            index++
        }

        // Rows are inserted right after the module row and tagged with the module id as their
        // group.
        getMSRT07ASortingIndex().let {
            (mainFragment as? HomeDisplayFragment)?.insertModule(
                index = it + 1,
                list = listMSRT07A,
                groupId = moduleBaseInfo?.modulId
            )
        }
    }

    //서브 정렬 탭 클릭 시 전체 리스트에 데이타 수정
    private fun editMSRT07AItemList(sortingTabContent: MSRT07ASortingContent) {
        val moduleList = getTabModuleList() ?: return
        val moduleIndex = getMSRT07ASortingIndex()
        if (moduleIndex == -1) return

        var deleteSize = 0
        for (i in moduleIndex + 1 until moduleList.size) {
            val item = moduleList[i]
            if (item is StickyItem && item.getItemGroupId() == entity?.getItemGroupId()) {
                deleteSize++
            } else {
                break
            }
        }

        val itemInfoList = sortingTabContent.itemInfoList ?: emptyList()

        if (itemInfoList.isEmpty()) {
            return
        }

        var index = 0
        val listMSRT07A = mutableListOf<MSRT07AItemEntity>()
        val moduleBaseInfo = entity?.moduleBaseInfo

        itemInfoList.forEach {
            listMSRT07A.add(
                MSRT07AItemEntity.convertItemEntity(moduleBaseInfo, it, sortingTabContent.srttbNm, sortingTabContent.dpSeq?.toIntOrNull() ?: 1, index)
            )
            index++
        }

        val fragment =  (mainFragment as? HomeDisplayFragment)

        fragment?.editModule(
            index = moduleIndex + 1,
            removeSize = deleteSize,
            list = listMSRT07A,
            groupId = moduleBaseInfo?.modulId
        )
    }

    //서브 정렬 탭 클릭 시 전체 리스트에 데이타 삭제
    private fun removeMSRT07AH1ItemList() {
        // Counts the consecutive StickyItems after the module whose group id matches the entity,
        // stopping at the first other row. With the module at 4, matching rows 5–7 and a different
        // row 8, three rows are removed from index 5.
        val moduleList = getTabModuleList() ?: return
        val moduleIndex = getMSRT07ASortingIndex()
        if (moduleIndex == -1) return

        var deleteCnt = 0
        for (i in moduleIndex + 1 until moduleList.size) {
            val item = moduleList[i]
            if (item is StickyItem && item.getItemGroupId() == entity?.getItemGroupId()) {
                deleteCnt++
            } else {
                break
            }
        }

        if (deleteCnt > 0) {
            (mainFragment as? HomeDisplayFragment)?.removeModule(
                index = moduleIndex + 1,
                size = deleteCnt,
                groupId = entity?.moduleBaseInfo?.modulId
            )
        }
    }

    // Snapshot 처리
    private fun getTabModuleList(): List<ModuleModel>? {
        val fragment = mainFragment as? HomeDisplayFragment
        return fragment?.getModuleListSnapshotData()
    }

    private fun getMSRT07ASortingIndex(): Int {
        val moduleList = getTabModuleList() ?: return -1
        // indexOf compares with equals and gives -1 when the entity is absent or is not a
        // ModuleModel.
        val entityIndex = moduleList.indexOf(entity as? ModuleModel)
        if (entityIndex < 0) return -1
        return entityIndex
    }

    private fun setRequestApiStatus(
        entity: MSRT07AEntity?,
        status: MSRT07AEntity.RequestApiStatus,
        delay: Long,
        fetchRequestStatus: (() -> Unit)? = null
    ) {
        // Cancels whatever is pending, including a previous request's delayed clear.
        requestApiStatusHandler.removeCallbacksAndMessages(null)

        entity?.setRequestApiStatus(status)

        // The status is stored immediately, but fetchRequestApiStatus is posted; even with delay 0
        // it runs after the current message.
        requestApiStatusHandler.postDelayed({
            entity?.fetchRequestApiStatus()
            fetchRequestStatus?.invoke()
        }, delay)
    }

    private fun getSortingModulePosition(): Int? {
        val currentEntity = entity ?: return null
        // Uses the fragment's live module list, not the snapshot, and maps the module index to an
        // adapter position.
        val moduleStartIndex = mainFragment?.getModuleList()?.indexOf(currentEntity)
        if (moduleStartIndex == null || moduleStartIndex <= -1) return null

        return mainFragment?.moduleIndexToListIndex(moduleStartIndex)
    }

    private fun moveFirstModulePosition() {
        getSortingModulePosition()?.let { modulePosition ->
            mainFragment?.scrollToPositionWithOffset(modulePosition, modulePaddingTop.toInt())
        }
    }
}
