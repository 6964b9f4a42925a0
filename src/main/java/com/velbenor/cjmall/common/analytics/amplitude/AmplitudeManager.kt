package com.velbenor.cjmall.common.analytics.amplitude

import android.os.Bundle
import com.amplitude.core.Amplitude
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.network.WebUrlConstants
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference

/**
 * Amplitude관리 매니저(싱글턴.)
 */
class AmplitudeManager private constructor() {
    /**
     * Null until initialize runs; the senders skip tracking while it is null.
     */
    var amplitude: Amplitude? = null
        private set

    // 캠페인 : 광고 클릭 정보 (GA와 같은 키 cn, cs, cm, ck, cc)
    var campaign: Bundle? = null

    /**
     * 앱시작시, 서버 변경시 Amplitude 인스턴스를 새로 만든다.
     */
    fun initialize() {
        amplitude = Amplitude()
    }

    fun clearCampaignInfoMap() {
        campaign = null
    }

    /**
     * 캠페인 정보를 사용자 속성으로 전송
     */
    fun sendCampaignUserProperties() {
        AmplitudeRouter.setUserProperty(AmplitudeUtil.getCampaignEventMap())
    }

    /**
     * Amplitude 사용 중이고 원격 설정의 노출 수집 대상 페이지와 일치하면 true
     */
    fun isEnableImpressionPage(pageUrl: String?): Boolean {
        val context = CJmallApplication.instance
        if (!AppInfoSharedPreference.isEnableAmplitudeEvent(context)) return false

        return RemoteConfigSharedPreference.getAmplitudeImpressionTargetList(context)
            ?.any { it.compareCondition(pageUrl, WebUrlConstants.WEB_URL_DOMAIN_CJMALL) } ?: false
    }

    companion object {
        @get:JvmName("instance")
        val instance = AmplitudeManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
