package com.velbenor.cjmall.liveshowtab.common.model

import com.velbenor.log.liveshow.LogLiveShowMoreButton

/**
 * More button item holding the items it reveals and its GA log
 */

open class LiveShowMoreButtonModel(
        val moreItem: List<LiveShowBaseModel>,
        val logGA: LogLiveShowMoreButton?
) : LiveShowBaseModel()
