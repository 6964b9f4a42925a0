/*
 * A fragment implements this to load content for the account profile and following components.
 */
package com.velbenor.cjmall.purpledot.fetcher

import android.os.Bundle

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity

/**
 * 계정 소식
 */
interface PPDAccountContentApiFetcher {
    fun fetchAccountUseCase(entity: PPDBaseEntity, bundle: Bundle?)
}
