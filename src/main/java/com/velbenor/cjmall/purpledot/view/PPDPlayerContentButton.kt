/*
 * Renders a tappable content button for a player screen, whose text, icon, width, click action and
 * optional broadcast row all depend on a UIType. setData is the only public entry and rewrites
 * every part on each call, so a reused view can be rebound with another type. The broadcast row
 * appears only for PLAYER_PGM and PLAYER_MLC_PREVIEW. There the start time is formatted in the
 * Asia/Seoul zone and the channel code is mapped to a short label. The three landing types open
 * linkUrl in a web view on tap, while the two group-purchase types only run the callback.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastConstants
import app.databinding.PurpleDotPlayerContentButtonBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PPDPlayerContentButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1
): ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * The GROUP_PURCHASE values use fixed on/off string resources, alarm icons and a fixed width
     * instead of caller text; only PLAYER_PGM and PLAYER_MLC_PREVIEW can show the broadcast row.
     */
    enum class UIType {
        PLAYER_PGM, PLAYER_BRAND, PLAYER_MLC_PREVIEW, PLAYER_GROUP_PURCHASE_ON, PLAYER_GROUP_PURCHASE_OFF
    }

    private val binding = DataBindingUtil.inflate<PurpleDotPlayerContentButtonBinding>(
        LayoutInflater.from(context), R.layout.view_purple_dot_player_content_button, this, true
    )

    private var uiType: UIType? = null

    /**
     * Matches pgmType against the apiValue of ChannelType TV, TVPLUS and MLC. A null or unmatched
     * value hides the channel text and also hides infoDivider. A match leaves the divider as
     * setBdStartTimeString set it.
     */
    private fun getPgmTypeStr(pgmType: String?) {
        var pgmTypeStr: CharSequence? = null
        if (pgmType == BroadcastConstants.ChannelType.TV.apiValue) {
            pgmTypeStr = "TV"
        } else if (pgmType == BroadcastConstants.ChannelType.TVPLUS.apiValue) {
            pgmTypeStr = "TV+"
        } else if (pgmType == BroadcastConstants.ChannelType.MLC.apiValue) {
            pgmTypeStr = "라이브쇼"
        }

        val isEnable = !pgmTypeStr.isNullOrEmpty()
        binding.pgmChannel.visibility = if(isEnable) View.VISIBLE else View.GONE

        if (isEnable) {
            binding.pgmChannel.text = pgmTypeStr
        } else {
            binding.infoDivider.visibility = View.GONE
        }
    }

    private fun setBackgroundView() {
        ViewUtil.setRoundView(
            context,
            binding.dotView,
            ContextCompat.getColor(context, R.color.color2_7_a40),
            ContextCompat.getColor(context, R.color.color2_4),
            2,
            1
        )
    }

    /**
     * Parses the pattern yyyy-MM-dd'T'HH:mm:ss in Asia/Seoul. An instant earlier than
     * CommonUtil.getFixedTimeMillisWithServer shows the fixed past-broadcast label; a later one is
     * reformatted as MM/dd(E) HH:mm with Korean weekday names. Null input or a parse error leaves
     * timeStr null, which hides both the date text and infoDivider.
     */
    private fun setBdStartTimeString(bdStrDtm: String?) {
        var timeStr: CharSequence? = null
        if (bdStrDtm != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)
            dateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")

            val newSdf = SimpleDateFormat("MM/dd(E) HH:mm", Locale.KOREAN)
            newSdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")

            try {
                val currDate = dateFormat.parse(bdStrDtm)
                timeStr = currDate?.let {
                    if(it.time < CommonUtil.getFixedTimeMillisWithServer(context)) {
                        "지난 방송"
                    } else {
                        newSdf.format(it)
                    }
                }
            } catch (e: Exception) {
                //날짜 파싱 오류시 방어 코드
            }
        }

        val isEnable = !timeStr.isNullOrEmpty()
        binding.pgmDateText.visibility = if(isEnable) View.VISIBLE else View.GONE
        binding.infoDivider.visibility = if(isEnable) View.VISIBLE else View.GONE

        if (isEnable) {
            binding.pgmDateText.text = timeStr
        }
    }

    /**
     * Landing types show the caller text plus a trailing space (just the space when textString is
     * null), followed by a type-specific postfix resource. Group-purchase types ignore textString
     * and clear the postfix with an empty string.
     */
    private fun setButtonText(uiType: UIType, textString: String?) {
        when(uiType) {
            UIType.PLAYER_PGM -> {
                binding.contentText.apply {
                    setPostfixString(context.getString(R.string.purple_dot_pgm_landing))
                    text = "${textString.orEmpty()} "
                }
            }
            UIType.PLAYER_BRAND -> {
                binding.contentText.apply {
                    setPostfixString(context.getString(R.string.purple_dot_brand_landing))
                    text = "${textString.orEmpty()} "
                }
            }
            UIType.PLAYER_MLC_PREVIEW -> {
                binding.contentText.apply {
                    setPostfixString(context.getString(R.string.purple_dot_notice_landing))
                    text = "${textString.orEmpty()} "
                }
            }
            UIType.PLAYER_GROUP_PURCHASE_ON -> {
                binding.contentText.apply {
                    setPostfixString("")
                    text = context.getString(R.string.purple_dot_group_purchase_button_text_on)
                }
            }
            UIType.PLAYER_GROUP_PURCHASE_OFF -> {
                binding.contentText.apply {
                    setPostfixString("")
                    text = context.getString(R.string.purple_dot_group_purchase_button_text_off)
                }
            }
        }
    }

    /**
     * For group-purchase types a tap only invokes onClickCallBack, so the caller must handle that
     * action itself.
     */
    private fun setClickListener(type: UIType, linkUrl: String?, onClickCallBack: (() -> Unit)?) {
        binding.root.setSafeOnClickListener {
            when(type) {
                UIType.PLAYER_PGM, UIType.PLAYER_BRAND, UIType.PLAYER_MLC_PREVIEW -> {
                    NavigationUtil.gotoWebViewActivity(context, linkUrl)
                }
                else -> {}
            }

            onClickCallBack?.invoke()
        }
    }

    /**
     * Reads binding.root.layoutParams and reassigns it, so the view needs layout params (e.g. from
     * its parent) before setData runs. Group-purchase buttons get 133 passed through toPx; all
     * other types use WRAP_CONTENT.
     */
    private fun setContentWidth(type: UIType) {
         when(type) {
             UIType.PLAYER_GROUP_PURCHASE_ON, UIType.PLAYER_GROUP_PURCHASE_OFF -> {
                 binding.root.layoutParams = binding.root.layoutParams.apply {
                     width = 133.toPx().toInt()
                 }
             }
             else -> {
                 binding.root.layoutParams = binding.root.layoutParams.apply {
                     width = ViewGroup.LayoutParams.WRAP_CONTENT
                 }
             }
         }
    }

    private fun setIconView(type: UIType) {
        when(type) {
            UIType.PLAYER_GROUP_PURCHASE_ON -> {
                binding.iconImage.setImageResource(R.drawable.common_ic_new_alarm_fill)
            }
            UIType.PLAYER_GROUP_PURCHASE_OFF -> {
                binding.iconImage.setImageResource(R.drawable.common_ic_new_alarm)
            }
            else -> {
                binding.iconImage.setImageResource(R.drawable.common_ic_pgm)
            }
        }
    }

    /**
     * The row shows when either the start time or the channel is non-empty. For example, a null
     * time with a TV channel shows only the channel label, and the divider stays hidden.
     */
    private fun setPgmTime(uiType: UIType, bdStartDtm: String?, pgmType: String?) {
        when (uiType) {
            UIType.PLAYER_PGM, UIType.PLAYER_MLC_PREVIEW -> {
                if (bdStartDtm.isNullOrEmpty().not() || pgmType.isNullOrEmpty().not()) {
                    binding.pgmInfoLayout.visibility = View.VISIBLE

                    // Must run before getPgmTypeStr because both write infoDivider and the channel
                    // step can only hide it, so the divider shows only when both parts are
                    // present.
                    setBdStartTimeString(bdStartDtm)
                    getPgmTypeStr(pgmType)
                } else {
                    binding.pgmInfoLayout.visibility = View.GONE
                }
            }
            else -> {
                binding.pgmInfoLayout.visibility = View.GONE
            }
        }
    }

    fun setData(
        type: UIType,
        linkContent: String? = null,
        bdStartDtm: String? = null,
        pgmType: String? = null,
        linkUrl: String? = null,
        onClickCallBack: (() -> Unit)? = null
    ) {
        this.uiType = type

        setButtonText(type, linkContent)
        setPgmTime(type, bdStartDtm, pgmType)
        setBackgroundView()
        setIconView(type)
        setClickListener(type, linkUrl, onClickCallBack)
        setContentWidth(type)
    }
}
