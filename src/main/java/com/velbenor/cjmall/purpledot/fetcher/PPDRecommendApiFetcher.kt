/*
 * Fragment callbacks for the main content list and for recommendations. The executor passes "item"
 * or "contents" as the recommendation type.
 */
package com.velbenor.cjmall.purpledot.fetcher

import android.os.Bundle

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity

interface PPDRecommendApiFetcher {
    fun fetchMainContentListUseCase(entity: PPDBaseEntity, bundle: Bundle?)
    fun fetchRecommendUseCase(entity: PPDBaseEntity, recommendType: String)
}
