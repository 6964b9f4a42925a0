/*
 * Builds an ImpInfo for a module impression from module fields, a home tab code and page data read
 * once from GACommonData.pageUrl when the builder is created. build returns null until list id,
 * list sequence and item list name are set. The item list name is set only through setHomeTabCode,
 * so that call is needed along with setModuleInfo.
 */
package com.velbenor.cjmall.common.analytics.impression.databuilder.key

import android.net.Uri
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 노출_모듈 정보 빌드 클래스입니다.
 */
class ImpModuleInfoBuilder {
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
     * 홈탭코드를 바탕으로 아이템 리스트명을 만듭니다.
     */
    private fun getItemListName(homeTabCode: String): String {
        return "홈탭_${homeTabCode}"
    }

    /**
     * Url 정보에서 필요한 정보를 빼냅니다.
     */
    private fun setPageUrl(url: String?) {
        // Unlike the Firebase and Amplitude key builders, this one reads no home tab code from the
        // URL; that code comes only from setHomeTabCode.
        if (url.isNullOrEmpty()) return

        val uri = Uri.parse(url)

        this.pageUrl = uri.scheme + "://" + uri.host + uri.path
        this.pageParameter = uri.query?.chunked(100)?.firstOrNull()
    }

    /**
     * 설정된 정보 바탕으로 정보 클래스를 빌드합니다.
     */
    fun build(): ImpInfo? {

        /**
         * 필수 정보 체크
         */
        if (listId == null || listSequence == null || itemListName == null) {
            return null
        }

        return ImpInfo(
            itemListName = getItemListName(itemListName!!),
            listId = listId!!,
            listName = listName,
            listSeq = listSequence!!,

            homeTabCode = homeTabCode,

            pageUrl = pageUrl,
            pageParameter = pageParameter,

            adRecommendModelId = this.adRecommendModelId
        )
    }

    fun setHomeTabCode(homeTabCode: String?) = apply {
        // Fills both the required item list name and homeTabCode; passing null clears them and
        // makes build return null.
        this.itemListName = homeTabCode
        this.homeTabCode = homeTabCode
    }

    /**
     * 모듈 정보를 설정합니다.
     */
    fun setModuleInfo(moduleInfo: ModuleBaseInfoEntity?) = apply {
        setModuleInfo(moduleInfo?.toUiModel())
    }

    /**
     * Recommend Model ID
     */
    fun setRecommendModelId(recommendModelId: String?) = apply {
        this.adRecommendModelId = recommendModelId
    }

    /**
     * 모듈 정보를 설정합니다.
     */
    fun setModuleInfo(moduleInfo: ModuleBaseInfoUiModel?) = apply {
        // A null module clears list id, name and sequence. Only the name may stay null for build
        // to succeed.
        this.listId = moduleInfo?.modulTpCd
        this.listName = moduleInfo?.modulNm
        this.listSequence = moduleInfo?.dpSeq
    }
}
