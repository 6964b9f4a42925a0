package com.velbenor.cjmall.common.util

import android.app.Activity

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.domain.manager.di.ActivityEntryPoint
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint

import dagger.hilt.android.EntryPointAccessors

/**
 * DI 인스턴스 쉽게 가져오는 유틸 클래스
 *
 */
object CommonDiUtil {

    /**
     * Activity scope DI 가져오기
     *
     */
    fun getActivityEntryPoint(activity: Activity) =
        EntryPointAccessors.fromActivity(activity, ActivityEntryPoint::class.java)

    /**
     * Application scope DI 가져오기
     * 
     */
    fun getSingletonEntryPoint() =
        EntryPointAccessors.fromApplication(CJmallApplication.instance, SingletonEntryPoint::class.java)

}
