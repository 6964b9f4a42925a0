/*
 * Draws a product card as a square thumbnail whose height follows the width its parent offers,
 * with overlays for adult gating, open-preparation status, a tag image and ad and shorts badges.
 * Callers pass entities to setData, which converts them to UI models and hands them to setUiData.
 * That method chooses between the image path (loadImage, handleSaleStatusUi, setTagFlag) and the
 * adult-gated path, and records the choice in uiType. Overlay styling depends on thumViewType,
 * which subclasses supply through getThumbViewType, and on the measured width, which is read in
 * posted runnables after layout.
 */
package com.velbenor.cjmall.module.common.compoent.thum

import textstyle.TextStyleUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import app.databinding.ProductThumbVerticalBinding

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.common.lib.imagedownload.ImageLoader

open class ProductThumbVerticalView : BaseProductThumbView {

    /**
     * Inflated with this view as parent in each constructor. Every overlay lookup goes through it,
     * so it must be assigned before initSetting or any data call runs.
     */
    protected var binding: ProductThumbVerticalBinding

    val tagFlag: ImageView
        get() = binding.imgTag

    /**
     * The property getter already compiles to getTagFlag, so this function is renamed on the JVM
     * to avoid a signature clash.
     */
    @JvmName("getTagFlagView")
    fun getTagFlag(): ImageView = tagFlag

    override val shortsTagView: View get() = binding.shortsTag

    /**
     * Returns whatever thumViewType holds, possibly null. Subclasses such as ProductThumView06
     * override this to fill it in.
     */
    override fun getThumbViewType(): ThumViewType? = thumViewType

    constructor(context: Context) : super(context) {
        binding = ProductThumbVerticalBinding.inflate(LayoutInflater.from(context), this)
        // Tapping the adult overlay routes to onClickView.
        binding.adultProductView.setOnClickListener { onClickView() }
        setBackgroundColor(
            ContextCompat.getColor(context, R.color.color2_1)
        )
        // Default 2dp corners, which setThumbViewRadius or setThumbViewRadii can replace later.
        setCornerRadiusDp(2f)
        // Runs last, so the binding, background and corners already exist when it executes.
        initSetting(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProductThumbVerticalBinding.inflate(LayoutInflater.from(context), this)
        binding.adultProductView.setOnClickListener { onClickView() }
        setBackgroundColor(
            ContextCompat.getColor(context, R.color.color2_1)
        )
        setCornerRadiusDp(2f)
        initSetting(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ProductThumbVerticalBinding.inflate(LayoutInflater.from(context), this)
        binding.adultProductView.setOnClickListener { onClickView() }
        setBackgroundColor(
            ContextCompat.getColor(context, R.color.color2_1)
        )
        setCornerRadiusDp(2f)
        initSetting(attrs)
    }

    override fun handleSaleStatusUi(infoEntity: ItemInfoUiModel?) {
        if (infoEntity == null) return

        // MoCode items never show the status label, whatever their open-prep data.
        if (isMoCodeItem(infoEntity)) {
            binding.saleStatus.visibility = View.GONE

            return
        }

        if (!isOpenPrepVisible(infoEntity) || infoEntity.itemBaseInfo?.opnPreplnDtm == null) {
            binding.saleStatus.visibility = View.GONE

            return
        }

        binding.saleStatus.visibility = View.VISIBLE

        // THUM_VIEW02 parses opnPreplnDtm with the pattern yyyy-MM-dd'T'HH:mm:ss and inserts the
        // result into the open_prep_with_date template. THUM_VIEW03 and THUM_VIEW06 show the plain
        // open_prep text.
        when (thumViewType) {
            ThumViewType.THUM_VIEW02 -> {
                val reformatDate =
                    TimeUtil.reformatDateString(
                        infoEntity.itemBaseInfo?.opnPreplnDtm.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss",
                        context.getString(R.string.open_prep_with_date)
                    )

                binding.saleStatus.text = reformatDate
            }
            ThumViewType.THUM_VIEW03 -> {
                val openPrep = context.getString(R.string.open_prep)

                binding.saleStatus.text = openPrep
            }
            ThumViewType.THUM_VIEW06 -> {
                val openPrep = context.getString(R.string.open_prep)
                binding.saleStatus.text = openPrep

                // Posted so that measuredWidth comes from a finished measure pass. Before layout
                // it is 0, which would always pass the size test below and pick the compact style.
                post {
                    val hardcodedWidth =
                        context.resources.getDimensionPixelSize(R.dimen.size_60dp)

                    binding.saleStatus.run {
                        // the width checked is this thumbnail view's, not the label's
                        if (this@ProductThumbVerticalView.measuredWidth <= hardcodedWidth) {
                            // For example, a 50dp-wide thumbnail is at or below 60dp and gets
                            // t20b, while a 100dp one gets t3b.
                            TextStyleUtil.applyTextStyle(this, R.style.t20b)

                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color2_1
                                )
                            )
                        } else {
                            TextStyleUtil.applyTextStyle(this, R.style.t3b)

                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color2_1
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // This branch also covers a null thumViewType, so the label made visible above is
                // hidden again.
                binding.saleStatus.visibility = View.GONE
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 부모의 Width를 검사한다.
        // 높이는 Width에 의존하므로, Parent의 Width를 가져와서 이를 정사각으로 표시한다.
        val thumbnailSize = widthMeasureSpec

        // The width spec is passed for both dimensions, so an exact 120dp width measures as a
        // 120dp by 120dp square.
        super.onMeasure(thumbnailSize, thumbnailSize)
    }

    fun setData(
        moduleInfo: ModuleBaseInfoEntity?,
        itemInfo: ItemInfoEntity,
        isSkipInnerMoveDetail: Boolean? = false,
        listener: AdultAuthenticationView.OnClickListener
    ) {
        // A null isSkipInnerMoveDetail is treated as false.
        setUiData(
            moduleInfo?.toUiModel(),
            itemInfo.toUiModel(),
            isSkipInnerMoveDetail ?: false,
            listener
        )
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

    /**
     * SIZE를 강제로 설정할때 호출하는 함수
     */
    fun setForceWidth(width: Int) {
        // Reads, edits and reassigns layoutParams, because assigning them is what triggers a new
        // layout pass.
        val params = layoutParams
        params.width = width
        layoutParams = params
    }

    /**
     * 태그 이미지 Size 변경시
     */
    fun setImageTagSize(size: Int) {
        // Sets the tag image to a size by size square and reassigns the params so it relayouts.
        var params = binding.imgTag.layoutParams as ViewGroup.LayoutParams
        params.width = size
        params.height = size
        binding.imgTag.layoutParams = params
    }

    /**
     * TagImageView에 Data를 Set한다.
     */
    override fun setTagFlag(moduleInfo: ModuleBaseInfoUiModel?, infoEntity: ItemInfoUiModel?) {
        if (infoEntity == null) {
            binding.imgTag.visibility = View.GONE

            return
        }

        if (!checkCertification(infoEntity)) {
            binding.imgTag.visibility = View.GONE

            return
        }

        // A module-level flag image takes precedence over the item's own tag URL.
        val flagImgUrl = moduleInfo?.flagImgUrl ?: infoEntity.imgTagUrl

        // THUM_VIEW06 never shows the tag image, even when a URL is present.
        if (flagImgUrl != null && thumViewType != ThumViewType.THUM_VIEW06) {
            binding.imgTag.visibility = View.VISIBLE

            ImageLoader.loadImage(binding.imgTag, flagImgUrl)
        } else {
            binding.imgTag.visibility = View.GONE
        }

        // Only the 02 and 03 subclasses can show the ad and shorts badges, each only when its flag
        // equals "Y". Every other instance hides both.
        when (this) {
            is ProductThumView02, is ProductThumView03 -> {
                binding.adTag.visibility = if (infoEntity.adInfo?.adMarkYn == "Y") {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.shortsTag.visibility = if (infoEntity.itemBaseInfo?.shortsTagYn == "Y") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            else -> {
                binding.adTag.visibility = View.GONE
                binding.shortsTag.visibility = View.GONE
            }
        }
    }

    /**
     * 썸네일 가변형인경우 반경 조절
     */
    override fun setThumbViewRadii(radii: FloatArray) {
        setCornerRadii(radii)
    }

    override fun setThumbViewRadius(radius: Float) {
        setCornerRadiusDp(radius)
    }

    override fun setUiData(
        moduleInfo: ModuleBaseInfoUiModel?,
        itemInfo: ItemInfoUiModel,
        isSkipInnerMoveDetail: Boolean,
        listener: AdultAuthenticationView.OnClickListener
    ) {
        // Base setup runs first. The listener and itemInfo are then stored, and loadImage reads
        // this.listener, so the assignment must come before the image load.
        super.setUiData(moduleInfo, itemInfo, isSkipInnerMoveDetail, listener)
        this.listener = listener

        this.itemInfo = itemInfo

        //adult check
        if (checkCertification(itemInfo)) {
            // An item that passes checkCertification gets the normal image, the sale status and
            // the tag, with the adult overlay hidden.
            uiType = UiType.TYPE_IMAGE

            binding.adultProductView.visibility = View.GONE
            loadImage(itemInfo, isSkipInnerMoveDetail)

            //sale status
            handleSaleStatusUi(itemInfo)

            setTagFlag(moduleInfo, itemInfo)
        } else {
            binding.adultProductView.visibility = View.VISIBLE

            // The overlay text and style wait for layout. Only a ProductThumView06 at or below
            // 60dp wide gets the short adult text with t20b. All other cases get the full text
            // with t3b.
            post {
                val hardcodedWidth =
                    context.resources.getDimensionPixelSize(R.dimen.size_60dp)

                binding.adultProductView.run {
                    if (this@ProductThumbVerticalView is ProductThumView06 &&
                        this@ProductThumbVerticalView.measuredWidth <= hardcodedWidth
                    ) {
                        text = context.getString(R.string.adult_product_thumbnail_short)

                        TextStyleUtil.applyTextStyle(this, R.style.t20b)

                        setTextColor(
                            ContextCompat.getColor(context, R.color.color2_1)
                        )
                    } else {
                        text = context.getString(R.string.adult_product_thumbnail)

                        TextStyleUtil.applyTextStyle(this, R.style.t3b)

                        setTextColor(
                            ContextCompat.getColor(context, R.color.color2_1)
                        )
                    }
                }
            }

            // Set right away, while the posted styling above runs later.
            uiType = UiType.TYPE_ADULT_ITEM
        }
    }

    override fun setVisibleAdFlog(isVislble: Boolean) {
        // Parses as (adTag is VISIBLE) != isVislble, so visibility is written only when it differs
        // from the requested state.
        if (binding.adTag.visibility == View.VISIBLE != isVislble) {
            binding.adTag.visibility = if (isVislble) View.VISIBLE else View.GONE
        }
    }

    private fun loadImage(info: ItemInfoUiModel, isSkipInnerMoveDetail: Boolean? = false) {
        // Loads into imgThumb with FIT_CENTER, using the listener stored by setUiData, so it must
        // be called after that assignment.
        setImageItem(
            binding.imgThumb,
            ImageView.ScaleType.FIT_CENTER,
            this,
            info,
            isSkipInnerMoveDetail = isSkipInnerMoveDetail ?: false,
            listener = this.listener
        )
    }
}
