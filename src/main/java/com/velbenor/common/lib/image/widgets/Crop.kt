/*
 * Crop modes; in these targets only CIRCLE_CROP changes error drawables.
 */
package com.velbenor.common.lib.image.widgets

enum class Crop {
    CIRCLE_CROP, CENTER_CROP
}
