package com.velbenor.cjmall.mlc.common.model

/**
 * playingTm is text, not a number, and sceneList may be null rather than empty.
 */
class VodType {

    val url: String? = null // type String, nullable
    val playingTm: String? = null // type String, nullable

    val sceneList: ArrayList<SceneInfo>? = null


}
