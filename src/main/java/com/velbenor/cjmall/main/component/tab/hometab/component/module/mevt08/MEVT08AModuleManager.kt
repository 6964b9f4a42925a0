/*
 * Builds MEVT08A request parameters from a loading UI model plus login preferences and sends them
 * through the current fragment. The fragment has to be set through setFragment before requestApi
 * is called. The parameters are passed to HomeDisplayFragment.requestApi only when that fragment
 * is a HomeDisplayFragment; otherwise nothing is sent. Callers reach one shared instance through
 * getInstance.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08

import android.os.Handler
import android.os.Looper

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.MEVT08AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ALoadingUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode

/**
 * MEVT08A 모듈 API 요청 관리
 */

class MEVT08AModuleManager {
    private val requestApiStatusHandler: Handler = Handler(Looper.getMainLooper())

    private var fragment: MainFragment? = null

    fun setFragment (fragment: MainFragment?) {
        this.fragment = fragment
    }

    /**
     * A null entity or missing base info yields an empty tab id. The parameter object is built
     * before the fragment check, so it is built even when no request goes out.
     */
    fun requestApi ( entity: MEVT08ALoadingUiModel? ) {
        // HomeDisplay에서만.. 요청 가능하도록.
        val param: MEVT08Parameter = MEVT08Parameter(
                AppUtil.getUserAgent()!!,
                entity?.moduleBaseInfo?.dispHomeTabId ?: "",
                LoginSharedPreference.isStaff(CJmallApplication.getInstance()),
                LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance()).toString(),
                "M",
                entity?.moduleBaseInfo?.modulId.toString()
        )
        (fragment as? HomeDisplayFragment)?.requestApi( AsyncApiCode.MEVT08A, param, { asyncEntity ->
            if (asyncEntity is MEVT08AAsyncEntity) {
            }
        })
    }

    companion object {
        private const val TAG: String = "MEVT08AModuleManager"

        @Volatile private var manager: MEVT08AModuleManager? = null

        // get instance
        @JvmStatic
        fun getInstance(): MEVT08AModuleManager {
            // Creates the shared instance on the first call and returns that same instance on
            // every later call.
            return manager ?: MEVT08AModuleManager().also { manager = it }
        }
    }
}
