/*
 * Turns an MCOM05A home module entity into a flat list of display modules: a title row built from
 * the module's base info, then the brand module itself, then a trailing blank row. Two private
 * extensions build the brand module. The entity-level one decides whether the module shows at all.
 * The list-level one reduces the content list to at most one brand card. If the brand module is
 * dropped, the whole result comes back empty, including any title row already added.
 */
package com.velbenor.cjmall.uimapper.module.mcom

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mcom05.MCOM05AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mcom05.MCOM05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mcom.MCOM05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mcom.MCOM05AUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.title.toUiModel

class MCOM05AUiMapper {

    fun convert(model: ModuleModel): ArrayList<ModuleModel> {
        val uiModelList = arrayListOf<ModuleModel>()

        // Any other module type yields an empty list rather than an error.
        if (model !is MCOM05AEntity) {
            return uiModelList
        }

        // Title Module Add
        val titleEntity = CommonTitleEntity()
        titleEntity.moduleBaseInfo = model.moduleBaseInfo

        val titleUiModel = titleEntity.toUiModel()
        // The title is optional; a null here only skips the title row, and the brand and blank
        // rows still follow.
        if (titleUiModel != null) {
            titleUiModel.appendToList(uiModelList)
        }

        // Basic Module Add
        (model.toUiModel() ?: return arrayListOf())
            .apply {
                this.appendToList(uiModelList)
            }

        // Blank Module Add
        CommonBlankEntity().apply {
            moduleBaseInfo = model.moduleBaseInfo
        }.toUiModel().run {
            this.appendToList(uiModelList)
        }

        return uiModelList
    }

    private fun MCOM05AEntity.toUiModel(): MCOM05AUiModel? {

        val list = this.contentList?.toUiModel()

        // 한개 이상의 브랜드 데이터가 있어야 보여줍니다.
        if (list != null && list.isEmpty()) {
            return null
        }

        return MCOM05AUiModel().apply {
            this.moduleBaseInfo = this@toUiModel.moduleBaseInfo?.toUiModel()
            this.contentList = list
        }
    }

    /**
     * Reads only the first entry, so the result has zero or one items; an empty input list gives
     * an empty result.
     */
    private fun List<MCOM05AContentsEntity>.toUiModel(): List<MCOM05AContentUiModel> =

        arrayListOf<MCOM05AContentUiModel>().apply {

            val firstContent = this@toUiModel.firstOrNull()
            val repBrandInfo = firstContent?.repBrandGateInfo

            val brand = repBrandInfo?.brandLogoImgUrl
            val title = repBrandInfo?.repBrandNm

            // 해당 Brand Img 나 Mo 타이틀이 하나라도 있어야 보여줍니다.
            if (brand != null || title != null) {
                // For example, a logo URL with a null brand name still adds a card; whiteTheme is
                // true only for an exact, case-sensitive "WHITE".
                add(
                    MCOM05AContentUiModel(
                        brandCode = repBrandInfo?.repBrandCd,
                        brandName = title,
                        brandLogoUrl = brand,
                        brandLinkUrl = firstContent?.linkUrl,
                        bgColorHex = firstContent?.contsBgColorCd,
                        whiteTheme = firstContent?.themeColorCd == "WHITE"
                    )
                )
            }
        }

    private fun ModuleModel.appendToList(list: ArrayList<ModuleModel>) {
        list.add(this)
    }
}
