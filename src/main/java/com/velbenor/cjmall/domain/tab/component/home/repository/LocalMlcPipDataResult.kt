package com.velbenor.cjmall.domain.tab.component.home.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity

/**
 * 로컬 MLC PIP 데이터 조회 결과
 */
sealed class LocalMlcPipDataResult {
    data class Success(val data: MBRD02AMobileLiveContentEntity?) : LocalMlcPipDataResult()
    data class Failure(val message: String) : LocalMlcPipDataResult()
}
