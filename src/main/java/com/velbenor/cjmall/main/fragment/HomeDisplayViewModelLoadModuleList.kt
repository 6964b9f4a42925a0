/*
 * Builds the request for a home screen's module list and hands the response to a
 * LoadModuleListCallback through moduleListUseCase. The isHiddenHome flag picks the page view
 * type, which supplies both analytics values in the Bundle. The remaining arguments go straight
 * into ModuleListParameter, together with a login state read at call time. Exceptions are printed
 * and swallowed, so observers only see what the empty-ID branch or the callback publishes.
 */
package com.velbenor.cjmall.main.fragment

import android.os.Bundle
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.login.LoginSharedPreference
import java.util.ArrayList

internal suspend fun HomeDisplayViewModel.loadModuleListInternal(
    menuId: String,
    isHiddenHome: Boolean,
    isEmployee: Boolean,
    employeeDiscountRate: String?,
    preview: String?,
    searchDay: String?,
    bucket: String?,
    appVersion: String?,
    cacheJson: String?,
    serverTimeGap: Long,
    deviceWidth: Int
) {
    try {

        // Without a menu ID there is nothing to load: report the error and publish an empty list
        if (menuId.isNullOrEmpty()) {
            // Because menuId is a non-null String, only the empty string reaches this branch.
            _callError.setValue(true)
            _moduleList.setValue(ArrayList())
        } else {
            // For example, hidden home with menu ID m gives HiddenHome(m), and otherwise Home(m).
            val pageViewType = if (isHiddenHome) {
                AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(menuId)
            } else {
                AmplitudeConstants.PageViewEvent.PageViewType.Home(menuId)
            }

            // isLogin comes from LoginSharedPreference when the request is built, not from the
            // caller.
            val parameter = ModuleListParameter(
                AppUtil.getUserAgent(),
                menuId,
                Bundle().apply {
                    putString("amplitude_page_url", AmplitudeUtil.getFullUrl(pageViewType))
                    putString("amplitude_page_name", pageViewType.pageName)
                },
                "M",
                isEmployee,
                employeeDiscountRate,
                preview,
                searchDay,
                bucket,
                appVersion,
                cacheJson,
                serverTimeGap,
                isLogin = LoginSharedPreference.isLogin(CJmallApplication.getInstance())
            )
            // The callback keeps this view model, the parameter, menuId and deviceWidth so the
            // response can be handled with them.
            val callback = LoadModuleListCallback(
                this,
                parameter,
                menuId,
                deviceWidth
            )
            moduleListUseCase(parameter) { callback(it) }
        }
    } catch (e: Exception) {
        // The error flag and module list stay unchanged here, so a thrown exception leaves
        // observers without an update.
        e.printStackTrace()
    }
}
