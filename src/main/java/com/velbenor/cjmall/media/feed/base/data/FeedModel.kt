/*
 * Groups the feed data types. FeedEntity is an abstract Serializable base whose subclasses provide
 * a video's media fields, title, FeedInfo, product list and the recomModelId and dataSource
 * values. FeedInfo is a mutable Serializable holder of the feed's identifiers. FeedModel itself
 * has no members.
 */
package com.velbenor.cjmall.media.feed.base.data

import androidx.annotation.Keep
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import java.io.Serializable

/**
 * Feed Model
 */
@Keep
class FeedModel {

    /**
     * Feed Ent
     */
    abstract class FeedEntity : Serializable {
        /**
         * Every property is nullable, so consumers must handle a missing value. productList
         * elements may also be null, and the product list adapter renders those as hidden rows.
         */
        abstract val thumbnailUrl: String?
        abstract val videoUrl: String?
        abstract val videoRatio: String?
        abstract val videoWidth: Int?
        abstract val videoHeight: Int?
        abstract val videoDuration: String?
        abstract val title: String?
        abstract val feedInfo: FeedInfo?
        abstract val productList: List<ItemInfoEntity?>?
        abstract val recomModelId: String?
        abstract val dataSource: String?
    }

    /**
     * Feed Info
     */
    class FeedInfo : Serializable {
        /**
         * All fields are mutable and default to null until they are assigned.
         */
        var feedId: String? = null
        var ctgId: String? = null
        var feedType: FeedViewModel.FeedType? = null
        var funnel: String? = null
        var requiredList: String? = null
    }

}
