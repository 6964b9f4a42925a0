/*
 * Shows one ranked live-show highlight clip: its rank, a looping video with a thumbnail, its title
 * and item name, and a product thumbnail, and it supplies impression data for the clip. setData
 * stores all of its inputs first. It then stops without touching any view if the rank entity has
 * no itemInfo or the content entity has no moduleBaseInfo, so the views keep whatever they showed
 * before. Three tap paths exist: the thumbnail and the separator both lead to itemClickListener,
 * and the bottom separator leads to vodClickListener. Each listener call carries the tab position,
 * the item position and the rank entity. The impression getters read the stored fields, which are
 * set even when rendering is skipped.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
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
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import app.databinding.ClipContentRowBinding
import callback.ClipClickFunction

class MSRT05AHighlightClipRowView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpModuleTarget,
    ImpAmplitudeTarget {

    private val binding: ClipContentRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_msrt05a_live_show_clip_content_row, this, true
    )

    // This is only assigned after both early-return checks in setData pass.
    private var adminAutoPlay: Boolean = false

    private var data: LiveShowRankEntity? = null
    private var baseModuleInfoEntity: ModuleBaseInfoEntity? = null
    private var entity: MSRT05AContentEntity? = null
    private var homeTabId: String? = null

    // Configures the player with the playback URL and a center-crop transformation, a
    // center-cropped thumbnail, repeat on and the admin auto-play flag. applyTo is called last,
    // after every setting has been made. If rankEntity is null, the URL and the thumbnail are both
    // passed as null.
    private fun setVideoData(rankEntity: LiveShowRankEntity?, adminAutoPlay: Boolean) {
        val configurator = binding.playerView.videoConfigurator
        configurator.setVideo(
            rankEntity?.playbackUrl,
            VideoCenterCropScaleTransformation()
        )
        configurator.setVideoThumbnail(rankEntity?.bdRepImgUrl, ImageView.ScaleType.CENTER_CROP)
        configurator.setRepeatVideo(true)
        configurator.setAdminAutoPlay(adminAutoPlay)
        configurator.applyTo()
    }

    fun setData(
        tabPosition: Int,
        itemPosition: Int,
        data: LiveShowRankEntity,
        entity: MSRT05AContentEntity?,
        homeTabId: String?,
        adminAutoPlay: Boolean,
        itemClickListener: ClipClickFunction?,
        vodClickListener: ClipClickFunction?
    ) {

        // These are stored before the early returns, so the impression getters still have module,
        // tab and clip data when nothing is drawn.
        this.homeTabId = homeTabId
        baseModuleInfoEntity = entity?.moduleBaseInfo
        this.entity = entity
        this.data = data

        // Without itemInfo or moduleBaseInfo the row cannot build its thumbnail, so rendering
        // stops here.
        val itemInfo = data.itemInfo ?: return

        val moduleInfo = baseModuleInfoEntity ?: return

        this.adminAutoPlay = adminAutoPlay

        // A null rank makes the text null, and the TextView then shows empty text.
        binding.subtitleView.text = data.rank?.toString()

        setVideoData(data, adminAutoPlay)

        binding.titleView.text = data.bdTitWithNoWordWrapped

        binding.infoView.setData(data.itemInfo)
        // Of the flags passed here, only the item name is set visible.
        binding.infoView.setVisibleComponent(
            isVisibleItemName = true,
            isVisibleBrand = false,
            isVisibleReview = false,
            isVisibleSalePrice = false,
            isVisibleRate = false,
            isVisibleBenefitFlag = false,
            isVisibleBasicFlag = false,
            isVisibleAttributeFlag = false,
            isVisibleBroadSchedule = false,
            isVisibleOrderCount = false,
        )
        // A thumbnail click reports the positions and the clip. A null itemClickListener means the
        // tap does nothing here.
        binding.thumbView.setData(moduleInfo, itemInfo, object : AdultAuthenticationView.OnClickListener{
            override fun onClick() {
                itemClickListener?.invoke(tabPosition, itemPosition, data)
            }
        })

        // A tap on the separator is routed through the thumbnail, so it takes the same item-click
        // path.
        binding.separatorView.setOnClickListener {
            binding.thumbView.callOnClick()
        }

        // The bottom separator goes to the VOD listener rather than the item listener.
        binding.bottomSeparator.setOnClickListener {
            vodClickListener?.invoke(tabPosition, itemPosition, data)
        }
    }

    /** Module Impression Start */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(baseModuleInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(baseModuleInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The content sequence is one-based: a tabPosition of 0 gives "1". If entity or
        // tabPosition is null, the null result turns into the string "null".
        return builder.setItemInfoEntity(data?.itemInfo)
            .setMlcInfo(data?.bdCd, data?.bdTit)
            .setContentSequence((entity?.tabPosition?.plus(1)).toString())
            .setListTabInfo(entity?.tabId, entity?.tabName)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // The program type is always the fixed "MLC". The code and name come from bdCd and bdTit,
        // matching the MLC info sent by getItemInfo.
        return builder.setItemInfoEntity(data?.itemInfo)
            .setPgmInfo(pgmCode = data?.bdCd, pgmType = "MLC", pgmName = data?.bdTit)
            .setContentSequence((entity?.tabPosition?.plus(1)).toString())
            .setFilterInfo(entity?.tabId, entity?.tabName)
            .build()
    }
    /** Module Impression End*/
}
