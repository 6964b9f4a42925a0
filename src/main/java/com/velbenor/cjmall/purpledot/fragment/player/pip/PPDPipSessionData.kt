/*
 * Captures the player detail ViewModel's state in a map when PiP starts, and writes it back into a
 * ViewModel when the player is restored. newSessionData is the only way to build an instance. It
 * stores the content list and paging info as Gson JSON strings, and the rest as strings, ints and
 * a boolean. The public getters reparse the content list on each call and read the entry at the
 * saved vertical index.
 */
package com.velbenor.cjmall.purpledot.fragment.player.pip

import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDPageInfoEntity
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PPDPipSessionData private constructor(
    private val data: Map<String, Any>
) {
    private fun getContentList(): List<PPDContentDetailEntity> {
        val json = data[KEY_CONTENT_LIST] as? String ?: ""
        return Gson().fromJson(json, object: TypeToken<List<PPDContentDetailEntity>>() {}.type)
    }

    private fun getHorizontalPageIndex(): Int {
        // newSessionData stores the indexes as Int. Any other type, or a missing key, reads as 0.
        return data[KEY_CURRENT_HORIZONTAL_PAGE_INDEX] as? Int ?: 0
    }

    private fun getVerticalPageIndex(): Int {
        return data[KEY_CURRENT_VERTICAL_PAGE_INDEX] as? Int ?: 0
    }

    fun getContentId(): String? {
        // Reads the id from the entry at the saved vertical index, not from the separately stored
        // KEY_CONTENT_ID. An index past the end of the list returns null.
        return getContentList().getOrNull(getVerticalPageIndex())?.contsId
    }

    fun getPlatformType(): String? {
        return getContentList().getOrNull(getVerticalPageIndex())?.platformType
    }

    fun getShortsNm(): String? {
        return getContentList().getOrNull(getVerticalPageIndex())?.shortsNm
    }

    /**
     * True only when the media at the saved horizontal index of the saved vertical entry equals
     * mediaInfo. For example, vertical 2 and horizontal 1 compare contentList[2].mediaList[1]. A
     * missing level gives null, which never equals the non-null argument.
     */
    fun isSamePipMediaData(mediaInfo: PPDMediaEntity): Boolean {
        return getContentList()
            .getOrNull(getVerticalPageIndex())
            ?.mediaList
            ?.getOrNull(getHorizontalPageIndex()) == mediaInfo
    }

    /**
     * Map의 데이터를 viewModel로 복원.
     *
     * @param viewModel 데이터가 복원될 ViewModel
     */
    fun restore(viewModel: PPDPlayerDetailViewModel) {
        // Appends to the existing list instead of replacing it, so the target ViewModel should
        // start with an empty contentList to avoid duplicates.
        viewModel.contentList.addAll(getContentList())
        viewModel.listingTypeString = data[KEY_LISTING_TYPE_STRING] as? String ?: ""
        viewModel.accountId = data[KEY_ACCOUNT_ID] as? String ?: ""
        viewModel.contentId = data[KEY_CONTENT_ID] as? String ?: ""
        viewModel.platformType = data[KEY_PLATFORM_TYPE] as? String ?: ""
        viewModel.contentsKey = data[KEY_CONTENT_KEY] as? String ?: ""
        viewModel.startMediaIndex = getHorizontalPageIndex()
        // The paging info was saved as a JSON string, so toString returns that JSON and Gson
        // rebuilds the PPDPageInfoEntity from it.
        viewModel.pagingInfo = Gson().fromJson((data[KEY_NEXT_PAGE_INFO] ?: "").toString(), PPDPageInfoEntity::class.java)
        viewModel.requiredList = data[KEY_REQUIRED_LIST] as? String ?: ""
        viewModel.isRecommend = data[KEY_IS_RECOMMEND] as? String ?: ""
        viewModel.isItemMainPage = data[KEY_IS_ITEM_MAIN_PAGE] as? Boolean ?: false
        // Runs after listingTypeString and the other fields are assigned, so it works from the
        // restored values. startPageIndex is set only after it returns.
        viewModel.initializingListingType()
        viewModel.startPageIndex = getVerticalPageIndex()
    }

    companion object {

        private const val KEY_CONTENT_LIST = "key_content_list"
        private const val KEY_LISTING_TYPE_STRING = "key_listing_type_string"
        private const val KEY_ACCOUNT_ID = "key_account_id"
        private const val KEY_CONTENT_ID = "key_content_id"
        private const val KEY_PLATFORM_TYPE = "key_platform_type"
        private const val KEY_CONTENT_KEY = "key_content_key"
        private const val KEY_NEXT_PAGE_INFO = "key_next_page_info"
        private const val KEY_CURRENT_VERTICAL_PAGE_INDEX = "key_current_vertical_page_index"
        private const val KEY_CURRENT_HORIZONTAL_PAGE_INDEX = "key_current_horizontal_page_index"
        private const val KEY_REQUIRED_LIST = "key_required_list"
        private const val KEY_IS_RECOMMEND = "key_is_recommend"
        private const val KEY_IS_ITEM_MAIN_PAGE = "key_is_item_main_page"


        /**
         * 현재 데이터를 읽어 Session Data 생성.
         *
         * @return 현재 ViewModel의 데이터를 가지는 세션 데이터
         */
        fun newSessionData(
            viewModel: PPDPlayerDetailViewModel,
            isLandscape: Boolean,
            verticalPageIndex: Int,
            horitontalPageIndex: Int
        ): PPDPipSessionData {
            return PPDPipSessionData(
                mutableMapOf<String, Any>().apply {
                    put(KEY_CONTENT_LIST, Gson().toJson(viewModel.contentList))
                    put(KEY_LISTING_TYPE_STRING, viewModel.listingTypeString)
                    // The map holds only non-null values, so nullable ViewModel fields are stored
                    // as empty strings, and restore reads them back as empty strings.
                    put(KEY_ACCOUNT_ID, viewModel.accountId ?: "")
                    put(KEY_CONTENT_ID, viewModel.contentId ?: "")
                    put(KEY_PLATFORM_TYPE, viewModel.platformType ?: "")
                    put(KEY_CONTENT_KEY, viewModel.contentsKey ?: "")
                    put(KEY_NEXT_PAGE_INFO, Gson().toJson(viewModel.pagingInfo))
                    put(KEY_CURRENT_VERTICAL_PAGE_INDEX, verticalPageIndex)
                    put(KEY_CURRENT_HORIZONTAL_PAGE_INDEX, horitontalPageIndex)
                    put(KEY_REQUIRED_LIST, viewModel.requiredList ?: "")
                    put(KEY_IS_RECOMMEND, viewModel.isRecommend ?: "")
                    put(KEY_IS_ITEM_MAIN_PAGE, viewModel.isItemMainPage)
                }
            )
        }
    }
}
