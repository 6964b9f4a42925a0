package com.velbenor.common.player.transformation

/**
 * 중앙 Crop 스케일 변환
 */
class VideoCenterCropScaleTransformation : BaseScaleTransformation() {
}
