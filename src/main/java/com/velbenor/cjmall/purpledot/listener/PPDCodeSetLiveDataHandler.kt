/*
 * Exposes optional LiveData streams of code sets for following, bookmarks, program alarms and
 * group-purchase alarms, so callers can observe them; the extension properties below offer
 * property-style access.
 */
package com.velbenor.cjmall.purpledot.listener

import androidx.lifecycle.LiveData
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark

interface PPDCodeSetLiveDataHandler {
    fun getFollowingCodeSetLiveData(): LiveData<Set<String>>?
    fun getBookmarkSetLiveData(): LiveData<Set<PPDBookmark>>?
    fun getPgmAlarmCodeSetLiveData(): LiveData<HashSet<String>>?
    fun getGroupPurchaseAlarmCodeSetLiveData(): LiveData<Set<String>>?
}

/**
 * Each property only calls its getter, so it may also be null.
 */
val PPDCodeSetLiveDataHandler.followingCodeSetLiveData get() = getFollowingCodeSetLiveData()
val PPDCodeSetLiveDataHandler.bookmarkSetLiveData get() = getBookmarkSetLiveData()
val PPDCodeSetLiveDataHandler.groupPurchaseAlarmCodeSetLiveData get() = getGroupPurchaseAlarmCodeSetLiveData()
