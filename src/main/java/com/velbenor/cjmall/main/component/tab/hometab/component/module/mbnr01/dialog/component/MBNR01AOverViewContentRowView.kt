/*
 * A row view that shows one banner entry: either an image or a video, two title texts and an ad
 * tag. The media type is fixed by the secondary constructor, which also routes media clicks to
 * onClickBanner. setData stores the entry, the module entity, the tab id, the position and the
 * listener, then fills the views. onClickBanner reads only that stored state, so clicks do nothing
 * until setData has bound a non-null entry. On a click with a non-empty linkUrl, it opens a web
 * view, saves schedule info to shared preferences and sends a move-page log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.dialog.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.dialog.MBNR01AOverViewDialogFragment
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr01.LogMBNR01A

import app.databinding.RowviewMbnr01aOverviewBinding

class MBNR01AOverViewContentRowView: ConstraintLayout {
    private val binding: RowviewMbnr01aOverviewBinding
    private var entity: MBNR01AEntity? = null
    private var contentEntity: MBNR01AContentEntity? = null
    private var homeTabId: String? = null
    /**
     * Stays -1 until setData stores the one-based position. It is sent as the front sequence in
     * the click log.
     */
    private var front7depth: Int = -1
    private var actionListener: MBNR01AOverViewDialogFragment.ActionListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int=-1)
            : super(context, attrs, defStyle) {
        // The layout is inflated with attachToRoot true, so its views become children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rowview_mbnr01a_overview,
            this,
            true
        )
    }

    constructor(context: Context, mediaType: MediaViewStub.MediaType): this(context) {
        // The media type is assigned first, and only then are its image view or player view
        // accessed. Only the branch that matches the type gets a click listener on the media
        // itself.
        binding.media.mediaType = mediaType

        if (mediaType.isImageType()) {
            binding.media.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.media.imageView?.setOnClickListener {
                onClickBanner()
            }
        } else if (mediaType.isPlayerType()) {
            binding.media.playerView?.setOnClickListener {
                onClickBanner()
            }
        }
    }

    private fun onClickBanner() {
        // Nothing happens if no entry has been bound, or if its linkUrl is null or empty.
        contentEntity?.let { contentEntity ->
            if (!TextUtils.isEmpty(contentEntity.linkUrl)) {
                // 웹뷰 액티비티 이동
                NavigationUtil.gotoWebViewActivity(context, this.contentEntity!!.linkUrl)

                // 스케줄 정보 저장
                var scheduleInfo = this.contentEntity!!.shortsInfo?.scheduleInfo
                // The shorts schedule info takes precedence and the entry's own scheduleInfo is
                // the fallback. The result can still be null and is stored and logged as is.
                scheduleInfo = scheduleInfo ?: this.contentEntity!!.scheduleInfo
                CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

                // The log uses the module base info and tab id stored by setData, with front7depth
                // and dpSeq as the front sequence. It is flagged as coming from the overview.
                val log = LogMBNR01A(this.entity?.moduleBaseInfo, homeTabId)
                log.setFrontSeq(front7depth.toString(), this.contentEntity!!.dpSeq)
                    .setShortsInfoEntity(this.contentEntity!!.shortsInfo)
                    .setLinkInfo(this.contentEntity!!.linkVal, this.contentEntity!!.linkMatrNm,
                        this.contentEntity!!.linkTpCd)
                        .sendMovePage(isFromOverView = true, scheduleInfo = scheduleInfo)
            }
        }
    }

    private fun setAdFlag(contentEntity: MBNR01AContentEntity) {
        var isShowAdTag = false
        // The ad tag is shown if either the entry's flag or its adInfo flag equals "Y"; a null
        // flag counts as "N".
        if (TextUtils.equals(contentEntity.adMarkYn ?: "N", "Y")) {
            isShowAdTag = true
        } else if (TextUtils.equals(contentEntity.adInfo?.adMarkYn ?: "N", "Y")) {
            isShowAdTag = true
        }

        binding.toolTip.visibility = if (isShowAdTag) View.VISIBLE else View.GONE
    }

    private fun setSubTitle(contentEntity: MBNR01AContentEntity) {
        // linkTextCnts goes into binding.title, which is hidden when the text is null or empty.
        val linkTextCnts = contentEntity.linkTextCnts
        binding.title.let {
            if (linkTextCnts.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = linkTextCnts
            }
        }
    }

    private fun setTitle(contentEntity: MBNR01AContentEntity) {
        // For example, "A" and "B" give "A B", while a missing first title with "B" gives just
        // "B", with no leading space.
        val spannableStringBuilder = StringBuffer()
        var hasMainTit = false

        // bnrMainTit과 n02BnrMainTit이 모두 있으면 공백으로 이어 붙인다.
        if (!contentEntity.bnrMainTit.isNullOrEmpty()) {
            hasMainTit = true
            spannableStringBuilder.append(contentEntity.bnrMainTit)
        }
        if (!contentEntity.n02BnrMainTit.isNullOrEmpty()) {
            if (hasMainTit) {
                spannableStringBuilder.append(" ")
            }
            spannableStringBuilder.append(contentEntity.n02BnrMainTit)
        }

        val title = spannableStringBuilder.toString()
        // The joined text goes into binding.subtitle, which is hidden when neither title is
        // present.
        if (title.length > 0) {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = title
        } else {
            binding.subtitle.visibility = View.GONE
        }
    }

    fun setData(position: Int, entity: MBNR01AEntity?, contentEntity: MBNR01AContentEntity?, homeTabId: String?, actionListener: MBNR01AOverViewDialogFragment.ActionListener) {
        // A null entry leaves the previous state and views untouched, so a reused row would keep
        // its last bound content.
        contentEntity?.let { contentEntity ->
            this.entity = entity
            this.contentEntity = contentEntity
            this.homeTabId = homeTabId
            this.front7depth = position
            this.actionListener = actionListener

            // Video is chosen when shortsInfo is non-null, otherwise image. This matches the
            // adapter's view-type rule, so the row's fixed media type agrees with the data.
            contentEntity.shortsInfo?.let {
                setVideoInfo(entity?.moduleBaseInfo, contentEntity.shortsInfo)
            } ?: setImageInfo(contentEntity)

            setTitle(contentEntity)
            setSubTitle(contentEntity)
            setAdFlag(contentEntity)

            // The root listener is replaced on each bind and only calls onClickBanner when linkUrl
            // is non-null. onClickBanner additionally rejects an empty linkUrl.
            binding.root.setOnClickListener {
                contentEntity.linkUrl?.let { onClickBanner() }
            }
        }

    }

    fun setImageInfo(entity: MBNR01AContentEntity) {
        binding.media.imageView?.let {
            // This is skipped when the media has no image view.
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(entity.bnrImgUrl)
                .load()
        }
    }

    fun setVideoInfo(moduleBaseInfo: ModuleBaseInfoEntity?, shortsInfoEntity: ShortsInfoEntity?) {
        binding.media.playerView?.let {
            it.getVideoConfigurator()?.let {
                // This is skipped when there is no player view or video configurator.
                it.setVideo(shortsInfoEntity?.getPlayerUrl(), VideoCenterCropScaleTransformation())
                it.setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                // Autoplay defaults to true when there is no module base info. The settings take
                // effect through applyTo, which is called after all of them are set.
                it.setAdminAutoPlay(moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: true)
                it.setRepeatVideo(true)
                it.setVideoDurationMs(shortsInfoEntity?.playngTm)
                it.applyTo()
            }
        }
    }


}
