/*
 * Shows the program name, a circular program icon, the view count, the like count and a mute
 * checkbox. The likeCount field holds the like number. initLikeCount, addLikeCount and
 * updateLikeCount each change it and then rewrite the like text from it. Toggling the mute
 * checkbox is reported through PgmInfoViewListener.
 */
package com.velbenor.cjmall.mobilelive.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLivePgmInfoViewBinding
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.common.lib.imagedownload.ImageLoader

class MobileLivePgmInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val COUNT_NONE = "0"
    }

    private var binding: MobileLivePgmInfoViewBinding

    private var listener: MobileLiveConstants.PgmInfoViewListener? = null

    /**
     * Assigning this field directly does not refresh tvLikeCount. Only the three like methods
     * below rewrite the text.
     */
    var likeCount: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_pgm_info_view, this, true)
        binding.view = this
    }

    fun onClick(v: View) {
        if (v.id == R.id.cb_sound_off) {
            val checked = binding.cbSoundOff.isChecked
            listener?.onToggleSoundOff(checked)
        }
    }

    fun setMobileLivePgmInfoViewListener(listener: MobileLiveConstants.PgmInfoViewListener?) {
        this.listener = listener
    }

    /**
     * Only for VOD ("V") is the count shown as given, with null shown as "0". In any other case, a
     * nonzero count replaces nonempty text only if it is larger than the number parsed from the
     * text, with 0 as the fallback. For example, if "150" is shown, 120 is ignored and 250 becomes
     * comma-formatted.
     */
    fun setPVCount(videoType: String?, pvCount: String?) {
        if (videoType == "V") {
            binding.tvPvCount.text = ConvertUtil.getCommaString(pvCount ?: COUNT_NONE)
        } else {
            val intPvCount = ConvertUtil.convertToInt(pvCount)

            if(intPvCount != 0 &&
                    !binding.tvPvCount.text.isNullOrEmpty()) {
                if (intPvCount > ConvertUtil.getIntegerParse(binding.tvPvCount.text.toString(), 0)) {
                    // A larger count below 100 shows the minimum-number string instead of the
                    // figure.
                    if (intPvCount < 100) {
                        binding.tvPvCount.text = this.context.resources.getString(R.string.shock_live_chat_min_number)
                    } else {
                        binding.tvPvCount.text = ConvertUtil.getCommaString(pvCount)
                    }
                }
            } else {
                // Reached when the count is 0 or nothing is shown yet.
                binding.tvPvCount.text = this.context.resources.getString(R.string.shock_live_chat_min_number)
            }
        }

    }

    /**
     * The delta is added as given, so a negative cnt lowers the count.
     */
    fun addLikeCount(cnt: Int) {
        likeCount += cnt
        binding.tvLikeCount.text = ConvertUtil.getCommaString(likeCount.toString())
    }

    fun initLikeCount(cnt: Int?) {
        likeCount = cnt ?: 0
        binding.tvLikeCount.text = ConvertUtil.getCommaString(likeCount.toString())
    }

    /**
     * Lower values are ignored so the count never goes back. With likeCount 10, an update of 8 is
     * dropped and an update of 12 is shown.
     */
    fun updateLikeCount(cnt:Int) {
        if (cnt < likeCount) {
            return
        }
        likeCount = cnt
        binding.tvLikeCount.text = ConvertUtil.getCommaString(likeCount.toString())
    }

    fun setPgmIcon(imgUrl: String?) {
        // A null URL is passed to the loader as an empty string.
        ImageLoader.loadCircleImage(binding.ivPgm, imgUrl ?: "")
    }

    fun setPgmName(pgmName: String?) {
        binding.tvPgmName.text = pgmName
    }

    /**
     * This changes the checkbox without going through onClick, so the listener is not notified.
     */
    fun setVideoMute(mute:Boolean){
        binding.cbSoundOff.isChecked = mute
    }
}
