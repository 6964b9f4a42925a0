package com.velbenor.common.lib.image.widgets

data class Size(
    val width: Int,
    val height: Int
)
