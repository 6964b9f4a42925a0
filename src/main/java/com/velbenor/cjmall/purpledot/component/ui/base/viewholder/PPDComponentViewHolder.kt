/*
 * RecyclerView holder that passes each item's model to its own view for binding.
 */
package com.velbenor.cjmall.purpledot.component.ui.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView

/**
 * 보라돌이 Component 에 사용되는 ViewHolder
 */
class PPDComponentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * If itemView does not implement PPDComponentView, the model is ignored without error.
     */
    fun setUiModel(model: PPDUiModel?) {
        (itemView as? PPDComponentView)?.setUiModel(model)
    }
}
