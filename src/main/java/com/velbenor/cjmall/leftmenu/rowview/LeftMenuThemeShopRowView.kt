/*
 * Shows up to two theme shops side by side as one left-menu row. initView inflates the layout
 * through data binding, hides the bottom spacer and collects each slot's views into five parallel
 * lists, where position 0 is the first slot and position 1 the second. setData renumbers the
 * ThemeShop items and fills the slots through setItemData, which loads a row-width background
 * image, a logo and a caption, and stores the item as the row's tag. onClickThemeShop reads that
 * tag back, sends an analytics event labelled from the click code, and asks the hosting
 * LeftMenuActivity to open the shop link.
 */
package com.velbenor.cjmall.leftmenu.rowview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.init.model.DisplayCompositionItem
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog
import app.databinding.LeftMenuThemeShopRowBinding
import util.AspectRatioUtil

/**
 * 좌측 메뉴 - 테마샵 Row
 */
class LeftMenuThemeShopRowView : FrameLayout {

    companion object {
        internal val TAG = LeftMenuThemeShopRowView::class.java.simpleName
        /**
         * Marks the underscore-separated click code segment that getDepth7AdminSEQWith reads its
         * label from.
         */
        private const val LE_THEMA_SEQ_CODE = "lethema-"
    }

    private var binding: LeftMenuThemeShopRowBinding? = null
    /**
     * These five lists stay empty until initView fills each with exactly two views, so setItemData
     * needs initView to have run and an index of 0 or 1.
     */
    private var themeShopRowLayoutArray: ArrayList<ConstraintLayout> = arrayListOf()
    private var brandImageArray: ArrayList<ImageView> = arrayListOf()
    private var themeShopImageArray: ArrayList<ImageView> = arrayListOf()
    private var themeShopTitleArray: ArrayList<TextView> = arrayListOf()
    private var themeShopContainerLayoutArray: ArrayList<FrameLayout> = arrayListOf()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initView()
    }

    /**
     * Takes the first underscore-separated segment that contains the prefix and returns the text
     * after its first hyphen, so "x_lethema-12_y" gives "12". With no such segment, the label is
     * an empty string.
     */
    private fun getDepth7AdminSEQWith(clickCode: String): String {
        val array = clickCode.split("_")
        array.forEach {
            if (it.contains(LE_THEMA_SEQ_CODE)) {
                return it.split("-")[1]
            }
        }
        return ""
    }

    private fun sendGA(themeShop: DisplayCompositionItem.ThemeShop) {
        val gaModel = GACommonModel()
        val clickCode = themeShop.clickCode
        val eventLabel = getDepth7AdminSEQWith(clickCode)
        // The stored index is zero-based, so the GA sequence is one-based. A null result from
        // convertSeqFormat leaves the dimension map null.
        val sequence = gaModel.convertSeqFormat((themeShop.index + 1).toString())
        val dimensionMapBuilder = sequence?.run {
            HashMapBuilder<GAKey, String>().add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, this)
        }

        gaModel.setEventCategory("좌측메뉴", null, null)
            .setEventAction(null, "left", "테마샵")
            .setEventLabel(eventLabel, "테마샵|${themeShop.themeshopName}", null)
            .setGALinkTpNItemInfo(null, null, null)
            .addDimensions(dimensionMapBuilder)
            .sendCommonEventTag(themeShop.clickCode, "click", "페이지이동")
    }

    // 이미지를 다운받는다.
    private fun setBrandImage(
        rowLayout: ViewGroup,
        brandImageView: ImageView,
        imgUrl: String
    ) {
        // An empty URL shows the default image, center-cropped, and starts no download.
        if (TextUtils.isEmpty(imgUrl)) {
            brandImageView.setImageResource(R.drawable.default_mo)
            brandImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return
        } else {
            // No download is started while the activity is finishing; the default image is shown
            // instead.
            if (context is LeftMenuActivity && (context as LeftMenuActivity).isFinishing) {
                brandImageView.setImageResource(R.drawable.default_mo)
                brandImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return
            }

            // The load is queued to run after the current message on the UI thread, so the row may
            // already be laid out when its width is read. A width of 0 is still handled below.
            brandImageView.post {
                ImageLoader.loadImageBitmap(context, imgUrl,
                    object: ImageLoader.OnLoadBitmapListener {
                    override fun onResourceReady(bitmapImage: Bitmap) {
                        OShoppingLog.DEBUG_LOG(TAG, "onResourceReady()")
                        val originalWidth = bitmapImage.width
                        val originalHeight = bitmapImage.height

                        // 행 레이아웃 너비에 맞춰 이미지 크기를 조정한다
                        val expectedWidth = rowLayout.width
                        brandImageView.scaleType = ImageView.ScaleType.MATRIX

                        // Height follows the width ratio. A 360x200 bitmap in a 720-pixel-wide row
                        // gives a ratio of 2.0 and a scaled height of 400.0, which
                        // AspectRatioUtil.round turns into expectedHeight.
                        val ratio = expectedWidth.toFloat() / originalWidth.toFloat()
                        val scaledValue: Float = originalHeight * ratio
                        val expectedHeight = AspectRatioUtil.round(scaledValue)

                        // If the row has no measured width yet, or the height comes out as 0 or
                        // less, the bitmap is not scaled. setImageBitmap below replaces the
                        // default image, so the unscaled bitmap is shown center-cropped.
                        val expectedOriginalImage =
                            if (expectedWidth > 0
                                && expectedHeight > 0) {
                                Bitmap.createScaledBitmap(bitmapImage,
                                    expectedWidth, expectedHeight, false)
                            } else {
                                brandImageView.setImageResource(R.drawable.default_mo)
                                brandImageView.scaleType = ImageView.ScaleType.CENTER_CROP

                                bitmapImage
                            }

                        brandImageView.setImageBitmap(expectedOriginalImage)
                    }

                    override fun onLoadFailed() {
                        // 로딩 에러시 디폴트 이미지로 대체한다.
                        OShoppingLog.e(TAG, "setBrandImage() onLoadFailed()")
                        ImageLoader.loadResource(brandImageView, R.drawable.default_mo)
                        brandImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        brandImageView.setImageDrawable(placeholder)
                    }
                })
            }
        }
    }

    // 브랜드 로고 이미지를 다운받는다.
    private fun setBrandLogoImage(themeShopImageView: ImageView, imgUrl: String) {
        // Without a logo URL, or while the activity is finishing, the logo view is left as it was.
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }

        if (context is LeftMenuActivity && (context as LeftMenuActivity).isFinishing) {
            return
        }

        // The logo is requested at 120dp by 16dp, converted to whole pixels, and stretched with
        // FIT_XY.
        ImageLoader.loadImage(
            themeShopImageView,
            imgUrl,
            resources.getDimension(R.dimen.size_120dp).toInt(),
            resources.getDimension(R.dimen.size_16dp).toInt(),
            ImageView.ScaleType.FIT_XY
        )
    }

    // 데이타를 넣는다.
    private fun setItemData(
        themeShop: DisplayCompositionItem.ThemeShop?,
        index: Int
    ) {
        if (themeShop == null) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the other slot stays
            // where it was.
            themeShopContainerLayoutArray[index].visibility = View.INVISIBLE
            return
        } else {
            themeShopContainerLayoutArray[index].visibility = View.VISIBLE
        }

        themeShopRowLayoutArray[index].apply {
            setBrandImage(this, brandImageArray[index], themeShop.themeshopImage)
        }

        themeShopImageArray[index].apply {
            setBrandLogoImage(this, themeShop.brandImage)
        }

        themeShopTitleArray[index].apply {
            text = themeShop.themeshopCopy
        }

        // onClickThemeShop acts only on a view whose tag is a ThemeShop, so this tag is what lets
        // a filled slot open its shop.
        themeShopRowLayoutArray[index].tag = themeShop
    }


    /* =================================
     * Data Binding
    ================================= */
    fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_left_menu_theme_shop_row,
            this,
            true
        )
        binding?.handler = this
        binding?.run {
            bottomMargin.visibility = View.GONE
            // Each list below is built in the same first-then-second order, so one slot index
            // reaches the row, background image, logo, caption and container of the same slot. The
            // bottom spacer stays hidden until setBottomMargin shows it.
            arrayOf(
                firstThemeShopRowLayout,
                secondThemeShopRowLayout
            ).asList().let {
                themeShopRowLayoutArray = ArrayList(it)
            }

            arrayOf(
                firstBrandImage,
                secondBrandImage
            ).asList().let {
                brandImageArray = ArrayList(it)
            }

            arrayOf(
                firstThemeShopImage,
                secondThemeShopImage
            ).asList().let {
                themeShopImageArray = ArrayList(it)
            }

            arrayOf(
                txtFirstThemeShop,
                txtSecondThemeShop
            ).asList().let {
                themeShopTitleArray = ArrayList(it)
            }

            arrayOf(
                containerFirstItem,
                containerSecondItem
            ).asList().let {
                themeShopContainerLayoutArray = ArrayList(it)
            }

        }
    }

    fun onClickThemeShop(view: View) {
        // A view whose tag is not a ThemeShop returns without sending analytics or navigating.
        val themeShop = view.tag as? DisplayCompositionItem.ThemeShop ?: return

        sendGA(themeShop)

        (context as LeftMenuActivity).run {
            // The context must be a LeftMenuActivity, or this cast throws.
            gotoWebViewActivity(themeShop.themeshopLink)
        }
    }

    /**
     * set bottom margin
     */
    fun setBottomMargin() {
        // binding is set by initView, which both constructors call, so this takes effect on any
        // constructed row.
        binding?.bottomMargin?.visibility = View.VISIBLE
    }

    fun setData(vararg items: Any?) {
        if (items.isEmpty()) {
            return
        }

        // The first item must be a ThemeShop, because its index is the starting GA position. If
        // the first item is null or of another type, no slot is touched, even when later items are
        // ThemeShops.
        val themeshop = items[0] as? DisplayCompositionItem.ThemeShop
        themeshop?.let {
            var index = it.index
            // item is the slot position and index the GA position. Items get consecutive indices
            // starting from the first item's, e.g. a first index of 4 gives 4 and 5. A null or
            // non-ThemeShop entry does not use up an index. A null entry hides its slot, and a
            // non-ThemeShop entry leaves its slot as it was.
            for (item in items.indices) {
                (items[item] as? DisplayCompositionItem.ThemeShop)?.also {
                    // This writes the new position into the caller's ThemeShop, and sendGA reads
                    // it later when the slot is clicked.
                    it.index = index
                    setItemData(it, item)
                    index++
                } ?: run {
                    if (items[item] == null) {
                        setItemData(null, item)
                    }
                }
            }
        }
    }

}
