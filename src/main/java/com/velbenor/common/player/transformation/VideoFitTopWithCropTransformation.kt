package com.velbenor.common.player.transformation

/**
 * 상단 고정 + 하단 Crop
 * */
class VideoFitTopWithCropTransformation(val cropStartPercent: Float = 0f) : BaseScaleTransformation() {
}
