package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MbnrIconQuickMenuRowBinding
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.view.MBNR02AIconQuickMenuModule
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr02.LogMBNR02A

/**
 * MBNR02A 아이콘 퀵메뉴 한 줄의 어댑터
 */
class MBNR02AModuleAdapter : RecyclerView.Adapter<MBNR02AModuleAdapter.ViewHolder>() {
    private var contentList: List<MBNR02AContentEntity> = emptyList()
    private var logGA: LogMBNR02A? = null
    private var rowIndex = -1
    private var homeTabId: String? = null

    companion object {
        private const val VIEW_TYPE_NONE = 0
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_VIDEO = 2
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MBNR02AContentEntity>, logGA: LogMBNR02A?, rowIndex: Int, homeTabId: String?) {
        this.contentList = list
        this.logGA = logGA
        this.rowIndex = rowIndex
        this.homeTabId = homeTabId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contentList.size

    override fun getItemViewType(position: Int): Int {
        return when (contentList[position].bnrTpCd) {
            MBNR02AIconQuickMenuModule.BANNER_TYPE_IMAGE -> VIEW_TYPE_IMAGE
            MBNR02AIconQuickMenuModule.BANNER_TYPE_VIDEO -> VIEW_TYPE_VIDEO
            else -> VIEW_TYPE_NONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MbnrIconQuickMenuRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        when (viewType) {
            VIEW_TYPE_IMAGE -> binding.mediaStub.mediaType = MediaViewStub.MediaType.IMAGE
            VIEW_TYPE_VIDEO -> binding.mediaStub.mediaType = MediaViewStub.MediaType.PLAYER_TYPE_03
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contentList[position], position)
    }

    inner class ViewHolder(val binding: MbnrIconQuickMenuRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: MBNR02AContentEntity, position: Int) {
            binding.labelText.text = entity.bnrNm
            when (entity.bnrTpCd) {
                MBNR02AIconQuickMenuModule.BANNER_TYPE_IMAGE -> binding.mediaStub.imageView?.let {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageLoadBuilder.getInstance(it).setImageUrl(entity.bnrImgUrl).load()
                    it.setOnClickListener { onClicked(it.context, entity, position) }
                }
                MBNR02AIconQuickMenuModule.BANNER_TYPE_VIDEO -> binding.mediaStub.playerView?.let { player ->
                    player.getVideoConfigurator()?.let {
                        it.setVideo(entity.shortsInfo?.getPlayerUrl(), VideoCenterCropScaleTransformation())
                        it.setVideoThumbnail(entity.shortsInfo?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                        it.setAdminAutoPlay("Y" == entity.moduleBaseInfo?.autoPlayngYn)
                        it.setRepeatVideo(true)
                        it.setVideoDurationMs(entity.shortsInfo?.playngTm)
                        it.applyTo()
                    }
                    player.setOnClickListener { onClicked(it.context, entity, position) }
                }
            }
        }

        private fun onClicked(context: Context, entity: MBNR02AContentEntity, position: Int) {
            if (TextUtils.isEmpty(entity.linkUrl)) return
            NavigationUtil.gotoWebViewActivity(context, entity.linkUrl)
            val scheduleInfo = entity.shortsInfo?.scheduleInfo ?: entity.scheduleInfo
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

            logGA?.run {
                setFrontSeq(position + 1)
                    .setAdminSeq7(entity.front7DepthSeq.toString())
                    .setShortsInfoEntity(entity.shortsInfo)
                    .setLink(entity.linkVal, entity.linkMatrNm, entity.linkTpCd)
                when (rowIndex) {
                    1 -> sendMovePageFirstRow(scheduleInfo)
                    2 -> sendMovePageSecondRow(scheduleInfo)
                }
            }
        }
    }
}
