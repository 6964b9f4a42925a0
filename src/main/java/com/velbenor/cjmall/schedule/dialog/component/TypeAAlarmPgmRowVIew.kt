/*
 * Shows one program row in a type-A alarm dialog: a channel icon with a divider and a broadcast
 * start-time text. setData first runs setPgmLogo, which shows or hides the icon according to the
 * program type. It then sets the text and overwrites the divider's visibility from the time
 * string.
 */
package com.velbenor.cjmall.schedule.dialog.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AlarmProgramRowBinding
import com.velbenor.R
import com.velbenor.cjmall.alarm.register.PgmAlarmRegister

class TypeAAlarmPgmRowVIew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The last argument is true, so the inflated layout is added as a child of this LinearLayout.
     */
    private val binding: AlarmProgramRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_type_a_alarm_pgm_row_view,
        this, true
    )

    private fun setPgmLogo(entity: PgmAlarmRegister.PgmAlarmInfo) {
        val aAlarmType = TypeAAlarmViewAdapter.convertBroadCastTypeToTypeAType(entity.pgmType)
        // When a program type does not map to a type-A channel, both the icon and the divider are
        // removed from the layout.
        if (aAlarmType == null) {
            binding.iconImage.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        } else {
            binding.iconImage.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE

            val channelIcon = when(aAlarmType) {
                TypeAAlarmViewAdapter.AAlarmType.TV_LIVE -> R.drawable.alarm_ic_channel_tvlive
                TypeAAlarmViewAdapter.AAlarmType.TV_PLUS -> R.drawable.alarm_ic_channel_tvplus
                TypeAAlarmViewAdapter.AAlarmType.LIVE_SHOW -> R.drawable.alarm_ic_channel_liveshow
                TypeAAlarmViewAdapter.AAlarmType.YOUTUBE -> R.drawable.pdp_ic_channel_youtube
                else -> null
            }
            // A type that matches none of the four cases stays visible but keeps its current
            // background.
            channelIcon?.let {
                binding.iconImage.background = ContextCompat.getDrawable(context, it)
            }
        }
    }

    fun setData(entity: PgmAlarmRegister.PgmAlarmInfo) {
        setPgmLogo(entity)

        // The divider's visibility set in setPgmLogo is replaced here. A null or empty time makes
        // the divider and title INVISIBLE, which keeps their space, even for a type whose icon was
        // shown.
        entity.schdBdStrDtm.apply {
            binding.titleText.text = this ?: ""
            binding.titleText.visibility = if (this.isNullOrEmpty()) INVISIBLE else VISIBLE
            binding.dividerView.visibility = if (this.isNullOrEmpty()) INVISIBLE else VISIBLE
        }
    }


}
