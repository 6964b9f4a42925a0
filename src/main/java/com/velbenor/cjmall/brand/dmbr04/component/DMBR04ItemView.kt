/*
 * Renders one brand tile for the DMBR04 list: a clickable item image, an optional circular brand
 * logo, a brand title and a text line, all inflated into this ConstraintLayout through data
 * binding. A caller binds a ContentsApiTuple with setData. For empty-view entries it hides the
 * whole container; otherwise it fills the image, then the brand info, then the text.
 * setBgAndCornerRadius is called separately with the list size, to pick the tile colour and round
 * only the outer corners. Every setter returns early on a null tuple and leaves what was shown
 * before.
 */
package com.velbenor.cjmall.brand.dmbr04.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.brand.dmbr04.DMBR04Model
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.ItemDmbr04Binding

class DMBR04ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout root becomes a child of this view
     * and binding is ready before init runs.
     */
    private val binding: ItemDmbr04Binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dmbr04_item,
            this,
            true
        )

    companion object {
        private const val CORNER_RADIUS_DP = 4
    }

    init {
        // The image starts with no corner radius of its own, so any rounding on the tile comes
        // from the container radii set in setBgAndCornerRadius.
        binding.itemImage.setCardRadius(0f)
    }

    /**
     * Empty-view entries always get color2_1. Otherwise the colour repeats every four positions:
     * positions 0, 3, 4 and 7 get color2_13, and positions 1, 2, 5 and 6 get color2_1.
     */
    private fun getBackgroundColor(position: Int, isEmptyView: Boolean): Int {
        return when {
            isEmptyView -> {
                ContextCompat.getColor(context, R.color.color2_1)
            }
            position % 4 == 0 || position % 4 == 3 -> {
                ContextCompat.getColor(context, R.color.color2_13)
            }
            else -> {
                ContextCompat.getColor(context, R.color.color2_1)
            }
        }
    }

    fun setBgAndCornerRadius(
        contentsApiTuple: DMBR04Model.ContentsApiTuple?,
        contentTotalSize: Int
    ) {
        contentsApiTuple ?: return

        val index = contentsApiTuple.index
        // CORNER_RADIUS_DP is converted to pixels for the current display density.
        val cornerRadius = ConvertUtil.dpToPixel(context, CORNER_RADIUS_DP).toFloat()
        val backgroundColor = getBackgroundColor(index, contentsApiTuple.isEmptyView)

        // Only the first two and the last two items get rounded corners
        val totalSize = if (contentTotalSize > 0) contentTotalSize - 1 else 0
        // totalSize is the last index. With contentTotalSize 6 it is 5, so index 0 rounds
        // top-left, 1 top-right, 4 bottom-left and 5 bottom-right. With 0 or 1 items totalSize is
        // 0, so index 0 rounds both top-left and bottom-right.
        val topLeftRadius = if (index == 0) cornerRadius else 0f
        val topRightRadius = if (index == 1) cornerRadius else 0f
        val bottomLeftRadius = if (index == totalSize - 1) cornerRadius else 0f
        val bottomRightRadius = if (index == totalSize) cornerRadius else 0f

        // Eight values form x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so each corner has the same radius on both axes.
        val cornerRadiusArray = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        // The same array sets the container's own radii and the background that ViewUtil draws in
        // the chosen colour.
        binding.container.setCornerRadii(cornerRadiusArray)
        ViewUtil.setRoundView(
            binding.container,
            0,
            backgroundColor,
            cornerRadiusArray
        )
    }

    fun setBrandInfo(addInfoUseYn: String?, contentsApiTuple: DMBR04Model.ContentsApiTuple?) {
        contentsApiTuple ?: return

        // Thumbnail 설정
        if (addInfoUseYn == "Y") {
            // The logo shows only when addInfoUseYn is exactly "Y"; null or any other value sets
            // it to GONE, so it takes no space.
            binding.thumbnail.visibility = View.VISIBLE
            ImageLoader.loadCircleImage(binding.thumbnail, contentsApiTuple.repBrandInfo?.logoImgUrl ?: "")
        } else {
            binding.thumbnail.visibility = View.GONE
        }

        // Title 설정
        val brandName = contentsApiTuple.repBrandInfo?.repBrandNm
        // The title is hidden when repBrandInfo is null or its name is null or empty.
        if (brandName.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = brandName
        }
    }

    fun setContentText(contentsApiTuple: DMBR04Model.ContentsApiTuple?) {
        contentsApiTuple ?: return

        // contTextCont1 fills priceText; when it is null or empty the view is hidden.
        if (contentsApiTuple.contTextCont1.isNullOrEmpty()) {
            binding.priceText.visibility = View.GONE
        } else {
            binding.priceText.visibility = View.VISIBLE
            binding.priceText.text = contentsApiTuple.contTextCont1
        }
    }

    fun setData(addInfoUseYn: String?, contentsApiTuple: DMBR04Model.ContentsApiTuple?, homeTabId: String?, listener: ((contentsApiTuple: DMBR04Model.ContentsApiTuple) -> Unit)?) {
        // A null tuple fails this check, so the container becomes visible while each setter
        // returns at once and earlier content stays in place.
        if (contentsApiTuple?.isEmptyView == true) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
            setImage(contentsApiTuple, homeTabId, listener)
            setBrandInfo(addInfoUseYn, contentsApiTuple)
            setContentText(contentsApiTuple)
        }
    }

    fun setImage(contentsApiTuple: DMBR04Model.ContentsApiTuple?, homeTabId: String?, listener: ((contentsApiTuple: DMBR04Model.ContentsApiTuple) -> Unit)?) {
        contentsApiTuple ?: return

        // A new CommonItemImageInfo is built on each bind and carries the module type, tab id,
        // link and image URL into the image view.
        val itemData = CommonItemImageInfo()
        itemData.moduleType = contentsApiTuple.moduleType
        itemData.homeTabId = homeTabId
        itemData.itemLinkUrl = contentsApiTuple.contLinkUrl
        itemData.itemImageUrl = contentsApiTuple.contImgFileUrl1

        binding.itemImage.setData(itemData, null, null)
        // The click listener is replaced on each bind. The lambda captures this tuple, so a click
        // reports the item bound last; with a null listener clicks do nothing.
        binding.itemImage.setImageClickListener {
            listener?.invoke(contentsApiTuple)
        }
    }
}
