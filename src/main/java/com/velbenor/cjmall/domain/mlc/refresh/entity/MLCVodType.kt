/*
 * Pairs a video url and a play time string with an optional MLCRefreshSceneInfo list.
 */
package com.velbenor.cjmall.domain.mlc.refresh.entity

import java.util.ArrayList

data class MLCVodType (
	val url: String? = null,
	val playingTm: String? = null,
	val sceneList: ArrayList<MLCRefreshSceneInfo>? = null,
)
