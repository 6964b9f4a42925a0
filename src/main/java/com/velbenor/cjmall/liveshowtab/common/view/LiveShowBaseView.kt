/*
 * Base for list item views that hide themselves when the bound model is null or has dispYn false,
 * and otherwise hand the model to the subclass's bindView and record the adapter position.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.databinding.ViewDataBinding

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowViewBindInterface

abstract class LiveShowBaseView<B : ViewDataBinding> : LiveShowLifecycleBaseView<B>, LiveShowViewBindInterface {
    protected var adapterPosition: Int = -1
        private set
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun bindData(data: LiveShowBaseModel?, position: Int) {
        // 노출 되지 않는 영역인 경우
        if (data == null || !data.dispYn) {
            binding.root.visibility = View.GONE
        } else {
            bindView(data)
            // Set after bindView, so during bindView the field still holds the previous position,
            // or -1 on first bind; a hidden item keeps its old value.
            this.adapterPosition = position
        }
    }



    // 화면을 바인딩함
    abstract fun bindView(data: LiveShowBaseModel)
}
