package com.velbenor.cjmall.common.analytics.amplitude.model.page

/**
 * Amplitude 페이지 관련 모델 인터페이스
 */
interface AmplitudePageModel
