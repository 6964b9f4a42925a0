/*
 * Shows a hashtag chip whose text and count colors, text style and rounded background follow both
 * the View selection state and one of three UIType looks. Data-binding inflation attaches the
 * layout to this view. The overridden setSelected is the single place that applies colors and text
 * style. setUiType stores the type, resizes the background and then re-runs setSelected so the new
 * look shows at once. Selected styling is the same for every UIType, while unselected colors and
 * the stroke depend on it.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import app.databinding.PurpleDotHashTagBinding

import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.cjmall.extention.toPx

class PPDHashTagView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Declared before the color fields and the init block so it exists when init calls
     * setSelected, since Kotlin runs initializers in declaration order.
     */
    private val binding: PurpleDotHashTagBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_purple_dot_hash_tag,
        this,
        true,
    )

    /**
     * Read by the unselected color getters and updateViewHeight; assigning it directly does not
     * restyle the view, while setUiType does.
     */
    var uiType: UIType = UIType.BLACK_AND_WHITE
    private val selectedContentColor = context.getColor(R.color.color2_2)
    private val selectedHashTagColor = context.getColor(R.color.color2_2)
    private val selectedBackGroundColor = context.getColor(R.color.color3_29)
    private val unselectedContentColor = context.getColor(R.color.color2_1)

    /**
     * Applies the unselected look at creation; it must stay below binding and the color fields, or
     * setSelected would run with them still unset.
     */
    init {
        isSelected = false
    }

    enum class UIType {
        COLOR,
        BLACK_AND_WHITE,
        BLACK_AND_WHITE_WITH_STROKE,
    }

    private fun getUnselectedBackGroundColor() = when (uiType) {
        UIType.COLOR -> context.getColor(R.color.color3_14_a80)
        UIType.BLACK_AND_WHITE -> context.getColor(R.color.color3_14_a40)
        UIType.BLACK_AND_WHITE_WITH_STROKE -> context.getColor(R.color.color3_14_a40)
    }

    private fun getUnselectedHashTagColor() = when (uiType) {
        UIType.COLOR -> context.getColor(R.color.color3_29)
        UIType.BLACK_AND_WHITE -> context.getColor(R.color.color2_1)
        UIType.BLACK_AND_WHITE_WITH_STROKE -> context.getColor(R.color.color2_1)
    }

    /**
     * Only BLACK_AND_WHITE_WITH_STROKE gets a visible stroke color; the other types pass
     * TRANSPARENT, so their stroke does not show.
     */
    private fun getStrokeColor() = when (uiType) {
        UIType.BLACK_AND_WHITE_WITH_STROKE -> context.getColor(R.color.color2_1_a20)
        UIType.COLOR -> Color.TRANSPARENT
        UIType.BLACK_AND_WHITE -> Color.TRANSPARENT
    }

    /**
     * Renamed for the JVM because the uiType property already generates a getUiType accessor, and
     * two methods with that signature would clash.
     */
    @JvmName("uiTypeOf")
    fun getUiType() = uiType

    /**
     * @param text 태그안에 텍스트
     * @param onClickCallBack
     */
    fun setText(text: String, onClickCallBack: ((String) -> Unit)?) {
        binding.content.text = text
        // Each call replaces the root's listener; the callback gets the text captured here, and a
        // null callback makes clicks do nothing.
        binding.root.setSafeOnClickListener {
            onClickCallBack?.invoke(text)
        }
    }

    /**
     * @param type HashTag의 타입 설정
     */
    @JvmName("applyUiType")
    fun setUiType(type: UIType) {
        // uiType must be set first, since updateViewHeight and setSelected both read it.
        uiType = type
        updateViewHeight()
        // Assigning the current value back re-enters the overridden setSelected, which repaints
        // with the colors of the new type.
        isSelected = this.isSelected
    }

    /**
     * Only called from setUiType, so until then the background keeps the layout's own height.
     */
    private fun updateViewHeight() {
        when (uiType) {
            UIType.COLOR -> {
                binding.tagBackground.updateLayoutParams {
                    height = 36.toPx().toInt()
                }
            }
            UIType.BLACK_AND_WHITE, UIType.BLACK_AND_WHITE_WITH_STROKE -> {
                binding.tagBackground.updateLayoutParams {
                    height = 28.toPx().toInt()
                }
            }
        }
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        if (isSelected == true) {
            binding.countText.setTextColor(selectedHashTagColor)
            binding.content.setStyle(R.style.t3b, selectedContentColor)
            ViewUtil.setRoundView(
                context,
                binding.tagBackground,
                selectedBackGroundColor,
                18
            )
        } else {
            // Unselected styling asks the getters, so it changes with uiType, and it also passes a
            // stroke color and an extra argument of 1 that the selected branch omits.
            binding.countText.setTextColor(getUnselectedHashTagColor())
            binding.content.setStyle(R.style.t3, unselectedContentColor)
            ViewUtil.setRoundView(
                context,
                binding.tagBackground,
                getUnselectedBackGroundColor(),
                getStrokeColor(),
                18,
                1
            )
        }
    }

}
