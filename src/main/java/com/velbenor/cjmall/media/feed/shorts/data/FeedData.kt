/*
 * Serializable carrier for a shorts feed list, with a starting index, a size cap defaulting to 100
 * and an optional funnel tag.
 */
package com.velbenor.cjmall.media.feed.shorts.data

import com.velbenor.cjmall.media.feed.base.data.FeedModel
import java.io.Serializable
import java.util.ArrayList

data class FeedData(
    val currentIndex: Int = 0,
    val maxListSize: Int = 100,
    val feedInfoList: ArrayList<FeedModel.FeedEntity>,
    val feedFunnel: String? = null
) : Serializable
