/*
 * Describes one brand entry of the MCOM05A module: code, name, logo, link, background colour and
 * theme flag, each nullable and defaulting to null.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mcom

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MCOM05AContentUiModel(
    val brandCode: String? = null,
    val brandName: String? = null,
    val brandLogoUrl: String? = null,
    val brandLinkUrl: String? = null,
    val bgColorHex: String? = null,
    val whiteTheme: Boolean? = null,
) : BaseContentListItemUiModel()
