/*
 * A program info header with the program name and icon, a view count, a like count and a sound-off
 * checkbox. A checkbox click reads the new checked state and passes it to the PgmInfoViewListener,
 * while setVideoMute sets the box from outside. For live streams the shown view count only goes
 * up. The like count is kept in likeCount, and every like setter except setLikeCount also redraws
 * its text.
 */
package com.velbenor.cjmall.mobilelive.legacy.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLivePgmInfoViewBinding
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.common.lib.imagedownload.ImageLoader

class MobileLivePgmInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The value formatted when a VOD view count arrives as null.
         */
        const val COUNT_NONE = "0"
    }

    private var binding: MobileLivePgmInfoViewBinding = DataBindingUtil.inflate<MobileLivePgmInfoViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_pgm_info_view,
            this,
            true
    ).apply { this.setView(this@MobileLivePgmInfoView) }

    private var likeCount: Int = 0
    private var listener: MobileLiveConstants.PgmInfoViewListener? = null

    fun onClick(view: View) {
        when (view.id) {
            R.id.cb_sound_off -> {
                val soundOff = binding.cbSoundOff.isChecked
                listener?.onToggleSoundOff(soundOff)
            }
        }
    }

    fun setMobileLivePgmInfoViewListener(listener: MobileLiveConstants.PgmInfoViewListener?) {
        this.listener = listener
    }

    // 조회수 표시
    fun setPVCount(videoType: String?, pvCount: String?) {
        // For VOD the given string is formatted as it is. For live, the text changes only when the
        // new count is larger than the count already shown.
        if (videoType == "V") {
            // vod일경우는 일단 string으로
            binding.tvPvCount.text = ConvertUtil.getCommaString(pvCount ?: COUNT_NONE)
        } else {
            val count = ConvertUtil.convertToInt(pvCount)
            // db에서 받은 숫자가 +1 됐을때만
            if (count != 0 && !binding.tvPvCount.text.isNullOrEmpty()) {
                // The comparison parses the text currently on screen, so that text is the only
                // record of the last count. For example, with "150" shown, 120 is ignored and 200
                // replaces it.
                if (count <= ConvertUtil.getIntegerParse(binding.tvPvCount.text.toString(),
                        0)) return
                // 최소 숫자보다 작을 경우에는 최소 인원 문구로 보여줌
                if (count < 100) {
                    binding.tvPvCount.text = context.resources.getString(R.string.shock_live_chat_min_number)
                } else {
                    binding.tvPvCount.text = ConvertUtil.getCommaString(pvCount)
                }
            } else {
                // count가 0이거나 이전 표시값이 없는 경우도 최소 인원 문구로 보여줌
                binding.tvPvCount.text = context.resources.getString(R.string.shock_live_chat_min_number)
            }
        }
    }

    fun setVideoMute(mute: Boolean) {
        binding.cbSoundOff.isChecked = mute
    }

    fun setPgmName(pgmName: String?) {
        binding.tvPgmName.text = pgmName
    }

    /**
     * Stores the count without redrawing the text.
     */
    fun setLikeCount(likeCount: Int) {
        this.likeCount = likeCount
    }

    fun getLikeCount(): Int {
        return likeCount
    }

    /**
     * A null count resets the like count to 0.
     */
    fun initLikeCount(cnt: Int?) {
        likeCount = if (cnt == null) 0 else cnt
        binding.tvLikeCount.text = ConvertUtil.getCommaString(likeCount.toString())
    }

    /**
     * Adds to likeCount, so a later updateLikeCount with a value below this sum is ignored.
     */
    fun addLikeCount(cnt: Int) {
        likeCount += cnt
        binding.tvLikeCount.text = ConvertUtil.getCommaString(likeCount.toString())
    }

    /**
     * An equal value is accepted and only redraws the text; only smaller values are dropped.
     */
    fun updateLikeCount(cnt: Int) {
        // 현재 숫자보다 작은 값이 수신되면 업데이트 하지 않음
        if (cnt < likeCount) return
        likeCount = cnt
        binding.tvLikeCount.text = ConvertUtil.getCommaString(cnt.toString())
    }

    fun setPgmIcon(imgUrl: String?) {
        // A null URL is passed to the loader as an empty string.
        ImageLoader.loadCircleImage(binding.ivPgmIcon, imgUrl ?: "")
    }
}
