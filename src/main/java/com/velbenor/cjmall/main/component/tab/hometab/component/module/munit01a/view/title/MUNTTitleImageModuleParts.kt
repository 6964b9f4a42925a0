/*
 * Shows a module's title image scaled to the display width and reports its impression data.
 * setData stores the entity, tab id and first content item. It then sizes the image view from the
 * content's pixel dimensions and starts loading the image URL. The impression getters read the
 * stored entity and tab id, passing nulls before setData has stored a model.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.databinding.TitleImageUnitBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleImageUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleUnitContent
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.lib.image.ImageLoadBuilder

class MUNTTitleImageModuleParts : LinearLayout, ModuleLifeCycleCallBack, ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Every constructor fills this by inflating the same layout and attaching it to this view.
     */
    val binding: TitleImageUnitBinding

    var entity: MUNTTitleImageUnitEntity? = null
    var homeTabId: String? = null
    /**
     * Set only when setData finds a first content item; reading it before that throws.
     */
    lateinit var content: MUNTTitleUnitContent

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.module_munt_title_image_unit, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.module_munt_title_image_unit, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.module_munt_title_image_unit, this, true
        )
    }

    /**
     * 이미지 레이아웃 설정
     */
    private fun setImageLayout(imageWidth: Int, imageHeight: Int) {
        // A zero size would divide by zero below. Since setData turns missing sizes into 0, the
        // image's height is then left unchanged.
        if (imageWidth == 0 || imageHeight == 0) {
            return
        }

        val displayWidth = CommonUtil.getDisplayWidth(context)

        // Keeps the image's aspect ratio at full display width; for example, a display 1080 wide
        // and an image 750×300 give 1080*300/750 = 432. The integer division drops any fraction.
        val pictureHeight = (displayWidth * imageHeight / imageWidth)
        binding.imgMain.adjustViewBounds = true
        binding.imgMain.scaleType = ImageView.ScaleType.CENTER_CROP
        // Only the height is set; the width comes from the layout.
        binding.imgMain.updateLayoutParams<ViewGroup.LayoutParams> {
            height = pictureHeight
        }
    }

    /**
     * impression amplitude 섹션
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Before setData stores a model, the module info and tab code are both null.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Sequence values are shifted by one and turned into strings; for example, contentSeq 0
     * becomes "1", and a null value stays null.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // 문맥상 아래의 컨텐츠는 유닛임. 그런데 구조상 모듈이라고 정의되어 있음.
        return builder
            .setUnitType(entity?.moduleType)
            .setContentSequence(
                entity?.contentSeq?.plus(1)?.toString(),
                entity?.unitPosition?.plus(1)?.toString()
            )
            .build()
    }

    /**
     * impression 섹션
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // 문맥상 아래의 컨텐츠는 유닛임. 그런데 구조상 모듈이라고 정의되어 있음.
        return builder
            .setDummyItemInfo()
            .setContentGroupSequence(entity?.contentSeq?.plus(1)?.toString())
            .setContentSequence(entity?.unitPosition?.plus(1)?.toString())
            .setUnitType(entity?.moduleType)
            .build()
    }

    /**
     * Uses the same module info and tab code as getAmplitudeViewInfo.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(model: MUNTTitleImageUnitEntity?, homeTabId: String?) {
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }

        entity = model

        // The root is shown for any non-null model; missing content hides only the image area
        // below.
        binding.root.visibility = View.VISIBLE

        // 컨텐츠 없으면 빈 화면 표시
        val content = model.contentList?.getOrNull(0)
        if (content == null) {
            // Returns before content, homeTabId or the image are updated, so earlier values
            // remain.
            binding.layoutImage.visibility = View.GONE
            return
        }
        this.content = content

        binding.layoutImage.visibility = View.VISIBLE

        this.homeTabId = homeTabId

        // 이미지 최대길이 맞춰주기
        binding.layoutImage.post { binding.imgMain.maxWidth = binding.layoutImage.width }

        // A missing width or height becomes 0, which makes setImageLayout skip resizing.
        val imageWidth = content.titImgWdhVal ?: 0
        val imageHeight = content.titImgHgtVal ?: 0
        setImageLayout(imageWidth, imageHeight)

        // 이미지 로드
        binding.imgMain.let {
            // The loader takes the image view and the URL as stored in the content, which may be
            // null.
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(content.titImgUrlAddr)
                .setScaleType(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP)
                .load()
        }
    }
}
