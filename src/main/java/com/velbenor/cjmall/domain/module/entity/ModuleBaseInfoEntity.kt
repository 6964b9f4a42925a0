package com.velbenor.cjmall.domain.module.entity

/**
 * Any themeColorCd other than "WHITE", including null, falls back to the BLACK color.
 */
val ModuleBaseInfoEntity.themeTextHaxCode: String
    get() = when (this.themeColorCd) {
        "BLACK" -> "#111111"
        "WHITE" -> "#ffffff"
        else -> "#111111"
    }
