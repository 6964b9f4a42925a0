/*
 * Shows the today-pick title and subtitle, using the layout it inflates into itself. setUiModel is
 * the only way data gets in, and each call overwrites both texts.
 */
package com.velbenor.cjmall.purpledot.component.ui.todaypick.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.PurpleDotTodayPickTitleBinding
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PPDTodayPickTitleEntity
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView

/** 오늘의 픽 타이틀 컴포넌트 */
class PPDTodayPickTitleComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    private val binding: PurpleDotTodayPickTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_today_pick_title,
            this,
            true
    )

    override fun setUiModel(uiModel: PPDUiModel?) {
        // If the model is null, or its entity is not a title entity, a default-constructed entity
        // is used. Both texts are still set, so text from an earlier bind does not remain.
        val entity = (uiModel?.entity as? PPDTodayPickTitleEntity) ?: PPDTodayPickTitleEntity()

        binding.titleText.text = entity.mainTextN01
        binding.subtitleText.text = entity.subTextN01
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return super.generateLayoutParams(attrs)
    }
}
