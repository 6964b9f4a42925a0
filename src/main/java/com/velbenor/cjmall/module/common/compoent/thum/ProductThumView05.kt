/*
 * Renders a product thumbnail as either an adult-verification cover or a grid of one to three
 * images. setUiData stores the listener and item first, then fills the image grid, which shows a
 * "+N" count badge for items matched by isMoCodeItem. It then sets the tag image and the KBF view
 * and finally the open-preparation label. This view has no video mode and no shorts tag, so uiType
 * is only ever TYPE_ADULT_ITEM or TYPE_IMAGE here.
 */
package com.velbenor.cjmall.module.common.compoent.thum

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.ProductThumView05Binding

class ProductThumView05 : BaseProductThumbView {

    private lateinit var binding: ProductThumView05Binding

    /**
     * Both constructors repeat the same setup, so edits must be made in both.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProductThumView05Binding.inflate(
            LayoutInflater.from(context),
            this,
        )
        thumViewType = ThumViewType.THUM_VIEW05
        // 19금 상품일 경우 초기 레이아웃 설정
        binding.adultProductView.setOnClickListener { onClickView() }
        setCornerRadiusDp(2f)
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        initSetting(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ProductThumView05Binding.inflate(
            LayoutInflater.from(context),
            this,
        )
        thumViewType = ThumViewType.THUM_VIEW05
        // 19금 상품일 경우 초기 레이아웃 설정
        binding.adultProductView.setOnClickListener { onClickView() }
        setCornerRadiusDp(2f)
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        initSetting(attrs)
    }

    fun getTextTag(): TextView = binding.txtTag
    /**
     * This layout has no shorts tag, so callers always get null.
     */
    override val shortsTagView: View? get() {
        return null
    }

    /**
     * Falls back to THUM_VIEW05 if the shared type field has been cleared to null.
     */
    override fun getThumbViewType(): ThumViewType? {
        if (thumViewType == null) {
            thumViewType = ThumViewType.THUM_VIEW05
        }
        return thumViewType
    }

    /**
     * 임의브랜드 상품 노출
     */
    private fun setThumbnailItem(
        info: ItemInfoUiModel,
    ) {
        // The moCode image list is used when present, otherwise the item's base list; a null or
        // empty list returns before the badge or the second row is touched.
        var imageList = info.moCodeInfo?.moCodeImgUrlList ?:info.itemBaseInfo?.imgUrlList
        if (imageList.isNullOrEmpty()) return

        binding.txtItemCnt.visibility = View.GONE
        // 임의브랜드 개수 정보 처리
        if (isMoCodeItem(info)) {
            // The count is capped at 100 and shown only from 3 to 100: an itemCount of 150 shows
            // "+100", while 2 or a missing count leaves the badge hidden.
            val itemCnt = (info.moCodeInfo?.itemCount?.toInt() ?: 0)
                .let { if (it > 100) 100 else it }
            if (itemCnt in 3..100) {
                // Radii are 2dp converted to pixels for the first four array values; the last four
                // are zero.
                val cornerRadiusNumber = ConvertUtil.dpToPixel(context, 2)
                ViewUtil.setRoundView(
                    binding.txtItemCnt,
                    0, ContextCompat.getColor(context, R.color.color2_2_a80),
                    floatArrayOf(
                        cornerRadiusNumber.toFloat(), cornerRadiusNumber.toFloat(),
                        cornerRadiusNumber.toFloat(), cornerRadiusNumber.toFloat(),
                        0f, 0f, 0f, 0f,
                    )
                )
                binding.txtItemCnt.visibility = View.VISIBLE
                binding.txtItemCnt.text = "+$itemCnt"
            }
        }

        // A single image fills the first slot with FIT_CENTER and hides the second row. Two or
        // more entries request indexes 0, 1 and 2 with CENTER_CROP.
        if (imageList.size == 1) {
            loadImage(0, info, ImageView.ScaleType.FIT_CENTER)
        } else  {
            val imageScaleType = ImageView.ScaleType.CENTER_CROP
            loadImage(0, info, imageScaleType)
            loadImage(1, info, imageScaleType)
            loadImage(2, info, imageScaleType)
        }
        binding.layout2.visibility = if (imageList.size == 1) View.GONE else View.VISIBLE
    }

    /**
     * Unlike the inherited status type, only the open-preparation state is checked here. Any other
     * case, including sold out, hides the label, and items matched by isMoCodeItem never show it.
     */
    override fun handleSaleStatusUi(infoEntity: ItemInfoUiModel?) {
        infoEntity ?: return

        if (isMoCodeItem(infoEntity)) {
            binding.saleStatus.visibility = View.GONE
            return
        }

        // The null check on opnPreplnDtm means orEmpty below never supplies an empty string. The
        // stored value must match yyyy-MM-dd'T'HH:mm:ss and is reformatted with
        // open_prep_with_date.
        if (isOpenPrepVisible(infoEntity) && infoEntity.itemBaseInfo?.opnPreplnDtm != null) {
            binding.saleStatus.visibility = View.VISIBLE
            val timeFormat = "yyyy-MM-dd'T'HH:mm:ss"
            val formatStr = context.getString(R.string.open_prep_with_date)
            binding.saleStatus.text = TimeUtil.reformatDateString(
                infoEntity.itemBaseInfo?.opnPreplnDtm.orEmpty(),
                timeFormat,
                formatStr,
            )
            return
        }
        binding.saleStatus.visibility = View.GONE
    }

    /**
     * Converts entity models to UI models; a null isSkipInnerMoveDetail counts as false.
     */
    fun setData(
        moduleInfo: ModuleBaseInfoEntity?,
        itemInfo: ItemInfoEntity,
        isSkipInnerMoveDetail: Boolean? = false,
        listener: AdultAuthenticationView.OnClickListener,
    ) {
        setUiData(
            moduleInfo?.toUiModel(),
            itemInfo.toUiModel(),
            isSkipInnerMoveDetail == true,
            listener,
        )
    }

    override fun setTagFlag(moduleInfo: ModuleBaseInfoUiModel?, infoEntity: ItemInfoUiModel?) {
        infoEntity ?: return
        // 19금 상품인 경우 태그 숨김 처리
        if (!checkCertification(infoEntity)) {
            binding.imgTag.visibility = View.GONE
            return
        }

        // 모듈썸네일 타입의 태그 이미지 사용
        val flagImgUrl: String? = moduleInfo?.flagImgUrl ?: infoEntity.imgTagUrl

        when (flagImgUrl != null) {
            true -> {
                binding.imgTag.visibility = View.VISIBLE
                ImageLoader.loadImage(binding.imgTag, flagImgUrl)
            }
            false -> {
                binding.imgTag.visibility = View.GONE
            }
        }
    }

    override fun setThumbViewRadii(radii: FloatArray) {
        setCornerRadii(radii)
    }

    override fun setThumbViewRadius(radius: Float) {
        setCornerRadiusDp(radius)
    }

    /**
     * Both three-argument overloads pass false for isSkipInnerMoveDetail.
     */
    fun setUiData(
        moduleInfo: ModuleBaseInfoUiModel?,
        itemInfo: ItemInfoUiModel,
        listener: AdultAuthenticationView.OnClickListener
    ) {
        setUiData(moduleInfo, itemInfo, false, listener)
    }

    fun setData(
        moduleInfo: ModuleBaseInfoEntity?,
        itemInfo: ItemInfoEntity,
        listener: AdultAuthenticationView.OnClickListener
    ) {
        setUiData(
            moduleInfo?.toUiModel(),
            itemInfo.toUiModel(),
            false,
            listener
        )
    }


    override fun setUiData(
        moduleInfo: ModuleBaseInfoUiModel?,
        itemInfo: ItemInfoUiModel,
        isSkipInnerMoveDetail: Boolean,
        listener: AdultAuthenticationView.OnClickListener
    ) {
        super.setUiData(moduleInfo, itemInfo, isSkipInnerMoveDetail, listener)
        // listener must be stored before setThumbnailItem, because loadImage passes it to
        // setImageItem.
        this.listener = listener
        this.itemInfo = itemInfo

        // Unverified adult items show the cover and return early, so images, tag, KBF and sale
        // status are not updated for them.
        val isAuthenticated = checkCertification(itemInfo)

        // 19금 성인인증 미완료 상태일때 성인인증 레이아웃 설정
        if (!isAuthenticated) {
            // 성인 상품 영역 노출
            binding.adultProductView.visibility = View.VISIBLE
            uiType = UiType.TYPE_ADULT_ITEM
            return
        }

        uiType = UiType.TYPE_IMAGE
        binding.adultProductView.visibility = View.GONE
        // 썸네일 이미지 출력
        setThumbnailItem(itemInfo)
        // 상품태그
        setTagFlag(moduleInfo, itemInfo)

        setKBF(itemInfo)
        // 품절, 오픈예정 표시여부 확인
        handleSaleStatusUi(itemInfo)
    }

    /**
     * The KBF view is registered with the item only when kbfList has entries; otherwise it is just
     * hidden.
     */
    private fun setKBF (itemInfo: ItemInfoUiModel) {
        when (itemInfo.kbfList.isNullOrEmpty().not()) {
            true -> {
                binding.viewKbf.visibility = View.VISIBLE
                binding.viewKbf.register(itemInfo)
            }
            false -> {
                binding.viewKbf.visibility = View.GONE
            }
        }
    }

    private fun loadImage(index: Int, info: ItemInfoUiModel, scaleType: ImageView.ScaleType) {
        // Index 1 maps to img2 and 2 to img3; 0 and any other value use img1.
        val imageView = when (index) {
            1 -> binding.img2
            2 -> binding.img3
            else -> binding.img1
        }

        setImageItem(imageView, scaleType, this, info, index, null, listener = listener)
    }

    /**
     * Intentionally empty: the ad flag is not shown on this thumbnail.
     */
    override fun setVisibleAdFlog(isVislble: Boolean) {}
}
