/*
 * Shows one image item of the full-content list and supplies impression data for it. The
 * constructor inflates the layout into this view, and setMediaData stores the component info and
 * starts the image load. Both ImpViewTarget methods read that stored info, so until setMediaData
 * runs they pass null values to the builders. List-level view info is only produced for
 * MAIN_CONTENTS components.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.full.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDMediaEntity
import com.velbenor.cjmall.purpledot.component.ui.content.full.PPDFullContentAdapter
import com.velbenor.common.lib.image.ImageLoadBuilder
import app.databinding.PurpleDotImageBinding

class PPDFullContentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
    ) : ConstraintLayout(context, attrs, defStyle), ImpViewTarget {

    private val binding: PurpleDotImageBinding
    /**
     * Stays null until setMediaData; the impression methods read it with safe calls instead of
     * failing.
     */
    private var componentInfo: PPDFullContentAdapter.ComponentInfo? = null

    init {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout, so no
        // separate addView is needed.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_purple_dot_full_content_image,
            this,
            true
        )
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Item info is built for every component type, using the platform type, contents id and
        // front7Sequence as text.
        return builder
            .setDummyItemInfo()
            .setPurpleDotPlatformInfo(componentInfo?.platformType, componentInfo?.contentsId)
            .setContentSequence(componentInfo?.front7Sequence?.toString())
            .build()
    }

    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        // Returns null for any type other than MAIN_CONTENTS, and also when no component has been
        // bound yet.
        return if (componentInfo?.componentType == PPDComponentType.MAIN_CONTENTS) {
            builder.setItemListName("퍼플닷").setListId("PCONTENTS03").setListName("메인콘텐츠")
                .setListSequence(componentInfo?.front4Sequence?.toString()).build()
        } else {
            null
        }
    }

    fun setMediaData(componentInfo: PPDFullContentAdapter.ComponentInfo, mediaEntity: PPDMediaEntity) {
        // Stored before loading so later impression calls describe this item even if the image
        // load fails.
        this.componentInfo = componentInfo

        ImageLoadBuilder.getInstance(binding.image)
            .setImageUrl(mediaEntity.mediaUrl)
            .setDefaultImgRes(R.drawable.pd_img_default_feed)
            .setApplyThumbor(
                when (componentInfo.platformType) {
                    "youtube",
                    "instagram" -> true
                    else -> null
                }
            )
            .load()
    }
}
