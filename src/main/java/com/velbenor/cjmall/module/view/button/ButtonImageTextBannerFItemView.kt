/*
 * Shows one image-and-text banner cell that opens a web page when tapped. setData stores the item,
 * its module data and the home tab id, creates the logger and fills the image and label. The click
 * listener wired in each constructor reads those same fields, so a tap before setData navigates
 * with null link values. Long labels are cut to five characters plus an ellipsis, and the label
 * width is capped at the image width. The parent can also set the image aspect ratio and hide the
 * label.
 */
package com.velbenor.cjmall.module.view.button

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonImageTextBannerItemBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel.ContentsApiTuple
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel.ModuleApiTuple
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.module.button.LogButtonImageTextBannerF

class ButtonImageTextBannerFItemView : LinearLayout {

    private lateinit var mBinding: ButtonImageTextBannerItemBinding

    /**
     * Pixel width of the 56dp dimension, truncated to an int; it is the upper limit for a
     * shortened label's width.
     */
    private val imageWidth: Int
    /**
     * Labels longer than this many characters are shortened.
     */
    private val maxPrintCharacter: Int
    private var data: ContentsApiTuple? = null
    private var mHometabId: String? = null
    private var moduleApiTuple: ModuleApiTuple? = null
    private var logGA: LogButtonImageTextBannerF? = null

    /**
     * Each constructor inflates the item layout with this view as parent only for its layout
     * params, then adds the root itself and makes the whole container the tap target.
     */
    constructor(context: Context) : super(context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_button_image_text_banner_f_item, this, false
        )
        imageWidth = context.resources.getDimension(AppResources.dimen.size_56dp).toInt()
        maxPrintCharacter = 5

        addView(mBinding.root)

        mBinding.container.setOnClickListener { clickedItem() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_button_image_text_banner_f_item, this, false
        )
        imageWidth = context.resources.getDimension(AppResources.dimen.size_56dp).toInt()
        maxPrintCharacter = 5
        addView(mBinding.root)
        mBinding.container.setOnClickListener { clickedItem() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_button_image_text_banner_f_item, this, false
        )
        imageWidth = context.resources.getDimension(AppResources.dimen.size_56dp).toInt()
        maxPrintCharacter = 5
        addView(mBinding.root)
        mBinding.container.setOnClickListener { clickedItem() }
    }

    private fun clickedItem() {
        // The home tab id is formatted into the app path constant and passed to the web view along
        // with the link URL combined with the item's click code.
        val logAppListPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId)
        NavigationUtil.gotoWebViewActivity(
            context,
            CommonUtil.appendRpic(data?.contLinkUrl, data?.homeTabClickCd),
            logAppListPath
        )

        // Logging runs after navigation starts, with whatever module and item data setData last
        // stored.
        logGA?.sendClickedItemGA(moduleApiTuple, data)
    }

    private fun setTextAndMaxTextSize(text: String) {
        var textVal = text

        // Example: 'ABCDEFG' becomes 'ABCDE...', its drawn bounds are measured, and maxWidth is
        // set to the smaller of that width and imageWidth.
        if (textVal.length > maxPrintCharacter) {
            val bounds = Rect()
            textVal = textVal.substring(0, maxPrintCharacter) + "..."
            // getTextBounds gives the pixel bounds of the shortened text as drawn with this view's
            // paint.
            mBinding.text.paint.getTextBounds(textVal, 0, textVal.length, bounds)

            // Setting max Text Width.
            if (bounds.width() > imageWidth) {
                mBinding.text.maxWidth = imageWidth
            } else {
                mBinding.text.maxWidth = bounds.width()
            }
        } else {
            // Short labels get no width limit, which also clears any limit left from earlier
            // shortened text when the view is reused.
            mBinding.text.maxWidth = Int.MAX_VALUE
        }

        mBinding.text.text = textVal
    }

    private fun setView() {
        val data = data ?: return
        ImageLoader.loadImage(mBinding.image, data.contImgFileUrl2)
        setTextAndMaxTextSize(data.contVal)
    }

    fun setData(
        homeTabId: String?,
        moduleApiTuple: ModuleApiTuple?,
        data: ContentsApiTuple
    ) {
        mHometabId = homeTabId
        this.data = data
        this.moduleApiTuple = moduleApiTuple
        // A new logger is made on every call so it always carries the latest home tab id.
        logGA = LogButtonImageTextBannerF(homeTabId)
        setView()
    }

    fun setViewHeightRatio(ratio: Float) {
        val layoutParams = mBinding.image.layoutParams

        if (layoutParams != null && layoutParams is ConstraintLayout.LayoutParams) {
            // ConstraintLayout reads 1:ratio as width to height, so a ratio of 1.5 makes the image
            // 1.5 times as tall as it is wide; any other kind of layout params is left unchanged.
            layoutParams.dimensionRatio = "1:$ratio"
            // Reassigning the params is what makes the view lay out again with the new ratio.
            mBinding.image.layoutParams = layoutParams
        }
    }

    fun setVisibilityItemTextView(visible: Boolean) {
        mBinding.text.visibility = if (visible) {
            View.VISIBLE
        } else {
            // GONE removes the label's space as well as hiding it.
            View.GONE
        }
    }
}
