/*
 * Names the two screen modes; their names are the only accepted intent extra strings.
 */
package com.velbenor.cjmall.adult

enum class AdultAuthScreenType {
    ADULT_LOGIN,
    ADULT_AUTHENTICATION
}
