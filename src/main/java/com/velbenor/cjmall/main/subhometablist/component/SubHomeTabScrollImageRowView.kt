/*
 * Shows a sub-home tab as two stacked images, one for the selected state and one for the
 * unselected state, with the tab name as a text fallback. setData sizes the view, stores the name,
 * then loads both images. Each load is told whether its image is the one to show now. Only that
 * image's result switches the tab: success shows the image container and hides the text, and
 * failure shows the name instead.
 */
package com.velbenor.cjmall.main.subhometablist.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.subhometablist.SubTabPosition
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.HometabImageRowBinding

/**
 * 이미지 탭 형태
 */
class SubHomeTabScrollImageRowView : RelativeLayout, SubHomeTabScrollViewAdapter.SetSubHomeTab {

    private val binding: HometabImageRowBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_sub_hometab_image_row, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_sub_hometab_image_row, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_sub_hometab_image_row, this, true)
    }

    override fun getRow(): View? {
        return null
    }

    /**
     * A null menu gives a null URL, which setData turns into an empty string before loading.
     */
    private fun getImageUrl(isSelected: Boolean, item: HomeMenuItem.SubHomeMenu?): String? {
        return if (isSelected) {
            item?.selectedTabImgUrl
        } else {
            item?.unselectedTabImgUrl
        }
    }

    /**
     * Here isSelected means "this image is the one to show now". It sets the starting visibility
     * and decides whether the load result may switch the tab between image and text; INVISIBLE
     * keeps the image's space.
     */
    private fun loadSelectedTabImage(imageUrl: String, isSelected: Boolean) {
        if (isSelected) {
            binding.tabSelectImage.visibility = View.VISIBLE
        } else {
            binding.tabSelectImage.visibility = View.INVISIBLE
        }

        val tabSelectImage = binding.tabSelectImage
        loadTabImage(tabSelectImage, imageUrl, isSelected)
    }

    /**
     * setData passes !selected, so in an unselected tab this is the visible image.
     */
    private fun loadUnselectedTabImage(imageUrl: String, isSelected: Boolean) {
        if (isSelected) {
            binding.tabUnselectImage.visibility = View.VISIBLE
        } else {
            binding.tabUnselectImage.visibility = View.INVISIBLE
        }

        val tabUnselectImage = binding.tabUnselectImage
        loadTabImage(tabUnselectImage, imageUrl, isSelected)
    }

    private fun loadTabImage(tabImageView: ImageView, imageUrl: String, isSelected: Boolean) {
        // The drawable is set on success for both images, so the hidden one already holds its
        // picture; only the visible one's callbacks change which of image or text is shown.
        ImageLoader.newLoadDrawableToSimpleTarget(tabImageView, object : ImageLoader.OnResourceListener {
            override fun onResourceReady(resource: Drawable?) {
                if (isSelected) {
                    showImageTab()
                    tabImageView.visibility = View.VISIBLE
                }

                tabImageView.setImageDrawable(resource)
            }

            override fun onResourceCleared(placeholder: Drawable?) {}

            override fun onLoadFailed() {
                if (isSelected) {
                    showSubstituteTabName()
                }
            }
        }, imageUrl)
    }

    private fun setSubstituteTabName(tabName: String) {
        binding.textView.text = tabName
    }

    /**
     * A null tabWidth arrives here as 0. The layout params are read without a null check, so the
     * bound root must already have them. They are reassigned only when the width differs.
     */
    private fun setViewWidth(tabWidth: Int) {
        val layoutParams = binding.root.layoutParams
        if (layoutParams.width != tabWidth) {
            layoutParams.width = tabWidth
            binding.root.layoutParams = layoutParams
        }
    }

    /**
     * 이미지 로딩 성공일 때 ImageTab을 보여준다.
     */
    internal fun showImageTab() {
        binding.container.visibility = View.VISIBLE
        binding.textView.visibility = View.GONE
    }

    /**
     * 이미지 로딩 실패일 떄 SubstituteTabName을 보여준다.
     */
    internal fun showSubstituteTabName() {
        // INVISIBLE keeps the container's size in the layout while the name shows.
        binding.container.visibility = View.INVISIBLE
        binding.textView.visibility = View.VISIBLE
    }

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
        setViewWidth(tabWidth ?: 0)

        val menuNm = homeMenu?.homeTabMenuNm ?: ""
        setSubstituteTabName(menuNm)

        val selectedImageUrl = getImageUrl(true, homeMenu)
        loadSelectedTabImage(selectedImageUrl ?: "", selected)

        val unSelectedImageUrl = getImageUrl(false, homeMenu)
        loadUnselectedTabImage(unSelectedImageUrl ?: "", !selected)
    }
}
