/*
 * Product thumbnail view of type THUM_VIEW04, which shows the item image, a flag image and a
 * certification mark. setData stores the click listener first, then loads the image, decides the
 * flag and sets the certification view. The flag appears only when checkCertification passes and a
 * URL is available. The module's flagImgUrl takes priority over the item's imgTagUrl.
 * setImageRatio sets the image container's ConstraintLayout dimension ratio, and setCornerRadii
 * passes corner radii to the same container.
 */
package com.velbenor.cjmall.module.common.compoent.thum

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.cjmall.adult.AdultAuthenticationView
import app.databinding.TempProductThumView04Binding
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.common.lib.imagedownload.ImageLoader

class TempProductThumView04 : BaseProductThumbView {
    /**
     * The binding inflates the layout and attaches it to this view during property initialization.
     * That happens before either constructor body runs, so initSetting can already reach the child
     * views.
     */
    private val binding: TempProductThumView04Binding = TempProductThumView04Binding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        thumViewType = BaseProductThumbView.ThumViewType.THUM_VIEW04
        initSetting(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        thumViewType = BaseProductThumbView.ThumViewType.THUM_VIEW04
        initSetting(attrs)
    }

    private fun loadImage(index: Int, info: ItemInfoEntity) {
        binding.imgItem.apply {
            // Center crop is set before setImageItem is called, and setImageItem receives both the
            // main and sub image views.
            this.scaleType = ImageView.ScaleType.CENTER_CROP

            // The listener passed here is the one setData stored just before this call.
            setImageItem(binding.imgItem, binding.imgItemSub, this@TempProductThumView04, info, listener = listener)
        }
    }

    /**
     * 인증마크 셋팅
     */
    private fun setKBF(itemInfo: ItemInfoEntity) {

        val kbfList = itemInfo.kbfList

        // A null or empty kbfList hides the certification view. Otherwise the view is shown and
        // given the whole item to render.
        if (kbfList.isNullOrEmpty()) {
            binding.kbfView.visibility = View.GONE
        } else {
            binding.kbfView.visibility = View.VISIBLE
            binding.kbfView.register(itemInfo)
        }
    }

    fun getTextTag(): TextView {
        return binding.txtTag
    }

    override fun getThumbViewType(): BaseProductThumbView.ThumViewType {
        // The constructors already set thumViewType. If it is still null, this fallback returns
        // THUM_VIEW04 and also stores it, so later calls take the first branch.
        return thumViewType ?: ThumViewType.THUM_VIEW04.apply {
            thumViewType = BaseProductThumbView.ThumViewType.THUM_VIEW04
        }
    }

    fun setCornerRadii(radii: FloatArray) {
        binding.layoutImage.setCornerRadii(radii)
    }

    override fun setData(moduleInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity, listener: AdultAuthenticationView.OnClickListener) {
        this.listener = listener

        // The order matters: the listener must be stored before loadImage, because setImageItem
        // reads it.
        loadImage(0, itemInfo)
        setTagFlag(moduleInfo, itemInfo)
        setKBF(itemInfo)
    }

    override fun setImageRatio(_ratio: String?) {
        if (_ratio == null)
            return

        val lp1 = binding.layoutImage.layoutParams as ConstraintLayout.LayoutParams
        // The ratio uses ConstraintLayout's dimensionRatio string format, such as "1:1". Assigning
        // layoutParams again makes the container lay out with the new ratio.
        lp1.dimensionRatio = _ratio
        binding.layoutImage.layoutParams = lp1
    }

    override fun setTagFlag(moduleInfo: ModuleBaseInfoEntity?, infoEntity: ItemInfoEntity?) {
        // A null item returns early and leaves the flag's visibility as it was.
        infoEntity ?: return

        // 인증마크 체크해서 없으면 Flag도 안보여줌
        if (!checkCertification(infoEntity)) {
            binding.imgFlag.visibility = View.GONE
            return
        }

        // A non-null module flag URL wins. The item's imgTagUrl is used only when there is no
        // module or the module has no flag URL.
        val flagImgUrl = moduleInfo?.flagImgUrl ?: infoEntity.imgTagUrl

        if (flagImgUrl != null) {
            binding.imgFlag.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.imgFlag, flagImgUrl)
        } else {
            binding.imgFlag.visibility = View.GONE
        }
    }

}
