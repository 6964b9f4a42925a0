/*
 * A button view that, once setData has been given a model, shows the model's text in a light or
 * dark color scheme and, when tapped, opens the model's landing URL in a web view and then sends a
 * click log. All three constructors inflate the same layout into this view and attach the same
 * click handler. Taps do nothing until setData has stored a model with a non-empty URL.
 * setButtonLayoutBottomMargin changes only the container's bottom margin, while setData sets the
 * content layout's top and bottom margins.
 */
package com.velbenor.cjmall.module.view.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LandingButtonBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.module.model.common.CommonLandingButtonModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.log.common.landing.LogLandingButton

/**
 * 랜딩 URL 로 이동하는 버튼 모듈
 */
class CommonLandingButtonModule : BaseModule {
    /**
     * Assigned in every constructor; the inflate call attaches the layout to this view, so the
     * bound views are its children.
     */
    private val binding: LandingButtonBinding

    /**
     * Stays null until setData, and clickLandingButton and sendGA ignore taps while it is null.
     */
    private var model: CommonLandingButtonModel? = null
    /**
     * Created again on each setData call with that call's homeTabId.
     */
    private var logGA: LogLandingButton? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_common_landing_button,
                this,
                true
        )

        binding.container.setOnClickListener {
            clickLandingButton()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_common_landing_button,
                this,
                true
        )

        binding.container.setOnClickListener {
            clickLandingButton()
        }
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
            R.layout.module_common_landing_button,
                this,
                true
        )

        binding.container.setOnClickListener {
            clickLandingButton()
        }
    }

    private fun clickLandingButton() {
        // Returns with nothing done for a null model, a null URL or an empty URL. Navigation
        // starts before the log is sent.
        val buttonModel = model ?: return
        val landingUrl = buttonModel.landingUrl ?: return
        if (landingUrl.isEmpty()) return

        NavigationUtil.gotoWebViewActivity(context, landingUrl)
        sendGA()
    }

    private fun sendGA() {
        val buttonModel = model ?: return
        logGA?.sendMovePageLanding(buttonModel)
    }

    fun setButtonLayoutBottomMargin(bottomMargin: Int) {
        // Only takes effect when the container's params are RelativeLayout.LayoutParams; left, top
        // and right margins are reset to 0.
        val marginLayoutParams = binding.container.layoutParams as? RelativeLayout.LayoutParams
        marginLayoutParams?.setMargins(0, 0, 0, bottomMargin)
    }

    fun setData(model: CommonLandingButtonModel, homeTabId: String?) {
        this.model = model
        logGA = LogLandingButton(homeTabId)

        binding.title.text = model.buttonText

        val backgroundDrawable: Drawable?
        val buttonTextColor: Int
        val buttonBackgroundColor: Int
        val buttonStrokeColor: Int

        // The vals above have no initial value, so this when has to cover both LIGHT and DARK for
        // all four to be assigned.
        when(model.getButtonType()) {
            CommonLandingButtonModel.ButtonType.LIGHT -> {
                buttonTextColor = ContextCompat.getColor(context, R.color.color3_14)
                buttonBackgroundColor = ContextCompat.getColor(context, R.color.white)
                buttonStrokeColor = ContextCompat.getColor(context, R.color.color2_11)
                // A color resource loaded as a drawable, used for the root background behind the
                // rounded button.
                backgroundDrawable = ContextCompat.getDrawable(context, R.color.color2_1)
            }
            CommonLandingButtonModel.ButtonType.DARK -> {
                buttonTextColor = ContextCompat.getColor(context, R.color.color2_11)
                buttonBackgroundColor = ContextCompat.getColor(context, R.color.black_a50)
                buttonStrokeColor = ContextCompat.getColor(context, R.color.color2_11)
                backgroundDrawable = ContextCompat.getDrawable(context, R.color.transparent)
            }
        }

        // If no drawable was resolved, the root keeps the background it already had.
        if(null != backgroundDrawable) {
            binding.root.background = backgroundDrawable
        }

        // Draws the container's rounded background from the chosen fill and stroke colors.
        ViewUtil.setRoundView(context, binding.container, buttonBackgroundColor, buttonStrokeColor, 20, 1)
        binding.title.setTextColor(buttonTextColor)
        // The icon is tinted with the text color so the two always match.
        binding.icon.setColorFilter(buttonTextColor)

        // Content margins come from the model, with left and right fixed at 0, and apply only to
        // RelativeLayout params.
        val marginLayoutParams = binding.contentLayout.layoutParams as? RelativeLayout.LayoutParams
        marginLayoutParams?.setMargins(0, model.topMargin, 0, model.bottomMargin)
    }
}
