/*
 * Keeps one background process per module type and passes screen lifecycle events and state
 * updates on to them. Callers get the shared instance from getInstance. onAttached creates the
 * process for a type the first time that type is seen, and starts it for a home tab on every call.
 * onPause, onResume, onDestroy, removeHomeTab, clearHomeTabList and updateState go to every
 * process in processList, so each process must filter by home tab id or update case itself.
 * Processes leave the map only through removeProcess or clearAllProcess.
 */
package com.velbenor.cjmall.module.manager

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint
import com.velbenor.cjmall.module.manager.brand.BrandFlagModuleProcessManager
import com.velbenor.cjmall.module.manager.brand.BrandZzimModuleProcessManager
import com.velbenor.cjmall.module.manager.brand.RecommendedBrandModuleProcessManager
import com.velbenor.cjmall.module.manager.mlc.MLCLiveChatModuleProcessManager
import com.velbenor.common.util.OShoppingLog
import dagger.hilt.android.EntryPointAccessors

/**
 * 모듈 백그라운드 프로세스 manager
 *
 * onAttached 시점에 타입별 프로세스를 생성/시작한다.
 */
class ModuleProcessManager {

    /**
     * Holds at most one process per type, because the map is keyed by the type.
     */
    var processList: HashMap<ModuleProcessType, ModuleProcess> = hashMapOf()

    companion object {
        private var instance : ModuleProcessManager? = null

        const val MODULE_RANK_CODE = "module_rank_code"
        const val PAGE_ID_KEY = "page_id_key"
        const val UPDATE_PAGE_CNT_KEY = "update_page_data_key"

        @JvmStatic
        fun getInstance(): ModuleProcessManager
            = instance ?: ModuleProcessManager().also{
                instance = it
            }

        val TAG = ModuleProcessManager::class.java.simpleName
    }

    /**
     * Looks up the Hilt entry point from the application context on each call; only the three
     * types that need a use case call it.
     */
    private fun getSingletonEntryPoint() = EntryPointAccessors.fromApplication(CJmallApplication.getAppContext(), SingletonEntryPoint::class.java)

    fun clearAllProcess(){
        // Drops every process without calling its onDestroy, so the next onAttached for a type
        // builds a new one.
        processList.clear()
    }

    fun clearHomeTabList(){
        processList.values.forEach { it.clearHomeTabList() }
    }

    fun getProcess(type : ModuleProcessType) = processList[type]

    fun onAttached(type : ModuleProcessType, homeTabId: String, param : HashMap<String, Any> ){

        OShoppingLog.d(TAG, "$TAG :: onAttached")

        processList[type]?.let {
            OShoppingLog.d(TAG, "$TAG :: onAttached :: 프로세스 있음")
        } ?: run{
            OShoppingLog.d(TAG, "$TAG :: onAttached :: 프로세스 없음")
            // Every enum value has a branch, so after this block processList[type] is set and the
            // start call below always runs.
            when(type){
                ModuleProcessType.RECENT_PRODUCT -> processList[type] = RecentProductModuleProcessManager()
                ModuleProcessType.INTEREST_PRODUCT -> processList[type] = InterestProductModuleProcessManager()
                ModuleProcessType.ALARM -> processList[type] = AlarmModuleProcessManager()
                ModuleProcessType.PUSH_ALARM -> processList[type] = PushAlarmModuleProcessManager()
                ModuleProcessType.RECOMMENDED_BRAND -> processList[type] = RecommendedBrandModuleProcessManager()
                ModuleProcessType.BRAND_ZZIM -> processList[type] = BrandZzimModuleProcessManager()
                ModuleProcessType.BRAND_FLAG -> processList[type] = BrandFlagModuleProcessManager()
                ModuleProcessType.RECENT_RELATED_PRODUCT ->  processList[type] =  RecentRelatedProductModuleProcessManager(
                        getSingletonEntryPoint().getMREC01RecentItemListUseCase())
                ModuleProcessType.RECENT_CATEGORY_PRODUCT ->  processList[type] =  RecentCategoryProductModuleProcessManager(
                        getSingletonEntryPoint().getMREC02RecentItemListUseCase())
                ModuleProcessType.MLC_LIVE_CHAT_LIST ->  processList[type] =  MLCLiveChatModuleProcessManager(
                        getSingletonEntryPoint().getMBRD05AChatListUseCase())
            }
        }

        // Runs on every attach, even when the process already existed, so start can be called many
        // times for the same type with different home tabs.
        processList[type]?.start(homeTabId ,param)
    }

    fun onDestroy(homeTabId: String) {
        // Iterates a copy of the map, so a process's onDestroy can add or remove entries in
        // processList without breaking this loop; processes stay registered afterwards.
        OShoppingLog.d(TAG, "$TAG :: onDestroy")
        (processList.clone() as? HashMap<*, *>)?.values
           ?.map { it as? ModuleProcess }
           ?.forEach { item -> item?.onDestroy(homeTabId) }
    }

    fun onDetached(type : ModuleProcessType , homeTabId: String){
        // Only logs; the process for the type stays in processList.
        OShoppingLog.d(TAG, "$TAG :: onDetached")
    }

    fun onPause(homeTabId: String) {
        OShoppingLog.d(TAG, "$TAG :: onPause")
        processList.values.forEach { it.onPause(homeTabId) }
    }

    fun onResume(homeTabId: String) {
        OShoppingLog.d(TAG, "$TAG :: onResume")
        processList.keys.forEach {
            processList[it]?.onResume(homeTabId)
        }
    }

    fun removeHomeTab(homeTabId: String){
        processList.values.forEach { it.removeHomeTab(homeTabId) }
    }

    fun removeProcess(type : ModuleProcessType){
        if(processList[type] != null){
            processList.remove(type)
        }
    }

    fun updateState(updateState : ModuleProcessUpdateCase, data : HashMap<String, Any>? = null){
        OShoppingLog.d(TAG, "$TAG :: updateState")
        // Every process receives every update case, with data that may be null, and decides for
        // itself whether the case applies to it.
        processList.values.forEach { it.update(updateState, data) }
    }
}
