package com.velbenor.cjmall.common.ga.manager.impression

/**
 * EXPOSURED / IMPRESSION EVENT에서 사용될 인터페이스로
 * 상품에 대한 정보를 가지고 있어야 함.
 */
interface ImpTarget
