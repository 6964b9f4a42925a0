/*
 * Shows the fixed empty-content layout when a section has nothing to display. Any model passed in
 * is ignored, so its text comes entirely from the layout resource.
 */
package com.velbenor.cjmall.purpledot.component.ui.async

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import app.databinding.PurpleDotEmptyContentBinding

class PPDEmptyContentComponent @JvmOverloads constructor(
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
     * Left empty because this view has no state that depends on the model.
     */
    override fun setUiModel(uiModel: PPDUiModel?) {}
}
