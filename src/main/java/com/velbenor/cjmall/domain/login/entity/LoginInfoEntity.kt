/*
 * Holds one customer's identifiers, profile and login and account flags as an immutable value;
 * every field is nullable, so readers must handle absent data.
 */
package com.velbenor.cjmall.domain.login.entity

/**
 * Being a data class, instances with equal fields compare equal, and copy() changes fields.
 */
data class LoginInfoEntity(
    val custNo: String?,
    val id: String?,
    val segCd: String?,
    val age: String?,
    val gender: String?,
    val isLoggedIn: Boolean?,
    val isAutoLoggedIn: Boolean?,
    val isCJOneMember: Boolean?,
    val isEmployee: Boolean?,
    val isVerified: Boolean?,
    val isBlacklisted: Boolean?,
    val isAdult: Boolean?,
    val isForeigner: Boolean?,
    val isSimpleAccount: Boolean?,
    val isThirdPartyLoggedIn: Boolean?,
    val accountCreatedAt: String?,
    val accountAdditionalInfo: AccountAdditionalInfo?
)
