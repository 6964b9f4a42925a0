package com.velbenor.cjmall.purpledot.listener

import androidx.lifecycle.LiveData
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark

/**
 * Every source is nullable, so observers must handle a host that lacks one.
 */
interface PPDCodeSetLiveDataHandler {
    val followingCodeSetLiveData: LiveData<Set<String>>?
    val bookmarkSetLiveData: LiveData<Set<PPDBookmark>>?
    val pgmAlarmCodeSetLiveData: LiveData<HashSet<String>>?
    val groupPurchaseAlarmCodeSetLiveData: LiveData<Set<String>>?
}
