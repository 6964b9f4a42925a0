/*
 * Chip view for a single attribute flag, inflated through data binding into this FrameLayout. At
 * construction it paints a rounded background in the default color. setData shows either the
 * exclusive-brand image or the flag text. A second setData overload accepts the domain entity and
 * converts it first.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.flag.BaseFlagItemComponent

import app.databinding.ViewAttributeFlagBinding

class AttributeFlagItemComponent(
    context: Context
) : BaseFlagItemComponent(context) {

    companion object {
        private const val RADIUS = 15
        val TAG: String? = AttributeFlagItemComponent::class.simpleName
    }

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private var binding: ViewAttributeFlagBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_attribute_flag, this, true
    )

    private lateinit var data: BaseFlagInfoUiModel

    init {
        // This gives the layout a reference to this component for its binding expressions.
        binding.flagItem = this@AttributeFlagItemComponent

        // This is the default chip color; FlagAdapter replaces it only when a custom color is set.
        val defaultBgColor = ContextCompat.getColor(activityContext, R.color.color1_1)

        setBgColor(defaultBgColor)
    }

    override fun setBgColor(bgColor: Int) {
        val layoutFlag = binding.layoutFlag

        ViewUtil.setRoundView(activityContext, layoutFlag, bgColor, RADIUS)
    }

    // data set
    override fun setData(data: BaseFlagInfoUiModel, index: Int, totalCount: Int) {
        this.data = data

        // Each branch sets the visibility of both views. A recycled chip can switch between image
        // and text mode, so the earlier state must be overwritten.
        if (this.data.flagKey == "CJ_EXCLUSIVE") {
            binding.txtFlag.apply {
                visibility = View.GONE
            }

            binding.imgFlag.apply {
                visibility = View.VISIBLE

                setImageResource(R.drawable.ic_common_onstyleonly)
                contentDescription = activityContext.getString(R.string.description_common_flag_onstyle_only)
            }
        } else {
            binding.txtFlag.apply {
                visibility = View.VISIBLE

                // A null flagValue shows empty text instead of the text left over from a
                // previously bound flag.
                text = this@AttributeFlagItemComponent.data.flagValue ?: ""
            }

            binding.imgFlag.apply {
                visibility = View.GONE
            }
        }
    }

    // data set
    fun setData(data: BaseFlagInfoEntity, index: Int, totalCount: Int) {
        // The entity is converted with toUiModel, and the call then goes through the same path as
        // the UI-model overload.
        setData(data.toUiModel(), index, totalCount)
    }
}
