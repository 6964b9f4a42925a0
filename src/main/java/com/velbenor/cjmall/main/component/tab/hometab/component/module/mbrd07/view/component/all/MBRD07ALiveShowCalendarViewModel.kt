/*
 * Keeps the state of a live-show calendar screen: the chosen day, the category index, the date
 * list and the broadcast list. requestApi copies searchDay and categoryIndex into the shared
 * param, turns on loading, and runs the schedule use case in viewModelScope. The callback gets
 * either the MBRD07AScheduleEntity or the failed result, and the error view is switched to match.
 * Callers fill scheduleList and bdList themselves, and the find methods read them. Loading is
 * switched off only by hideProgress, which callers must call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.DateItem
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.LiveShowInfo
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleEntity
import com.velbenor.cjmall.login.LoginSharedPreference

import kotlinx.coroutines.launch

import result.ApiResult
import livedata.Resource
import event.ViewComponentImpl

class MBRD07ALiveShowCalendarViewModel(private var mbrd07AUseCase: MBRD07AScheduleListUseCase,
                                       override var hmbMainUseCase: HamburgerMenuMainUseCase,
                                       override val hmBrandListUseCase: HamburgerMenuBrandListUseCase,
                                       override val timeStampUseCase: TimeStampUseCase) :
    BaseActivityViewModel(
        hmBrandListUseCase = hmBrandListUseCase,
        hmbMainUseCase = hmbMainUseCase,
        timeStampUseCase = timeStampUseCase
    ) {

    private val _enableLoading = ViewComponentImpl()
    val enableLoading: LiveData<Resource<Any?>> = _enableLoading
    private val _showErrorView = ViewComponentImpl()
    val showErrorView: LiveData<Resource<Any?>> = _showErrorView


    /**
     * Fallback index that findSelectedPosition returns when no date matches.
     */
    private val INITIAL_POSITION = 7
    var homeTabId: String? = null
    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    var searchDay :String? = null
    var categoryIndex :Int? = null
    var scheduleList: List<DateItem>? = null
    var bdList: List<LiveShowInfo>? =null
    var isInitialCall = true

    /**
     * Login state, staff flag and discount rate are read once, when the view model is built.
     * moduleBaseInfo takes moduleBaseInfoEntity's value at that moment (null), so assigning
     * moduleBaseInfoEntity later does not reach param.
     */
    val param = MBRD07AScheduleParam(
        userAgent = AppUtil.getUserAgent(),
        isEmp = if(LoginSharedPreference.isLogin(CJmallApplication.getInstance())) LoginSharedPreference.isStaff(CJmallApplication.getInstance()) else false,
        employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance()),
        searchDay = MutableLiveData(searchDay),
        selectedCategoryPosition = MutableLiveData(null),
        isSimple = false,
        isFromTitleModule = false,
        moduleBaseInfo = moduleBaseInfoEntity,
        null
    )



    fun hideProgress() {
        _enableLoading.setEvent(false)
    }
    /**
     * Returns the index of the first date whose bdDtm equals searchDay. With a null searchDay, a
     * null list or no match, it returns 7. For example, a match at index 3 returns 3.
     */
    fun findSelectedPosition(dateList: List<DateItem>?): Int {
        if (searchDay == null) return INITIAL_POSITION
        dateList?.forEachIndexed { index, item ->
            if (item.bdDtm == searchDay) return index
        }
        return INITIAL_POSITION
    }

    fun requestApi(onResult: (Any) -> Unit) {
        //searchDay 변경
        param.searchDay = MutableLiveData(searchDay)
        param.selectedCategoryPosition = MutableLiveData(categoryIndex)
        _enableLoading.setEvent(true)
        viewModelScope.launch {
            mbrd07AUseCase.invoke(param) { result ->
                if (result is ApiResult.Success) {
                    val scheduleEntity = result.data as MBRD07AScheduleEntity
                    val errorViewState = showErrorView.value
                    // The error view is hidden only when it is currently shown, so a success does
                    // not send an extra event.
                    if (errorViewState != null && errorViewState.data as Boolean)
                        _showErrorView.setEvent(false)
                    onResult.invoke(scheduleEntity)
                } else {
                    _showErrorView.setEvent(true)
                    onResult.invoke(result)
                }
            }
        }
    }

    /**
     * Finds the first broadcast whose bdStat is "L" or "S". No match or a null list gives -1,
     * which is raised to 0. For example, statuses E, E, L give 2, and E, E give 0.
     */
    fun findAnchorBdItem(): Int {
        var anchorIndex = bdList?.indexOfFirst {
            it.liveShowBdInfo?.bdStat == "L" ||
                    it.liveShowBdInfo?.bdStat == "S"
        } ?: -1
        anchorIndex = maxOf(0,anchorIndex)
        return anchorIndex
    }

    /**
     * Gives null when scheduleList is null, but throws when position is outside the list.
     */
    fun findSearchDay(position: Int): String? {
        return scheduleList?.get(position)?.bdDtm
    }


}
