package com.velbenor.common.player.transformation

/**
 * 온스타일 비디오 모듈 ScaleType
 */
class OnStyleVideoScaleTransformation : BaseScaleTransformation()
