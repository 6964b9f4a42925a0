/*
 * Manages the rows a ranking module shows below itself in the home tab's module list. It builds
 * the request parameter, calls the fragment's requestApi, and inserts or removes rank items, a
 * paging loading row and an error row at positions counted from the module's own index.
 * lastIndexMap holds, per dpModuleId, the dispRank of the last inserted item; it is both the
 * paging start rank and the offset past rows already inserted. requestApiWithFilter is the entry
 * point, and setFragment must come first, because every list change acts only through a
 * HomeDisplayFragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.manager

import android.os.Handler
import android.os.Looper

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BResponseEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonPagingLoadingEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ErrorEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

/**
 * @Description 랭킹 모듈 매니저
 */
class MRNK10BModuleManager {

    /**
     * Every list operation casts this to HomeDisplayFragment, so if it is null or another
     * MainFragment, the calls silently do nothing.
     */
    private var fragment: MainFragment? = null
    /**
     * One main-looper handler serves every entity, so clearing its callbacks in
     * setRequestApiStatus also cancels a pending status update for another module handled by this
     * manager.
     */
    private val requestApiStatusHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by dpModuleId, or the empty string when that is null. Example: the module is at list
     * index 5 and the last dispRank is 20, so loading and error rows go to 5 + 1 + 20 = 26. This
     * only lines up when dispRank equals the number of item rows already below the module.
     */
    var lastIndexMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * Returns null when the module has no content entry or no moduleBaseInfo; requestApiWithFilter
     * then returns without calling the API.
     */
    private fun createMRNK10BParam(
        entity: MRNK10Entity,
        homeTabId: String?,
        contentEntity: RankSortingTabContent, // 선택탭정보
        filterMap: Map<String, String>,
        nextToken: String?
    ): MRNK10Parameter? {
        val moduleContentEntity = entity.contentList?.firstOrNull() ?: return null
        val userAgent = AppUtil.getUserAgent()
        val moduleBaseInfo = entity.moduleBaseInfo ?: return null
        val context = CJmallApplication.getInstance()
        val isStaff = LoginSharedPreference.isStaff(context)
        val staffRate = LoginSharedPreference.getEmployeeDiscountRate(context)

        // dispRankStart continues from the last stored rank when paging, and it is 0 for a fresh
        // request because requestApiWithFilter resets the map entry first. userAgent!! throws if
        // AppUtil returns null.
        return MRNK10Parameter(
            userAgent!!,
            homeTabId,
            entity,
            isStaff,
            moduleBaseInfo,
            homeTabId,
            moduleContentEntity.tgtItemTpCd,
            contentEntity.srttbId, // 선택탭정보
            mgrpCtgIdList = contentEntity.mgrpCtgIdList, // 선택탭정보
            employeeDiscountRate = staffRate,
            filters = filterMap,  // 필터 적용 시
            nextToken = nextToken,  // 페이징 처리 시
            srttbNm = contentEntity.srttbNm, // 선택탭정보
            dpSeq = contentEntity.dpSeq, // 선택탭정보
            dataSource = moduleContentEntity.dataSource,  // 데이터 처리 기준
            dispRankStart = lastIndexMap[entity.dpModuleId ?: ""] ?: 0
        )
    }

    // ====================================================================
    // 멤버 함수
    // ====================================================================

    // 탭 모듈 리스트
    private fun getTabModuleList(): List<ModuleModel>? {
        return (fragment as? HomeDisplayFragment)?.moduleListSnapshotData
    }

    // 해당 모듈 정보가 전체 리스트에서 몇번째에 위치하는지 확인
    private fun getCategoryIndex(entity: MRNK10Entity): Int {
        val dataList = getTabModuleList() ?: return -1
        // The lookup uses equals against the snapshot; if the entity is not a ModuleModel, the
        // value searched for is null.
        val index = dataList.indexOf(entity as? ModuleModel)
        if (index < 0) {
            return -1
        }
        return index
    }

    // 해당 모듈의 위치로 스크롤 이동
    private fun moveFirstModulePosition(entity: MRNK10Entity) {
        (fragment as? HomeDisplayFragment)?.let {
            val tabModuleList = it.moduleListSnapshotData ?: return
            val categoryIndex = tabModuleList.indexOf(entity)
            // The module index is turned into an adapter list position before scrolling, and -1
            // means no scroll.
            val position = (fragment as? HomeDisplayFragment)?.moduleIndexToListIndex(categoryIndex) ?: -1
            if (position > -1) fragment?.scrollToPositionWithOffset(position, 0)
        }
    }

    // 해당 컨텐츠 하위에 있는 에러, 로딩모듈 모두 제거
    internal  fun removeLoadingErrorModule(entity: MRNK10Entity) : Boolean {
        val tabModuleList = getTabModuleList() ?: return false
        val categoryIndex = getCategoryIndex(entity)
        if (categoryIndex == -1) return false

        var removeCount = 0

        val nextPosition = categoryIndex + 1
        val lastIndex = lastIndexMap[entity.dpModuleId ?: ""] ?: 0
        // Example: module at index 3 with lastIndex 10, so the scan starts at 14.
        val moduleNextPosition = nextPosition + lastIndex

        for (i in moduleNextPosition until tabModuleList.size) {
            val data = tabModuleList[i]
            if (data is MRNK10ErrorEntity) {
                if (data.dpModuleId == entity.dpModuleId) {
                    removeCount++
                } else {
                    break
                }
            } else if (data is CommonPagingLoadingEntity) {
                if (data.dpModuleId == entity.dpModuleId) {
                    removeCount++
                } else {
                    break
                }
            } else {
                break
            }
        }

        if (removeCount > 0) {
            (fragment as? HomeDisplayFragment)?.let {
                // Recomputes the same start as moduleNextPosition.
                val start = nextPosition + (lastIndexMap[entity.dpModuleId ?: ""] ?: 0)
                it.removeModule(start, removeCount, entity.moduleBaseInfo?.modulId)
            }
        }
        return true
    }

    // 아이템 리스트 삭제
    internal  fun removeRankItemModule(entity: MRNK10Entity) {
        val tabModuleList = getTabModuleList() ?: return
        val categoryIndex = getCategoryIndex(entity)
        if (categoryIndex == -1) return

        var removeCount = 0

        val nextPosition = categoryIndex + 1

        for (i in nextPosition until tabModuleList.size) {
            val data = tabModuleList[i]
            if (data is StickyItem && data.getItemGroupId() == entity.getItemGroupId()) {
                removeCount++
            } else if (data is CommonPagingLoadingEntity && data.moduleBaseInfo?.modulId == entity.getItemGroupId()) {
                removeCount++
            } else if (data is MRNK10ErrorEntity && data.moduleBaseInfo?.modulId == entity.getItemGroupId() ) {
                removeCount++
            } else {
                break
            }
        }

        if (removeCount > 0) {
            (fragment as? HomeDisplayFragment)?.let {
                it.removeModule(nextPosition, removeCount, entity.moduleBaseInfo?.modulId)
            }
        }
    }

    // error item module 생성
    internal fun setErrorModule(entity: MRNK10Entity, filterMap: Map<String, String> = mapOf(), nextToken: String?) {
        val categoryIndex = getCategoryIndex(entity)
        (fragment as? HomeDisplayFragment)?.let {
            val lastIndex = lastIndexMap[entity.dpModuleId ?: ""] ?: 0
            // Puts the error row right after the items inserted so far.
            val position = (categoryIndex + 1) + lastIndex

            // The row keeps the filters and token of the page request it stands for.
            val model = MRNK10ErrorEntity()
            model.entity = entity
            model.filterMap = filterMap
            model.nextToken = nextToken
            it.insertModule(position, listOf(model), entity.moduleBaseInfo?.modulId)
        }
    }

    // 아이템 모듈 세팅
    internal fun setItemModule(entity: MRNK10Entity, itemList: MRNK10BResponseEntity, isPaging: Boolean) {
        // A null or empty list changes neither the module list nor lastIndexMap.
        val rankList = itemList.rankList ?: return
        if (rankList.isEmpty()) return

        val categoryIndex = getCategoryIndex(entity)
        if (categoryIndex == -1) return
        if (isPaging) {
            // The paging path removes the trailing loading or error row first, so the new items
            // take its place after the existing ones.
            if (removeLoadingErrorModule(entity)) {
                (fragment as? HomeDisplayFragment)?.let {
                    val lastIndex = lastIndexMap[entity.dpModuleId ?: ""] ?: 0
                    val position = (categoryIndex + 1) + lastIndex
                    it.insertModule(position, rankList, entity.moduleBaseInfo?.modulId)
                }
            }
        } else {
            (fragment as? HomeDisplayFragment)?.let {
                // A first page goes right under the module, after earlier items have been removed
                // by the request flow.
                val position = categoryIndex + 1
                it.insertModule(position, rankList, entity.moduleBaseInfo?.modulId)
            }
        }

        val dpModuleId = entity.dpModuleId ?: ""
        val model = itemList.rankList?.lastOrNull() as? MRNK10BContentEntity
        // If the last item is not an MRNK10BContentEntity, the offset falls back to 0.
        lastIndexMap[dpModuleId] = model?.dispRank ?: 0
    }

    // 로딩 모듈 세팅
    private  fun setLoadingModule(entity: MRNK10Entity) {
        val categoryIndex = getCategoryIndex(entity)
        (fragment as? HomeDisplayFragment)?.let {
            val lastIndex = lastIndexMap[entity.dpModuleId ?: ""] ?: 0
            val position = (categoryIndex + 1) + lastIndex

            val model = CommonPagingLoadingEntity()
            model.moduleBaseInfo = entity.moduleBaseInfo
            it.insertModule(position, listOf(model), entity.moduleBaseInfo?.modulId)
        }
    }

    // 요청 상태값 세팅 후 지연 시간 뒤 상태 갱신
    private fun setRequestApiStatus(entity: MRNK10Entity,
                                    status: MRNK10Entity.RequestApiStatus,
                                    delayTime: Long,
                                    fetchRequestStatus: (() -> Unit)? = null) {
        // Cancels any runnable from an earlier call, including a deferred removeRankItemModule
        // callback that has not run yet.
        requestApiStatusHandler.removeCallbacksAndMessages(null)
        entity.setRequestApiStatus(status)
        // Even with a delay of 0, the status fetch and callback run on a later main-loop turn, not
        // inline.
        requestApiStatusHandler.postDelayed({
            entity.fetchRequestApiStatus()
            fetchRequestStatus?.invoke()
        }, delayTime)
    }


    // ====================================================================
    // 외부 함수
    // ====================================================================

    fun setFragment(fragment: MainFragment?) {
        // The shared singleton keeps this reference until it is replaced.
        this.fragment = fragment
    }

    // 필터와 선택 탭 변경을 위한 API 호출
    fun requestApiWithFilter(entity: MRNK10Entity, filterMap: Map<String, String>, homeTabId: String?, isPaging: Boolean, nextToken: String?, moveFirst: Boolean) {
        // The first value of categoryIndex picks the selected sort tab in srttbList, and an index
        // out of range makes the whole call a no-op.
        val categoryIndex = entity.categoryIndex.first

        entity.contentList?.firstOrNull()?.srttbList?.getOrNull(categoryIndex)?.let {
            val delayTime = 50L
            // Records whether old item rows are already gone; paging never removes them, so it is
            // set true at once there.
            var fetchRequestState = false
            (fragment as? HomeDisplayFragment)?.run {

                if (!isPaging) {
                    val dpModuleId = entity.dpModuleId ?: ""
                    // A fresh request restarts both the rank sent to the API and the row offset at
                    // 0.
                    lastIndexMap[dpModuleId] = 0

                    if (moveFirst) moveFirstModulePosition(entity)
                    setRequestApiStatus(entity, MRNK10Entity.RequestApiStatus.REQUEST, delayTime) {
                        removeRankItemModule(entity)
                        fetchRequestState = true
                    }
                } else {
                    // 모듈 위치를 찾은 경우에만 로딩 모듈 다시 세팅하기
                    if (removeLoadingErrorModule(entity)) {
                        // The loading row is re-added only when the module was found in the list.
                        setLoadingModule(entity)
                    }
                    fetchRequestState = true
                }

                this.requestApi(
                    AsyncApiCode.MRNK10B,
                    createMRNK10BParam(entity, homeTabId, it, filterMap, nextToken) ?: return
                ) {
                    // A lambda that repeats the cast each time it is invoked.
                    val rankList = {
                        it as? MRNK10BResponseEntity
                    }

                    // If the response arrives within the 50 ms delay, the deferred removal has not
                    // run. The status call below would cancel it, so the old items are removed
                    // here instead.
                    if (!fetchRequestState && !isPaging) {
                        // 지연된 삭제가 아직 실행되지 않았으면 기존 아이템 모듈을 먼저 삭제
                        removeRankItemModule(entity)
                    }

                    // Branches: items present sets SUCCESS and inserts them; an empty list on a
                    // first page sets FAIL_EMPTY_LIST without filters or FAIL_FILTER with filters,
                    // and changes nothing while paging; no parsed list sets FAIL on a first page,
                    // or swaps the loading row for an error row while paging.
                    if (rankList()?.rankList.isNullOrEmpty().not()) {
                        // 데이터가 있음
                        setRequestApiStatus(entity, MRNK10Entity.RequestApiStatus.SUCCESS, 0L)
                        setItemModule(entity, rankList() ?: return@requestApi, isPaging)

                    } else if (rankList()?.rankList?.isEmpty() == true) {
                        // 빈 데이터가 내려오는 케이스
                        if (!isPaging) {
                            if (filterMap.isEmpty()) {
                                // 필터 없이 빈 리스트 응답
                                setRequestApiStatus(entity, MRNK10Entity.RequestApiStatus.FAIL_EMPTY_LIST, 0L)
                            } else {
                                // 필터 적용 후 조회 데이터 결과값 없음
                                setRequestApiStatus(entity, MRNK10Entity.RequestApiStatus.FAIL_FILTER, 0L)
                            }
                        }

                    } else if (!isPaging) {
                        // API 호출 에러
                        setRequestApiStatus(entity, MRNK10Entity.RequestApiStatus.FAIL, 0L)

                    } else if (removeLoadingErrorModule(entity)) {
                        // 페이징 중 에러: 로딩 모듈 제거 후 에러 모듈 세팅
                        setErrorModule(entity, filterMap, nextToken)
                    }
                }
            }
        }
    }

    /**
     * getInstance lazily creates one shared manager, so lastIndexMap and the handler are shared by
     * every ranking module that uses it.
     */
    companion object {
        private const val TAG = "MRNK10BModuleManager"

        @Volatile
        private var manager: MRNK10BModuleManager? = null

        @JvmStatic
        fun getInstance(): MRNK10BModuleManager {

            return manager ?: MRNK10BModuleManager().also { manager = it }
        }
    }
}
