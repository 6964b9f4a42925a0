/*
 * Media kinds, each holding the lowercase string that raw media types are compared against.
 */
package com.velbenor.cjmall.main.component.module.uimodel.common

enum class MediaInfoMediaType(val mediaType: String) {
    IMAGE("image"),
    VIDEO("video"),
}
