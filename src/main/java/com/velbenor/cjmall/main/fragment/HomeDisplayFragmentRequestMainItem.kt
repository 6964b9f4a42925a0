package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.extention.convertActivityContext
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager
import com.velbenor.common.manager.ModuleListListCacheManager
import com.velbenor.common.util.OShoppingLog

class HomeDisplayFragmentRequestMainItem(
    private val menuId: String,
    private val fragment: HomeDisplayFragment,
    private val isMaintainPosition: Boolean
) : ModuleListListCacheManager.OnGetContListCacheData {
    /**
     * Cache miss: broadcasts for fragment.mMenuId are torn down, then the list is requested for
     * menuId, which may differ.
     */
    override fun onFailed() {
        OShoppingLog.DEBUG_LOG(HomeDisplayFragment.TAG, "requestMainItem cache onFailed")

        // 기존 방송 정리
        BroadcastLiveManager.onDestroy(fragment.mMenuId)

        fragment.showProgressbar()
        fragment.requestContListApi(menuId, isMaintainPosition)
    }

    override fun onSuccess(cacheApiResponse: String?, cachResponseTimeStamp: Long) {
        OShoppingLog.DEBUG_LOG(
            HomeDisplayFragment.TAG,
            "ModuleListListCacheManager " + menuId + " onSuccess"
        )

        // An empty or unparsable cache entry is handled exactly like a miss.
        if (cacheApiResponse.isNullOrEmpty()) {
            onFailed()
            return
        }

        val contListApiModuleListData = fragment.getCacheModuleListData(cacheApiResponse)
        if (contListApiModuleListData == null) {
            onFailed()
            return
        }

        OShoppingLog.DEBUG_LOG(HomeDisplayFragment.TAG, "requestMainItem cache onSuccess")
        // Helper data is cleared before the reset, so none of it survives into the cached list.
        fragment.moduleHelper.clearData()

        // The fourth argument is true when the host is not MainActivity.
        fragment.viewModel.resetModule(
            contListApiModuleListData,
            isMaintainPosition,
            fragment.mMenuId,
            (fragment.activity is MainActivity).not(),
            CommonUtil.getDisplayWidth(fragment.context?.convertActivityContext())
        )
    }
}
