/*
 * A row view that shows one content banner: title lines plus either an image or a looping video.
 * setData stores the module info, the content and the home tab id. The media click listener and
 * the four impression methods read these fields later, so they have full data only after setData
 * has received a non-null item. A click on the media opens the content link in a web view, saves
 * the schedule info to shared preferences and sends a click log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05C

import app.databinding.MbnrCRowItemBinding

class MBNR05CBannerRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ImpModuleTarget,
    ImpAmplitudeTarget {
    /**
     * Inflated with attachToRoot true, so the row layout becomes this view's child at
     * construction.
     */
    val binding: MbnrCRowItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mbnr05c_row_item, this, true)

    private var moduleApiTuple: ModuleBaseInfoEntity? = null
    private var contentsApiTuple: MBNR05CContentEntity? = null
    private var homeTabId: String? = null
    /**
     * Example: if shortsInfo exists but its scheduleInfo is null, the content's own scheduleInfo
     * is returned; if shortsInfo is null, the content's scheduleInfo is used directly.
     */
    private val scheduleInfo: ScheduleInfoEntity?
        /**
         * 쇼츠 정보의 scheduleInfo를 우선 사용하고, 없으면 컨텐츠의 scheduleInfo 사용
         */
        get() {
            return if (contentsApiTuple != null && contentsApiTuple?.shortsInfo != null) {
                contentsApiTuple?.shortsInfo?.scheduleInfo
                    ?: contentsApiTuple?.scheduleInfo
            } else {
                contentsApiTuple?.scheduleInfo
            }
        }

    init {
        // The row fills its parent in both directions.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Only this constructor sets a media type and attaches click listeners. Rows built with the
     * other constructors have no media click handling.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        binding.mediaStub.mediaType = mediaType
        // An image type gets center-crop scaling with the listener on the image view, and a player
        // type gets the listener on the player view. Any other type gets neither.
        if (mediaType.isImageType()) {
            binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaStub.imageView?.setOnClickListener {
                // With a null or empty link the click does nothing at all: no navigation, no
                // stored schedule info and no log.
                if (!TextUtils.isEmpty(contentsApiTuple?.linkUrl)) {
                    NavigationUtil.gotoWebViewActivity(context, contentsApiTuple?.linkUrl)
                    // Read once into a local, so shared preferences and the log receive the same
                    // value.
                    val scheduleInfo = scheduleInfo
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                    LogMBNR05C().sendClickGA(
                        moduleApiTuple,
                        contentsApiTuple,
                        homeTabId,
                        scheduleInfo
                    )
                }
            }
        } else if (mediaType.isPlayerType()) {
            // Same click handling as the image branch, attached to the player view.
            binding.mediaStub.playerView?.setOnClickListener {
                if (!TextUtils.isEmpty(contentsApiTuple?.linkUrl)) {
                    NavigationUtil.gotoWebViewActivity(context, contentsApiTuple?.linkUrl)
                    val scheduleInfo = scheduleInfo
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                    LogMBNR05C().sendClickGA(
                        moduleApiTuple,
                        contentsApiTuple,
                        homeTabId,
                        scheduleInfo
                    )
                }
            }
        }
    }

    /**
     * 데이터 설정
     */
    fun setData(
        item: MBNR05CContentEntity?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        hometab: String?
    ) {
        // A null item leaves every earlier field unchanged, so the row keeps showing and reporting
        // the previous content.
        if (item == null) {
            return
        }
        moduleApiTuple = moduleBaseInfoEntity
        contentsApiTuple = item
        homeTabId = hometab
        // The !! cannot fail here, because contentsApiTuple was just set to the non-null item.
        setContents(contentsApiTuple!!)
    }

    /**
     * 텍스트 정보 세팅
     */
    private fun setContents(item: MBNR05CContentEntity) {
        // The two main-title fields share one text view, separated by a line break only when the
        // second is non-empty. For example, "A" and "B" give "A\nB", while "A" and "" give just
        // "A".
        val price = item.bnrMainTit ?: ""
        val priceUnit = item.n02BnrMainTit ?: ""
        if (priceUnit.isEmpty()) {
            binding.priceText.text = price
        } else {
            binding.priceText.text = "$price\n$priceUnit"
        }
        // Each subtitle view is hidden when its text is null or empty.
        binding.titleText.visibility = if ((item.bnrSubTit ?: "").isEmpty()) GONE else VISIBLE
        binding.titleText.text = item.bnrSubTit
        binding.subtitleText.visibility = if ((item.n02BnrSubTit ?: "").isEmpty()) GONE else VISIBLE
        binding.subtitleText.text = item.n02BnrSubTit
        // The divider and the thumbnail overlay show when at least one of the two subtitles has
        // text, and hide only when both are empty.
        binding.bottomDivider.visibility =
            if ((item.bnrSubTit ?: "").isEmpty() && (item.n02BnrSubTit ?: "").isEmpty()) GONE else VISIBLE
        binding.thumbnailOverlay.visibility =
            if ((item.bnrSubTit ?: "").isEmpty() && (item.n02BnrSubTit ?: "").isEmpty()) GONE else VISIBLE
        setImageContents(item)
    }

    /**
     * 이미지 컨텐츠 세팅
     */
    private fun setImageContents(item: MBNR05CContentEntity) {
        // The item's video flag chooses which view of the media stub is filled. Both setters use
        // safe calls, so a null view means nothing is loaded.
        if (item.isVideoBannerItem) {
            setVideoInfo(item.shortsInfo)
        } else {
            setImageInfo(item.bnrImgUrl)
        }
    }

    /**
     * 이미지 정보 세팅
     */
    private fun setImageInfo(imgUrl: String?) {
        binding.mediaStub.imageView?.apply {
            ImageLoadBuilder.getInstance(this).setImageUrl(imgUrl)
                .load()
        }
    }

    /**
     * 비디오 정보 세팅
     */
    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        binding.mediaStub.playerView?.apply {
            // applyTo is called last, after every video setting has been given.
            getVideoConfigurator()?.apply {
                setVideo(
                    shortsInfoEntity?.getPlayerUrl(),
                    VideoCenterCropScaleTransformation()
                )
                setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                setRepeatVideo(true)
                setVideoDurationMs(shortsInfoEntity?.playngTm)
                // Autoplay is off when there is no module info.
                setAdminAutoPlay(moduleApiTuple?.isAdminAutoPlayOrDefaultPlay() ?: false)
                applyTo()
            }
        }
    }

    /**
     * Before setData has stored data, this and the other impression methods pass nulls to their
     * builders.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? =
        builder.setModuleInfo(moduleApiTuple)
            .setHomeTabCode(homeTabId)
            .build()

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo =
        builder.setContentSequence(contentsApiTuple?.frontDpSeq?.toString())
            .setContentLinkInfo(
                contentsApiTuple?.linkVal,
                contentsApiTuple?.linkMatrNm,
                contentsApiTuple?.linkTpCd
            ).build()

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? =
        builder.setDummyItemInfo().setVodInfo(contentsApiTuple?.shortsInfo)
            .setContentSequence(contentsApiTuple?.frontDpSeq?.toString())
            .setContentLinkInfo(
                contentsApiTuple?.linkVal,
                contentsApiTuple?.linkMatrNm,
                contentsApiTuple?.linkTpCd
            )
            .setScheduleInfo(scheduleInfo).build()

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? =
        builder.setModuleInfo(moduleApiTuple).setHomeTabCode(homeTabId).build()
}
