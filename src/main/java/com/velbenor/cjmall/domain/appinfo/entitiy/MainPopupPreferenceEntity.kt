/*
 * Holds two nullable string settings, both null by default and not parsed here.
 */
package com.velbenor.cjmall.domain.appinfo.entitiy

data class MainPopupPreferenceEntity(
    var intervalMinute: String? = null,
    var isCacheUrl: String? = null
)
