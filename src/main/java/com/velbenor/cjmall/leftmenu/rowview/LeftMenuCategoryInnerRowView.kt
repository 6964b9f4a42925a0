/*
 * Fills a two-slot row of large categories in the left menu and opens a category's link when a
 * slot is tapped. setIsLastRow must come before setData, because setCategoryUI reads the flag when
 * it decides whether to show each slot's bottom line. setData numbers the items, setCategoryUI
 * binds each one to its slot and keeps it as the slot's tag, and onClickLCategory reads that tag
 * back to send the analytics event and navigate.
 */
package com.velbenor.cjmall.leftmenu.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.init.model.DisplayCompositionItem
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity

import app.databinding.LeftMenuCategoryInnerRowBinding

class LeftMenuCategoryInnerRowView : FrameLayout  {

    companion object {
        /**
         * Marker that getDepth7AdminSEQWith looks for inside the underscore-separated parts of a
         * click code.
         */
        private const val LEL_CATE_SEQ_CODE = "lelcate-"
    }

    /**
     * Index 0 is the first slot and index 1 the second, matching the position passed to
     * setCategoryUI; initView fills all three arrays together.
     */
    private lateinit var categoryLayoutArray: Array<View>
    private lateinit var categoryNameArray: Array<TextView>
    private lateinit var categoryBottomLineArray: Array<View>
    val binding: LeftMenuCategoryInnerRowBinding
    private var isLastRow : Boolean = false

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.view_left_menu_category_inner_row, this, true)
        initView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.view_left_menu_category_inner_row, this, true)
        initView()
    }

    fun initView() {
        binding.setView(this)

        this.categoryLayoutArray = arrayOf(binding.firstCategoryLayout, binding.secondCategoryLayout)
        this.categoryNameArray = arrayOf(binding.firstCategoryName, binding.secondCategoryName)
        this.categoryBottomLineArray = arrayOf(binding.viewFirstBottomLine, binding.viewSecondBottomLine)
    }

    fun setIsLastRow(isLastRow: Boolean) {
        this.isLastRow = isLastRow
    }

    /**
     * Every element must be a LargeCategoryInfo or null, since the cast in the loop throws on any
     * other type, and no more than two fit the slot arrays. The loop numbers items upward from
     * first.index, so first.index 3 gives 4 and 5, but setCategoryUI then replaces each index with
     * its slot position, 0 or 1, and that is the value sendGA reads.
     */
    fun setData(vararg item: Any?) {
        if (item.isEmpty()) return

        val first = item[0] as? DisplayCompositionItem.LargeCategoryInfo ?: return
        var startIndex: Int = first.index

        for (i in item.indices) {

            val info = item[i] as? DisplayCompositionItem.LargeCategoryInfo
            if (info != null) {

                startIndex += 1
                info.index = startIndex
            }

            setCategoryUI(i, (item[i] as DisplayCompositionItem.LargeCategoryInfo?))
        }
    }

    /**
     * Acts only on a view whose tag was set by setCategoryUI; the analytics event goes out before
     * navigation, and navigation is skipped when the context is not a LeftMenuActivity.
     */
    fun onClickLCategory(view : View) {
        val info = view.tag as? DisplayCompositionItem.LargeCategoryInfo ?: return
        sendGA(info)

        (context as? LeftMenuActivity)?.gotoWebViewActivity(info.categoryLink)
    }

    /**
     * 클릭코드에서 lelcate- 뒤의 순번 추출
     */
    private fun getDepth7AdminSEQWith(clickCode: String): String {
        // Takes the first part containing the marker and returns the text between its first and
        // second hyphen, e.g. "a_lelcate-3_b" gives "3"; with no match it returns an empty string.
        val splitArr = clickCode.split("_").toTypedArray()
        for (str in splitArr) {
            if (str.contains(LEL_CATE_SEQ_CODE)) {
                return str.split("-").toTypedArray()[1]
            }
        }
        return ""
    }

    private fun sendGA(info: DisplayCompositionItem.LargeCategoryInfo) {
        var labelCateName = if(info.isHomeCategory) "대대분류메인|" else "대분류|"

        val model = GACommonModel()
        // Slot position plus one, so the first slot reports "1" before formatting; a null result
        // leaves addDimensions null.
        val moveCode = model.convertSeqFormat((info.index + 1).toString())

        var admSEQWith: String? = null
        // Home categories carry no sequence in the event label.
        if (!info.isHomeCategory) {
            admSEQWith = getDepth7AdminSEQWith(info.clickCode)
        }

        var addDimensions: HashMapBuilder<String?, String>? = null
        moveCode?.apply {
            addDimensions = HashMapBuilder<String?, String>()
                .add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, this)
        }

        model.setEventCategory("좌측메뉴", null, null)
            .setEventAction(null, "left", "카테고리")
            .setEventLabel(admSEQWith, "$labelCateName${info.categoryName}", null)
            .setGALinkTpNItemInfo(null, null, null)
            .addDimensions(addDimensions)
            .sendCommonEventTag(info.clickCode, "click", "페이지이동")
    }

    private fun setCategoryUI(index: Int, item: DisplayCompositionItem.LargeCategoryInfo?) {
        if(item == null) {
            // INVISIBLE, unlike GONE, keeps the empty slot's space in the layout.
            this.categoryLayoutArray[index].visibility = View.INVISIBLE
            return
        }

        item.index = index
        this.categoryLayoutArray[index].visibility = View.VISIBLE
        this.categoryLayoutArray[index].tag = item
        this.categoryNameArray[index].text = item.categoryName
        // The last row shows no bottom line under its slots.
        this.categoryBottomLineArray[index].visibility = if (!isLastRow) View.VISIBLE else View.INVISIBLE
    }
}
