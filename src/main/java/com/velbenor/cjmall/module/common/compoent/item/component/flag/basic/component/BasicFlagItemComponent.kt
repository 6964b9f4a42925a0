/*
 * Renders one basic flag. The class inflates view_basic_flag through data binding and fills it
 * according to the flag's key. setData picks one of four looks. An image badge is used for
 * TODAY_ONE, TOMORROW_ONE, SUNDAY_ONE and DAWN_ONE. PAID_DELIVERY gets text with a delivery icon.
 * CASH_ON_DELIVERY and INSTALL get text with a tooltip. Any other key gets plain text. After that,
 * every flag except the first gets a dot separator. The entity overload converts with toUiModel
 * and then reuses the same path.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.component

import textstyle.TextStyleUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.flag.BaseFlagItemComponent

import app.databinding.BasicFlagBinding

/**
 * 기본 플래그 뷰
 *
 */
class BasicFlagItemComponent(context: Context) : BaseFlagItemComponent(context) {

    companion object {
        val TAG = BasicFlagItemComponent::class.simpleName
    }

    /**
     * Variables
     */
    private val binding: BasicFlagBinding

    /**
     * Constructor
     */
    init {
        // activityContext is read later by setTextFlagStyle, so it must be set here before any
        // setData call.
        activityContext = ConvertUtil.getActivityContext(context)

        // Passing attachToParent as true adds the inflated layout directly under this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_basic_flag, this, true)
        // Exposes this component to the layout's binding expressions.
        binding.flagComponent = this

        binding.toolTip.setColor(R.color.color2_8)
    }

    /**
     * 점을 그려준다.
     */
    private fun addDot() {
        // Rounds the divider view using the color2_9 color and then makes it visible; this is the
        // dot placed between flags.
        ViewUtil.setRoundView(context, binding.flagDivider, ContextCompat.getColor(context, R.color.color2_9), 2)
        binding.flagDivider.visibility = View.VISIBLE
    }

    /**
     * 뷰에 이미지 리소스로 플래그를 설정해준다.
     *
     * @param imageResId
     * @param contentsDescId
     */
    private fun setImageFlag(@DrawableRes imageResId: Int, @StringRes contentsDescId: Int = -1) {
        // An imageResId of -1 means no image and hides the icon. A contentsDescId of -1 sets the
        // content description to null.
        if (imageResId != -1) {
            binding.flagIcon.visibility = View.VISIBLE
            binding.flagIcon.contentDescription = if (contentsDescId != -1) {
                context.getString(contentsDescId)
            } else {
                null
            }

            // Glide loads the drawable resource asynchronously into the icon view.
            Glide.with(context)
                    .load(imageResId)
                    .into(binding.flagIcon)
        } else {
            binding.flagIcon.visibility = View.GONE
        }
    }

    /**
     * 텍스트 스타일 및 컬러 지정
     * @param style
     * @param colorId
     */
    private fun setTextFlagStyle(@StyleRes style: Int, @ColorRes colorId: Int) {
        TextStyleUtil.setTextStyle(binding.flagText, style)
        // The text color is resolved against activityContext, not against the view's own context.
        binding.flagText.setTextColor(ContextCompat.getColor(activityContext, colorId))
    }

    /**
     * Closes the tooltip popup; ProductBasicComponent.closeTooltip calls this on each flag view
     * that is bound.
     */
    fun closeTooltip() {
        binding.toolTip.closePopup()
    }


    /**
     * BaseFlagItemComponent 메소드
     */

    /**
     * 전체 설정되는 Background 색
     *
     * @param bgColor : 배경 색
     */
    override fun setBgColor(bgColor: Int) {
        // Paints the flag's inner container rather than this component itself.
        binding.flagContainer.setBackgroundColor(bgColor)
    }

    /**
     * BasicFlagItem에 데이터를 연결한다.
     *
     * @param data
     */
    override fun setData(data: BaseFlagInfoUiModel, index: Int, totalCount: Int) {
        // Set to true by any case that matched, so the plain-text default below runs only for keys
        // not listed.
        var isSpecialFlag = false
        // The image-badge cases never write flagText; they only show the icon and set its content
        // description.
        when(data.flagKey) {
            "TODAY_ONE" -> {
                setImageFlag(
                    R.drawable.baro_today,
                    R.string.description_common_flag_today_delivery
                )
                isSpecialFlag = true
            }
            "TOMORROW_ONE" -> {
                setImageFlag(
                    R.drawable.baro_tomorrow,
                    R.string.description_common_flag_tomorrow_delivery
                )
                isSpecialFlag = true
            }
            "PAID_DELIVERY" -> {
                // A null flagValue shows as empty text.
                binding.flagText.text = data.flagValue?:""
                binding.flagText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.common_ic_new_delivery),
                    null,
                    null,
                    null
                )
                setTextFlagStyle(R.style.t1, R.color.color2_5)
                // Text-style flags hide the icon by passing the -1 sentinel.
                setImageFlag(-1)
                isSpecialFlag = true
            }
            "CASH_ON_DELIVERY" -> {
                binding.flagText.text = data.flagValue?:""
                // Only CASH_ON_DELIVERY and INSTALL make the tooltip visible, and each supplies
                // its own message.
                binding.toolTip.visibility = View.VISIBLE
                binding.toolTip.setTooltipInfo(context.getString(R.string.delivery_cash_on_delivery_tooltip_msg))
                setTextFlagStyle(R.style.t1, R.color.color2_4)
                setImageFlag(-1)
                isSpecialFlag = true
            }
            "INSTALL" -> {
                // 설치
                binding.flagText.text = data.flagValue?:""
                binding.toolTip.visibility = View.VISIBLE
                binding.toolTip.setTooltipInfo(context.getString(R.string.delivery_install_tooltip_msg))
                setTextFlagStyle(R.style.t1, R.color.color2_4)
                setImageFlag(-1)
                isSpecialFlag = true
            }
            "SUNDAY_ONE" -> {
                setImageFlag(
                    R.drawable.baro_weekend,
                    R.string.description_common_flag_weekend_delivery
                )
                isSpecialFlag = true
            }
            "DAWN_ONE" -> {
                setImageFlag(
                    R.drawable.baro_dawn,
                    R.string.description_common_flag_dawn_delivery
                )
                isSpecialFlag = true
            }
        }

        // Any other key shows flagValue in style t1 with color2_4 and no icon.
        if(!isSpecialFlag) {
            binding.flagText.text = data.flagValue?:""
            setTextFlagStyle(R.style.t1, R.color.color2_4)
            setImageFlag(-1)
        }

        // With totalCount 3, indices 1 and 2 get a dot and index 0 gets none; a lone flag with
        // totalCount 1 never gets one.
        if (totalCount > 1 && index > 0) {
            addDot()
        }
    }

    /**
     * Accepts the domain entity, converts it with toUiModel and sends it through the same key
     * mapping.
     */
    fun setData(data: BaseFlagInfoEntity, index: Int, totalCount: Int) {
        setData(data.toUiModel(), index, totalCount)
    }
}
