/*
 * Immutable value holder for one scene; every property is nullable and defaults to null, so any
 * subset can be supplied.
 */
package com.velbenor.cjmall.domain.mlc.refresh.entity

data class MLCRefreshSceneInfo (
	val sceneTpCd: String? = null,
	val sceneGa: String? = null,
	val playingStrTm: Long? = null,
	val sceneText : String? = null,
	val sceneFlagImgUrl : String? = null,
	val sceneImg : String? = null,
)
