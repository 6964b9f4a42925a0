/*
 * Loads a ranking list for the currently selected first- and second-depth category of a category
 * module, optionally with ads, and splices the results into the home tab's module list just below
 * that module's header. requestApiWithFilter is the entry point: it builds query parameters,
 * optionally scrolls to the module, marks the status REQUEST and schedules removal of the old
 * items, then calls the ranking API and, when the category has an inventory id, the ad API before
 * inserting items through setItemModule. Insert and remove positions are found again each time by
 * searching the fragment's module snapshot for the category entity. setFragment must therefore
 * have been given a HomeDisplayFragment first, or every step returns without effect. One
 * main-thread Handler carries all status changes, and each new status change cancels whatever the
 * previous one still had pending.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.manager

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AResponseEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam.ApiType
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ACategoryEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AFirstCategoryInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AHeaderEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03ASecondCategoryInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AdItemEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetTitleEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

/**
 * Keeps no list of its own: every lookup goes through the fragment's moduleListSnapshotData, and
 * every change goes through the fragment's insertModule or removeModule.
 */
class MRNK03AModuleManager {

    /**
     * Stays null until setFragment is called. Each method casts it to HomeDisplayFragment and
     * quietly does nothing if the cast fails.
     */
    private var fragment: MainFragment? = null
    /**
     * This one handler is shared by every category entity this manager serves. Clearing it in
     * setRequestApiStatus also cancels callbacks still pending for another entity.
     */
    private val requestApiStatusHandler = Handler(Looper.getMainLooper())
    private val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        // View type 1 keeps at most 10 recycled views. setItemModule hands this same pool to every
        // brand info entity, so their views can be reused across brands.
        setMaxRecycledViews(1, 10)
    }

    /**
     * 필터 변경시 필터 정보와 함께 목록 API 호출
     * @param homeTabId : 홈탭 id
     */
    fun requestApiWithFilter(
        entity: MRNK03ACategoryEntity,
        filter: Map<String, String>,
        homeTabId: String?,
        scrollToFirstPosition: Boolean
    ) {
        // isEmployee is true only for a logged-in staff user. A maxRankingCount that is missing or
        // not a number, such as "abc", becomes dispCnt 0.
        val requestApiParam = hashMapOf<String, Any>(
            "isEmployee" to
                    if (LoginSharedPreference.isLogin(CJmallApplication.getInstance())) LoginSharedPreference.isStaff(CJmallApplication.getInstance()) else false,
            "pmType" to "M",
            "dispCnt" to (entity.maxRankingCount?.toIntOrNull() ?: 0)
        )

        // first selects the first-depth entry in srttbList, and second selects the entry in that
        // entry's subSortList.
        val firstCategoryIndex = entity.categoryIndex.first; val secondCategoryIndex = entity.categoryIndex.second
        // The category tree is read from the last content entry. createMRNK03AParam reads rankTpCd
        // from the first entry instead.
        val currentFirstCategory = entity.contentList
            ?.lastOrNull()
            ?.srttbList
            ?.getOrNull(firstCategoryIndex)
            ?: return

        // 1뎁스 ID
        val sortId = currentFirstCategory.srttbId ?: return
        // Without a first-depth id nothing is requested, and the status is not changed.
        requestApiParam["sortId"] = sortId

        // 2뎁스 ID
        val currentSecondCategory = currentFirstCategory.subSortList?.getOrNull(secondCategoryIndex)
        // subSortId is added only when the selected second-depth entry exists and has a ctgId. A
        // missing or out-of-range index simply leaves it out.
        currentSecondCategory?.ctgId?.let {
            requestApiParam["subSortId"] = it
        }

        // 필터 파라미터 추가
        filter.forEach {
            // Filter entries are written last, so a filter key such as "dispCnt" replaces the
            // value set above.
            requestApiParam[it.key] = it.value
        }

        // This check comes before scrolling and the status change, so a fragment of another type
        // leaves the screen untouched.
        val fragment = this.fragment as? HomeDisplayFragment ?: return

        // API 응답 상태 변수
        var fetchRequestState = false

        // 첫번째 위치 이동
        if (scrollToFirstPosition) {
            // Scrolling happens before the old items are removed, while the entity is still found
            // in the snapshot at its current index.
            moveFirstModulePosition(entity)
        }

        // 모듈 삭제, API 응답 상태 업데이트
        setRequestApiStatus(entity, MRNK03ACategoryEntity.RequestApiStatus.REQUEST, 50L) {
            // Removal waits 50 ms, so the old items stay on screen briefly while the status shows
            // REQUEST.
            removeRankItemModule(entity)
            // Records that the delayed removal has run, so the response handler does not remove
            // items a second time.
            fetchRequestState = true
        }

        // 파라미터 생성
        val mrnk03aParam = createMRNK03AParam(
            entity,
            requestApiParam,
            homeTabId,
            currentFirstCategory,
            firstCategoryIndex,
            currentSecondCategory,
            secondCategoryIndex
        ) ?: return

        // API 호출
        fragment.requestApi(
            AsyncApiCode.MRNK03A,
            mrnk03aParam
        ) {
            val responseEntity = it as? MRNK03AResponseEntity
            // If the response arrives within 50 ms, the delayed removal has not run yet, so it is
            // done here. The next setRequestApiStatus call then cancels the pending delayed
            // removal, so it never runs twice.
            if (!fetchRequestState) removeRankItemModule(entity)
            if (responseEntity == null || responseEntity.rankList.isNullOrEmpty()) {
                // The FAIL status is set with no delay callback. Both a null response and an empty
                // rankList count as failure.
                setRequestApiStatus(entity, MRNK03ACategoryEntity.RequestApiStatus.FAIL, 0L)
                // On failure the renewal date is cleared with an empty string.
                entity.postRenewalDate("")
                return@requestApi
            }
            // 광고 API 호출
            if (!currentFirstCategory.inventoryId.isNullOrEmpty()) {
                // The ad request is chained after a successful ranking response. SUCCESS is set
                // only when the ad response arrives, so the status stays REQUEST while the ad
                // request is pending.
                val requestAdApiParam = createRequestAdApiParam(currentFirstCategory, homeTabId)
                fragment.requestApi(
                    AsyncApiCode.MADS01A,
                    requestAdApiParam
                ) { adItemListModel ->
                    setRequestApiStatus(
                        entity,
                        MRNK03ACategoryEntity.RequestApiStatus.SUCCESS,
                        0L
                    )
                    // If the ad response is not a MADS01AItemEntity, the ranking items are still
                    // inserted, just without ads.
                    val responseItemListModel = adItemListModel as? MADS01AItemEntity
                    if (responseItemListModel != null) {
                        setItemModule(
                            entity,
                            responseEntity,
                            responseItemListModel,
                            firstCategoryIndex,
                            currentSecondCategory,
                            secondCategoryIndex
                        )
                    } else {
                        setItemModule(entity, responseEntity)
                    }
                    // The renewal date is published only after the items are inserted. A missing
                    // date becomes an empty string.
                    entity.postRenewalDate(responseEntity.renewalDate.orEmpty())
                }
            } else {
                // 광고 ID 가 없는 경우
                // 광고 API 호출 하지 않는다.
                setRequestApiStatus(entity, MRNK03ACategoryEntity.RequestApiStatus.SUCCESS, 0L)
                setItemModule(entity, responseEntity)
                entity.postRenewalDate(responseEntity.renewalDate.orEmpty())
            }
        }
    }

    /**
     * 랭킹 목록 API 파라미터 생성
     *
     * var 정의:
     * type : api 타입 (BRAND = GROUP_LIST, 그 외 = LIST)
     * userAgent : 유저 에이전트
     * homeTabId : 홈탭 id
     * isEmployee : 직원 여부
     * employEIscountRate : 직원 할인율
     * moduleBaseInfo : 모듈의 기본 정보
     * sortId : 첫번째 카테고리 SRTTB_ID
     * subSortId : 두번째 카테고리 ctgId
     * pmType : 플랫폼 타입(M: 모바일)
     * dispCnt : 최대 랭킹 노출 개수
     */
    private fun createMRNK03AParam(
        entity: MRNK03ACategoryEntity?,
        requestApiParam: HashMap<String, Any>,
        homeTabId: String?,
        currentFirstCategory: MRNK03AFirstCategoryInfo,
        firstCategoryIndex: Int,
        currentSecondCategory: MRNK03ASecondCategoryInfo?,
        secondCategoryIndex: Int
    ): MRNK03AParam? {
        // Returns null when the entity, its first content entry or that entry's rankTpCd is
        // missing. The caller then stops after the status has already been set to REQUEST.
        val rankTpCd = entity?.contentList?.firstOrNull()?.rankTpCd ?: return null
        val type = getApiType(rankTpCd) ?: return null
        val userAgent = AppUtil.getUserAgent()
        // moduleBaseInfo is required. The param cannot be built without it.
        val moduleBaseInfo = entity.moduleBaseInfo ?: return null
        val categoryTitle = currentSecondCategory?.ctgNm
        // Unlike the isEmployee in requestApiParam, this value is read without a login check.
        val isEmployee = LoginSharedPreference.isStaff(CJmallApplication.getInstance())
        val employEIscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance())
        val amplitudeFilterInfoPair = entity.getCurrentAmplitudeFilterInfo()

        // Depth 2 is used only when the second-depth name is non-null and its ctgId is not "ALL".
        // For example, second index 2 with name "Tops" gives title "Tops" and index 3. A missing
        // second category falls to depth 1 with the first-depth name and index.
        return if (categoryTitle != null && currentSecondCategory?.ctgId != "ALL") {
            MRNK03AParam(
                userAgent,
                homeTabId,
                isEmployee,
                employEIscountRate,
                moduleBaseInfo,
                rankTpCd,
                type,
                requestApiParam,
                categoryTitle,
                secondCategoryIndex +1,
                categoryDepth = 2,
                amplitudeFilterInfo = amplitudeFilterInfoPair
            )
        } else {
            MRNK03AParam(
                userAgent,
                homeTabId,
                isEmployee,
                employEIscountRate,
                moduleBaseInfo,
                rankTpCd,
                type,
                requestApiParam,
                currentFirstCategory.srttbNm,
                firstCategoryIndex + 1,
                categoryDepth = 1,
                amplitudeFilterInfo = amplitudeFilterInfoPair
            )
        }
    }

    /**
     * Only RANKING_BRAND switches to GROUP_LIST. Every other code, including an unknown one, gets
     * LIST.
     */
    private fun getApiType(rankTpCd: String): ApiType {
        return when (rankTpCd) {
            RANKING_BRAND -> ApiType.GROUP_LIST
            else -> ApiType.LIST
        }
    }

    /**
     * Returns the analytics pair (id, name) for the current selection, choosing the depth with the
     * same indices requestApiWithFilter uses. Missing ids or names become empty strings.
     */
    private fun MRNK03ACategoryEntity.getCurrentAmplitudeFilterInfo(): Pair<String, String> {
        val firstCategoryIndex = categoryIndex.first
        val secondCategoryIndex = categoryIndex.second

        val currentFirstCategory = contentList?.lastOrNull()?.srttbList?.getOrNull(firstCategoryIndex)
        val sortId = currentFirstCategory?.srttbId
        val sortNm = currentFirstCategory?.srttbNm

        val currentSecondCategory = currentFirstCategory?.subSortList?.getOrNull(secondCategoryIndex)
        val subSortNm = currentSecondCategory?.ctgNm
        val subSortId = currentSecondCategory?.ctgId

        // 2뎁스가 없거나 전체인 경우 1뎁스만 사용
        return when {
            // An empty second-depth name also falls back to the first depth here.
            // createMRNK03AParam checks only for null.
            subSortNm.isNullOrEmpty() -> Pair(sortId.orEmpty(), sortNm.orEmpty())
            subSortId == "ALL" -> Pair(sortId.orEmpty(), sortNm.orEmpty())
            else -> Pair(subSortId.orEmpty(), subSortNm.orEmpty())
        }
    }

    /**
     * 랭킹 아이템들을 삭제한다.
     * @param entity 카테고리 엔터티
     */
    internal fun removeRankItemModule(entity: MRNK03ACategoryEntity) {
        // Only the fragment's module snapshot is scanned. Items are removed through removeModule
        // on the fragment.
        val tabModuleList = getTabModuleList() ?: return

        // This is the header's index when a header follows the entity, so removal starts after the
        // header.
        val currentCategoryIndex = getMRNK03CategoryIndex(entity)

        // 카테고리가 존재하지 않는 경우
        if (currentCategoryIndex == -1) {
            return
        }

        // 삭제 시작 위치와 삭제할 모듈 개수
        var rankingTopPosition = currentCategoryIndex + 1
        // Counts only the unbroken run of matching modules. For example, with the header at 6 and
        // matches at 7 through 16, the count is 10 and removal starts at 7.
        var deleteItemCount = 0

        // 스티키 카테고리에서 다음 모듈부터 아이템 데이터를 삭제하기위해서 index + 1
        kotlin.run {
            // The run block lets return@run end the scan at the first module that does not match,
            // without leaving removeRankItemModule.
            for (index in rankingTopPosition until tabModuleList.size) {
                // A module matches if it is a StickyItem with the entity's group id, or if it is a
                // widget title, widget content or ad item whose module id equals that group id.
                when {
                    // 같은 그룹의 StickyItem 이면 삭제 대상에 포함한다.
                    tabModuleList[index] is StickyItem
                        && (tabModuleList[index] as StickyItem).getItemGroupId() == entity.getItemGroupId() -> {
                        deleteItemCount++
                    }
                    tabModuleList[index] is WidgetTitleEntity &&
                        (tabModuleList[index] as WidgetTitleEntity).moduleBaseInfo?.modulId == entity.getItemGroupId() -> {
                        deleteItemCount++
                    }
                    tabModuleList[index] is WidgetContentEntity &&
                        (tabModuleList[index] as WidgetContentEntity).moduleBaseInfo?.modulId == entity.getItemGroupId() -> {
                        deleteItemCount++
                    }
                    tabModuleList[index] is MRNK03AdItemEntity &&
                        (tabModuleList[index] as MRNK03AdItemEntity).moduleInfoEntity?.modulId == entity.getItemGroupId() -> {
                        deleteItemCount++
                    }
                    else -> return@run
                }
            }
        }

        // Nothing is removed when the module right after the header is foreign, or when the list
        // ends there.
        if (deleteItemCount > 0) {
            val moduleId = entity.moduleBaseInfo?.modulId
            (fragment as? HomeDisplayFragment)?.apply {
                removeModule(rankingTopPosition, deleteItemCount, moduleId)
            }
        }
    }

    /**
     *
     * 광고 모듈 삽입
     *
     * @param entity MRNK03ACategoryEntity
     * @param itemList MADS01AItemEntity
     */
    private fun setAdItemModule(
        entity: MRNK03ACategoryEntity,
        itemList: MADS01AItemEntity
    ) {
        // The dataList is built before the empty check, so an empty itemInfoList only returns
        // after looping over nothing.
        val itemDataList = itemList.itemInfoList ?: return
        val dataList = mutableListOf<ModuleModel>()
        itemDataList.forEachIndexed { index, itemInfoEntity ->
            dataList.add(
                MRNK03AdItemEntity(
                    moduleInfoEntity = entity.moduleBaseInfo,
                    renewalDate = itemList.renewalDate,
                    adTpCd = itemList.adTpCd,
                    dataSource = itemList.dataSource,
                    recomModelId = itemList.recomModelId,
                    adRequestId = itemList.adRequestId,
                    itemInfo = itemInfoEntity,
                    position = index,
                    firstRow = index == 0 || index == 1,
                    lastRow = false,
                    amplitudeFilter = null
                )
            )
        }

        if (itemDataList.isEmpty()) return

        val itemPosition = getMRNK03CategoryIndex(entity)
        if (itemPosition == -1) return
        // 헤더 아래 광고 추가
        val headerIndex = itemPosition + 1

        (fragment as? HomeDisplayFragment)?.apply {
            // Ads are placed 10 slots below the slot after the header. For example, with the
            // header at 6 they go in at index 17. This assumes at least 10 modules already follow
            // the header.
            insertModule(headerIndex + 10, dataList, entity.moduleBaseInfo?.modulId)
        }
    }

    /**
     *
     * 상품 모듈 삽입
     *
     * @param entity MRNK03ACategoryEntity
     * @param itemList MRNK03AResponseEntity
     * @param adItemList MADS01AItemEntity
     * @param firstCategoryIndex Int?
     * @param currentSecondCategory MRNK03ASecondCategoryInfo
     * @param secondCategoryIndex Int
     */
    internal fun setItemModule(
        entity: MRNK03ACategoryEntity,
        itemList: MRNK03AResponseEntity,
        adItemList: MADS01AItemEntity? = null,
        firstCategoryIndex: Int? = null,
        currentSecondCategory: MRNK03ASecondCategoryInfo? = null,
        secondCategoryIndex: Int? = null
    ) {

        // A null rankList inserts nothing. An empty one can still carry ads when adItemList is
        // given.
        val rankList = itemList.rankList ?: return

        // 랭킹List 방어 코드
        val dataList = mutableListOf<ModuleModel>()
        // Copies the references, so any position or row fields changed below modify the response's
        // own item objects.
        dataList.addAll(rankList)

        // 광고 리스트 모듈 삽입
        if (adItemList != null) {

            // 광고 필터 ID
            // 2뎁스가 없으면 1뎁스 순번 + 1
            // 2뎁스가 있으면 2뎁스 순번 + 1
            val insertItemPosition = if (currentSecondCategory?.ctgNm == null) {
                // depth7Seq records which category tab was shown, as a 1-based number. It is "0"
                // when the needed index is null.
                firstCategoryIndex?.plus(1)
            } else {
                secondCategoryIndex?.plus(1)
            }

            // 아이템 사이즈
            // 상품 사이즈가 10개 미만이면 사용하고 10개 이상이면 10개를 넣어주고
            // 광고를 10 ~ 11 사이에 넣는다.
            val itemListPosition = if (dataList.size < 10) dataList.size else 10

            // 광고 상품 정보
            adItemList.itemInfoList?.forEachIndexed { index, itemInfoEntity ->
                // 광고 삽입 위치
                val position = index + itemListPosition
                val data = MRNK03AdItemEntity(
                    moduleInfoEntity = entity.moduleBaseInfo,
                    renewalDate = adItemList.renewalDate,
                    adTpCd = adItemList.adTpCd,
                    dataSource = adItemList.dataSource,
                    recomModelId = adItemList.recomModelId,
                    adRequestId = adItemList.adRequestId,
                    itemInfo = itemInfoEntity,
                    position = 0,
                    firstRow = false,
                    lastRow = false,
                    depth7Seq = "${insertItemPosition ?: 0}",
                    amplitudeFilter = entity.getCurrentAmplitudeFilterInfo()
                )
                // Each ad goes one slot after the previous one, so the ads stay together and the
                // items after them shift down.
                dataList.add(position, data)
            }

            // 광고가 추가 된다면 first, last row 다시 맞춰준다.
            dataList.forEachIndexed { index, entity ->
                when (entity) {
                    is MRNK03AItemInfoEntity -> {
                        // Positions are renumbered as 1-based over the merged list, so ads and
                        // items share one sequence. Without ads, the positions from the response
                        // are kept unchanged.
                        entity.position = index + 1
                        entity.firstRow = index == 0 || index == 1
                        // Marks the last pair of the two-column grid. For example, size 16 gives
                        // threshold 14, marking indices 14 and 15, while size 17 gives 16, marking
                        // index 16 alone. Ad items never get lastRow set here.
                        entity.lastRow = index >= (dataList.size + 1) / 2 * 2 - 2
                    }
                    is MRNK03AdItemEntity -> {
                        entity.position = index + 1
                        entity.firstRow = index == 0 || index == 1
                    }
                }
            }
        }

        // 상품이 홀수일 경우 빈값을 넣어 준다.
        val lastItem = dataList.lastOrNull()
        // Pads an odd count with an empty placeholder marked as the last row. For example, 17
        // items become 18, so the final row has two cells.
        if (lastItem is MRNK03AItemInfoEntity || lastItem is MRNK03AdItemEntity) {
            if (dataList.size % 2 == 1) {
                dataList.add(
                    MRNK03AItemInfoEntity(isEmpty = true).also {
                        it.moduleBaseInfo = entity.moduleBaseInfo
                        it.lastRow = true
                    }
                )
            }
        }

        dataList.forEach {
            if (it is MRNK03ABrandInfoEntity) {
                // Shares the manager's single pool with every brand entity in this batch.
                it.recycledViewPool = recycledViewPool
            }
        }

        if (dataList.isEmpty()) return

        val itemPosition = getMRNK03CategoryIndex(entity)
        // -1 means the entity is no longer in the snapshot, so nothing is inserted.
        if (itemPosition == -1) return
        // 헤더 아래 상품 추가
        val headerIndex = itemPosition + 1

        (fragment as? HomeDisplayFragment)?.apply {
            // The items are inserted directly after the header, or after the entity itself when
            // there is no header.
            insertModule(headerIndex, dataList, entity.moduleBaseInfo?.modulId)
        }
    }

    private fun setRequestApiStatus(
        entity: MRNK03ACategoryEntity,
        requestStatus: MRNK03ACategoryEntity.RequestApiStatus,
        delayTime: Long,
        requestApiCallback: (() -> Unit)? = null
    ) {

        // Clearing with a null token removes every pending callback on this handler. A new status
        // therefore cancels a delayed removal that has not run yet.
        requestApiStatusHandler.removeCallbacksAndMessages(null)
        // The status is set at once, while fetchRequestApiStatus runs only after the delay. A
        // delay of 0 still defers the call to a later turn of the main loop.
        entity.setRequestApiStatus(requestStatus)

        requestApiStatusHandler.postDelayed(
            {
                entity.fetchRequestApiStatus()
                requestApiCallback?.invoke()
            },
            delayTime
        )
    }

    /**
     * Every other method depends on this having been called with a HomeDisplayFragment.
     */
    fun setFragment(fragment: MainFragment?) {
        this.fragment = fragment
    }

    /**
     * Returns null when no HomeDisplayFragment is set. Callers treat that case like a missing
     * entity.
     */
    private fun getTabModuleList(): List<ModuleModel>? {
        return (fragment as? HomeDisplayFragment)?.moduleListSnapshotData
    }

    /**
     * Finds the entity with indexOf, so equality decides the match. Returns -1 when the entity is
     * missing, and returns the header's index when a MRNK03AHeaderEntity directly follows it. For
     * example, entity at 5 with the header at 6 gives 6.
     */
    private fun getMRNK03CategoryIndex(entity: MRNK03ACategoryEntity): Int {
        val tabModuleList = getTabModuleList() ?: return -1
        val itemPosition = tabModuleList.indexOf(entity)
        if (itemPosition < 0) return -1
        val stickyItem = tabModuleList.getOrNull(itemPosition + 1)
        // 다음 아이템이 헤더이면 +1
        return when (stickyItem) {
            is MRNK03AHeaderEntity -> itemPosition + 1
            else -> itemPosition
        }
    }

    /**
     * 모듈의 첫번째 위치로 스크롤 이동
     */
    fun moveFirstModulePosition(entity: MRNK03ACategoryEntity) {
        val currentTabModuleList = (fragment as? HomeDisplayFragment)?.moduleListSnapshotData
            ?: return
        // When the entity is missing this is -1, and the scroll happens only if
        // moduleIndexToListIndex then gives a value of 0 or more.
        val scrollTargetIndex = currentTabModuleList.indexOf(entity)
        val scrollChildIndex =
            (fragment as? HomeDisplayFragment)?.moduleIndexToListIndex(scrollTargetIndex)
                ?: -1
        if (scrollChildIndex > -1) {
            // An offset of 0 puts the module's first row at the top of the list.
            fragment?.scrollToPositionWithOffset(scrollChildIndex, 0)
        }
    }

    internal fun createRequestAdApiParam(
        entity: MRNK03AFirstCategoryInfo,
        homeTabId: String?
    ): MADS01AParam {
        // The ad request uses the first-depth category's adTpCd and inventoryId. The home tab id
        // is sent as areaValue. Staff status is read without a login check.
        return MADS01AParam(
            userAgent = AppUtil.getUserAgent(),
            moduleTpCd = ModuleTypeConstants.MODULE_TYPE_MRNK03A.tpCd,
            adTpCd = entity.adTpCd,
            pmType = "M",
            areaValue = homeTabId,
            isEmployee = LoginSharedPreference.isStaff(CJmallApplication.getInstance()),
            employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance()),
            inventoryId = entity.inventoryId
        )
    }

    companion object {
        /**
         * These are the rankTpCd values. Among them, getApiType here looks only at RANKING_BRAND.
         */
        const val RANKING_REALTIME: String = "REALTM" //실시간 BEST
        const val RANKING_BEST: String = "BEST"       //전체 BEST
        const val RANKING_PRICE: String = "PRICE"     //가격 BEST
        const val RANKING_BRAND: String = "BRAND"     //브랜드 BEST
        const val RANKING_BROADCAST: String = "BROAD" //방송 BEST
    }
}
