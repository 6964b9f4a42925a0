/*
 * Row view for one content item: it inflates a data-bound layout into itself and fills badge,
 * title and description texts plus either an image or a video player. The media-type constructor
 * sets up the media stub and its click handler; that handler reads the fields setData stores, so a
 * click logs the banner click and opens the item's linkUrl in a web view for whichever item was
 * bound last. setData ignores null content; otherwise it stores all three values first, then
 * setContents fills the texts and hands off to setImageInfo or setVideoInfo.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MbnrAllRowItemBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05CContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05C
import android.view.View

class MBNR05CAllRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Attaches the inflated layout to this LinearLayout, so the layout's views become its
     * children.
     */
    val binding: MbnrAllRowItemBinding = DataBindingUtil.inflate<MbnrAllRowItemBinding>(
        LayoutInflater.from(context),
        R.layout.view_mbnr05c_all_row_item,
        this,
        true,
    )

    private var moduleApiTuple: ModuleBaseInfoEntity? = null
    private var contentsApiTuple: MBNR05CContentEntity? = null
    private var homeTabId: String? = null

    // 미디어 타입 외부 컨트롤
    constructor(
        context: Context,
        mediaType: MediaViewStub.MediaType,
    ) : this(context) {
        // The stub gets its type before its imageView or playerView is read below.
        binding.mediaStub.mediaType = mediaType

        // 이미지 타입일 경우
        if (mediaType.isImageType()) {
            binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaStub.imageView?.setOnClickListener {
                // Fields are read at click time, so before any setData the log receives nulls and
                // the null linkUrl skips navigation.
                LogMBNR05C().sendAllBannerClickGA(moduleApiTuple, contentsApiTuple, homeTabId)
                contentsApiTuple?.linkUrl?.let {
                    /* 웹뷰 띄우기 */
                    /* 링크 이동 처리 */
                    NavigationUtil.gotoWebViewActivity(context, it)
                }
            }
        }

        // 비디오 타입일 경우
        else if (mediaType.isPlayerType()) {
            // Same click handling as the image branch, on the player view.
            binding.mediaStub.playerView?.setOnClickListener {
                LogMBNR05C().sendAllBannerClickGA(moduleApiTuple, contentsApiTuple, homeTabId)
                contentsApiTuple?.linkUrl?.let {
                    /* 웹뷰 띄우기 */
                    /* 링크 이동 처리 */
                    NavigationUtil.gotoWebViewActivity(context, it)
                }
            }
        }
    }

    private fun setContents(mbnR05CContentEntity: MBNR05CContentEntity) {
        // 배지 텍스트 처리
        val badgeName1 = (mbnR05CContentEntity.bnrMainTit ?: "")
        val badgeName2 = (mbnR05CContentEntity.n02BnrMainTit ?: "")

        val isNotExistBadge2 = badgeName2.isEmpty()

        // A second badge line is added only when the second title is non-empty, e.g. "A" and "B"
        // give "A\nB", "A" and null give "A", and "" and "B" give "\nB".
        binding.badgeText.text =
            if (isNotExistBadge2) {
                badgeName1
            } else {
                "$badgeName1\n$badgeName2"
            }

        // 타이틀 텍스트 처리
        binding.titleText.visibility =
            mbnR05CContentEntity.bnrSubTit.isNullOrEmpty().takeIf { isEmpty -> isEmpty }?.let {
                // GONE when bnrSubTit is null or empty, otherwise VISIBLE; the text is still set
                // afterwards either way.
                View.GONE
            } ?: View.VISIBLE

        binding.titleText.text = mbnR05CContentEntity.bnrSubTit

        // 부가 설명 텍스트 처리
        binding.descriptionText.visibility =
            mbnR05CContentEntity.n02BnrSubTit.isNullOrEmpty().takeIf { isEmpty ->
                isEmpty
            }?.let {
                // Same rule as the title, applied to n02BnrSubTit.
                View.GONE
            } ?: View.VISIBLE

        binding.descriptionText.text = mbnR05CContentEntity.n02BnrSubTit

        // 구분선처리
        binding.divider.visibility =
            (mbnR05CContentEntity.bnrSubTit.isNullOrEmpty() && mbnR05CContentEntity.n02BnrSubTit.isNullOrEmpty()).takeIf { exist ->
                exist
            }?.let {
                // Divider and secondView are hidden only when both subtitles are null or empty;
                // one present keeps both visible.
                View.GONE
            } ?: View.VISIBLE

        // 세컨 정보 처리
        binding.secondView.visibility =
            (mbnR05CContentEntity.bnrSubTit.isNullOrEmpty() && mbnR05CContentEntity.n02BnrSubTit.isNullOrEmpty()).takeIf { exist ->
                exist
            }?.let {
                View.GONE
            } ?: View.VISIBLE

        // 비디오 타입일 경우
        if (mbnR05CContentEntity.isVideoBannerItem) {
            // Video items take their media from shortsInfo, other items from bnrImgUrl; only the
            // matching view of the stub is filled.
            setVideoInfo(mbnR05CContentEntity.shortsInfo)
        } else {
            setImageInfo(mbnR05CContentEntity.bnrImgUrl)
        }
    }

    private fun setImageInfo(imgUrl: String?) {
        val imageView = binding.mediaStub.imageView

        imageView?.takeIf { v ->
            v != null
        }?.let { iv ->
            with(ImageLoadBuilder.getInstance(iv)) {
                // Nothing is loaded when the stub has no image view.
                this.setImageUrl(imgUrl)
                    .load()
            }
        }
    }

    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        binding.mediaStub.playerView?.getVideoConfigurator()?.let {
            // Reads the module info stored by setData just before setContents; with none stored,
            // autoplay is false.
            val isAutoPlay = moduleApiTuple?.isAdminAutoPlayOrDefaultPlay() ?: false

            it.apply {
                setVideo(shortsInfoEntity?.getPlayerUrl(), VideoCenterCropScaleTransformation())
                setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                // Video repeats and takes its duration from playngTm.
                setRepeatVideo(true)
                setAdminAutoPlay(isAutoPlay)
                setVideoDurationMs(shortsInfoEntity?.playngTm)
                applyTo()
            }
        }
    }

    fun setData(
        contentsApiTuple: MBNR05CContentEntity?,
        moduleApiTuple: ModuleBaseInfoEntity?,
        homeTabId: String?,
    ) {
        // A null item returns early, leaving the previously stored fields and shown content as
        // they were.
        contentsApiTuple ?: return

        // Stored before setContents because setVideoInfo reads moduleApiTuple and the click
        // handler reads all three fields.
        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = contentsApiTuple
        this.homeTabId = homeTabId

        setContents(contentsApiTuple)
    }
}
