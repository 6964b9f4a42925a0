/*
 * Shows one recommended interest category in the left menu with its name partly colored, and on
 * tap opens its link and sends an analytics event. The data and list position come in through the
 * constructor and stay fixed for the view's lifetime; index feeds both the click code and the
 * position dimension.
 */
package com.velbenor.cjmall.leftmenu.rowview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import com.velbenor.cjmall.leftmenu.model.LeftMenuInterestedCategoryItem

import app.databinding.LeftMenuInterestedCategoryRowBinding

/**
 * 좌측 메뉴 관심 카테고리 아이템(row)
 */
class LeftMenuInterestedCategoryRowView(context: Context, val data: LeftMenuInterestedCategoryItem, val index: Int) : FrameLayout(context) {
    companion object{
        val TAG = LeftMenuInterestedCategoryRowView::class.simpleName
    }

    private var binding: LeftMenuInterestedCategoryRowBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_left_menu_interested_category_row, this, true)
        binding.setView(this)

        // A null name is shown as empty text.
        binding.keyword.text = updateCategoryColor(data.categoryName ?: "")

    }

    val keywordTextView: TextView
        get() = binding.keyword

    val layoutKeyword: RelativeLayout
        get() = binding.layoutKeyword


    /**
     * 키워드 클릭(나의 관심 카테고리 클릭)
     */
    fun onClickKeyword() {
        (context as LeftMenuActivity).gotoWebViewActivity(data.categoryLinkUrl)

        // Reached only when the context is a LeftMenuActivity, since the cast above throws
        // otherwise; index goes into the click code unchanged, while sendGA reports index plus
        // one.
        val clickCd = String.format(LiveLogConstants.LEFT_MENU_TOOLTIP_SELECT, index)
        sendGA(clickCd)
    }

    /**
     * 관심 카테고리 클릭시 GA 호출
     */
    private fun sendGA(clickCd: String) {

        // Position is index plus one, so the first row (index 0) reports "1"; a null moveCode
        // leaves addDimensions null.
        val model = GACommonModel()
        // 위치정보
        var moveCode =
            model.convertSeqFormat((index + 1).toString())

        var addDimensions: HashMapBuilder<String?, String>? = null
        moveCode?.apply {
            addDimensions = HashMapBuilder<String?, String>()
                .add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, this)
        }

        model
            .setEventCategory("좌측메뉴", null, null)
            .setEventAction(null, "left", "카테고리")
            .setEventLabel("추천카테고리|${data.categoryName}", null)
            .setGALinkTpNItemInfo(null, null, null)
            .addDimensions(addDimensions)
            .sendCommonEventTag(clickCd, "click", "페이지이동")
    }

    /**
     * 카테고리 명에 색상 변경
     */
    private fun updateCategoryColor(res:String): SpannableString{

        // Text before the first " >" is colored: color3_14 when a separator exists, color1_1 when
        // it does not. E.g. "Fashion > Bags" splits into "Fashion" and " Bags", and the span runs
        // from 0 to 9, covering "Fashion >" and leaving " Bags" in the default color.
        var splitWord = res.split(" >")
        var firstWord = splitWord[0]
        var categoryColor = R.color.color3_14

        if(splitWord.size == 1){
            categoryColor = R.color.color1_1
        }

        val str = SpannableString(res)
        // Adding 2 stretches the span over the " >" separator, and minOf stops it at the end of
        // the text, so "Fashion" alone gives 0 to 7.
        str.setSpan( ForegroundColorSpan(ContextCompat.getColor(context, categoryColor)), res.indexOf(firstWord), minOf(res.indexOf(firstWord)+firstWord.length+2, res.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return str
    }

}
