/*
 * Like-count callback that ignores every value, null included.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

internal val LikeCountNoOp = object : (Long?) -> Unit {
    override fun invoke(likeCount: Long?) {
        // do nothing
    }
}
