package com.velbenor.cjmall.common.analytics.impression

/**
 * Marker 인터페이스
 */
interface ImpTarget {

}
