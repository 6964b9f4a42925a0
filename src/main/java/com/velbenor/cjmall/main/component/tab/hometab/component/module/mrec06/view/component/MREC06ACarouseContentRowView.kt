/*
 * A carousel row that shows one media entry as an image or a video, with an optional linked
 * product, a rank badge, a text flag and a description. It also builds impression data for module,
 * Amplitude and item tracking. A caller picks the media type through the constructor, which wires
 * the click handlers, and then calls setData. setData stores the tab id, module info, content
 * model and sorting index in fields and fills the child views. Click handlers and the impression
 * getters read those fields only when they run, so they reflect the most recent setData call and
 * see nulls before the first one.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.component

import textstyle.TextStyleUtil
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.Mrec06CarouselMediaRowviewBinding
import com.velbenor.AppResources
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
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ItemContentUiModel
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mrec06.LogMREC06A

/**
 * MREC06 캐러셀의 미디어 콘텐츠 행 뷰
    */
    class MREC06ACarouseContentRowView: ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget, ImpAmplitudeTarget {

        /**
         * Inflated once in the primary constructor and attached to this layout; every child view
         * is reached through it.
         */
        private val binding: Mrec06CarouselMediaRowviewBinding

        /**
         * Starts as IMAGE and changes only through setMediaType, which only the media-type
         * constructor calls. setData uses this value to choose between loading a video and loading
         * an image.
         */
        private var viewMediaType: MediaViewStub.MediaType

            /**
             * Assigned only when setData receives a non-null model, so a later call with null
             * hides the row but keeps the model from the earlier call.
             */
            private var contentUiModel: MREC06ItemContentUiModel? = null

            /**
             * Assigned at the very start of setData, even when null. Click logging and the admin
             * autoplay setting depend on it.
             */
            private var moduleBaseInfo: ModuleBaseInfoUiModel? = null

            /**
             * Taken from contentUiModel.mediaInfo in setData and read again by click handlers, so
             * a click reports the currently bound media.
             */
            private var mediaInfo: MediaInfoUiModel? = null

                private var homeTabId: String? = null

                /**
                 * Passed unchanged to the click logs as the row's position.
                 */
                private var sortingIndex: Int = 0

                /**
                 * Passes -1 as the default style attribute to the primary constructor. No media
                 * type is set, so no click listeners are attached to the media.
                 */
                constructor(context: Context): this(context, null, -1)

                constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)

                /**
                 * Every other constructor ends up here, so binding and viewMediaType are always
                 * set before any other method runs.
                 */
                constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
                    // Attaches the inflated layout to this view through attachToRoot = true, so no
                    // addView call is needed.
                    this.binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        AppResources.layout.mrec06_carousel_media_rowview,
                        this,
                        true) as Mrec06CarouselMediaRowviewBinding

                    // Default used when the caller gives no media type. setData then treats the
                    // row as an image row.
                    this.viewMediaType = MediaViewStub.MediaType.IMAGE

                    // Gives the product container rounded styling in color2_1 and color2_12.
                    ViewUtil.setRoundView(context, binding.container, ContextCompat.getColor(context, AppResources.color.color2_1), ContextCompat.getColor(context, AppResources.color.color2_12), 3, 1)
                }

                /**
                 * Delegating to this(context) first makes sure binding exists before setMediaType
                 * touches binding.mediaStub.
                 */
                constructor(context: Context, mediaType: MediaViewStub.MediaType): this(context) {
                setMediaType(mediaType)
                }

                /**
                 * Builds the same fields as getModuleInfo but through the Amplitude builder. The
                 * values stay null until setData has run.
                 */
                override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
                return builder.setModuleInfo(moduleBaseInfo)
                    .setHomeTabCode(homeTabId)
                    .setRecommendModelId(contentUiModel?.recomModelId)
                    .build()
                }

                /**
                 * Uses the content model's tab as filter info and displayItemIndex as the content
                 * sequence, along with the media platform and content id.
                 */
                override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
                return builder.setFilterInfo(contentUiModel?.tabId, contentUiModel?.tabName)
                    .setContentSequence(contentUiModel?.displayItemIndex.toString())
                    .setPurpleDotPlatformInfo(mediaInfo?.platformType, mediaInfo?.contsId)
                    .build()
                }

                /**
                 * Describes only the first linked product, the same one setItemInfo shows. Here
                 * displayItemIndex becomes the item index and tabSeq becomes the content sequence.
                 */
                override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
                return builder
                    .setItemInfo(mediaInfo?.itemInfoList?.firstOrNull())
                    .setListTabInfo(contentUiModel?.tabId, contentUiModel?.tabName)
                    .setItemIndex(contentUiModel?.displayItemIndex?.toString())
                    .setContentSequence(contentUiModel?.tabSeq?.toString())
                    .setPurpleDotPlatformInfo(mediaInfo?.platformType, mediaInfo?.contsId)
                    .build()
                }

                override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
                return builder.setModuleInfo(moduleBaseInfo)
                    .setHomeTabCode(homeTabId)
                    .setRecommendModelId(contentUiModel?.recomModelId)
                    .build()
                }

                /**
                 * These three lifecycle callbacks only forward to the default implementations and
                 * add no row-specific behaviour.
                 */
                override fun onResume(isResume: Boolean) {
                    super.onResume(isResume)
                }

                override fun onPause() {
                    super.onPause()
                }

                override fun onPageResume() {
                    super.onPageResume()
                }

                /**
                 * Stores the shared fields, hides the row if either model is missing, and then
                 * fills the media, product, flags and title. Example: with IMAGE type and
                 * platformType "youtube", thumbnailUrl loads with thumbor applied. With
                 * "instagram", mediaUrl loads with thumbor applied. With any other platform,
                 * mediaUrl loads without thumbor.
                 */
                fun setData(contentUiModel: MREC06ItemContentUiModel?, isRank: Boolean, moduleModule: ModuleBaseInfoUiModel?, homeTabId: String?, sortingIndex: Int) {
                    this.homeTabId = homeTabId
                    this.moduleBaseInfo = moduleModule
                    this.sortingIndex = sortingIndex

                    // Returns before any child view is touched, so the views keep the content from
                    // the previous bind while the row is hidden.
                    if (contentUiModel == null) {
                        binding.root.visibility = View.GONE
                        return
                    }

                    this.contentUiModel = contentUiModel

                    // moduleModule was already stored above, so the else branch assigns the same
                    // value again.
                    if (moduleModule == null) {
                        binding.root.visibility = View.GONE
                        return
                    } else {
                        this.moduleBaseInfo = moduleModule
                    }
                    binding.root.visibility = View.VISIBLE

                    mediaInfo = contentUiModel.mediaInfo
                    // The player check runs first, so a video row ignores the youtube and
                    // instagram image rules.
                    if (viewMediaType.isPlayerType()) {
                        setVideoInfo(mediaInfo)
                    } else if (mediaInfo?.platformType == "youtube"){
                        setImageInfo(mediaInfo?.thumbnailUrl, true)
                    } else {
                        setImageInfo(mediaInfo?.mediaUrl, mediaInfo?.platformType == "instagram")
                    }
                    // Runs after the media branch and may hide only the product container, not the
                    // whole row.
                    setItemInfo(mediaInfo)

                    // textTag 정보
                    setTextTagData(contentUiModel, isRank, contentUiModel.rank, contentUiModel.flagInfo?.flagType == "GRADATION")

                    // The title shows the media's contsCnts text, not a field of the content
                    // model.
                    setContentDescription(contentUiModel.mediaInfo?.contsCnts)

                    // Sets the row background again on every bind.
                    setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))
                }

                /**
                 * Does nothing when the stub exposes no imageView, for example in a player-type
                 * row.
                 */
                private fun setImageInfo(imgUrl: String?, isApplyThumbor: Boolean = false) {
                binding.mediaStub.imageView?.let { imageView ->
                    ImageLoadBuilder.getInstance(imageView).setImageUrl(imgUrl).setApplyThumbor(isApplyThumbor).load()
                }
                }

                /**
                 * Runs only when the stub has a player with a configurator. For "instagram" the
                 * URL is first rewritten through VideoUtil.getVideoThumborUrl. Autoplay falls back
                 * to false when moduleBaseInfo is null, and the video always repeats.
                 */
                private fun setVideoInfo(mediaInfo: MediaInfoUiModel?) {
                binding.mediaStub.playerView?.videoConfigurator?.let { configurator ->
                    var videoUrl = mediaInfo?.mediaUrl
                    if (mediaInfo?.platformType == "instagram") {
                        videoUrl = VideoUtil.getVideoThumborUrl(videoUrl)
                    }
                    configurator.setVideo(videoUrl, VideoCenterCropScaleTransformation())
                    configurator.setVideoThumbnail(mediaInfo?.thumbnailUrl, ImageView.ScaleType.CENTER_CROP)
                    configurator.setAdminAutoPlay(moduleBaseInfo?.isAdminAutoPlay() ?: false)
                    configurator.setRepeatVideo(true)
                    configurator.setVideoDurationMs(mediaInfo?.playerTm)
                    // Called last so that every setting above is applied in one step.
                    configurator.applyTo()
                }
                }

                /**
                 * Stores the type on the stub before reaching imageView or playerView. Each
                 * handler logs only when both contentUiModel and moduleBaseInfo are set.
                 */
                private fun setMediaType(mediaType: MediaViewStub.MediaType) {
                viewMediaType = mediaType
                binding.mediaStub.mediaType = mediaType
                if (mediaType.isImageType()) {
                    binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Image rows open mediaInfo.playerUrl in a web view, not the image URL.
                    binding.mediaStub.imageView?.setOnClickListener {
                        contentUiModel?.let { uiModel ->
                            moduleBaseInfo?.let { baseInfo ->
                                LogMREC06A().sendVideoClickGA(
                                    homeTabId,
                                    baseInfo,
                                    sortingIndex,
                                    uiModel,
                                    mediaInfo?.platformType,
                                    mediaInfo?.contsId,
                                    uiModel.isTextTabType,
                                    uiModel.tabName,
                                    uiModel.tabId
                                )
                            }
                        }
                        // Runs whether or not the log was sent, so a click before setData still
                        // navigates with a null URL.
                        NavigationUtil.gotoWebViewActivity(
                            context,
                            mediaInfo?.playerUrl
                        )
                    }
                } else if (mediaType.isPlayerType()) {
                    // Same logging and navigation as the image branch, attached to the player
                    // view.
                    binding.mediaStub.playerView?.setOnClickListener {
                        contentUiModel?.let { uiModel ->
                            moduleBaseInfo?.let { baseInfo ->
                                LogMREC06A().sendVideoClickGA(
                                    homeTabId,
                                    baseInfo,
                                    sortingIndex,
                                    uiModel,
                                    mediaInfo?.platformType,
                                    mediaInfo?.contsId,
                                    uiModel.isTextTabType,
                                    uiModel.tabName,
                                    uiModel.tabId
                                )
                            }
                        }
                        NavigationUtil.gotoWebViewActivity(
                            context,
                            mediaInfo?.playerUrl
                        )
                    }
                }
                }

                /**
                 * 랭크 플래그 설정
                    * @param isRank 랭크 표시 여부
                    * @param rankValue 랭크 값(n위)
                    * @param isUnitType 단독 표시 여부 (모서리 라운드 형태 결정)
                    */
                    private fun setRankFlag(isRank: Boolean, rankValue: String?, isUnitType: Boolean) {
                    // Uses binding.subtitle as the rank badge, shown as a fixed 20dp square.
                    with (binding.subtitle) {
                        // Returns early so a hidden badge is not resized or restyled.
                        if (!isRank) {
                            visibility = View.GONE
                            return
                        }

                        // The 2dp radius converted to pixels; toPx returns a Float, which the
                        // radius array needs.
                        val radius = 2.toPx()

                        if (rankValue.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = rankValue
                            height = 20.toPx().toInt()
                            width = 20.toPx().toInt()
                            // When isUnitType is true, the radius goes into positions 0, 1, 4 and
                            // 5; otherwise into 0, 1, 6 and 7. setTextTagData passes true only
                            // when no flag text follows the badge.
                            val weights =
                                if (isUnitType) floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f) else floatArrayOf(
                                    radius, radius, 0f, 0f, 0f, 0f, radius, radius
                                )
                            // Fills the badge with color2_2 and the chosen corner radii.
                            ViewUtil.setRoundView(this, 0, ContextCompat.getColor(context, AppResources.color.color2_2), weights)
                        }
                    }
                    }

                    /**
                    text tag 데이터 설정
                    */
                    private fun setTextTagData(
                    info: MREC06ItemContentUiModel,
                    isRank: Boolean,
                    rankFlagName: String?,
                    isRecommendItem: Boolean // 추천 타입 아이템
                    ) {
                    // 랭크 값이 있으면 랭크 플래그와 이어지는 배경을 사용
                    val hasRank = isRank && !rankFlagName.isNullOrEmpty()
                    // With no flag text, the flag view is hidden and the rank badge stands alone,
                    // so isUnitType is true.
                    if (info.flagInfo?.flagValue.isNullOrEmpty()) {
                        binding.price.visibility = View.GONE
                        setRankFlag(isRank, rankFlagName, true)
                        return
                    }

                    // A flag follows the badge, so the badge uses its connected corner shape.
                    setRankFlag(isRank, rankFlagName, false)

                    with(binding.price) {
                        // isRecommendItem is true when flagType is "GRADATION". Recommend flags
                        // have no length limit and use keyword drawables. Other flags are cut to 8
                        // characters, for example "ABCDEFGHIJ" shows as "ABCDEFGH". Whether
                        // hasRank is true picks the background variant that joins the badge.
                        val drawable = if (isRecommendItem) {
                            filters = arrayOf()
                            if (hasRank) ContextCompat.getDrawable(context, AppResources.drawable.flag_keyword)
                            else ContextCompat.getDrawable(context, AppResources.drawable.mrec01_img_keyword)
                        } else {
                            // Set before the text is assigned, because TextView applies its
                            // filters when text is set.
                            filters = arrayOf(InputFilter.LengthFilter(8))
                            if (hasRank) ContextCompat.getDrawable(context, AppResources.drawable.shape_round_rb_color1_0)
                            else ContextCompat.getDrawable(context, AppResources.drawable.shape_round_lt_rb_color1_0)
                        }

                        // Applied before setTextColor, so the explicit color2_1 replaces any color
                        // that comes from the style.
                        TextStyleUtil.setTextAppearance(this, AppResources.style.t20sb)
                        text = info.flagInfo?.flagValue
                        setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))

                        background = drawable
                        visibility = View.VISIBLE
                        // Matches the badge's 20dp height, with 6dp of horizontal padding on each
                        // side.
                        height = 20.toPx().toInt()
                        (6.toPx()).toInt().apply {
                            setPadding(this, 0, this, 0)
                        }
                    }
                    }

                    /**
                     * Shows only the first entry of itemInfoList. The container is hidden when the
                     * media or its list is null or empty.
                     */
                    private fun setItemInfo(mediaInfo: MediaInfoUiModel?) {
                    val itemInfo = mediaInfo?.itemInfoList?.firstOrNull()
                    if (mediaInfo == null || itemInfo == null) {
                        binding.container.visibility = View.GONE
                        return
                    }

                    with(binding.container) {
                        this.visibility = View.VISIBLE

                        binding.infoView.setData(itemInfo)
                        binding.infoView.setVisibleComponent(null, false, false, false, false, false, false, false, false)
                        // Forwards clicks on the info area to thumbView, so both areas run the
                        // same click handling.
                        binding.infoView.setOnClickListener {
                            binding.thumbView.callOnClick()
                        }

                        // The callback only sends the item-click log. It sends it only when both
                        // the module and the content model are set, and it reads the mediaInfo
                        // parameter captured at bind time.
                        binding.thumbView.setUiData(moduleBaseInfo, itemInfo, false, object : AdultAuthenticationView.OnClickListener {
                            override fun onClick() {

                                moduleBaseInfo?.let { baseModuleInfoUIModel ->
                                    contentUiModel?.let { contentModel ->
                                        LogMREC06A().sendItemClickGA(
                                            homeTabId,
                                            baseModuleInfoUIModel,
                                            sortingIndex,
                                            contentModel,
                                            mediaInfo.platformType,
                                            mediaInfo.contsId,
                                            contentModel.isTextTabType,
                                            contentModel
                                        )
                                    }
                                }
                            }
                        });
                    }
                    }

                    /**
                     * Hides the title when the description is null or empty; any other text is
                     * shown as given.
                     */
                    private fun setContentDescription(description: String?) {
                    description?.let { desc ->
                        if (desc.isEmpty()) binding.title.visibility = View.GONE
                        else {
                            binding.title.visibility = View.VISIBLE
                            binding.title.text = desc
                        }
                    } ?: let { binding.title.visibility = View.GONE }
                    }
                }
