/*
 * Holds ranking module data from the API. moduleTitle reads through to the nested Result and gives
 * an empty string when Result is null, and setModuleTitle then does nothing. Result carries the
 * rank and banner lists and merges them on request.
 */
package com.velbenor.cjmall.module.model.ranking

import android.text.TextUtils
import com.velbenor.common.model.BaseModel
import java.io.Serializable

// API에서 내려오는 데이터
data class RankingProductApiData(
    val result: Result? = null,
): BaseModel(), Serializable {
    val moduleTitle: String
        get() = result?.moduleTitle ?: ""

    fun setModuleTitle(title: String?) {
        result?.moduleTitle = title
    }

    class Result : Serializable {
        var moduleId: String? = null
        var supplementLogicType: Int? = null

        /**
         * Starts as an empty string, not null, unlike most fields here.
         */
        var rankTpCd: String? = ""

        var categoryNm: String? = null
        var dpCateContId: String? = null
        var resultCnt: String? = null
        var rankList: ArrayList<RankingData.Rank>? = null
        var bannerList: ArrayList<RankingData.BannerInfo>? = null
        var currentTab: RankingData.BaseRankTab? = null
        var renewalDate: RenewalDate? = null

        var allTabModel: RankingData? = null

        var rankCode: String? = null

        var moduleTitle: String? = ""

        // 배너의 rank 위치에 배너 항목을 끼워 넣은 랭킹 리스트
        fun getRankListWithBanner(rankCode: String?): ArrayList<RankingData.Rank>? {
            // For these three rank codes the banners are not merged and rankList is returned as
            // is.
            if (TextUtils.equals(rankCode, "synRank05")
                || TextUtils.equals(rankCode, "synRank04")
                || TextUtils.equals(rankCode, "updRank03") ) {
                return rankList
            }

            var indexRank = -1

            // A null bannerList skips the merge and returns rankList unchanged.
            bannerList?.let {
                if (it.size == 0) return rankList

                if (rankList == null) rankList = ArrayList()

                var temp: RankingData.Rank
                for (i in it.indices) {
                    // Banners with rank zero or below are never inserted.
                    if (it[i].rank <= 0) continue

                    temp = RankingData.Rank()
                    temp.bannerInfo = it[i]

                    // When the list is empty, the banner is simply appended.
                    if (rankList!!.size == 0) {
                        rankList!!.add(temp)
                    } else {
                        indexRank = -1

                        // Finds the first entry whose rank equals the banner's rank. Inserting at
                        // that index puts the banner just before it: ranks [1, 2, 3] with a banner
                        // at rank 2 give [1, banner, 2, 3].
                        for (j in rankList!!.indices) {
                            if (rankList!![j].rank == it[i].rank) {
                                indexRank = j
                                break
                            }
                        }

                        // If no entry has that rank, the banner goes to the end.
                        if (indexRank == -1) {
                            rankList!!.add(temp)
                        } else {
                            rankList!!.add(indexRank, temp)
                        }
                    }
                }
            }

            return rankList
        }
    }

    data class Chronology(
        var calendarType: String = "",
        var id: String = "",
    ) : Serializable

    data class RenewalDate(
        var year: Int? = 0,
        var month: String? = "",
        var chronology: Chronology? = null,
        var dayOfYear: String? = "",
        var dayOfWeek: String? = "",
        var leapYear: String? = "",
        var dayOfMonth: Int? = 0,
        var monthValue: Int? = 0,
        var era: String? = "",
        var hour: Int? = 0,
        var minute: Int? = 0,
        var second: Int? = 0
    ) : Serializable
}
