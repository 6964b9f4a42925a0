/*
 * Binds one MREC06 A-type content entry into a vertical media row. setData checks the module model
 * and takes the first content of the first contentList entry, then loads it as an image or a
 * video, styles the flag and rank tags, sets side padding and registers the row layout with
 * ImpTagManager. The media kind is fixed earlier by setMediaType, which only the secondary
 * constructor calls. Through the primary constructor, viewMediaType stays IMAGE and no click
 * listener is attached. The fields filled by setData are shared state: the click listeners read
 * them at click time, and the four impression overrides read them when they build their info
 * objects.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view

import textstyle.TextStyleUtil
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.VerticalMediaRowviewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalListLeftVideoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalRankListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06AVerticalRankListLeftVideoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ItemContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC6AContentUiModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mrec06.LogMREC06A

/**
 * 홈모듈 mrec06을 A형으로 표시하는 모듈 파츠
 *
 * 세로형으로 표시되는 인스타 및 유튜브 영상 형태의 모듈
 */
class MREC06AVerticalModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack,
    ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflates the row layout and attaches it to this ConstraintLayout, so binding.root and every
     * view reached through binding live inside this view.
     */
    private val binding: VerticalMediaRowviewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.mrec06_vertical_media_rowview,
            this,
            true,
        )

    /**
     * Picks the image or player branch in setData; it stays IMAGE unless the secondary constructor
     * supplies another type.
     */
    private var viewMediaType: MediaViewStub.MediaType = MediaViewStub.MediaType.IMAGE
    /**
     * These fields hold the data from the last setData call; click listeners and impression
     * builders read them lazily, so they reflect that call and not the one in force when the
     * listener was attached.
     */
    private var model: BaseMREC06AContentUiModel? = null
    private var contentUiModel: MREC06ItemContentUiModel? = null
    private var mediaInfo: MediaInfoUiModel? = null
    private var homeTabId: String? = null
    private var moduleBaseInfo: ModuleBaseInfoUiModel? = null
    /**
     * Zero-based category index; logs add one, so index 0 is reported as position 1.
     */
    private var selectCategoryIndex = 0

    /**
     * The media type has to come in at construction because setData only reads viewMediaType and
     * never changes the stub's type or its listeners.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        setMediaType(mediaType)
    }

    /**
     * View 데이터 정리
     *
     * @param model MREC06 모듈
     * @param isRank 랭킹형의 경우 true (그 외 false)
     * @param fragment 메인프라그먼트
     * @param homeTabId 홈테뷔아디
     *
     */
    fun setData(model: ModuleModel, isRank: Boolean, fragment: MainFragment, homeTabId: String?) {
        this.homeTabId = homeTabId

        // A row counts as left when the model is any of the four left list types, rank or not,
        // video or not; this only decides which side gets the wider padding in setSideBetween.
        val isLeft = model is MREC06AVerticalListLeftVideoUiModel ||
                model is MREC06AVerticalRankListLeftVideoUiModel ||
                model is MREC06AVerticalListLeftUiModel ||
                model is MREC06AVerticalRankListLeftUiModel
        // Any model that is not a BaseMREC06AContentUiModel becomes null here, and the row is
        // hidden just below.
        this.model =
            if (model is BaseMREC06AContentUiModel) {
                model
            } else {
                null
            }

        // 모듈이 없을 경우 처리
        if (this.model == null) {
            binding.root.visibility = View.GONE
            return
        }

        // A model without moduleBaseInfo is hidden too, because logging, impressions and auto play
        // all read it.
        this.moduleBaseInfo = this.model?.moduleBaseInfo ?: run {
            binding.root.visibility = View.GONE
            return
        }

        val contentsList = this.model?.contentList
        // Only the first entry of contentList is used; a null or empty list yields null and hides
        // the row.
        val itemUiModel: MREC6AContentUiModel? = if (this.model != null && contentsList != null) {
            contentsList.firstOrNull() as MREC6AContentUiModel?
        } else {
            null
        }

        if (itemUiModel == null) {
            binding.root.visibility = View.GONE
            return
        }

        // Likewise only the first element of constents is shown; a null or empty list hides the
        // row.
        val contentUiModel = (itemUiModel.constents ?: run {
            binding.root.visibility = View.GONE
            return
        }).firstOrNull()

        if (contentUiModel == null) {
            binding.root.visibility = View.GONE
            return
        }

        this.contentUiModel = contentUiModel
        // mediaInfo is cached separately because click logs and impression builders read
        // platformType and contsId from it.
        this.mediaInfo = contentUiModel.mediaInfo

        // The parameter is cast again here; this line is reached only after this.model, the same
        // object, passed the type check above.
        val model = model as BaseMREC06AContentUiModel

        selectCategoryIndex = model.selectCategoryIndex

        // INVISIBLE rather than GONE keeps the row's space for an empty placeholder, so the layout
        // around it does not shift.
        if (model.isEmptyView) {
            binding.root.visibility = View.INVISIBLE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        // Player rows load the video. Image rows pick their source by platform: youtube uses
        // thumbnailUrl with thumbor on, instagram uses mediaUrl with thumbor on, and any other
        // platform uses mediaUrl with thumbor off.
        if (viewMediaType.isPlayerType()) {
            setVideoInfo(mediaInfo)
        } else {
            if (mediaInfo?.platformType == "youtube") {
                setImageInfo(mediaInfo?.thumbnailUrl, true)
            } else {
                setImageInfo(mediaInfo?.mediaUrl, mediaInfo?.platformType == "instagram")
            }
        }

        val rank = contentUiModel.rank
        val flagInfo = contentUiModel.flagInfo
        // A GRADATION flag type switches the flag tag to the keyword drawables and removes its
        // length limit.
        val isTextTag = flagInfo?.flagType == "GRADATION"
        setTextTagData(contentUiModel, isRank, rank, isTextTag)

        setContentDescription(contentUiModel.mediaInfo?.contsCnts)
        // Left rows get size_20dp on the left and size_6dp on the right; all other rows get the
        // mirror image.
        setSideBetween(isLeft, AppResources.dimen.size_20dp, AppResources.dimen.size_6dp)
        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))

        // Registration happens after every field is set, so the impression callbacks below can
        // read the bound data along with the Amplitude page name and URL passed here.
        ImpTagManager.getInstance().read(
            this.binding.rootLayout,
            moduleBaseInfo?.amplitudePageName,
            moduleBaseInfo?.amplitudePageUrl,
        )
    }

    private fun setMediaType(type: MediaViewStub.MediaType) {
        viewMediaType = type
        binding.mediaStub.mediaType = type

        if (type.isImageType()) {
            binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP

            // Both listeners send the same GA click log only when contentUiModel and
            // moduleBaseInfo are both set. They open the web view with playerUrl in every case,
            // even before any data is bound, when that URL is null.
            binding.mediaStub.imageView?.setOnClickListener {
                contentUiModel?.let { contentUiModel ->
                    moduleBaseInfo?.let { moduleBaseInfo ->
                        LogMREC06A().sendVideoClickGA(
                            homeTabId,
                            moduleBaseInfo,
                            selectCategoryIndex + 1,
                            contentUiModel,
                            mediaInfo?.platformType,
                            mediaInfo?.contsId,
                            contentUiModel.isTextTabType,
                            contentUiModel.tabName,
                            contentUiModel.tabId,
                        )
                    }
                }
                NavigationUtil.gotoWebViewActivity(context, mediaInfo?.playerUrl)
            }
        } else if (type.isPlayerType()) {
            // Same click behaviour as the image branch, attached to the player view instead.
            binding.mediaStub.playerView?.setOnClickListener {

                contentUiModel?.let { contentUiModel ->
                    moduleBaseInfo?.let { moduleBaseInfo ->
                        LogMREC06A().sendVideoClickGA(
                            homeTabId,
                            moduleBaseInfo,
                            selectCategoryIndex + 1,
                            contentUiModel,
                            mediaInfo?.platformType,
                            mediaInfo?.contsId,
                            contentUiModel.isTextTabType,
                            contentUiModel.tabName,
                            contentUiModel.tabId,
                        )
                    }
                }

                NavigationUtil.gotoWebViewActivity(context, mediaInfo?.playerUrl)
            }
        }
    }

    /**
     * 컨텐츠 부가 정보 설정
     *
     * @param description 컨텐츠 설명
     */
    private fun setContentDescription(description: String?) {
        // Null and empty descriptions both hide the title rather than showing a blank line.
        if (description.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = description
        }
    }

    /**
     * 이미지 View 데이터 설정
     *
     * @param imgUrl 이미지 Url
     */
    private fun setImageInfo(imgUrl: String?, isApplyThumbor: Boolean) {
        binding.mediaStub.imageView?.let {
            // Thumbor is applied exactly as the caller decides; setData turns it on for youtube
            // thumbnails and instagram media.
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUrl)
                .setApplyThumbor(isApplyThumbor)
                .load()
        }
    }

    /**
     * 비디오 View 데이터 설정
     *
     * @param mediaInfo 미디어 정보
     */
    private fun setVideoInfo(mediaInfo: MediaInfoUiModel?) {
        // Instagram video URLs pass through VideoUtil.getVideoThumborUrl, and any other platform
        // uses mediaUrl unchanged. The smart cast on mediaInfo holds because a matching
        // platformType implies that mediaInfo is not null.
        val videoUrl =
            if (mediaInfo?.platformType == "instagram") {
                VideoUtil.getVideoThumborUrl(mediaInfo.mediaUrl)
            } else {
                mediaInfo?.mediaUrl
            }

        // If the stub has no player view, the configurator is null and none of the settings below
        // are applied.
        val configurator = binding.mediaStub.playerView?.videoConfigurator
        configurator?.apply {
            setVideo(videoUrl, VideoCenterCropScaleTransformation())
            setVideoThumbnail(mediaInfo?.thumbnailUrl, ImageView.ScaleType.CENTER_CROP)
            // Auto play follows the module's admin setting and falls back to false when the model
            // or its base info is missing.
            setAdminAutoPlay(model?.moduleBaseInfo?.isAdminAutoPlay() ?: false)
            setRepeatVideo(true)
            setVideoDurationMs(mediaInfo?.playerTm)
            // applyTo is called after every setter above, so all of these settings are in place
            // when it runs.
            applyTo()
        }
    }

    /**
     * 컨텐츠 데이터 설정
     *
     * @param info 컨텐츠 정보
     * @param isRank 랭킹형의 경우 true (그 외 false)
     * @param rank 컨텐츠 전시 순서
     * @param isRecommendItem true 인 경우 플래그 값이 그라데이션형으로 전시
     */
    private fun setTextTagData(
        info: MREC06ItemContentUiModel,
        isRank: Boolean,
        rank: String?,
        isRecommendItem: Boolean,
    ) {
        // Whether a rank string exists picks between the two drawables in each branch below.
        val isRankFlag = !rank.isNullOrEmpty()

        // With a flag value, the rank badge uses the non-unit corner pattern and the flag tag is
        // shown. Without one, the flag tag is hidden and the rank badge uses the unit pattern.
        if (info.flagInfo?.flagValue.orEmpty().isNotEmpty()) {
            setRankFlag(isRank, rank, false)

            // 제품 태그 구성
            binding.priceText.apply {

                val drawable: Drawable? = if (isRecommendItem) {
                    // Filters are set before the text because TextView applies InputFilters on
                    // setText. The empty array also clears a length filter left over from an
                    // earlier bind.
                    filters = arrayOf()

                    if (isRankFlag) {
                        ContextCompat.getDrawable(context, AppResources.drawable.flag_keyword)
                    } else {
                        ContextCompat.getDrawable(context, AppResources.drawable.mrec01_img_keyword)
                    }
                } else {
                    // Non-gradation flags are cut to eight characters; for example, a
                    // ten-character value shows only its first eight.
                    filters = arrayOf(InputFilter.LengthFilter(8))

                    if (isRankFlag) {
                        ContextCompat.getDrawable(
                            context,
                            AppResources.drawable.shape_round_rb_color1_0,
                        )
                    } else {
                        ContextCompat.getDrawable(
                            context,
                            AppResources.drawable.shape_round_lt_rb_color1_0,
                        )
                    }
                }

                TextStyleUtil.applyStyle(this, AppResources.style.t20sb)
                text = info.flagInfo?.flagValue
                setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
                background = drawable
                visibility = View.VISIBLE
                // Height and horizontal padding both go through toPx, from 20 and 6 respectively,
                // and vertical padding stays zero.
                height = 20.toPx().toInt()
                val paddingHorizontal = 6.toPx().toInt()
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
            }
        } else {
            binding.priceText.visibility = View.GONE
            setRankFlag(isRank, rank, true)
        }
    }

    /**
     * 랭킹 FlAG 설정
     *
     * @param isRank 랭킹일 경우 true (그 외 false)
     * @param rank 순위 값
     * @param isUnitType true 일 경우 rank 단말은 왼쪽에 위치
     */
    private fun setRankFlag(isRank: Boolean, rank: String?, isUnitType: Boolean) {
        binding.txtRankTag.apply {
            // Non-rank rows always hide the badge, even when a rank string is present.
            if (isRank.not()) {
                this.visibility = View.GONE
                return
            }

            val radiusPx = 2.toPx()

            if (!rank.isNullOrEmpty()) {
                this.visibility = View.VISIBLE
                this.text = rank
                this.height = 20.toPx().toInt()
                this.width = 20.toPx().toInt()

                // Each corner takes two values, and the radius is 2 passed through toPx. Both
                // patterns round the first corner pair; the unit pattern also rounds the third
                // pair, and the other pattern rounds the fourth pair.
                val radii = if (isUnitType) {
                    floatArrayOf(
                        radiusPx,
                        radiusPx,
                        0.0f,
                        0.0f,
                        radiusPx,
                        radiusPx,
                        0.0f,
                        0.0f,
                    )
                } else {
                    floatArrayOf(
                        radiusPx,
                        radiusPx,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        radiusPx,
                        radiusPx,
                    )
                }

                // Fills the badge with color2_2 using the chosen radii; the second argument is
                // passed as 0.
                ViewUtil.setRoundView(
                    this,
                    0,
                    ContextCompat.getColor(context, AppResources.color.color2_2),
                    radii,
                )
            } else {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * View 좌우 간격 설정
     *
     * @param isLeft 왼쪽 위치의 경우 true (그 외 false)
     * @param sideRes 양쪽 마진의 경우
     * @param btwRes 그외 마진의 경우
     */
    private fun setSideBetween(
        isLeft: Boolean,
        @DimenRes sideRes: Int,
        @DimenRes btwRes: Int,
    ) {
        // 좌우 마진 설정
        val leftMargin = resources.getDimension(if (isLeft) sideRes else btwRes).toInt()
        // getDimension returns a float that toInt truncates; for example, 6.75 becomes 6.
        val rightMargin = resources.getDimension(if (isLeft) btwRes else sideRes).toInt()

        // View 간격 적용
        val isLast = model?.isLast != false
        // isLast is true when the model is null or when isLast is not false, so only rows
        // explicitly marked not last get size_12dp of bottom padding as the gap to the next row.
        // Padding, not margins, is set here despite the variable names.
        setPadding(
            leftMargin,
            0,
            rightMargin,
            if (isLast) 0 else resources.getDimension(AppResources.dimen.size_12dp).toInt(),
        )
    }

    // ImpModuleTarget
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? =
        builder.setModuleInfo(moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(contentUiModel?.recomModelId)
            .build()

    // ImpModuleTarget
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The content sequence is one-based from the category index; for example, index 2 sends
        // "3". A null displayItemIndex becomes the string "null" through the nullable toString.
        val currentPosition = selectCategoryIndex + 1

        return builder.setDummyItemInfo()
            .setItemIndex(contentUiModel?.displayItemIndex.toString())
            .setListTabInfo(contentUiModel?.tabId, contentUiModel?.tabName)
            .setContentSequence(currentPosition.toString())
            .setPurpleDotPlatformInfo(
                mediaInfo?.platformType,
                mediaInfo?.contsId,
            )
            .build()
    }

    // ImpAmplitudeTarget
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? =
        builder.setModuleInfo(moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(contentUiModel?.recomModelId)
            .build()

    // ImpAmplitudeTarget
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo =
        builder.setFilterInfo(contentUiModel?.tabId, contentUiModel?.tabName)
            .setContentSequence(contentUiModel?.displayItemIndex.toString())
            .setPurpleDotPlatformInfo(
                mediaInfo?.platformType,
                mediaInfo?.contsId,
            )
            .build()

    // ModuleLifeCycleCallBack
    override fun onResume(isVisibleToUser: Boolean) {
        // The three lifecycle overrides only forward to the interface's default implementations;
        // the qualified super names ModuleLifeCycleCallBack explicitly.
        super<ModuleLifeCycleCallBack>.onResume(isVisibleToUser)
    }

    // ModuleLifeCycleCallBack
    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    // ModuleLifeCycleCallBack
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }
}
