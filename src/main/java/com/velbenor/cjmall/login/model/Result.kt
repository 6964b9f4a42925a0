/*
 * Login profile record whose fields are all non-null strings, exposed to Java as public fields via
 * @JvmField.
 */
package com.velbenor.cjmall.login.model

/**
 * Flags such as isLogin are strings, not booleans; age is the only var, so it alone can be
 * reassigned after construction.
 */
data class Result(
    @JvmField val custNo: String,
    @JvmField val cjomNo: String,
    @JvmField val memberId: String,
    @JvmField val segCd: String,
    @JvmField var age: String,
    @JvmField val gender: String,
    @JvmField val isLogin: String,
    @JvmField val isAutoLogin: String,
    @JvmField val isCJOneMember: String,
    @JvmField val isEmployee: String,
    @JvmField val isCert: String,
    @JvmField val isBadCust: String,
    @JvmField val isAdult: String,
    @JvmField val isForeigner: String,
    @JvmField val isSimpleAccount: String,
    @JvmField val isThirdPartyLogin: String,
    @JvmField val loginType: String,
    @JvmField val cookieVersion: String
)
