/*
 * Holds scene fields that outside code can only read. Each property has a private setter and
 * starts as null, and playingStrTm is a Long.
 */
package com.velbenor.cjmall.mlc.common.model

class SceneInfo {
    var sceneTpCd: String? = null
        private set
    var sceneText: String? = null
        private set
    var sceneImg: String? = null
        private set
    var sceneFlagImgUrl: String? = null
        private set
    var sceneGa: String? = null
        private set
    var playingStrTm: Long? = null
        private set
}
