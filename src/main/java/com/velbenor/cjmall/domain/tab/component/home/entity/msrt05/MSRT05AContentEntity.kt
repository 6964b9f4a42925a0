/*
 * Sticky list module that picks its view type code from the first item in contentList.
 * getModuleType branches on that item's srttbTpCd, then refines the choice with a playback URL or
 * subContsTpCd taken from the same item. isValidContentType checks that code against the six known
 * types. The group id comes from moduleBaseInfo, and selectedCategoryIndex is mutable for callers
 * to update.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * MSRT05__A
 * 컨텐츠 리스트
 */
class MSRT05AContentEntity(
    val tabName: String?,
    val tabId: String?,
    val tabPosition: Int,
    val recyclerViewPool: RecyclerView.RecycledViewPool,
    var selectedCategoryIndex: Int = 0
) : ModuleEntity<MSRT05AItem>(), StickyItem {

    /**
     * Falls back to -1 when the chain yields null, such as when there is no moduleBaseInfo.
     */
    override fun getItemGroupId(): Int {
        return moduleBaseInfo?.modulId ?: -1
    }

    /**
     * Only the first list item is consulted; an empty or null contentList makes every check fail
     * and yields an empty string.
     */
    override fun getModuleType(): String {
        val item = getItem()
        return when {
            isVideoContent(item?.srttbTpCd) -> {
                val playbackUrl = contentList?.firstOrNull()?.liveshowBdInfo?.playbackUrl
                // For example, srttbTpCd "V" with a null or empty playbackUrl gives the VOD code,
                // and any non-empty URL gives the VOD video code.
                if (playbackUrl.isNullOrEmpty()) {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_VOD.tpCd
                } else {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_VOD_VIDEO.tpCd
                }
            }
            isNoticeContent(item?.srttbTpCd) -> {
                val playbackUrl = contentList?.firstOrNull()?.liveshowBdInfo?.playbackUrl
                if (playbackUrl.isNullOrEmpty()) {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_NOTICE.tpCd
                } else {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_NOTICE_VIDEO.tpCd
                }
            }
            isItemListContent(item?.srttbTpCd) -> {
                val subContsTpCd = contentList?.firstOrNull()?.subContsTpCd
                // Compares against the literal "V"; any other value, including null, selects the
                // plain item list code.
                if (subContsTpCd == "V") {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST_VIDEO.tpCd
                } else {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST.tpCd
                }
            }
            isExhibitionContent(item?.srttbTpCd) -> {
                val subContsTpCd = contentList?.firstOrNull()?.subContsTpCd
                if (subContsTpCd == "V") {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION_VIDEO.tpCd
                } else {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION.tpCd
                }
            }
            isPgmContent(item?.srttbTpCd) -> {
                val subContsTpCd = contentList?.firstOrNull()?.subContsTpCd
                if (subContsTpCd == "V") {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_PGM_VIDEO.tpCd
                } else {
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_PGM.tpCd
                }
            }
            // Highlight clips have no video variant, so neither playbackUrl nor subContsTpCd is
            // read.
            isHighlightClipContent(item?.srttbTpCd) -> {
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_HIGHLIGHT_CLIP.tpCd
            }
            else -> ""
        }
    }

    private fun getItem(): MSRT05AItem? {
        return this.contentList?.firstOrNull()
    }

    private fun isVideoContent(type: String?) = type == TYPE_VOD
    private fun isNoticeContent(type: String?) = type == TYPE_NOTICE
    private fun isItemListContent(type: String?) = type == TYPE_MEDIA_ITEM_LIST
    private fun isExhibitionContent(type: String?) = type == TYPE_MEDIA_EXHIBITION
    private fun isPgmContent(type: String?) = type == TYPE_PGM
    private fun isHighlightClipContent(type: String?) = type == TYPE_HIGHLIGHT_CLIP

    /**
     * A null item yields a null code, which is not in the list, so the result is false.
     */
    fun isValidContentType(): Boolean {
        val validSrttbTpCd = listOf(TYPE_VOD, TYPE_NOTICE, TYPE_MEDIA_ITEM_LIST, TYPE_MEDIA_EXHIBITION, TYPE_PGM, TYPE_HIGHLIGHT_CLIP)
        return getItem()?.srttbTpCd in validSrttbTpCd
    }

    companion object {
        /**
         * These codes are matched against the first item's srttbTpCd.
         */
        private const val TYPE_VOD = "V"
        private const val TYPE_NOTICE = "S"
        private const val TYPE_MEDIA_ITEM_LIST = "I"
        private const val TYPE_MEDIA_EXHIBITION = "P"
        private const val TYPE_PGM = "G"
        private const val TYPE_HIGHLIGHT_CLIP = "F"

        const val ITEM_TYPE_SIMPLE = "S"
        const val ITEM_TYPE_DETAIL = "D"
    }
}
