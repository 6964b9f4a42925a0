package com.velbenor.cjmall.domain.common.entity

/**
 * Default Parameter
 * parameter가 없는 경우 사용하는 Default 파라미터 클래스
 */

data class DefaultParameter(
    override val userAgent: String
) : RequiredParameter
