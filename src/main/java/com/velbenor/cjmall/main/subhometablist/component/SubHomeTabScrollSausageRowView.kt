/*
 * Renders one image-and-title tab chip for a horizontally scrolling sub-home tab list, filled
 * through the SetSubHomeTab contract. Construction inflates the layout into this view, fixes the
 * row height and pins the inner layout to the top and bottom. It also builds two text styles from
 * two color sets. Each setData call writes the title, loads the selected-tab image URL and
 * switches background, stroke and text style between the selected and default sets.
 */
package com.velbenor.cjmall.main.subhometablist.component

import textstyle.TextStyleUtil
import com.airbnb.paris.styles.Style
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SubHometabImageBRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.subhometablist.SubTabPosition
import com.velbenor.common.lib.imagedownload.ImageLoader

class SubHomeTabScrollSausageRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), SubHomeTabScrollViewAdapter.SetSubHomeTab {

    /**
     * Groups the three colors one tab state needs; setContentColor reads bgColor and strokeColor
     * directly, while textColor is only baked into the prebuilt text styles.
     */
    data class TabColor(
        val textColor: Int,
        val bgColor: Int,
        val strokeColor: Int
    )

    companion object {
        private const val STROKE_WIDTH = 1
        private const val VIEW_RADIUS = 100
    }

    /**
     * Inflated with attachToRoot true, so the row's children exist before the init block reads
     * binding.mainLayout.id.
     */
    private val binding: SubHometabImageBRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_sub_hometab_image_b_row,
        this,
        true
    )

    /**
     * The selected state inverts the default palette: color2_1 text on a color2_2 fill, with the
     * stroke matching the fill so no separate border shows.
     */
    private var selectedTabColor: TabColor = TabColor(
        textColor = ContextCompat.getColor(context, AppResources.color.color2_1),
        bgColor = ContextCompat.getColor(context, AppResources.color.color2_2),
        strokeColor = ContextCompat.getColor(context, AppResources.color.color2_2)
    )

    /**
     * The default state uses color2_2 text on a color2_1 fill, outlined with color2_11.
     */
    private var defaultTabColor: TabColor = TabColor(
        textColor = ContextCompat.getColor(context, AppResources.color.color2_2),
        bgColor = ContextCompat.getColor(context, AppResources.color.color2_1),
        strokeColor = ContextCompat.getColor(context, AppResources.color.color2_11)
    )

    init {
        // Width follows content while height is fixed at size_60dp, replacing any params from XML
        // or a parent.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            context.resources.getDimension(AppResources.dimen.size_60dp).toInt()
        )

        // Cloning copies the children's current constraints, so only mainLayout's top and bottom
        // are changed to the parent's edges, centering it vertically in the fixed height.
        ConstraintSet().apply {
            clone(this@SubHomeTabScrollSausageRowView)
            connect(binding.mainLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            connect(binding.mainLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            applyTo(this@SubHomeTabScrollSausageRowView)
        }
    }

    /**
     * Built once per view. Kotlin runs property initializers in declaration order, so this must
     * stay below selectedTabColor or it would read an unset color.
     */
    private val selectTabTextStyle: Style = TextStyleBuilder().let { builder ->
        builder.add(AppResources.style.t3b)
        TextStyleUtil.setColor(builder, selectedTabColor.textColor)
        builder.build()
    }

    private val unselectTabTextStyle: Style = TextStyleBuilder().let { builder ->
        builder.add(AppResources.style.t3)
        TextStyleUtil.setColor(builder, defaultTabColor.textColor)
        builder.build()
    }


    /**
     * A null URL becomes an empty string, leaving ImageLoader to show default_mo.
     */
    private fun loadImage(imgUrl: String?) {
        ImageLoader.loadImage(
            binding.thumbnailImage,
            imgUrl ?: "",
            AppResources.drawable.default_mo
        )
    }

    /**
     * Picks one palette and one style per call and applies both, so a reused row never keeps the
     * previous state's look.
     */
    private fun setContentColor(isSelect: Boolean) {
        val textStyle: Style
        val bgColor: Int
        val strokeColor: Int
        if (isSelect) {
            textStyle = selectTabTextStyle
            bgColor = selectedTabColor.bgColor
            strokeColor = selectedTabColor.strokeColor
        } else {
            textStyle = unselectTabTextStyle
            bgColor = defaultTabColor.bgColor
            strokeColor = defaultTabColor.strokeColor
        }
        ViewUtil.setRoundView(
            context,
            binding.mainLayout,
            bgColor,
            strokeColor,
            VIEW_RADIUS,
            STROKE_WIDTH
        )
        TextStyleUtil.applyTextStyle(binding.titleText, textStyle)
    }

    /**
     * Only homeMenu and selected are used; the other parameters are accepted for the interface and
     * ignored. A null homeMenu yields an empty title and the placeholder image.
     */
    override fun setData(
        homeMenu: HomeMenuItem.SubHomeMenu?,
        tabType: String?,
        tabDispType: String?,
        selected: Boolean,
        positionType: SubTabPosition,
        tabWidth: Int?,
        tabHeight: Int,
        isMultiLine: Boolean
    ) {
        binding.titleText.text = homeMenu?.homeTabMenuNm ?: ""
        // The selected image URL is used whether or not the tab is selected.
        loadImage(

            imgUrl = homeMenu?.selectedTabImgUrl
        )
        setContentColor(selected)
    }

    override fun getRow(): View? {
        return null
    }
}
