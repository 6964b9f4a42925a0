/*
 * Title module for a schedule section that loads its body into the host fragment's module list.
 * setData must run first: it stores the entity, the HomeDisplayFragment and the tab id, renders
 * the common title, then calls requestApi. requestApi asks the fragment for the schedule. On
 * success it inserts the returned modules plus a blank spacer right after this title. On
 * NO_SCHEDULE it removes the title. Any other failure inserts an error part whose refresh calls
 * requestApi again. Re-inserts replace the matching modules that follow the title instead of
 * stacking them.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.DateItem
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AErrorEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AModule
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.title.CommonTitleModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mbrd07.LogMBRD07A

import result.ApiResult

class MBRD07ATitleModuleParts(private val context: Context) : CommonTitleModule(context) {
    companion object {
        /**
         * javaClass here is the companion object's class, so TAG holds its simple name, Companion.
         */
        val TAG: String = javaClass.simpleName
    }

    /**
     * Returns the index of the first item whose scheYn is "Y", counted by tempIndex; the return
     * inside the inline lambda exits the whole function, and a null, empty or all-"N" list gives
     * 0.
     */
    private fun findSelectedPosition(dateList : List<DateItem>?): Int {
        var tempIndex = 0

        dateList?.forEachIndexed { _, item ->
            if (item.scheYn == "Y") {
                return tempIndex
            }
            tempIndex++
        }
        return 0
    }

    private var mbrd07AEntity: MBRD07AEntity? = null
    /**
     * Set only when setData receives a HomeDisplayFragment; while it is null, requestApi and the
     * insert helpers do nothing.
     */
    var fragment : HomeDisplayFragment? = null
    var homeTabId : String? = null

    fun requestApi() {
        mbrd07AEntity?.let { entity ->
            if (!entity.isRequested) {
                // Non-logged-in users are never treated as staff, whatever the stored staff flag
                // says.
                val isStaff = if (LoginSharedPreference.isLogin(CJmallApplication.getInstance())) LoginSharedPreference.isStaff(CJmallApplication.getInstance()) else false
                val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance())
                // Requires a non-null user agent and discount rate, since !! throws otherwise, and
                // uses the first content item, so an empty contentList would throw.
                fragment?.requestApi(
                        AsyncApiCode.MBRD07A,
                        MBRD07AScheduleParam(
                                userAgent = AppUtil.getUserAgent()!!,
                                isEmp = isStaff,
                                employeeDiscountRate = employeeDiscountRate!!,
                                searchDay = entity.searchDay,
                                selectedCategoryPosition = entity.selectedCategoryPosition as MutableLiveData<Int?>,
                                isFromTitleModule = true,
                                isSimple = true,
                                moduleBaseInfo = entity.moduleBaseInfo,
                                contentInfo = entity.contentList?.get(0),
                        )
                ) {result ->
                    when (result) {
                        !is ApiResult.Failure -> {
                            // A result of any other non-failure type becomes null here, and only
                            // the blank spacer is inserted.
                            val scheduleEntity = result as? MBRD07AScheduleEntity
                            OShoppingLog.DEBUG_LOG(TAG, "[Success] requestApi $scheduleEntity")
                            mbrd07AEntity?.isRequested = true
                            insertModuleParts(scheduleEntity)
                        }

                        is ApiResult.Failure -> {
                            OShoppingLog.DEBUG_LOG(TAG, "[FAIL] requestApi )  " + result.error)

                            // With no schedule, the title's own entry is removed; index is null
                            // only when the fragment or its snapshot is null.
                            if (result.error == MBRD07AScheduleListUseCase.NO_SCHEDULE) {
                                val index = fragment?.moduleListSnapshotData?.indexOf(mbrd07AEntity as ModuleModel)
                                if (index != null) {
                                    fragment?.removeModule(index, 1, mbrd07AEntity?.moduleBaseInfo?.modulId)
                                }
                            } else {
                                insertErrorModuleParts()
                            }
                        }
                    }
                }
            }
        }
    }

    fun setData(entity: MBRD07AEntity?, fragment: MainFragment, homeTabId: String?) {
        if (entity == null) return

        mbrd07AEntity = entity
        this.homeTabId = homeTabId

        // homeTabId is stored before this check, but for other fragment types nothing is rendered
        // or requested.
        if (fragment !is HomeDisplayFragment) return
        this.fragment = fragment

        val titleData = CommonTitleEntity()
        titleData.moduleBaseInfo = entity.moduleBaseInfo
        titleData.contentList = entity.contentList

        // 하드코딩
        entity.moduleBaseInfo?.titLinkUrl = "하드코딩_영역"

        setData(titleData, homeTabId)

        requestApi()
    }

    private fun insertErrorModuleParts() {
        // The error entity carries this module's base info so it is tied to the same module id as
        // the title.
        val errorEntity = MBRD07AErrorEntity()
        errorEntity.moduleBaseInfo = mbrd07AEntity?.moduleBaseInfo
        errorEntity.onRefreshClicked = {
            requestApi()
        }

        insertModuleParts(listOf(errorEntity))
    }

    private fun insertModuleParts(response: MBRD07AScheduleEntity?) {
        val insertItemList = mutableListOf<ModuleModel>()
        response?.moduleModelList?.let {
            insertItemList.addAll(it)
        }

        // The spacer is always appended last, so a null response still inserts one blank entry.
        val emptyEntity = CommonBlankEntity()
        emptyEntity.moduleBaseInfo = mbrd07AEntity?.moduleBaseInfo
        insertItemList.add(emptyEntity)

        insertModuleParts(insertItemList)
    }

    private fun insertModuleParts(insertList: List<ModuleModel>) {
        val moduleListSnapshotData = fragment?.moduleListSnapshotData ?: return
        val fragment = this@MBRD07ATitleModuleParts.fragment ?: return

        // If the title is absent from the snapshot, index is -1, nothing is counted, and the list
        // is inserted at position 0.
        val index = moduleListSnapshotData.indexOf(mbrd07AEntity as ModuleModel)
        var removeCount = 0
        if (index >= 0) {
            var i = index + 1
            // Counts the consecutive entries after the title that are MBRD07AModule with this
            // module's id. For example, with the title at 4, matching entries at 5 to 7 and
            // another module at 8, removeCount is 3 and editModule replaces entries 5 to 7.
            while (i < fragment.getModuleList().size) {
                val entity = fragment.getModuleList()[i]
                if (entity !is MBRD07AModule) {
                    break
                }
                if (entity.getModuleId() != mbrd07AEntity?.getModuleId()) {
                    break
                }
                i++
                removeCount++
            }
        }

        if (removeCount == 0) {
            fragment.insertModule(index + 1, insertList, mbrd07AEntity?.moduleBaseInfo?.modulId)
        } else {
            fragment.editModule(index + 1, removeCount, insertList, mbrd07AEntity?.moduleBaseInfo?.modulId)
        }
    }

    override fun onClick() {
        // Opens the calendar screen for the currently selected search day; the click log is sent
        // only when moduleBaseInfo is present.
        NavigationUtil.gotoMBRD07ALiveShowCalendarActivity(context, mbrd07AEntity?.searchDay?.value, mbrd07AEntity?.moduleBaseInfo, homeTabId)
        mbrd07AEntity?.moduleBaseInfo?.let {
            LogMBRD07A().sendClickMoveToAllActivityGa(homeTabId, it)
        }
    }
}
