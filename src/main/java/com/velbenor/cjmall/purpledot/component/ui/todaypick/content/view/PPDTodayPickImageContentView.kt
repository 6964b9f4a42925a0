/*
 * Shows one picked post as a full-size image with its caption and product overlay, as a page of
 * the today-pick pager. setData stores the content and its two sequence numbers, then fills the
 * caption, the thumbnail and the image. The impression methods read those stored values, so they
 * report whatever setData last supplied, and null fields before setData runs. Page animation is
 * passed straight to the embedded info view, which keeps its own animation state.
 */
package com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewPurpleDotTodayPickImageContentBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PurpleDotTodayPickContent
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.PPDTodayPickContentAdapter
import com.velbenor.common.lib.image.ImageLoadBuilder

class PPDTodayPickImageContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), TodayPickContentAnimation, PPDTodayPickContentAdapter.OnPickContent, ImpViewTarget {
    /**
     * Kept only for impression reporting, where its platform type and content id are read.
     */
    private var data: PurpleDotTodayPickContent? = null
    private var front4Sequence: Int? = null
    private var front7Sequence: Int? = null
    private lateinit var binding: ViewPurpleDotTodayPickImageContentBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_purple_dot_today_pick_image_content,
            this,
            true
        )

        // Fills the parent in both directions so the image page takes up a whole pager page.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A tap on the image is passed on as a click on this whole view, so a listener set on the
        // page receives it.
        binding.image.setSafeOnClickListener {
            callOnClick()
        }
    }

    private fun setContentText(contentText: String?, paddingBottomDp: Int) {
        binding.contentInfoView.setContentText(contentText, paddingBottomDp)
    }

    private fun setImage(imageUrl: String?, platformType: PPDTodayPickContentAdapter.PlatformType) {
        ImageLoadBuilder.getInstance(binding.image)
            .setImageUrl(imageUrl)
            .setDefaultImgRes(R.drawable.pd_img_default_2row)
            .setApplyThumbor(if (platformType == PPDTodayPickContentAdapter.PlatformType.INSTAGRAM) true else null)
            .load()
    }

    private fun setItemThumbnail(itemInfo: ItemInfoEntity?, listener: (() -> Unit)) {
        binding.contentInfoView.setItemThumbnail(itemInfo, listener)
    }

    /**
     * Uses dummy item data plus the post's platform and id, with front7Sequence as the content
     * sequence.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setPurpleDotPlatformInfo(data?.platformType, data?.contsId)
            .setContentSequence(front7Sequence?.toString())
            .build()
    }

    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        // The list name, id and title are fixed strings shared with the video page, and only the
        // list sequence changes, from front4Sequence.
        return builder
            .setItemListName("퍼플닷")
            .setListId("PCONTENTS01")
            .setListName("오늘의트렌드")
            .setListSequence(front4Sequence?.toString())
            .build()
    }

    override fun getVideoPlayingTime(playingTimeCallback: (Long?) -> Unit) {
        // An image has no playback, so the callback always gets null at once.
        playingTimeCallback(null)
    }

    override fun setData(
        data: PurpleDotTodayPickContent,
        paddingBottomDp: Int,
        front4Sequence: Int?,
        front7Sequence: Int?,
        platformType: PPDTodayPickContentAdapter.PlatformType,
        itemClickListener: (() -> Unit)
    ) {
        // The fields are stored before the views are filled, so impression calls see the new
        // content even while the image is still loading.
        this.data = data
        this.front4Sequence = front4Sequence
        this.front7Sequence = front7Sequence
        setContentText(data.contsCnts, paddingBottomDp)
        setItemThumbnail(data.itemInfo, itemClickListener)
        setImage(data.mediaUrl, platformType)
    }

    override fun startAnimation(position: Float, direction: Int) {
        binding.contentInfoView.startAnimation(position, direction)
    }

    override fun transformPage(position: Float) {
        binding.contentInfoView.transformPage(position)
    }
}
