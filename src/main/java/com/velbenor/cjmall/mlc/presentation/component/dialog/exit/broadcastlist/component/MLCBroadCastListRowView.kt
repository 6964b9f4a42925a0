/*
 * Draws one broadcast row: a benefit tag, a title, a thumbnail, and either a scheduled-time label
 * for a preview or a participation label for a live broadcast or rebroadcast. Each constructor
 * inflates the row layout into this view and tints the badge and icon images with the same color.
 * setData fills the row. It calls setContentButton to switch between the preview and live layouts,
 * then installs a click listener that runs the exit callback, opens the chosen broadcast and sends
 * a click log.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.exit.broadcastlist.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.MlcBroadcastRowBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.mlc.common.model.BdInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.mlc.LogMLCDetail

class MLCBroadCastListRowView : ConstraintLayout {
    companion object {
        /**
         * Pattern for parsing scheStrDtm: a literal T between date and time, then an RFC 822 zone
         * offset such as +0900.
         */
        const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    /**
     * Assigned in every constructor, so it is always set before setData can run.
     */
    val binding: MlcBroadcastRowBinding

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout
        // itself.
        binding = MlcBroadcastRowBinding.inflate(LayoutInflater.from(context), this, true)

        binding.badgeImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
    }

    constructor(context: Context, attribute: AttributeSet) : super(context, attribute) {
        binding = MlcBroadcastRowBinding.inflate(LayoutInflater.from(context), this, true)

        binding.badgeImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
    }

    constructor(context: Context, attribute: AttributeSet, defStyleAttr: Int) : super(context, attribute, defStyleAttr) {
        binding = MlcBroadcastRowBinding.inflate(LayoutInflater.from(context), this, true)

        binding.badgeImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
    }

    private fun setContentButton(
        isPreView: Boolean,
        scheduleDtm: String? = null,
        isReBroadcast: Boolean = false
    ) {
        // Exactly one of the two layouts is visible, so a reused row switching between preview and
        // live still shows the right one.
        binding.infoLayout.visibility = if (isPreView) View.GONE else View.VISIBLE
        binding.contentLayout.visibility = if (isPreView) View.VISIBLE else View.GONE

        if (isPreView) {
            // The parsed time is formatted with the preview string resource as its pattern; a null
            // result leaves the label empty.
            var scheduleDate = ConvertUtil.getStringtoDate(scheduleDtm, TIME_FORMAT)
            binding.priceText.text = ConvertUtil.getDateToString(
                scheduleDate,
                context.getString(R.string.mbrd02a_preview_broadcast)
            ) ?: ""
        } else {
            // The when covers both Boolean values, so the label is set on every non-preview bind.
            binding.viewerCountText.text = when (isReBroadcast){
                true -> context.getString(R.string.mbrd02a_participation_live_re_broadcast)
                false -> context.getString(R.string.mbrd02a_participation_live_broadcast)
            }
        }
    }

    fun setData(
        index: Int,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        bdInfo: BdInfo,
        isPreView: Boolean,
        exitCallBack: () -> Unit
    ) {
        binding.broadcastTitle.text = bdInfo.benefitTag
        binding.broadcastTime.text = bdInfo.bdTit
        ImageLoadBuilder.getInstance(binding.imageView).setImageUrl(bdInfo.img).load()
        // The schedule time is used only for previews, and a bdTpCd of exactly "R" selects the
        // rebroadcast label only for live rows.
        setContentButton(isPreView, bdInfo.scheStrDtm, bdInfo.bdTpCd == "R")

        // The listener is replaced on each bind, so a reused row acts on its latest bdInfo; the
        // exit callback runs first, then navigation by bdCd, then the log with the 1-based index
        // as text.
        setOnClickListener {
            exitCallBack.invoke()
            NavigationUtil.gotoMobileLiveActivity(context, bdInfo.bdCd.toString())

            LogMLCDetail().sendClickExitBroadCastListDialog(
                isPreView,
                liveDetailInfo,
                bdInfo,
                index.toString()
            )
        }
    }
}
