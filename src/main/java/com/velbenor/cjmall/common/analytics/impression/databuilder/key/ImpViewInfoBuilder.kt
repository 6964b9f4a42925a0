/*
 * Builds an ImpInfo for an impression key from list fields set one by one, plus page URL, query
 * and home tab code read once from GACommonData.pageUrl when the builder is created. build returns
 * null until list id, list name and list sequence are all set. The item list name falls back to a
 * dash.
 */
package com.velbenor.cjmall.common.analytics.impression.databuilder.key

import android.net.Uri
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo

/**
 * 노출_호출인식키 정보 빌드 클래스입니다. (Firebase)
 */
class ImpViewInfoBuilder {

    private var listId: String? = null
    private var listName: String? = null
    private var listSequence: String? = null

    private var homeTabCode: String? = null
    private var itemListName: String? = null

    private var pageUrl: String? = null
    private var pageParameter: String? = null

    private var adRecommendModelId: String? = null

    init {
        setPageUrl(GACommonData.pageUrl)
    }

    /**
     * Url 정보에서 필요한 정보를 빼냅니다.
     */
    private fun setPageUrl(url: String?) {
        if (url.isNullOrEmpty()) return

        val uri = Uri.parse(url)

        this.pageUrl = uri.scheme + "://" + uri.host + uri.path
        // Keeps at most the first 100 characters of the query; an empty query gives null.
        this.pageParameter = uri.query?.chunked(100)?.firstOrNull()

        // The home tab code comes only from the hmtabMenuId URL parameter; no setter changes it.
        this.homeTabCode = uri.getQueryParameter("hmtabMenuId")
    }

    /**
     * 설정된 정보 바탕으로 정보 클래스를 빌드합니다.
     */
    fun build(): ImpInfo? {

        /**
         * 필수 정보 체크
         */
        if (listId == null || listName == null || listSequence == null) {
            return null
        }

        // A null item list name is sent as "-" instead of null, unlike the other optional fields.
        val itemListName = if (itemListName == null)
            "-" else itemListName

        return ImpInfo(
            itemListName = itemListName!!,
            listId = listId!!,
            listName = listName!!,
            listSeq = listSequence!!,

            homeTabCode = homeTabCode,

            pageUrl = pageUrl,
            pageParameter = pageParameter,

            adRecommendModelId = this.adRecommendModelId
        )
    }

    /**
     * 공통 정보를 설정합니다.
     */
    fun setItemListName(itemListName: String?) = apply {
        this.itemListName = itemListName
    }

    /**
     * 공통 정보를 설정합니다.
     */
    fun setListId(id: String?) = apply {
        this.listId = id
    }

    /**
     * 공통 정보를 설정합니다.
     */
    fun setListName(name: String?) = apply {
        this.listName = name
    }

    /**
     * 공통 정보를 설정합니다.
     */
    fun setListSequence(seq: String?) = apply {
        this.listSequence = seq
    }

    /**
     * Recommend Model ID
     */
    fun setRecommendModelId(recommendModelId: String?) = apply {
        this.adRecommendModelId = recommendModelId
    }
}
