package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable

/**
 * 홈 공통
 * 라운지 기본 FlagInfo Entity
 */
class BaseFlagInfoEntity : Serializable {
    var flagKey: String? = null              //플래그 키
    var flagValue: String? = null            //플래그 값
    var iconUrl: String? = null              //아이콘 URL
    var msgView01: String? = null           //메시지 01
    var msgView02: String? = null           //메시지 02
    var msgView03: String? = null           //메시지 03
    var displayMessage: String? = null       //표현 메시지

    /**
     * Only flagKey and flagValue are printed. The icon and message fields are left out.
     */
    override fun toString(): String {
        return "BaseFlagInfoEntity(flagKey=$flagKey, flagValue=$flagValue)"
    }
}
