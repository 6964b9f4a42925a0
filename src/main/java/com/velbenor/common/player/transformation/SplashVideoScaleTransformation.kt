package com.velbenor.common.player.transformation

/**
 * 인트로(SPLASH) 비디오 모듈 ScaleType
 */
class SplashVideoScaleTransformation : BaseScaleTransformation()
