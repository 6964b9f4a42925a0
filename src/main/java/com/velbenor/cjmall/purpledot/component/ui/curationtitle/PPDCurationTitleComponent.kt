/*
 * Renders a curation heading from a PPDCurationTitleEntity: a one-line title, an optional tooltip
 * chosen by curation type, and an optional subtitle. Each setUiModel call rewrites the title and
 * sets the visibility of both the tooltip and the subtitle again.
 */
package com.velbenor.cjmall.purpledot.component.ui.curationtitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import app.databinding.PurpleDotCurationTitleBinding

class PPDCurationTitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    private lateinit var binding: PurpleDotCurationTitleBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_curation_title,
            this,
            true
        )
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        // A null model, or an entity of another type, falls back to a default
        // PPDCurationTitleEntity, so the lines below run against default values instead of
        // failing.
        val entity = uiModel?.entity as? PPDCurationTitleEntity ?: PPDCurationTitleEntity()

        binding.singleLineTitle.text = entity.mainTextN01

        // Only the exact strings "event" and "season" show the tooltip, each with its own string
        // resource; any other value hides it with GONE, so it takes no space.
        when (entity.curationType) {
            "event" -> {
                binding.toolTip.visibility = View.VISIBLE
                binding.toolTip.setTooltipInfo(context.getString(R.string.purple_dot_curation_event_tooltip))
            }

            "season" -> {
                binding.toolTip.visibility = View.VISIBLE
                binding.toolTip.setTooltipInfo(context.getString(R.string.purple_dot_curation_season_tooltip))
            }

            else -> {
                binding.toolTip.visibility = View.GONE
            }
        }

        // A null subtitle and an empty subtitle both hide the subtitle row; the text is written
        // only when the row will be shown.
        val visibleSecondLineTitle = !entity.subTitle.isNullOrEmpty()
        binding.subTitle.isVisible = visibleSecondLineTitle
        if (visibleSecondLineTitle) {
            binding.subTitle.text = entity.subTitle
        }
    }
}
