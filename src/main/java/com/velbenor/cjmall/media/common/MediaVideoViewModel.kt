/*
 * Builds relative asset paths for Lottie animations that sit under a feed directory. Each
 * animation has a JSON file name and an images folder, and both share one directory prefix. With
 * "/" as File.separator, getFeedSwipeGuideAssetName returns "feed/swipemotion/swipemotion.json".
 */
package com.velbenor.cjmall.media.common

import java.io.File

class MediaVideoViewModel {
    companion object {
        private const val LIKE_NAME = "likemotion"
        private const val SWIPE_GUIDE_NAME = "swipemotion"
        private const val SHORTS_ICON_FILE_NAME = "shorts_icon"
        private const val FEED_ASSET_DIRECTORY_NAME = "feed"
        private const val SHORTS_ASSET_DIRECTORY_NAME = "shorts"
        private const val SHORTS_ICON_DIRECTORY_NAME = "icon"
        private const val LOTTIE_IMAGE_DIRECTORY_NAME = "images"
        private const val EXTENSION_JSON = ".json"

        /**
         * 피드 모듈 쇼츠 영상 좋아요 Lottie asset
         */
        fun getFeedShortsLikeAssetName(): String = getShortsLikeDirectoryPath() + LIKE_NAME + EXTENSION_JSON

        /**
         * The folder path has no trailing separator, for example "feed/shorts/likemotion/images".
         */
        fun getFeedShortsLikeImageFolder(): String = getShortsLikeDirectoryPath() + LOTTIE_IMAGE_DIRECTORY_NAME

        /**
         * LIKE_NAME is used both as the folder name and as the file name. This gives
         * "feed/shorts/likemotion/" and then "feed/shorts/likemotion/likemotion.json".
         */
        private fun getShortsLikeDirectoryPath(): String =
            FEED_ASSET_DIRECTORY_NAME + File.separator + SHORTS_ASSET_DIRECTORY_NAME + File.separator + LIKE_NAME + File.separator


        /**
         * 피드 스와이프 가이드 asset
         */
        fun getFeedSwipeGuideAssetName(): String = getFeedSwipeGuideDirectoryPath() + SWIPE_GUIDE_NAME + EXTENSION_JSON

        fun getFeedSwipeGuideImageFolder(): String = getFeedSwipeGuideDirectoryPath() + LOTTIE_IMAGE_DIRECTORY_NAME


        private fun getFeedSwipeGuideDirectoryPath(): String =
            FEED_ASSET_DIRECTORY_NAME + File.separator + SWIPE_GUIDE_NAME + File.separator


        /**
         * 쇼츠 아이콘 로띠 asset
         */
        fun getShortsIconAssetName(): String = getShortsIconDirectoryPath() + SHORTS_ICON_FILE_NAME + EXTENSION_JSON

        fun getShortsIconImageFolder(): String = getShortsIconDirectoryPath() + LOTTIE_IMAGE_DIRECTORY_NAME

        /**
         * The icon path has one level more than the swipe guide, giving
         * "feed/shorts/icon/shorts_icon.json" and "feed/shorts/icon/images".
         */
        private fun getShortsIconDirectoryPath(): String =
            FEED_ASSET_DIRECTORY_NAME + File.separator + SHORTS_ASSET_DIRECTORY_NAME + File.separator + SHORTS_ICON_DIRECTORY_NAME + File.separator

    }
}
