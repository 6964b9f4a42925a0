package com.velbenor.cjmall.domain.appinfo.entitiy

/**
 * Every field is nullable without a default, so each must be passed explicitly, even as null.
 */
data class DataDogPreferenceEntity(
    val enable: String?, // 사용 여부
    val sessionSampleRate: Int?, // 사용자 세션 샘플링 비율
    val sessionReplaySampleRate: Int?, // 세션 리플레이 샘플링 비율
    val telemetrySampleRate: Int?, // telemetry 샘플링 비율
    val webViewTrackingHosts: ArrayList<String>?, // 웹뷰 내 트래킹 호스트
    val sessionTrackingHosts: ArrayList<String>?, // 네트워크 요청 트래킹 호스트
    val networkSampleRate: Int?,// 네트워크 요청 샘플링 비율
    val sampleTargetUserIdList: ArrayList<String>?, // 타겟 유저 세션 샘플링 대상 고객 ID
)
