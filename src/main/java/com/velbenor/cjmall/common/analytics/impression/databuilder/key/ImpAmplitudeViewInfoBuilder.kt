/*
 * Builds an ImpAmplitudeInfo from module fields set through chained setters, plus page data read
 * once from GACommonData.pageUrl when the builder is created. build returns null until list id,
 * list sequence and front list sequence are all set. The item list name is derived in build from
 * either the home tab code or the list name. onlyModuleInfo is false by default and is passed
 * through.
 */
package com.velbenor.cjmall.common.analytics.impression.databuilder.key

import android.net.Uri
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 노출_호출인식키 정보 빌드 클래스입니다. (Amplitude)
 */
class ImpAmplitudeViewInfoBuilder {

    private var listId: String? = null
    private var listName: String? = null
    private var listSequence: String? = null

    private var frontListSequence: String? = null
    private var homeTabCode: String? = null
    private var itemListName: String? = null

    private var pageUrl: String? = null
    private var pageParameter: String? = null

    private var adRecommendModelId: String? = null

    private var isModule: Boolean? = null

    private var onlyModuleInfo = false

    init {
        // isModule is still null here, so the URL is parsed as non-module and the home tab code is
        // taken from it.
        setPageUrl(isModule = isModule ?: false, url = GACommonData.pageUrl)
    }

    /**
     * 홈탭코드를 바탕으로 아이템 리스트명을 만듭니다.
     */
    private fun getItemListName(homeTabCode: String): String {
        return "홈탭_${homeTabCode}"
    }

    /**
     * Url 정보에서 필요한 정보를 빼냅니다.
     */
    private fun setPageUrl(isModule: Boolean, url: String?) {
        if (url.isNullOrEmpty()) return

        val uri = Uri.parse(url)

        this.pageUrl = uri.scheme + "://" + uri.host + uri.path
        // Keeps at most the first 100 characters of the query; for example, a 250-character query
        // yields its first 100. An empty query gives no chunks and so null.
        this.pageParameter = uri.query?.chunked(100)?.firstOrNull()

        if (!isModule)
            // The home tab code is read from the hmtabMenuId query parameter only when isModule is
            // false.
            this.homeTabCode = uri.getQueryParameter("hmtabMenuId")
    }

    /**
     * 설정된 정보 바탕으로 정보 클래스를 빌드합니다.
     */
    fun build(): ImpAmplitudeInfo? {

        /**
         * 필수 정보 체크
         */
        if (listId == null || listSequence == null || frontListSequence == null) {
            return null
        }

        var itemListName = ""
        // When isModule is true, the name is the 홈탭_ prefix plus the home tab code, or the bare
        // prefix if none is set. Otherwise it is the list name or an empty string.
        if (isModule == true) {
            itemListName = getItemListName(homeTabCode ?: "")
        } else {
            itemListName = this.listName ?: ""
        }

        return ImpAmplitudeInfo(
            itemListName = itemListName,
            listId = listId!!,
            listName = listName,
            listSeq = listSequence!!,

            listFrontSeq = frontListSequence!!,
            homeTabCode = homeTabCode,

            pageUrl = pageUrl,
            pageParameter = pageParameter,

            adRecommendModelId = this.adRecommendModelId,
            onlyModuleInfo = this.onlyModuleInfo
        )
    }

    /**
     * 노출 호출인식키1 정보를 설정합니다.
     */
    fun setHomeTabCode(homeTabCode: String?) = apply {
        // Replaces any home tab code taken from the page URL; build passes this value on.
        this.itemListName = homeTabCode
        this.homeTabCode = homeTabCode
    }

    /**
     * 노출 호출인식키 정보를 설정합니다.
     */
    fun setItemListName(itemListName: String?) = apply {
        this.itemListName = itemListName
    }

    /**
     * 노출 호출인식키 정보를 설정합니다.
     */
    fun setListId(id: String?) = apply {
        this.listId = id
    }

    /**
     * 노출 호출인식키 정보를 설정합니다.
     */
    fun setListName(name: String?) = apply {
        this.listName = name
    }

    /**
     * 노출 호출인식키 정보를 설정합니다.
     */
    fun setListSequence(seq: String?) = apply {
        this.listSequence = seq
    }

    /**
     * 모듈 정보를 설정합니다.
     */
    fun setModuleInfo(moduleInfo: ModuleBaseInfoEntity?) = apply {
        setModuleInfo(moduleInfo?.toUiModel())
    }

    /**
     * 모듈 정보를 설정합니다.
     */
    fun setModuleInfo(moduleInfo: ModuleBaseInfoUiModel?) = apply {
        // Sets all three fields build requires in one call. A null module resets them, and build
        // then returns null.
        this.listId = moduleInfo?.modulTpCd
        this.listName = moduleInfo?.modulNm
        this.listSequence = moduleInfo?.dpSeq

        this.frontListSequence = moduleInfo?.dpFrontSeq
    }

    /**
     * 모듈 정보만을 전송할지의 여부를 설정합니다.
     */
    fun setOnlyModuleInfo(onlyModuleInfo: Boolean) = apply {
        this.onlyModuleInfo = onlyModuleInfo
    }

    /**
     * Recommend Model ID
     */
    fun setRecommendModelId(recommendModelId: String?) = apply {
        this.adRecommendModelId = recommendModelId
    }
}
