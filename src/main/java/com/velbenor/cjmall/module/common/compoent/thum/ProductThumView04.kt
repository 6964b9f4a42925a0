/*
 * Renders one product thumbnail in one of three modes: an adult-verification cover, a looping
 * video in the media stub's player, or a still image. setUiData picks the mode, records it in
 * uiType and then applies the sale-status label and tag images. performClick and callOnClick read
 * uiType to send adult and video taps to onClickView instead of the normal click path.
 * setMediaType has to run before setUiData, because setUiData reads the stub's mediaType to choose
 * video or image, and a null type falls through to the image path.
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
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation

import app.databinding.ProductThumViewBinding2 as ProductThumViewBinding

class ProductThumView04 : BaseProductThumbView {

    private lateinit var binding: ProductThumViewBinding

    /**
     * Both constructors run identical setup, so a change to one must be repeated in the other. The
     * layout is inflated into this view before any binding field is used.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProductThumViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
        thumViewType = ThumViewType.THUM_VIEW04
        // 19금 상품일 경우 초기 레이아웃 설정
        binding.adultProductView.setOnClickListener { onClickView() }
        // A 2dp corner radius and background colour are the defaults; setThumbViewRadius and
        // setThumbViewRadii can replace the radius later.
        setCornerRadiusDp(2f)
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        initSetting(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ProductThumViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
        thumViewType = ThumViewType.THUM_VIEW04
        // 19금 상품일 경우 초기 레이아웃 설정
        binding.adultProductView.setOnClickListener { onClickView() }
        setCornerRadiusDp(2f)
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        initSetting(attrs)
    }

    /**
     * setTagFlag shows this tag only for "Y" items, and setUiData hides it on the adult cover.
     */
    override val shortsTagView: View get() = binding.shortsTag

    fun getTextTag(): TextView = binding.txtTag

    /**
     * Restores THUM_VIEW04 if the shared thumViewType field has been cleared to null, so callers
     * never get null from this view.
     */
    override fun getThumbViewType(): ThumViewType? {
        if (thumViewType == null) {
            thumViewType = ThumViewType.THUM_VIEW04
        }
        return thumViewType
    }

    /**
     * The label is chosen from the inherited saleStatusUIType rather than from infoEntity, which
     * only supplies the open date; items matched by isMoCodeItem never show a label.
     */
    override fun handleSaleStatusUi(infoEntity: ItemInfoUiModel?) {
        infoEntity ?: return
        if (isMoCodeItem(infoEntity)) {
            binding.saleStatus.visibility = View.GONE
            return
        }

        when (saleStatusUIType) {
            ItemInfoUiModel.SaleStatusUIType.OPEN_PREP -> {
                binding.saleStatus.visibility = View.VISIBLE
                // The stored time must match the yyyy-MM-dd'T'HH:mm:ss pattern and is rewritten
                // into the open_prep_with_date string; with no open date the label is made visible
                // with a null text.
                binding.saleStatus.text =
                    infoEntity.itemBaseInfo?.opnPreplnDtm?.let { openPrepDate ->
                        val timeFormat = "yyyy-MM-dd'T'HH:mm:ss"
                        val formatStr = context.getString(R.string.open_prep_with_date)
                        TimeUtil.reformatDateString(
                            openPrepDate,
                            timeFormat,
                            formatStr
                        )
                    }
            }
            ItemInfoUiModel.SaleStatusUIType.SOLD_OUT -> {
                binding.saleStatus.visibility = View.VISIBLE
                binding.saleStatus.text = context.getString(R.string.sold_out)
            }
            ItemInfoUiModel.SaleStatusUIType.TEMP_SOLD_OUT -> {
                binding.saleStatus.visibility = View.VISIBLE
                binding.saleStatus.text = context.getString(R.string.temp_sold_out)
            }
            // Any other status reaches the empty else branch and leaves the label's visibility as
            // it was.
            ItemInfoUiModel.SaleStatusUIType.NORMAL -> binding.saleStatus.visibility = View.GONE
            else -> {}
        }
    }

    /**
     * Adult covers and videos consume the click through onClickView and return true without
     * calling super, so a listener set with setOnClickListener on this view only runs in image
     * mode.
     */
    override fun performClick(): Boolean {
        return when (uiType) {
            UiType.TYPE_ADULT_ITEM, UiType.TYPE_VIDEO -> {
                onClickView()
                true
            }
            else -> {
                super.performClick()
            }
        }
    }

    /**
     * Converts entity models to UI models; a null isSkipInnerMoveDetail is treated as false.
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

    fun setMediaType(mediaType: MediaViewStub.MediaType?) {
        binding.mediaViewStub.mediaType = mediaType
        // For player types the player view gets its own listener so taps on it also reach
        // onClickView.
        mediaType?.let {
            if (mediaType.isPlayerType()) {
                binding.mediaViewStub.playerView?.run {
                    setOnClickListener { onClickView() }
                }
            }
        }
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

        binding.shortsTag.visibility =
            when (infoEntity.itemBaseInfo?.shortsTagYn == "Y") {
                true -> View.VISIBLE
                false -> View.GONE
            }
    }

    override fun setThumbViewRadii(radii: FloatArray) {
        setCornerRadii(radii)
    }

    override fun setThumbViewRadius(radius: Float) {
        setCornerRadiusDp(radius)
    }

    /**
     * Both three-argument overloads fix isSkipInnerMoveDetail to false.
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
        // listener and itemInfo are stored after super so loadImage and the click handlers use the
        // current item.
        super.setUiData(moduleInfo, itemInfo, isSkipInnerMoveDetail, listener)
        this.listener = listener
        this.itemInfo = itemInfo

        // Unverified adult items hide the whole thumbnail root and return early, so sale status
        // and tags are not applied in that mode.
        val isAuthenticated = checkCertification(itemInfo)
        // 19금 성인인증 미완료 상태일때 성인인증 레이아웃 설정
        if (!isAuthenticated) {
            // 성인 상품 영역 노출
            binding.thumbRoot.visibility = View.GONE
            binding.adultProductView.visibility = View.VISIBLE
            binding.shortsTag.visibility = View.GONE
            uiType = UiType.TYPE_ADULT_ITEM
            return
        }
        // The Boolean? comparison sends both false and a null mediaType to the image branch.
        when (binding.mediaViewStub.mediaType?.isPlayerType()) {
            true -> {
                binding.thumbRoot.visibility = View.VISIBLE
                binding.adultProductView.visibility = View.GONE
                // 비디오 노출
                loadH1BannerVideo(itemInfo.shortsInfo)
                uiType = UiType.TYPE_VIDEO
            }

            else -> {
                binding.thumbRoot.visibility = View.VISIBLE
                binding.adultProductView.visibility = View.GONE
                // 이미지 노출
                loadImage(0, itemInfo)
                uiType = UiType.TYPE_IMAGE
            }
        }
        // 품절, 오픈예정 표시여부 확인
        handleSaleStatusUi(itemInfo)
        // 상품태그
        setTagFlag(moduleInfo, itemInfo)
    }

    private fun loadH1BannerVideo(shortsInfo: ShortsInfoUiModel?) {
        // Nothing is configured when the stub has no player view or the player has no
        // videoConfigurator; applyTo applies the looping, auto-play and duration settings set
        // above it.
        binding.mediaViewStub.playerView?.run {
            videoConfigurator?.run {
                setVideo(shortsInfo?.shortsUrl, VideoCenterCropScaleTransformation())
                setVideoThumbnail(shortsInfo?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                setRepeatVideo(true)
                setAdminAutoPlay(true)
                setVideoDurationMs(shortsInfo?.playngTm)
                applyTo()
            }
        }
    }

    private fun loadImage(index: Int, info: ItemInfoUiModel) {
        // Returns silently when the stub exposes no image view.
        val imgLayout = binding.mediaViewStub.imageView ?: return

        val scaleType =
            when (info.h1ImgUrl.isNullOrEmpty()) {
                true -> ImageView.ScaleType.FIT_CENTER

                false -> ImageView.ScaleType.CENTER_CROP
            }

        setImageItem(
            imgLayout, scaleType, this,
            info, index, null, listener = listener
        )
    }

    /**
     * Mirrors performClick so programmatic clicks follow the same routing by uiType.
     */
    override fun callOnClick(): Boolean {
        return when (uiType) {
            UiType.TYPE_ADULT_ITEM, UiType.TYPE_VIDEO -> {
                onClickView()
                true
            }
            else -> super.callOnClick()
        }
    }

    /**
     * Intentionally empty: this thumbnail never shows the ad flag.
     */
    override fun setVisibleAdFlog(isVislble: Boolean) {
        // 광고 플래그 처리는 썸네일 내부에 사용하지 않음.
    }
}
