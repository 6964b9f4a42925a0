/*
 * Splits a ranking VOD list into a visible head and a hidden tail wrapped in a more-button model,
 * giving the flat item list the ranking view passes to the tab adapter.
 */
package com.velbenor.cjmall.liveshowtab.ranking.util

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingMoreButtonModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingVODModel
import com.velbenor.log.liveshow.LogLiveShowRanking

class LiveShowRankingUtil {
    companion object {
        // The first 10 items are shown directly, items 11 to 20 go behind the "more" button.
        fun makeVodList(list: List<LiveShowRankingVODModel>, logGA: LogLiveShowRanking): List<LiveShowBaseModel> {
            val itemList = mutableListOf<LiveShowBaseModel>()
            val showList = list.subList(0, 10.coerceAtMost(list.size))
            val hideList = if (list.size > 10) {
                // With 25 items this takes indices 10 to 19 and drops items past the twentieth;
                // with 7 items hideList is empty and no more button is added.
                list.subList(10, 20.coerceAtMost(list.size))
            } else {
                emptyList()
            }
            itemList.addAll(showList)
            if (hideList.isNotEmpty()) {
                itemList.add(LiveShowRankingMoreButtonModel(hideList, logGA))
            }

            return itemList
        }
    }
}
