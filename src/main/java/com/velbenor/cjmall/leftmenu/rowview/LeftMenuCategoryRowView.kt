/*
 * Fills a four-slot row of main categories with an icon and a name, and opens a category's link
 * when a slot is tapped. setData numbers the items and copies the first item's last-row flag to
 * the rest, setCategoryUI binds each item to its slot and keeps it as the slot's tag, and
 * onClickCategory reads that tag to navigate and then send the analytics event. hideCategoryLayout
 * and setPaddingOfListRowView each replace the root layout's padding, so whichever runs last sets
 * the bottom space.
 */
package com.velbenor.cjmall.leftmenu.rowview

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.init.model.DisplayCompositionItem
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.LeftMenuCategoryRowBinding

class LeftMenuCategoryRowView : FrameLayout  {

    companion object {
        private val TAG = LeftMenuCategoryRowView::class.java.simpleName

        private const val LEG_CATE_SEQ_CODE = "legcate-"
    }

    /**
     * Slots 0 to 3 map to first through fourth in the layout.
     */
    private lateinit var categoryLayoutArray: Array<View>
    private lateinit var categoryNameArray: Array<TextView>
    private lateinit var categoryIconArray: Array<ImageView>
    private var binding: LeftMenuCategoryRowBinding
    private var clickCategoryListener : ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.view_left_menu_category_row, this, true)
        initView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.view_left_menu_category_row, this, true)
        initView()
    }

   private fun initView() {
        binding.setView(this)

        this.categoryLayoutArray = arrayOf(binding.firstCategoryLayout, binding.secondCategoryLayout,
            binding.thirdCategoryLayout, binding.fourthCategoryLayout)
        this.categoryNameArray = arrayOf(binding.firstCategoryName, binding.secondCategoryName,
            binding.thirdCategoryName, binding.fourthCategoryName)
        this.categoryIconArray = arrayOf(binding.firstCategoryIcon, binding.secondCategoryIcon,
            binding.thirdCategoryIcon, binding.fourthCategoryIcon)
        // Must follow the array setup above, because initTextColor loops over categoryNameArray
        // and reading a lateinit property before assignment throws.
        initTextColor()
    }

    /**
     * Elements that are not MainCategoryInfo become null and hide their slot, and more than four
     * overrun the slot arrays. Each item's index becomes first.index plus its position plus one
     * and is kept, e.g. first.index 0 gives 1, 2, 3 and 4.
     */
    fun setData(vararg data: Any?) {
        if (data.isEmpty()) return

        val first = data[0] as? DisplayCompositionItem.MainCategoryInfo ?: return
        var startIndex: Int = first.index
        // Read once from the first item and written into every item of the row.
        val isLastRowView = first.isLastRowView

        for (i in data.indices) {

            val info = data[i] as? DisplayCompositionItem.MainCategoryInfo

            if (info != null) {

                startIndex += 1
                info.index = startIndex
                info.isLastRowView = isLastRowView
            }

            setCategoryUI(i, info)
        }
    }

    /**
     * Navigation comes before analytics here; when the context is not a LeftMenuActivity
     * navigation is skipped but the event is still sent.
     */
    fun onClickCategory(view: View) {
        val info = view.tag as? DisplayCompositionItem.MainCategoryInfo ?: return

        (context as? LeftMenuActivity)?.gotoWebViewActivity(info.categoryLink)

        sendGA(info)
    }

    private fun sendGA(info: DisplayCompositionItem.MainCategoryInfo) {
        val model = GACommonModel()
        // Uses the index set by setData without adding one; a null result leaves addDimensions
        // null.
        var moveCode =
            model.convertSeqFormat(info.index.toString())

        var addDimensions: HashMapBuilder<String?, String>? = null
        moveCode?.apply {
            addDimensions = HashMapBuilder<String?, String>()
                .add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, this)
        }

        model
            .setEventCategory("좌측메뉴", null, null)
            .setEventAction(null, "left", "카테고리")
            .setEventLabel(null, "대분류|${info.categoryName}", null)
            .setGALinkTpNItemInfo(null, null, null)
            .addDimensions(addDimensions)
            .sendCommonEventTag(info.clickCode, "move", "페이지이동")
    }

    private fun setCategoryUI(index: Int, data: DisplayCompositionItem.MainCategoryInfo?) {

        if(data == null) {
            // INVISIBLE, unlike GONE, keeps the empty slot's space in the layout.
            this.categoryLayoutArray[index].visibility = View.INVISIBLE
            return
        }
        this.categoryLayoutArray[index].visibility = View.VISIBLE

        setCategoryIcon(this.categoryIconArray[index], data.categoryIcon)
        setCategoryName(this.categoryNameArray[index], data.categoryName)
        this.categoryLayoutArray[index].tag = data
    }

    private fun setCategoryIcon(imageView: ImageView, iconUrl: String) {

        // An empty URL returns early and leaves whatever image the ImageView already shows.
        if (TextUtils.isEmpty(iconUrl)) {
            return
        }

        // The non-null assertion throws if the placeholder cannot be loaded; ImageLoader gets it
        // as the default image for the URL.
        var defaultImg: Drawable = ContextCompat.getDrawable(context, R.drawable.default_mo)!!

        ImageLoader.loadImage(imageView, iconUrl, defaultImg)
    }

    private fun setCategoryName(textView: TextView, name: String) {

        textView.text = name
    }

    fun hideCategoryLayout() {
        // GONE removes the category area's space entirely, and the new padding keeps a 16dp gap
        // below while resetting top, left and right to 0; getDimension returns pixels as a float
        // that toInt truncates.
        binding.categoryLayout.visibility = View.GONE
        binding.rootLayout.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.size_16dp).toInt())
    }

    fun initTextColor(){
        for (view in categoryNameArray) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color2_3))
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    fun setOnClickCategoryListener(listener: (isOpen: Boolean) -> Unit) {
        clickCategoryListener = listener
    }

    fun setPaddingOfListRowView() {
        // Replaces all four paddings, so called after hideCategoryLayout it overrides that 16dp
        // bottom gap.
        binding.rootLayout.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.size_18dp).toInt())
    }
}
