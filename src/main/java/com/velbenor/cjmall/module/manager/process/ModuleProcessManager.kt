/*
 * Keeps at most one ModuleProcess per ModuleProcessType in a map on a shared instance and forwards
 * lifecycle and update calls to them. onAttached builds the process for a type on first use,
 * passing use cases fetched from the Hilt entry point to the types that need them, and then starts
 * it for the given home tab. onPause, onResume, onDestroy, removeHomeTab, clearHomeTabList and
 * updateState are each passed on to every held process with the same arguments. A process only
 * receives these calls after onAttached has put it in the map, and it stops receiving them once
 * removeProcess or clearAllProcess drops its entry.
 */
package com.velbenor.cjmall.module.manager.process

import dagger.hilt.android.EntryPointAccessors
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.module.manager.process.alarm.PushAlarmModuleProcessManager
import com.velbenor.cjmall.module.manager.process.brand.BrandFlagModuleProcessManager
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager
import com.velbenor.cjmall.module.manager.process.brand.RecommendedBrandModuleProcessManager
import com.velbenor.cjmall.module.manager.process.dm0061a.RecentProductModuleProcessManager
import com.velbenor.cjmall.module.manager.process.dm0062a.InterestProductModuleProcessManager
import com.velbenor.cjmall.module.manager.process.mevt.MEVT08AModuleProcessManager
import com.velbenor.cjmall.module.manager.process.mlc.MLCLiveChatModuleProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.MREC03ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.RecentCategoryProductModuleProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.RecentRelatedProductModuleProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.RecommendProductMREC05ProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.RecommendVideoMREC06ProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDBookmarkProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDFollowingProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDGroupBuyAlarmProcessManager
import com.velbenor.common.util.OShoppingLog

/**
 * 모듈 프로세스를 타입별로 생성하고 관련 동작을 컨트롤하기 위한 클래스
 */
class ModuleProcessManager {

    companion object {
        const val UPDATE_PAGE_CNT_KEY = "update_page_data_key"

        const val PAGE_ID_KEY = "page_id_key"

        const val MODULE_RANK_CODE = "module_rank_code"

        /**
         * Created on the first getInstance call and returned on every later call; clearAllProcess
         * empties the map but keeps this instance.
         */
        private var instance: ModuleProcessManager? = null

        @JvmStatic
        fun getInstance(): ModuleProcessManager {
            if(instance == null) {
                instance = ModuleProcessManager()
            }
            return instance!!
        }

        /**
         * Simple class name, used both as the log tag and as the prefix of each log message.
         */
        val TAG = ModuleProcessManager::class.java.simpleName
    }

    // 호출할 때마다 애플리케이션에서 EntryPoint를 조회한다
    private val singletonEntryPoint: SingletonEntryPoint
        get() = EntryPointAccessors.fromApplication(CJmallApplication.instance, SingletonEntryPoint::class.java)

    /**
     * Keyed by type, so a second process of the same type can never sit beside the first; every
     * broadcast method walks this map.
     */
    var processList: HashMap<ModuleProcessType, ModuleProcess> = HashMap()

    /**
     * 홈탭 내역 모두 삭제
     */
    fun clearHomeTabList() {
        // Each process clears its own home tab records; the map itself keeps all its entries.
        processList.forEach { set ->
            set.value.clearHomeTabList()
        }
    }

    /**
     * Returns null both for a type never attached and for one dropped by removeProcess or
     * clearAllProcess.
     */
    fun getProcess(type: ModuleProcessType): ModuleProcess? {
        return if(processList[type] != null) {
            processList[type]
        } else {
            null
        }
    }

    /**
     * 프로세스 생성 관리.
     */
    fun onAttached(type: ModuleProcessType, homeTabId: String, param: Map<String, Any?>) {

        OShoppingLog.d(TAG, "$TAG :: onAttached")

        // 같은 형태의 Process를 방지한다.
        if (processList[type] != null) {
            OShoppingLog.d(TAG, "$TAG :: onAttached :: 프로세스 있음")
        } else {
            OShoppingLog.d(TAG, "$TAG :: onAttached :: 프로세스 없음")
            // This when is a statement, so a type with no branch leaves nothing in the map and the
            // start call below is skipped.
            when (type) {
                ModuleProcessType.RECENT_PRODUCT -> processList.put(
                    type,
                    RecentProductModuleProcessManager()
                )
                ModuleProcessType.INTEREST_PRODUCT -> processList.put(
                    type,
                    InterestProductModuleProcessManager()
                )
                ModuleProcessType.ALARM -> processList.put(
                    type,
                    AlarmModuleProcessManager()
                )
                ModuleProcessType.PUSH_ALARM -> processList.put(
                    type,
                    PushAlarmModuleProcessManager()
                )
                ModuleProcessType.RECOMMENDED_BRAND -> processList.put(
                    type,
                    RecommendedBrandModuleProcessManager()
                )
                ModuleProcessType.BRAND_ZZIM -> processList.put(
                    type,
                    BrandZzimModuleProcessManager()
                )
                ModuleProcessType.BRAND_FLAG -> processList.put(
                    type,
                    BrandFlagModuleProcessManager()
                )
                // From here on each process is built with one or two use cases taken from the
                // entry point; the getter looks the entry point up again on every access.
                ModuleProcessType.RECENT_RELATED_PRODUCT -> processList.put(
                    type,
                    RecentRelatedProductModuleProcessManager(
                        singletonEntryPoint.getMREC01RecentItemListUseCase())
                )
                ModuleProcessType.RECENT_CATEGORY_PRODUCT -> processList.put(
                    type,
                    RecentCategoryProductModuleProcessManager(
                        singletonEntryPoint.getMREC02RecentItemListUseCase())
                )
                ModuleProcessType.MLC_LIVE_CHAT_LIST -> processList.put(
                    type,
                    MLCLiveChatModuleProcessManager(
                        singletonEntryPoint.getMBRD05AChatListUseCase())
                )
                ModuleProcessType.MREC03 -> {
                    processList.put(
                        type,
                        MREC03ModuleProcessManager(
                            singletonEntryPoint.getMREC03ItemListUseCase()
                        )
                    )
                }
                ModuleProcessType.PURPLE_DOT_FOLLOWING -> {
                    processList.put(type, PPDFollowingProcessManager(
                        singletonEntryPoint.getPurpleDotFollowingListUseCase(),
                        singletonEntryPoint.getPurpleDotFollowingSaveUseCase()))
                }
                ModuleProcessType.PURPLE_DOT_BOOKMARK -> {
                    processList.put(type, PPDBookmarkProcessManager(
                        singletonEntryPoint.getPurpleDotBookmarkListUseCase(),
                        singletonEntryPoint.getPurpleDotBookmarkSaveUseCase()))
                }
                ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM -> {
                    processList.put(type, PPDGroupBuyAlarmProcessManager(
                        singletonEntryPoint.getPurpleDotGroupBuyUseCase()))
                }
                ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A -> {
                    processList[type] = RecommendProductMREC05ProcessManager(singletonEntryPoint.getMrec05UseCase())
                }
                ModuleProcessType.RECOMMENDED_VIDEO_MREC06A -> {
                    processList[type] = RecommendVideoMREC06ProcessManager(singletonEntryPoint.getMrec06UseCase())
                }
                ModuleProcessType.MEVT08A_REWARD ->{
                    processList[type] = MEVT08AModuleProcessManager(singletonEntryPoint.getUserPromotionStatusUseCase())
                }
            }
        }

        val process = processList[type]
        // start gets a fresh HashMap without null values: a param of {"a" to 1, "b" to null}
        // arrives as {"a"=1}, so a process never sees a null value.
        process?.start(homeTabId, HashMap<String, Any>().apply { param.forEach { (k, v) -> if (v != null) put(k, v) } })
    }

    /**
     * 복사한 목록의 모든 프로세스에 onDestroy를 전달한다
     */
    fun onDestroy(homeTabId: String) {
        OShoppingLog.d(TAG, "$TAG :: onDestroy")

        // Iterating a copy means a process whose onDestroy calls back into removeProcess or
        // clearAllProcess doesn't change the map being walked, which would otherwise throw
        // ConcurrentModificationException.
        val copiedMap = HashMap(processList)

        copiedMap.forEach { set ->
            set.value.onDestroy(homeTabId)
        }
    }

    /**
     * Only logs; the process for this type stays in the map and keeps receiving broadcasts until
     * removeProcess or clearAllProcess.
     */
    fun onDetached(type: ModuleProcessType, homeTabId: String) {
        OShoppingLog.d(TAG, "$TAG :: onDetached")
    }

    /**
     * 모든 프로세스에 onPause를 전달한다.
     */
    fun onPause(homeTabId: String) {
        OShoppingLog.d(TAG, "$TAG :: onPause")

        // Unlike onDestroy this walks the live map, so a process must not add or remove map
        // entries from its onPause.
        processList.forEach { process ->
            process.value.onPause(homeTabId)
        }
    }

    /**
     * 프로세스를 다시 시작한다.
     */
    fun onResume(homeTabId: String) {
        OShoppingLog.d(TAG, "$TAG :: onResume")

        // Looks each key up again; the null-safe call only matters if an entry disappears during
        // the loop.
        for (type in processList.keys) {
            val process = processList[type]
            process?.onResume(homeTabId)
        }
    }

    /**
     * 모든 프로세스에서 해당 홈탭 내역 삭제 요청
     * @param homeTabId
     */
    fun removeHomeTab(homeTabId: String) {
        // Every process gets the same tab id, whether or not it ever started for that tab.
        processList.forEach { process ->
            process.value.removeHomeTab(homeTabId)
        }
    }

    /**
     * 전달받은 프로세서 삭제 요청 로직 구현
     * @param type
     */
    fun removeProcess(type: ModuleProcessType) {
        // The entry is only dropped, without stop or onDestroy being called on it; the next
        // onAttached for this type builds a new instance.
        if (processList[type] != null) {
            processList.remove(type)
        }
    }

    /**
     * 프로세서 업데이트 요청 로직
     * @param updateState
     * @param data
     */
    fun updateState(
        updateState: ModuleProcessUpdateCase,
        data: HashMap<String, Any>? = null
    ) {
        OShoppingLog.d(TAG, "$TAG :: updateState")

        // Every process receives every update case and the same data map reference, which may be
        // null.
        processList.forEach { process ->
            process.value.update(updateState, data)
        }
    }

    /**
     * 모든 프로세스를 비운다.
     */
    fun clearAllProcess() {
        // Drops all references without calling onDestroy on them; later onAttached calls rebuild
        // each type from scratch.
        processList.clear()
    }
}
