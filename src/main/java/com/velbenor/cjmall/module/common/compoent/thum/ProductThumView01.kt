/*
 * Renders one product thumbnail inside a media stub that can hold a single image, a four-slot
 * image grid or a player, together with an adult overlay, a sale status label and tag badges.
 * Callers set the media type with setMediaType first, then pass data through a setData or
 * setUiData overload, and all of them end in the four-argument setUiData. That method either shows
 * the adult overlay or picks a media branch, records uiType, and then fills in the sale status and
 * tags. uiType later decides whether clicks go to onClickView or to normal view click handling.
 */
package com.velbenor.cjmall.module.common.compoent.thum

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.MoCodeInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.transformation.MBRD10AMLCCropTransformation
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation

import app.databinding.ProductThumViewBinding

class ProductThumView01 : BaseProductThumbView {
    /**
     * Inflated with this view as parent in a property initializer, so the layout exists before the
     * init block runs and before either constructor body calls initSetting.
     */
    private val binding = ProductThumViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        thumViewType = BaseProductThumbView.ThumViewType.THUM_VIEW01
        binding.adultProductView.setOnClickListener { onClickView() }
        setCornerRadiusDp(2f)
        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))
    }

    /**
     * Kotlin runs the property initializer and the init block after super returns and before this
     * body, so initSetting runs after the layout, corner radius and background are already set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSetting(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSetting(attrs)
    }

    /**
     * Entity 를 받아서 View 설정함
     */
    fun setData(moduleInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity, isSkipInnerMoveDetail: Boolean? = false, listener: AdultAuthenticationView.OnClickListener) {
        // A null isSkipInnerMoveDetail is treated as false, and a null moduleInfo stays null
        // instead of being converted.
        setUiData(moduleInfo?.toUiModel(), itemInfo.toUiModel(), isSkipInnerMoveDetail ?: false, listener)
    }

    fun setData(moduleInfo: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity, listener: AdultAuthenticationView.OnClickListener) {
        setUiData(moduleInfo?.toUiModel(), itemInfo.toUiModel(), false, listener)
    }

    fun setUiData(moduleInfo: ModuleBaseInfoUiModel?, itemInfo: ItemInfoUiModel, listener: AdultAuthenticationView.OnClickListener) {
        setUiData(moduleInfo, itemInfo, false, listener)
    }

    /**
     * 아이템 View 설정
     */
    override fun setUiData(moduleInfo: ModuleBaseInfoUiModel?, itemInfo: ItemInfoUiModel, isSkipInnerMoveDetail: Boolean, listener: AdultAuthenticationView.OnClickListener) {
        super.setUiData(moduleInfo, itemInfo, isSkipInnerMoveDetail, listener)

        this.listener = listener
        // 상품 정보
        this.itemInfo = itemInfo

        // 인증별로 보여지는 View 값이 달라짐
        val isCertificationItem = checkCertification(itemInfo)
        // When checkCertification reports false, only the adult overlay is shown and the method
        // returns here, so no media is loaded and the sale status and tags are not updated.
        if (!isCertificationItem) {
            binding.adultProductView.setVisibility(View.VISIBLE)
            uiType = BaseProductThumbView.UiType.TYPE_ADULT_ITEM
            return
        } else {
            binding.adultProductView.setVisibility(View.GONE)

            // The branch depends on the media type stored earlier by setMediaType. If none was
            // set, the else branch loads nothing, but the sale status and tags are still applied.
            when (binding.mediaViewStub.mediaType) {
                MediaViewStub.MediaType.IMAGE -> {
                    loadImage(itemInfo.bannerImageUrl)
                    uiType = BaseProductThumbView.UiType.TYPE_IMAGE
                }
                MediaViewStub.MediaType.QUAD_IMAGE -> {   // 모코드는 예외

                    // Only mo-code items can fill the four-image grid. Other items use grid slot 0
                    // in single-image mode.
                    if(isMoCodeItem(itemInfo)) {
                        setMoCodeItem(itemInfo, isSkipInnerMoveDetail)
                        uiType = BaseProductThumbView.UiType.TYPE_IMAGE
                    } else {
                        setSingleItemVisible(true)
                        loadImage(0, itemInfo, isSkipInnerMoveDetail)
                        uiType = BaseProductThumbView.UiType.TYPE_IMAGE
                    }
                }
                MediaViewStub.MediaType.PLAYER_TYPE_02 -> {
                    loadVideo(itemInfo.shortsInfo)
                    uiType = BaseProductThumbView.UiType.TYPE_VIDEO
                }
                 MediaViewStub.MediaType.PLAYER_TYPE_03 -> {
                     // 라이브 영상이 없으면 쇼츠영상으로 흐름 변경
                     if (itemInfo.liveStreamUrl.isNullOrEmpty()) {
                         loadVideo(itemInfo.shortsInfo)
                     } else {
                         loadMLCLive(itemInfo.liveStreamUrl, itemInfo.liveThumbImgUrl, itemInfo.scrnTpCd)
                     }

                    uiType = BaseProductThumbView.UiType.TYPE_VIDEO
                }

                else -> { /* do nothing */ }
            }
        }

        // 상품 상태 처리
        handleSaleStatusUi(itemInfo)
        // 상품 태그 처리
        setTagFlag(moduleInfo, itemInfo)
    }

    /**
     * 1개 또는 4개 이미지 뷰 처리
     */
    private fun setMoCodeItem(info: ItemInfoUiModel, isSkipInnerMoveDetail: Boolean) {
        // Missing mo-code info or a missing image list falls back to single-image mode with slot
        // 0, the same result as a list with fewer than four entries.
        val moCodeInfo: MoCodeInfoUiModel = info.moCodeInfo ?: kotlin.run {
            setSingleItemVisible(true)
            loadImage(0, info, isSkipInnerMoveDetail)
            return
        }

        val imgList = moCodeInfo.moCodeImgUrlList ?: kotlin.run {
            setSingleItemVisible(true)
            loadImage(0, info, isSkipInnerMoveDetail)
            return
        }

        // Four is the threshold. A list of 3 URLs shows one image, while a list of 6 fills slots 0
        // to 3 and does not load the other two here.
        if (imgList.size < 4) {
            setSingleItemVisible(true)
            loadImage(0, info, isSkipInnerMoveDetail)
        } else {
            setSingleItemVisible(false)
            loadImage(0, info, isSkipInnerMoveDetail)
            loadImage(1, info, isSkipInnerMoveDetail)
            loadImage(2, info, isSkipInnerMoveDetail)
            loadImage(3, info, isSkipInnerMoveDetail)
        }
    }

    private fun setSingleItemVisible(isVisible: Boolean) {
        binding.mediaViewStub.multiImageView?.setUseSingleImage(isVisible)
    }

    /**
     * The slot index is passed to setImageItem together with this view and the stored listener.
     * Nothing happens if the grid or the requested slot is absent.
     */
    private fun loadImage(index: Int, info: ItemInfoUiModel, isSkipInnerMoveDetail: Boolean) {
        (binding.mediaViewStub.multiImageView?.getImageView(index))?.let {
            setImageItem(it, ImageView.ScaleType.FIT_CENTER, this@ProductThumView01, info, index, null, isSkipInnerMoveDetail, listener)
        }
    }

    /**
     * Loads imageUrl center-cropped into the stub's single image view, and does nothing if that
     * view is absent.
     */
    private fun loadImage(imageUrl: String?) {
        binding.mediaViewStub.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                    .setImageUrl(imageUrl)
                    .setCrop(Crop.CENTER_CROP)
                    .load()
        }
    }

    /**
     * MLC 로 송출되는 라이브방송 재생
     */
    private fun loadMLCLive(liveUrl: String?, liveThumbImgUrl: String?, scrnTpCd: String?) {
        // The whole configuration is skipped if the stub has no player view or no configurator.
        binding.mediaViewStub.playerView?.videoConfigurator?.apply {
            // Only "L" gets center-crop scaling. "P", any other code and null all use the
            // MBRD10AMLC crop.
            val transformation = when(scrnTpCd) {
                "L" -> VideoCenterCropScaleTransformation()
                "P" -> MBRD10AMLCCropTransformation()
                else -> MBRD10AMLCCropTransformation()
            }

            setVideo(liveUrl, transformation )

            setPlayerType(CommonPlayerFactory.PlayerType.IVS)
            setIsLiveStreaming(true)

            setVideoThumbnail(liveThumbImgUrl, ImageView.ScaleType.CENTER_CROP )
            // applyTo is called only after the URL, player type, live flag and thumbnail have all
            // been set on the configurator.
            applyTo()
        }
    }

    private fun loadVideo(shortsInfoModel: ShortsInfoUiModel?) {
        // A null shortsInfoModel passes a null URL, thumbnail and duration, while looping and
        // auto-play are still turned on.
        binding.mediaViewStub.playerView?.videoConfigurator?.apply {
            setVideo(shortsInfoModel?.shortsUrl, VideoCenterCropScaleTransformation() )
            setVideoThumbnail(shortsInfoModel?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            setRepeatVideo(true)
            setAdminAutoPlay(true)
            setVideoDurationMs(shortsInfoModel?.playngTm)

            applyTo()
        }
    }

    fun getImageTagView(): ImageView {
        return binding.imgTag
    }

    override val shortsTagView: View get() {
        return binding.shortsTag
    }

    fun getTextTag(): TextView {
        return binding.txtTag
    }

    /**
     * If the type has been cleared to null, it falls back to THUM_VIEW01 and stores that value.
     */
    override fun getThumbViewType(): BaseProductThumbView.ThumViewType? {
        if (thumViewType == null) {
            thumViewType = BaseProductThumbView.ThumViewType.THUM_VIEW01
        }

        return thumViewType
    }

    override fun setTagFlag(moduleInfo: ModuleBaseInfoUiModel?, infoEntity: ItemInfoUiModel?) {
        // Adult items return after hiding only the image tag, so the ad and shorts tags keep their
        // previous visibility. The module flag image takes priority over the item's tag image. The
        // shorts tag needs shortsTagYn "Y" and an item that is not a mo-code item.
        infoEntity ?: return

        // 인증이 필요한 상품은 image tag 안보이게 한다.
        if (!checkCertification(infoEntity)) {
            binding.imgTag.visibility = View.GONE
            return
        }

        val imageUrl = moduleInfo?.flagImgUrl ?: infoEntity.imgTagUrl

        if (null != imageUrl) {
            binding.imgTag.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.imgTag, imageUrl)
        } else {
            binding.imgTag.visibility = View.GONE
        }

        binding.adTag.visibility = if (infoEntity.adInfo?.adMarkYn == "Y") View.VISIBLE else View.GONE
        binding.shortsTag.visibility = if(infoEntity.itemBaseInfo?.shortsTagYn == "Y" && !isMoCodeItem(infoEntity)) View.VISIBLE else View.GONE
    }



    override fun handleSaleStatusUi(infoEntity: ItemInfoUiModel?) {
        // Mo-code items never show a sale status. Otherwise the label follows saleStatusUIType
        // rather than a value read from infoEntity, and any type not listed leaves the label
        // untouched.
        if ( infoEntity == null ) return

        if ( isMoCodeItem(infoEntity) ) {
            binding.saleStatus.visibility = View.GONE
            return
        }

        when (saleStatusUIType) {
            // 오픈예정

            ItemInfoUiModel.SaleStatusUIType.OPEN_PREP -> {
                binding.saleStatus.visibility = View.VISIBLE
                // The date string is passed to TimeUtil.reformatDateString with the input pattern
                // "yyyy-MM-dd'T'HH:mm:ss" and the open_prep_with_date string. A null date sets the
                // text to null.
                val opnPreplnDtm = infoEntity.itemBaseInfo?.opnPreplnDtm
                val formattedDate = opnPreplnDtm?.let {
                    TimeUtil.reformatDateString(it, "yyyy-MM-dd'T'HH:mm:ss", context.getString(
                                            AppResources.string.open_prep_with_date
                                    ))
                }
                binding.saleStatus.text = formattedDate
            }

            ItemInfoUiModel.SaleStatusUIType.SOLD_OUT -> {
                binding.saleStatus.visibility = View.VISIBLE
                binding.saleStatus.text = context.getString(AppResources.string.sold_out)
            }


            ItemInfoUiModel.SaleStatusUIType.TEMP_SOLD_OUT -> {
                binding.saleStatus.visibility = View.VISIBLE
                binding.saleStatus.text = context.getString(AppResources.string.temp_sold_out)
            }


            ItemInfoUiModel.SaleStatusUIType.NORMAL -> {
                binding.saleStatus.visibility = View.GONE
            }

            else -> { /* do nothing */ }
        }
    }

    /**
     * 공통 MediaView 설정
     */
    fun setMediaType(mediaType: MediaViewStub.MediaType?) {
        // This must run before setUiData, because setUiData branches on the stored value. Only
        // player types get a click listener, which sends taps on the player to onClickView. A null
        // value is stored and no listener is attached.
        binding.mediaViewStub.mediaType = mediaType
        // 클릭 이벤트 설정
        mediaType?.let {
            if (it.isPlayerType()) {
                binding.mediaViewStub.playerView?.setOnClickListener {
                    onClickView()
                }
            }
        }
    }

    override fun setThumbViewRadius(radius: Float) {
        setCornerRadiusDp(radius)
    }

    override fun setThumbViewRadii(radii: FloatArray) {
        setCornerRadii(radii)
    }

    /**
     * Adult and video thumbnails send programmatic clicks to onClickView and report them as
     * handled. Image thumbnails fall through to the default view click handling.
     */
    override fun callOnClick(): Boolean {
        when(uiType) {
            BaseProductThumbView.UiType.TYPE_ADULT_ITEM,
            BaseProductThumbView.UiType.TYPE_VIDEO -> {
                onClickView()
                return true
            }
            else -> { /* do nothing */ }
        }
        return super.callOnClick()
    }

    /**
     * Uses the same routing as callOnClick, for clicks delivered through performClick.
     */
    override fun performClick(): Boolean {
        when(uiType) {
            BaseProductThumbView.UiType.TYPE_ADULT_ITEM,
            BaseProductThumbView.UiType.TYPE_VIDEO -> {
                onClickView()
                return true
            }
            else -> { /* do nothing */ }
        }
        return super.performClick()
    }

    /**
     * Puts the placeholder drawable into the single image, or into all four grid slots for
     * QUAD_IMAGE even when single-image mode is on. Player types are left alone.
     */
    fun setDefaultImage() {
        when(binding.mediaViewStub.mediaType) {
            MediaViewStub.MediaType.IMAGE -> {
                binding.mediaViewStub.imageView?.setImageResource(AppResources.drawable.img_default)
            }
            MediaViewStub.MediaType.QUAD_IMAGE -> {
                for(i in 0..3) {
                    binding.mediaViewStub.multiImageView?.getImageView(i)?.setImageResource(AppResources.drawable.img_default)
                }
            }
            else -> { /* do nothing */ }
        }
    }

    /**
     * Shows or hides only the ad badge, separately from the adMarkYn check in setTagFlag.
     */
    override fun setVisibleAdFlog(isVislble: Boolean) {
        binding.adTag.visibility = if (isVislble) View.VISIBLE else View.GONE
    }
}
