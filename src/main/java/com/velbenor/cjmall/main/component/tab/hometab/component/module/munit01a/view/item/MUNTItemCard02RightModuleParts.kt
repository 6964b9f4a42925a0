/*
 * Right half of the card row, built like the left part but with mirrored padding (6dp inner, 20dp
 * outer). setData first checks whether the model is marked empty. If so, the part is collapsed to
 * a 1dp invisible placeholder and binding stops there. Otherwise it stores the tracking fields and
 * binds with the right-side flag.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard02UnitEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

/**
 * 카드형 모듈의 우측 모듈 파츠 클래스
 */
class MUNTItemCard02RightModuleParts : MUNTItemCard02ViewModuleParts, ModuleLifeCycleCallBack {

    constructor(context: Context): super(context) {
        setLeftRightPadding(R.dimen.size_6dp, R.dimen.size_20dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setLeftRightPadding(R.dimen.size_6dp, R.dimen.size_20dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setLeftRightPadding(R.dimen.size_6dp, R.dimen.size_20dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
    }

    override fun setData(model: MUNTItemCard02UnitEntity?, homeTabId: String?) {
        // A null model counts as not empty, so it goes on to setViewData, which hides the root.
        val isEmpty = model?.isEmpty ?: false

        binding.root.visibility = if(isEmpty) View.INVISIBLE else View.VISIBLE
        // Reset to WRAP_CONTENT on every non-empty call, so a part that an earlier empty call
        // shrank to 1dp gets its height back.
        binding.container.layoutParams = binding.container.layoutParams.apply {
            height = if(isEmpty) context.resources.getDimensionPixelSize(R.dimen.size_1dp) else ConstraintLayout.LayoutParams.WRAP_CONTENT
        }

        if (isEmpty) {
            // Returns before super.setData and setViewData, so no tracking fields or view data are
            // written for an empty model.
            return
        }

        super.setData(model, homeTabId)

        setViewData(model, false)
    }
}
