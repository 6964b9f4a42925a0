/*
 * Maps a string to the AdultAuthScreenType whose name it matches exactly; any other string,
 * lowercase included, gives null.
 */
@file:JvmName("AdultAuthActivityKt")

package com.velbenor.cjmall.adult

internal fun String.convertAdultAuthScreenType(): AdultAuthScreenType? {
    return when(this) {
        AdultAuthScreenType.ADULT_LOGIN.toString() -> AdultAuthScreenType.ADULT_LOGIN
        AdultAuthScreenType.ADULT_AUTHENTICATION.toString() -> AdultAuthScreenType.ADULT_AUTHENTICATION
        else -> null
    }
}
