/*
 * Plain mutable data holder with no logic; callers give each field its meaning.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel

/**
 * All fields have defaults, so an empty instance is allowed; position starts at 0.
 */
data class NormalScrollTabData(
    var contVal: String? = null,
    var keywordType: String? = null,
    var contOnImgFileUrl: String? = null,
    var tbimgClickCd: String? = null,
    var tbtexClickCd: String? = null,
    var homeTabClickCd: String? = null,
    var moduleType: String? = null,
    var position: Int = 0,
    var categoryId: String? = null,
    var gaModuleModel: GAModuleModel? = null,
)
