/*
 * Builds the underscore-joined strings sent as analytics event category, action and label, putting
 * "NONE" in place of each missing part, and supplies the helpers those strings and page links use.
 * getLinkType turns link codes into display names inside eventLabel. The category, product and
 * item-code helpers pull values out of category numbers and product URLs, and the tab-name helpers
 * look up names in menu lists. The page and home-tab link builders start from LiveLogConstants
 * paths and add a URL-encoded k= parameter when a keyword is given. The class holds no state, so
 * its methods can be called in any order.
 */
package com.velbenor.cjmall.common.analytics.ga.util

import android.net.Uri
import android.text.TextUtils

import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler

class GAUtil {

    /**
     * Each null or empty part becomes "NONE", so no field is left blank; e.g. domain "mall",
     * homeTabId null and templateNo "3" give "mall_NONE_3".
     */
    fun eventCategory(
        domain: String?,
        homeTabId: String?,
        templateNo: String?
    ): String {
        val newDomain: String = if (domain.isNullOrEmpty()) "NONE" else domain
        val newHomeTabId: String = if (homeTabId.isNullOrEmpty()) "NONE" else homeTabId
        val newTemplateNo: String = if (templateNo.isNullOrEmpty()) "NONE" else templateNo

        return listOf(
            newDomain,
            newHomeTabId,
            newTemplateNo
        ).joinToString("_")
    }

    /**
     * Uses the same scheme as eventCategory over the display sequence, module type code and module
     * description; e.g. ("2", "", "banner") gives "2_NONE_banner".
     */
    fun eventAction(
        dpSeq: String?,
        moduleTpCd: String?,
        moduleDes: String?
    ): String {
        val newDpSeq: String = if (dpSeq.isNullOrEmpty()) "NONE" else dpSeq
        val newModuleTpCd: String = if (moduleTpCd.isNullOrEmpty()) "NONE" else moduleTpCd
        val newModuleDes: String = if (moduleDes.isNullOrEmpty()) "NONE" else moduleDes

        return listOf(
            newDpSeq,
            newModuleTpCd,
            newModuleDes
        ).joinToString("_")
    }

    /**
     * Produces six underscore-separated fields, where the two depth names share one field joined
     * by "/"; e.g. ("5", null, "B", "", "I", "123", null) gives "5_NONE/B_NONE_일반상품_123_NONE".
     */
    fun eventLabel(
        dpSeq: String?,
        depthName7: String?,
        depthName9: String?,
        adminSeq: String?,
        linkType: String?,
        contentsCd: String?,
        contentsLabel: String?
    ): String {
        val newDpSeq: String = if (dpSeq.isNullOrEmpty()) "NONE" else dpSeq
        val newDepthName7: String = if (depthName7.isNullOrEmpty()) "NONE" else depthName7
        val newDepthName9: String = if (depthName9.isNullOrEmpty()) "NONE" else depthName9
        val newAdminSeq: String = if (adminSeq.isNullOrEmpty()) "NONE" else adminSeq
        // The link type skips the "NONE" check used for the other fields, because getLinkType
        // already maps null or empty to "NONE" and returns unknown codes unchanged.
        val newLinkType: String = getLinkType(linkType)
        val newContentsCd: String = if (contentsCd.isNullOrEmpty()) "NONE" else contentsCd
        val newContentsLabel: String =
            if (contentsLabel.isNullOrEmpty()) "NONE" else contentsLabel

        val newDepthName: String = listOf(
            newDepthName7,
            newDepthName9
        ).joinToString("/")

        return listOf(
            newDpSeq,
            newDepthName,
            newAdminSeq,
            newLinkType,
            newContentsCd,
            newContentsLabel
        ).joinToString("_")
    }

    /**
     * actionType 은 라벨 구성에 사용되지 않는다.
     */
    fun eventLabel(
        actionType: String?,
        dpSeq: String?,
        depthName7: String?,
        depthName9: String?,
        adminSeq: String?,
        linkType: String?,
        contentsCd: String?,
        contentsLabel: String?
    ): String {
        // The body matches the seven-argument eventLabel, so both overloads give identical labels
        // for the same remaining arguments.
        val newDpSeq: String = if (dpSeq.isNullOrEmpty()) "NONE" else dpSeq
        val newDepthName7: String = if (depthName7.isNullOrEmpty()) "NONE" else depthName7
        val newDepthName9: String = if (depthName9.isNullOrEmpty()) "NONE" else depthName9
        val newAdminSeq: String = if (adminSeq.isNullOrEmpty()) "NONE" else adminSeq
        val newLinkType: String = getLinkType(linkType)
        val newContentsCd: String = if (contentsCd.isNullOrEmpty()) "NONE" else contentsCd
        val newContentsLabel: String =
            if (contentsLabel.isNullOrEmpty()) "NONE" else contentsLabel

        val newDepthName: String = listOf(
            newDepthName7,
            newDepthName9
        ).joinToString("/")

        return listOf(
            newDpSeq,
            newDepthName,
            newAdminSeq,
            newLinkType,
            newContentsCd,
            newContentsLabel
        ).joinToString("_")
    }

    /**
     * 카테고리 Seq -> 카테고리 코드 변환
     *
     * @param categoryNo 카테고리 Seq
     * @param categoryType large / middle / small
     * @return 카테고리 코드(ex, 01001004)
     */
    fun getCategoryCode(categoryNo: String?, categoryType: String?): String {
        // Null, empty or shorter-than-eight-character inputs give "", since the prefixes below
        // assume a full eight-digit code.
        var result = ""
        if (TextUtils.isEmpty(categoryNo) || (categoryNo?.length ?: 0) < 8) {
            return result
        }

        categoryNo?.let {
            result = it

            if (categoryType != null) {
                try {
                    // Each level keeps the first 2, 4 or 6 characters, so "01001004" gives "01",
                    // "0100" or "010010". An unknown type keeps the whole string, and a null type
                    // skips this step.
                    result = when (categoryType) {
                        "large" -> result.substring(0, 2)
                        "middle" -> result.substring(0, 4)
                        "small" -> result.substring(0, 6)
                        else -> result
                    }
                } catch (e: Exception) {
                    result = ""
                }
            }
        }

        return result
    }

    /**
     * 시퀀스 포맷을 변경(ex. 1 -> 001)
     *
     * @param seq 원본 seq
     * @return 변경된 seq, 입력값이 null 이거나 비어 있으면 null
     */
    fun convertSeqFormat(seq: String?): String? {
        var result: String? = null

        seq?.let {
            if (it.length > 0) {
                // Zero-pads to at least three digits, so "7" gives "007" while "1234" stays
                // "1234". A non-numeric seq makes parseInt throw NumberFormatException, which is
                // not caught here.
                result = String.format("%03d", Integer.parseInt(it))
            }
        }

        return result
    }

    fun getLinkType(linkType: String?): String {
        // Known codes map to display names for event labels. Null or empty gives "NONE", and any
        // other unknown code is returned as is, e.g. "X" gives "X".
        val result: String = when (linkType) {
            "B" -> "묶음상품"
            "G" -> "PGM전문관"
            "H" -> "홈탭"
            "I" -> "일반상품"
            "K" -> "직접입력URL"
            "M" -> "모바일라이브상세"
            "TV_PLAYER" -> "TV플레이어"
            "P" -> "기획전"
            "R" -> "브랜드"
            "S" -> "전문샵"
            "V" -> "동영상"
            "동영상상세" -> "동영상상세"
            "W" -> "모바일라이브예고"
            "PURPLEDOT_RELATED" -> "연관컨텐츠"
            "PURPLEDOT_PLAYER" -> "퍼플닷플레이어"

            "" -> "NONE"
            else -> if (linkType.isNullOrEmpty()) "NONE" else linkType
        }

        return result
    }

    fun isProductLinkType(linkType: String?): Boolean {
        // Only "I" and "B" match, compared case-sensitively, and null gives false.
        return if ("I" == linkType || "B" == linkType) {
            true
        } else {
            false
        }
    }

    fun isProduct(url: String?): Boolean {
        var result = false
        if (TextUtils.isEmpty(url)) {
            return result
        }

        url?.let {
            result = it.contains("/item/") || it.contains("/m/mocode/") || it.contains("/nfront/mocode/")
        }

        return result
    }

    fun parseItemCode(url: String?): String? {
        // The result stays "" when the URL is not a product detail URL or an exception is thrown.
        // Otherwise it is the last path segment, which Uri reports as null when there is no path.
        var code: String? = ""

        try {
            if (WebUrlManager.isProductDetailUrl(url)) {
                val parsed = Uri.parse(url)
                code = parsed.lastPathSegment
            }
        } catch (e: Exception) {
        }

        return code
    }

    fun parseItemChnCd(url: String?): String? {
        var code: String? = ""
        if (TextUtils.isEmpty(url)) {
            return code
        }

        if (WebUrlManager.isProductDetailUrl(url)) {
            val parsed = Uri.parse(url)
            parsed?.let {
                // getQueryParameter returns null when channelCode is absent, so a product URL
                // without that parameter gives null rather than "".
                code = it.getQueryParameter("channelCode")
            }
        }

        return code
    }

    fun getHomeTabName(homeMenuList: ArrayList<HomeMenuItem.HomeMenu>?, homeTabId: String?): String? {
        // Comparison uses ==, so a null homeTabId matches entries whose tabGroupId is null. Only
        // the first match is used.
        val result = homeMenuList?.filter { homeTabId == it.tabGroupId }

        if (result != null && result.size > 0) {
            return result[0].tabGroupNm
        }

        // A null list or no match gives "" rather than null.
        return ""
    }

    fun getSubHomeTabName(homeMenuList: List<HomeMenuHandler>?, lowHomeTabId: String?): String? {
        // Handlers are scanned in list order, and the first one with a matching homeTabMenuId
        // wins. Inside filter, it refers to the menu entry, not the handler.
        homeMenuList?.forEach {
            if (!CommonUtil.isNullOrZeroSizeForList(it.homeTabMenuList)) {
                val result = it.homeTabMenuList?.filter { lowHomeTabId == it.homeTabMenuId }

                if (result != null && result.size > 0) {
                    return result[0].homeTabMenuNm
                }
            }
        }

        return ""
    }

    /**
     * 페이지 구분코드를 생성한다.
     *
     * @param pageTitle 현재 페이지 타이틀
     * @param searchKeyword 검색어가 있을 시에만 추가
     */
    fun getPageLink(pageTitle: String?, searchKeyword: String?): String {
        var path = ""
        // An unrecognised or null title leaves path as "". Two titles share APP_PATH_RECENTVIEW.
        when(pageTitle ?: "") {
            "올리브마켓" -> path =
                LiveLogConstants.APP_PATH_OLIVEMARKET_LAYER
            "받은알림" -> path =
                LiveLogConstants.APP_PATH_PUSH
            "검색창" -> path =
                LiveLogConstants.APP_PATH_SEARCH
            "편성표" -> path =
                LiveLogConstants.APP_PATH_SCHEDULE
            "바텀시트팝업" -> path =
                LiveLogConstants.APP_PATH_MAIN_POPUP
            "쇼크라이브" -> path =
                LiveLogConstants.APP_PATH_SHOCK_LIVE
            "최근본상품" -> path =
                LiveLogConstants.APP_PATH_RECENTVIEW
            "쇼핑히스토리" -> path =
                LiveLogConstants.APP_PATH_RECENTVIEW
            "동영상" -> path =
                LiveLogConstants.APP_PATH_VOD_DETAIL_NO_VOD_CDOE
            "좌측메뉴" -> path =
                LiveLogConstants.APP_PATH_LEFT_MENU
            "앱설정" -> path =
                LiveLogConstants.APP_PATH_SETTING
            "쉐이크랜딩" -> path =
                LiveLogConstants.APP_PATH_SHAKE_LANDING
            "스플레쉬" -> path =
                LiveLogConstants.APP_PATH_SPLASH
        }

        // 검색어가 있을 시에만 링크+search keyword
        searchKeyword?.let {
            // Chooses & when the path already has a query string, and ? otherwise. With no
            // matching title the result is just "?k=" plus the encoded keyword. An empty keyword
            // still adds "k=", because only null skips this block.
            val resultSearchLogUrl = path + if (path.contains("?")) "&" else "?"
            path = resultSearchLogUrl + "k="

            path += CommonUtil.getEncodedString(it)

        }

        return path
    }

    fun getPageLink(pageTitle: String?): String {
        // Passes a null keyword, so no k= parameter is added.
        return getPageLink(pageTitle, null)
    }

    fun getHomeTabFeedFunnel(homeTabId: String?, moduleTpCd: String?): String {
        // The result is "홈_" plus the tab id, with the module code added only when present; e.g.
        // (null, "M1") gives "홈_NONE_M1" and ("t1", "") gives "홈_t1".
        val newHomeTabId: String = if (homeTabId.isNullOrEmpty()) "NONE" else homeTabId

        val feedName = listOf(
            "홈",
            newHomeTabId
        ).joinToString("_")

        return if (moduleTpCd.isNullOrEmpty()) {
            feedName
        } else {
            listOf<String?>(
                feedName,
                moduleTpCd
            ).joinToString(separator = "_")
        }
    }

    /**
     * 홈탭 url 생성
     */
    fun getHomeTabLink(homeTabId: String?, searchKeyword: String?): String {
        // homeTabId fills the format placeholder in APP_PATH_HOME_TAB. The keyword is then added
        // with the same ?/& rule as getPageLink.
        var path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)

        // 검색어 존재 시 path+search keyword
        searchKeyword?.let {
            path += if (path.contains("?")) "&" else "?"
            path += "k="
            path += CommonUtil.getEncodedString(it)

        }

        return path

    }
}
