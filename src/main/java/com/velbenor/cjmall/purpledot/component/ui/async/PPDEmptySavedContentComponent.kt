/*
 * Shows a fixed two-line message for an empty saved-content list. It reuses the empty-content
 * layout and fills its title text whenever a model is set.
 */
package com.velbenor.cjmall.purpledot.component.ui.async

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import app.databinding.PurpleDotEmptyContentBinding

class PPDEmptySavedContentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    private val binding = DataBindingUtil.inflate<PurpleDotEmptyContentBinding>(
        LayoutInflater.from(context),
        R.layout.purple_dot_component_empty_content,
        this,
        true
    )

    /**
     * Suppressed because the title is built by joining two string resources rather than from a
     * single formatted resource.
     */
    @SuppressLint("SetTextI18n")
    override fun setUiModel(uiModel: PPDUiModel?) {
        // The model is not read, so the same text is set on every call.
        val emptyContent = context.getString(R.string.purple_dot_empty_saved_content)
        val emptyFollowSuffix = context.getString(R.string.purple_dot_empty_saved_content_suffix)

        binding.titleText.text = "$emptyContent\n$emptyFollowSuffix"
    }
}
