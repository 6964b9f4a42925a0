/*
 * Holds a flag's key, value, message, icon URL and three message views as mutable, nullable,
 * serializable fields.
 */
package com.velbenor.cjmall.main.component.module.uimodel

import java.io.Serializable

class BaseFlagInfoUiModel (
    var flagKey: String? = null,
    var flagValue: String? = null,
    var displayMessage: String? = null,
    var iconUrl: String? = null,
    var msgView01 : String? = null,
    var msgView02 : String? = null,
    var msgView03 : String? = null
) : Serializable {
    /**
     * Builds a separate instance with the same seven values, so later assignments to the copy's
     * fields leave this one unchanged.
     */
    fun copy() : BaseFlagInfoUiModel {
        return BaseFlagInfoUiModel(flagKey, flagValue, displayMessage, iconUrl, msgView01, msgView02, msgView03);
    }

    override fun toString(): String {
        // Only flagKey and flagValue appear in the text.
        return "BaseFlagInfoEntity(flagKey=$flagKey, flagValue=$flagValue)"
    }
}
