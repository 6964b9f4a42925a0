package com.velbenor.cjmall.main.component.module.uimodel.common

/**
 * integratedContent mediaType 값 모음
 */
enum class IntegratedContentMediaType(val mediaType: String) {
    /**
     * toUiModel assigns this value to every content whose platformType is "youtube".
     */
    IMAGE("image"),
    VIDEO("video")
}
