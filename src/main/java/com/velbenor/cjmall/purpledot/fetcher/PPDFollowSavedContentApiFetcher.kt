/*
 * A fragment implements this to load content saved by followed accounts, with optional bundle
 * parameters.
 */
package com.velbenor.cjmall.purpledot.fetcher

import android.os.Bundle

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity

/**
 * 팔로우 한 계정의 저장한 콘텐츠
 */
interface PPDFollowSavedContentApiFetcher {
    fun fetchFollowSavedContentUseCase(entity: PPDBaseEntity, bundle: Bundle?)
}
