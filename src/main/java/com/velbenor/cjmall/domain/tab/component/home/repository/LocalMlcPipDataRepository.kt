package com.velbenor.cjmall.domain.tab.component.home.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataResult as b_2

interface LocalMlcPipDataRepository {
    /**
     * Suspending call, so it must run inside a coroutine.
     */
    suspend fun getLocalMlcPipData(parameter: RequiredParameter): b_2
}
