/*
 * Builds the adapter data for the today-special section. Each item is numbered from 1 and stamped
 * with the template number. The first four items become rows, and items five through forty are
 * folded into one more-button model that carries a log object. The two update methods pass the
 * same title parent type and the same row, more-button and refresh-layer target types to the
 * adapter updater, sending either that built list or a single refresh model.
 */
package com.velbenor.cjmall.liveshowtab.todayspecial.util

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialMoreButtonModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialRefreshModel
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter
import com.velbenor.log.liveshow.LogLiveShowTodaySpecial
import util.FloatMath

class LiveShowTodaySpecialUtil {
    companion object {

        /**
         * 오늘특가 리스트 표시 아이템 개수 - 4개
         */
        private const val TODAY_SPECIAL_VISIBLE_ITEM_COUNT = 4

        /**
         * 오늘특가 리스트 최대 아이템 개수 - 40개
         */
        private const val TODAY_SPECIAL_MAX_ITEM_COUNT = 40

        /**
         * 오늘특가 아이템의 index 값을 설정한다.
         */
        private fun markingTodaySpecialItemIndex(itemList: List<LiveShowTodaySpecialModel.Item>, dpTemplNo: String?) {
            // This mutates the caller's items in place and numbers them from 1, so the item at
            // position 0 gets index 1; the row view later turns this back into a zero-based margin
            // position.
            for (index in itemList.indices) {
                itemList[index].dpTemplNo = dpTemplNo
                itemList[index].index = index+1
            }
        }

        /**
         * 오늘특가 데이터 만들기
         */
        fun makeVodList(list: List<LiveShowTodaySpecialModel.Item>, dpTemplNo: String?): MutableList<LiveShowBaseModel> {
            val vodList = mutableListOf<LiveShowBaseModel>()

            // 오늘특가 아이템의 index 값을 설정한다.
            markingTodaySpecialItemIndex(list, dpTemplNo)

            // With exactly 4 items there is no more button. With 10 items there are 4 rows plus a
            // button holding items 5 to 10. With 50 items the button holds items 5 to 40, and
            // items 41 to 50 are not added.
            if (list.size > TODAY_SPECIAL_VISIBLE_ITEM_COUNT) { // 4개
                vodList.addAll(list.subList(0, TODAY_SPECIAL_VISIBLE_ITEM_COUNT))
                // subList returns a view backed by the caller's list rather than a copy, covering
                // positions 4 up to the smaller of the list size and 40.
                val restItemList = list.subList(TODAY_SPECIAL_VISIBLE_ITEM_COUNT, FloatMath.min(list.size, TODAY_SPECIAL_MAX_ITEM_COUNT)) // 최대 아이템 개수 40
                // The template code is set on the log object before it is handed to the
                // more-button model.
                LogLiveShowTodaySpecial().apply {
                    templeCode = dpTemplNo
                }.run {
                    vodList.add(LiveShowTodaySpecialMoreButtonModel(restItemList, this))
                }
            } else {
                vodList.addAll(list)
            }

            return vodList
        }

        /**
         * 오늘특가 목록을 갱신한다.
         */
        fun updateTodaySpecialList(adapterUpdater: LiveShowTabItemAdapter.TabItemAdapterUpdater, list: List<LiveShowTodaySpecialModel.Item>, dpTemplNo: String?) {
            // The list is rebuilt through makeVodList, so every update renumbers the items and
            // re-stamps the template number.
            adapterUpdater.updateItem(
                parentViewType = LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_PRICE_TITLE,
                targetViewType = listOf(
                    LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_PRICE_ROW,
                    LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_MORE_BUTTON,
                    LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_REFRESH_LAYER
                ),
                dataList = makeVodList(list, dpTemplNo)
            )
        }

        /**
         * 갱신 레이아웃을 갱신한다.
         */
        fun updateTodaySpecialRefreshLayout(adapterUpdater: LiveShowTabItemAdapter.TabItemAdapterUpdater, refreshInterface: LiveShowRefreshInterface, parentAdapterPosition: Int) {
            // The refresh model gets the position just after the title, so a title at adapter
            // position 3 gives 4.
            adapterUpdater.updateItem(
                parentViewType = LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_PRICE_TITLE,
                targetViewType = listOf(
                    LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_PRICE_ROW,
                    LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_MORE_BUTTON,
                    LiveShowTabItemAdapter.ViewType.TODAY_SPECIAL_REFRESH_LAYER
                ),
                dataList = listOf(LiveShowTodaySpecialRefreshModel(refreshInterface, parentAdapterPosition + 1))
            )
        }
    }
}
