/*
 * Read-only player state contract; implementations supply every value, and either nullable member
 * may be null.
 */
package com.velbenor.cjmall.purpledot.fragment.player

import androidx.lifecycle.LiveData

interface PPDPlayerSharedDataProvider {
    /**
     * The LiveData itself may be null, so check it before observing.
     */
    val muteLiveData: LiveData<Boolean>?
    fun isLandingMediaContents(contentPosition: Int, innerPosition: Int): Boolean
    fun getPlayingTimeStringInMilliSecond() : String?
    fun getStartPageIndexData() : Int
    fun getStartMediaIndexData() : Int
}
