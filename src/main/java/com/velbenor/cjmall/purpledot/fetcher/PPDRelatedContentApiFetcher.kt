/*
 * A fragment implements this to load tag-related content, given optional bundle parameters.
 */
package com.velbenor.cjmall.purpledot.fetcher

import android.os.Bundle

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity

/**
 * 연관 태그 컨텐츠
 */
interface PPDRelatedContentApiFetcher {
    fun fetchRelatedContentUseCase(entity: PPDBaseEntity, bundle: Bundle?)
}
