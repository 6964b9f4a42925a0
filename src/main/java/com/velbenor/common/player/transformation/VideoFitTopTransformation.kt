package com.velbenor.common.player.transformation

/**화면에 맞추기 위한 Transformation 처리 클래스(Top으로 정렬)
 */
class VideoFitTopTransformation : BaseScaleTransformation()
