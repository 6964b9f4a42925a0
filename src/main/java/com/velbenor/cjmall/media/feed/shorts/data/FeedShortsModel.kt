/*
 * Models the shorts feed response: ShortsDTO wraps a ShortsResult whose ShortsEntity items keep
 * their raw fields private and expose them through FeedEntity's overridden properties.
 * Result-level recommendation fields reach the entities only through applyRecomModelIdToEntities,
 * so it has to run before recomModelId or dataSource is read from an entity. A related-product DTO
 * and a holder with a loaded flag cover product lists.
 */
package com.velbenor.cjmall.media.feed.shorts.data

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.common.model.BaseModel

class FeedShortsModel {

    /**
     * 숏폼 피드 정보
     */
    class ShortsEntity : FeedModel.FeedEntity() {
        private var shortsId: String? = null
        private var totalMs: String? = null
        var likeCnt: Int? = null
        var cnts: String? = null
        var pvCcnt: Int? = null
        /**
         * There is one instance per entity, and it is reused on every feedInfo read instead of a
         * new FeedInfo being created.
         */
        private val feedInfoHolder: FeedModel.FeedInfo = FeedModel.FeedInfo()

        /**
         * 추천 모델 ID
         */
        var shortsRecomModelId: String? = null

        /**
         * 추천 데이터 소스
         */
        var shortsDataSource: String? = null

        private var m3u8Url : String? = null

        private var shortsUrl : String? = null

        private var ratio : String? = null

        private var wdhPixRt : Int? = null

        private var hgtPixRt : Int? = null

        private var shortsTit : String? = null

        private var thumbImgUrl : String? = null

        private var itemInfoList : List<ItemInfoEntity>? = null


        /**
         * Each read sets the shared holder to SHORTS and the current shortsId, so every caller
         * gets the same object, refreshed on each read.
         */
        override val feedInfo: FeedModel.FeedInfo
            get() {
                feedInfoHolder.run {
                    feedType = FeedViewModel.FeedType.SHORTS
                    feedId = shortsId
                }
                return feedInfoHolder

            }

        override val title: String? get() {
            return shortsTit
        }

        override val thumbnailUrl: String? get() {
            return thumbImgUrl
        }

        override val videoDuration: String? get() {
            return totalMs
        }

        override val recomModelId: String? get() {
            return shortsRecomModelId
        }

        override val dataSource: String? get() {
            return shortsDataSource
        }

        override val videoUrl: String? get() {
            return shortsUrl
        }

        override val productList: List<ItemInfoEntity>? get() {
            // Builds a new list on each read and drops entries whose isValid() is false; it is
            // null when itemInfoList is null and empty when no item passes.
            return itemInfoList?.filter { it.isValid() }
        }

        override val videoRatio: String? get() {
            return ratio
        }

        override val videoWidth: Int? get() {
            return wdhPixRt
        }

        override val videoHeight: Int? get() {
            return hgtPixRt
        }
    }

    /**
     * 숏폼 결과
     */
    data class ShortsResult(
        val maxSize: Int? = 0,
        val recomModelId: String? = null,
        val nextGroupSeq: String? = null,
        val dataSource: String? = null,
        val shortsList: ArrayList<ShortsEntity>? = null
    ) {
        /**
         * Copies both result-level values onto every entity, overwriting earlier values even with
         * null; for example, recomModelId "m1" with three entities gives each entity
         * shortsRecomModelId "m1". A null shortsList makes it a no-op.
         */
        fun applyRecomModelIdToEntities() {
            shortsList?.forEach { entity ->
                entity.shortsRecomModelId = recomModelId
                entity.shortsDataSource = dataSource
            }
        }
    }

    class ShortsDTO : BaseModel() {
        var result: ShortsResult? = null
            private set
    }

    data class RelatedProductLisResult(
        val itemInfoList: List<ItemInfoEntity>?
    )

    class RelatedProductListDTO : BaseModel() {
        var result: RelatedProductLisResult? = null
            private set
    }

    class ProductListEntity(val isLoaded: Boolean, val productList: List<ItemInfoEntity>?)

    companion object {
        const val FEED_SHORTS = "shorts"
    }
}
