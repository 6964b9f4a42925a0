/*
 * Swaps the ranking content module shown directly below a category-list module in the home display
 * fragment whenever a category is requested. requestApi marks the entity REQUEST, asks the
 * fragment for data, removes the old content module, and inserts the new one in the same slot when
 * the returned rank list is not empty. One main-thread handler carries every delayed status
 * update, so each new status cancels any callback still pending. setFragment must receive a
 * HomeDisplayFragment first; otherwise requestApi returns without doing anything.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.manager

import android.os.Handler
import android.os.Looper
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07CategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

/**
 * 베스트 상위 리스트 모듈 매니저
 *
 */
class MRNK07ModuleManager {
    private var fragment: MainFragment? = null
    /**
     * Every status change on this manager goes through this one handler, so
     * removeCallbacksAndMessages(null) drops all of its pending posts.
     */
    private val requestApiStatusHandler = Handler(Looper.getMainLooper())

    fun setFragment(fragment: MainFragment?) {
        this.fragment = fragment
    }

    fun requestApi(entity: MRNK07CategoryListEntity, homeTabId: String?) {
        val homeDisplayFragment = fragment as? HomeDisplayFragment ?: return

        // The delayed callback sets this flag. If the response arrives within 50ms, the SUCCESS or
        // FAIL call cancels that callback, so the flag stays false and the old module is removed
        // in the response handler instead.
        var callbackExecuted = false

        // 50ms 후 기존 랭킹 아이템 모듈을 제거
        setRequestApiStatus(entity, MRNK07CategoryListEntity.RequestApiStatus.REQUEST, 50L) {
            removeRankItemModule(entity)
            callbackExecuted = true
        }

        // This parameter is null when moduleBaseInfo or the selected category is missing, and it
        // is passed on unchanged.
        val parameter = createMRNK04Param(entity, homeTabId)
        homeDisplayFragment.requestApi(AsyncApiCode.MRNK07A, parameter) { responseData ->
            val contentEntity: MRNK07ContentEntity? = responseData as? MRNK07ContentEntity

            // 지연된 제거 콜백이 아직 실행되지 않은 경우
            if (!callbackExecuted) {
                removeRankItemModule(entity)
            }

            // A null content entity, a null rank list or an empty rank list each lead to FAIL.
            // Only a non-empty list gets SUCCESS and an insert.
            contentEntity?.rankList?.let { itemList ->
                if(itemList.isNotEmpty()) {
                    // Even with a zero delay the status update is posted, so fetchRequestApiStatus
                    // runs on a later main-loop turn, after setItemModule has inserted the module.
                    setRequestApiStatus(entity, MRNK07CategoryListEntity.RequestApiStatus.SUCCESS, 0L)
                    setItemModule(entity, contentEntity)
                } else {
                    setRequestApiStatus(entity, MRNK07CategoryListEntity.RequestApiStatus.FAIL, 0L)
                }
            } ?: run {
                setRequestApiStatus(entity, MRNK07CategoryListEntity.RequestApiStatus.FAIL, 0L)
            }
        }
    }

    private fun removeRankItemModule(moduleModel: MRNK07CategoryListEntity) {
        val beforeModuleIndex = getCategoryIndex(moduleModel)
        if (beforeModuleIndex == -1) return
        // For example, if the category is at index 3, index 4 is checked and removed only if it
        // holds a content module, so an unrelated neighbouring module is left in place.
        val afterModule = (fragment as? HomeDisplayFragment)?.moduleListSnapshotData?.getOrNull(beforeModuleIndex + 1)
        if (afterModule !is MRNK07ContentEntity) return
        (fragment as? HomeDisplayFragment)?.removeModule(beforeModuleIndex + 1, 1, moduleModel.moduleBaseInfo?.modulId)
    }

    /**
     * Returns -1 when there is no fragment or list, or when the entity is not in the list.
     */
    private fun getCategoryIndex(moduleModel: MRNK07CategoryListEntity): Int {
        return getTabModuleList()
            ?.indexOf(moduleModel as? ModuleModel)
            ?.let { index ->
                if (index < 0) {
                    return -1
                }
                return@let index
            } ?: -1
    }

    private fun getTabModuleList(): List<ModuleModel>? {
        return (fragment as? HomeDisplayFragment)?.moduleListSnapshotData
    }

    private fun setItemModule(
        moduleModel: MRNK07CategoryListEntity,
        moduleContentEntity: MRNK07ContentEntity?
    ) {
        if (moduleContentEntity == null) return
        val rankList = moduleContentEntity.rankList ?: return
        val moduleList: ArrayList<ModuleModel> = arrayListOf()
        moduleList.add(moduleContentEntity)
        if (rankList.isEmpty()) {
            return
        }
        // The index is read after the removal, so with the category at 3 the new content goes back
        // into slot 4.
        val before= getCategoryIndex(moduleModel)
        if (before == -1) return
        (fragment as? HomeDisplayFragment)?.insertModule(before + 1, moduleList, moduleModel.moduleBaseInfo?.modulId)
    }

    private fun createMRNK04Param(entity: MRNK07CategoryListEntity, homeTabId: String?): MRNK07ItemListParameter? {
        val userAgent = AppUtil.getUserAgent()
        val moduleBaseInfo = entity.moduleBaseInfo ?: return null
        // The user counts as staff only when logged in and marked as staff.
        val isStaff = LoginSharedPreference.isLogin(fragment?.context) && LoginSharedPreference.isStaff(fragment?.context)
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(fragment?.context)
        // Returns null when no category is selected. Missing category or content fields are sent
        // as empty strings.
        return entity.getSelectedCategory()?.let { selectedCategory ->
            MRNK07ItemListParameter(
                userAgent = userAgent,
                apiGroupId = homeTabId,
                isEmployee = isStaff,
                employeeDiscountRate = employeeDiscountRate,
                moduleBaseInfoEntity = moduleBaseInfo,
                ctgId = selectedCategory.ctgId ?: "",
                srttbNm = selectedCategory.ctgNm ?: "",
                dpSeq = selectedCategory.dpSeq ?: "",
                contsId = entity.contsId ?: "",
                pmType = "M"
            )
        }
    }

    /**
     * request API 상태를 설정하고, delayMillis 후에 상태를 반영한 뒤 콜백을 실행
     *
     */
    private fun setRequestApiStatus(
        entity: MRNK07CategoryListEntity,
        status: MRNK07CategoryListEntity.RequestApiStatus,
        delayMillis: Long,
        fetchRequestStatus: (() -> Unit)? = null
    ) {
        // For example, a REQUEST removal still waiting out its 50ms is dropped here when SUCCESS
        // arrives first.
        requestApiStatusHandler.removeCallbacksAndMessages(null)

        // The status is stored at once, but fetchRequestApiStatus applies it only after
        // delayMillis.
        entity.setRequestApiStatus(status)
        requestApiStatusHandler.postDelayed({
            entity.fetchRequestApiStatus()
            fetchRequestStatus?.invoke()
        }, delayMillis)
    }
}
