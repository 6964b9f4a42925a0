/*
 * Keeps the bookmarked codes in a Set, so any duplicate codes collapse into one entry.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity

data class PPDBookmarkListEntity(val zzimCodeSet: Set<String>)
