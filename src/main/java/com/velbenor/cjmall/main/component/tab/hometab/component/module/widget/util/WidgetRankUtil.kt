/*
 * Turns the rank-change text and the rank text of widget entries into display choices.
 * getRankChangeValue parses the change string and picks an icon, the text to show, a color, a text
 * style and an accessibility description, bundled as a RankChangeValue. getRankTextStyle picks a
 * text style from the rank itself. Both are stateless functions on the companion object.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.velbenor.R
import kotlin.math.abs

class WidgetRankUtil {

    /**
     * The resource fields hold -1 in the cases that show no icon, color or style; -1 is not a
     * valid resource id.
     */
    data class RankChangeValue(
            @DrawableRes val iconRes: Int,
            val changeValue: String,
            @ColorRes val txtColor: Int,
            @StyleRes val styleRes: Int,
            val contentDescription: String
    )

    companion object {

        /**
         * 순위 변동 값 반환
         * @param rankChange 순위 변동 정보
         */
        fun getRankChangeValue(rankChange: String?, context: Context): RankChangeValue {
            // Only integer text parses here. "HOT", null and any other string fall through to the
            // later branches.
            val rankChangeNumber = rankChange?.toIntOrNull()
            if(rankChangeNumber != null){
                // The sign picks the case. For example, "3" gives the up icon with text "3", "-2"
                // gives the down icon with text "-2", and "0" gives the same-rank icon with empty
                // text.
                return if(rankChangeNumber > 0){

                    // 지난 기간동안 순위 상승한 경우
                    val rankingDiff = rankChangeNumber.toString()
                    val descriptionRankingDiff = context.resources.getString(R.string.description_ranking_diff_up)
                    val contentDescription = String.format(descriptionRankingDiff, rankingDiff)

                    RankChangeValue(
                            R.drawable.common_ic_new_sorting_up,
                            rankingDiff,
                            R.color.color3_20,
                            R.style.t1sb,
                            contentDescription
                    )
                }else if(rankChangeNumber < 0){

                    // 지난 기간동안 순위 하락한 경우
                    val rankingDiff = rankChangeNumber.toString()
                    val descriptionRankingDiff = context.resources.getString(R.string.description_ranking_diff_down)
                    // The shown text keeps the minus sign, but the description is filled with the
                    // absolute value. So "-2" shows "-2" and builds its description from "2".
                    val contentDescription = String.format(descriptionRankingDiff, abs(rankChangeNumber).toString())

                    RankChangeValue(
                            R.drawable.common_ic_new_sorting_down,
                            rankingDiff,
                            R.color.color2_5,
                            R.style.t1sb,
                            contentDescription
                    )
                }else{

                    // 지난 기간동안 순위 변동 하나도 없는 경우
                    val contentDescription = context.resources.getString(R.string.description_ranking_diff_same)
                    RankChangeValue(
                            R.drawable.common_ic_ranking_staus_same,
                            "",
                            -1,
                            -1,
                            contentDescription
                    )
                }
            }else if(rankChange == "HOT"){
                // 순위 변동 값이 "HOT" 으로 내려온 경우
                val descriptionRankingHot = context.resources.getString(R.string.description_ranking_hot)
                // This is an exact, case-sensitive match. The label is the "HOT" text itself, with
                // no icon and the t21sb style.
                return RankChangeValue(
                        -1,
                        rankChange,
                        R.color.color3_20,
                        R.style.t21sb,
                        descriptionRankingHot
                )
            }else if(rankChange == null){
                // 순위 변동 정보가 없으면 NEW 로 표시
                val descriptionRankingNew = context.resources.getString(R.string.description_ranking_new)
                // A missing value is shown as the fixed label "NEW", in the same color and style
                // as "HOT".
                return RankChangeValue(
                    -1,
                    "NEW",
                    R.color.color3_20,
                    R.style.t21sb,
                    descriptionRankingNew
                )
            }else{
                // 그 외 값은 변동 없음으로 표시
                val contentDescription = context.resources.getString(R.string.description_ranking_diff_same)
                // Any other non-numeric text, including an empty string, shows no icon and no
                // text. Its description still reads as unchanged.
                return RankChangeValue(
                        -1,
                        "",
                        -1,
                        -1,
                        contentDescription
                )
            }
        }


        /**
         * 순위에 따라 Text 스타일 반환
         * @param rank 순위 정보
         */
        fun getRankTextStyle(rank: String?): Int? {
            // Returns null for a null or non-numeric rank. Any number up to 50, including zero and
            // negatives, gets t26sb: "50" gives t26sb and "51" gives t26.
            rank ?: return null

            rank.toIntOrNull()?.let {
                // 50위 이내는 t26sb, 그 외는 t26
                return if (it <= 50) R.style.t26sb else R.style.t26
            }
            return null
        }

    }

}
