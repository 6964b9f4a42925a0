package com.velbenor.cjmall.domain.constants

/**
 * Theme values are color names: dark is "BLACK", light is "WHITE".
 */
object UIConstants {

    /**
     * 다크 테마
     */
    const val DARK_THEME = "BLACK"

    /**
     * 라이트 테마
     */
    const val LIGHT_THEME = "WHITE"

}
