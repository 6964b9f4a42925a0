/*
 * Routes a loading entity to the fragment callback that fetches its content, chosen by the
 * entity's component type. Each branch acts only when the fragment implements the matching fetcher
 * interface; otherwise nothing is called. A fetch starts only for a non-null fragment and an
 * entity not already requesting. The entity is then marked as requesting, and the Boolean result
 * reports whether a fetch was started.
 */
package com.velbenor.cjmall.purpledot.fetcher

import androidx.fragment.app.Fragment

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity

class PPDFetcherApiExecutor {

    companion object {
        /**
         * Example: a MAIN_CONTENTS entity whose fragment is not a PPDRecommendApiFetcher returns
         * false and stays unmarked, so a later call can still start the fetch.
         */
        fun fetchAsyncApi(
            fragment: Fragment?,
            entity: PPDLoadingEntity,
        ) : Boolean {
            var isExecutedFetcher = false
            if (fragment != null) {
                // An entity already marked as requesting returns false, so repeat calls do not
                // fetch twice while the flag stays set.
                if (!entity.isRequesting) {
                    when(entity.componentType) {
                        PPDComponentType.MAIN_CONTENTS -> {
                            (fragment as? PPDRecommendApiFetcher)?.apply {
                                fetchMainContentListUseCase(entity, entity.params)
                                isExecutedFetcher = true
                            }
                        }
                        PPDComponentType.RECOMMEND_ITEM -> {
                            (fragment as? PPDRecommendApiFetcher)?.apply {
                                // RECOMMEND_ITEM and CURATION_RECOMMEND share one callback and
                                // differ only by the type string: "item" here, "contents" below.
                                fetchRecommendUseCase(entity, "item")
                                isExecutedFetcher = true
                            }
                        }
                        PPDComponentType.CURATION_RECOMMEND -> {
                            (fragment as? PPDRecommendApiFetcher)?.apply {
                                fetchRecommendUseCase(entity, "contents")
                                isExecutedFetcher = true
                            }
                        }
                        PPDComponentType.RELATED_TAG_CONTENT -> {
                            (fragment as? PPDRelatedContentApiFetcher)?.apply {
                                fetchRelatedContentUseCase(entity, entity.params)
                                isExecutedFetcher = true
                            }
                        }
                        // Both account component types use the same callback with the entity's
                        // params.
                        PPDComponentType.ACCOUNT_CONTENT_PROFILE, PPDComponentType.ACCOUNT_CONTENT_FOLLOWING -> {
                            (fragment as? PPDAccountContentApiFetcher)?.apply {
                                fetchAccountUseCase(entity, entity.params)
                                isExecutedFetcher = true
                            }
                        }
                        PPDComponentType.SAVED_CONTENT_FOLLOWING -> {
                            (fragment as? PPDFollowSavedContentApiFetcher)?.apply {
                                fetchFollowSavedContentUseCase(entity, entity.params)
                                isExecutedFetcher = true
                            }
                        }
                        else -> {
                            //pass
                        }
                    }

                    // The flag is set only after a callback ran. A callback therefore still sees
                    // isRequesting as false while it runs, and an unhandled type or a missing
                    // interface leaves the entity free to retry.
                    if (isExecutedFetcher) {
                        entity.isRequesting = true
                    }
                }
            }
            return isExecutedFetcher
        }
    }
}
