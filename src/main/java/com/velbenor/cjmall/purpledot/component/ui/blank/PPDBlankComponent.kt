/*
 * Shows empty vertical space. Its size comes from the blank entity's dp value, or a default, and
 * is applied as bottom padding.
 */
package com.velbenor.cjmall.purpledot.component.ui.blank

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView

/**
 * 보라돌이 컨텐츠 영역의 BLANK 컴포넌트
 */
class PPDBlankComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    /**
     * Fallback spacing of 60, converted with toPx once when the view is built.
     */
    private val defaultBlank = 60.toPx().toInt()

    override fun setUiModel(uiModel: PPDUiModel?) {
        val entity = uiModel?.entity as? PPDBlankEntity
        // A null model, an entity of another type or a null blankDp all fall back to defaultBlank;
        // otherwise blankDp is converted and truncated by toInt.
        val blank = entity?.blankDp?.toPx()?.toInt() ?: defaultBlank

        // 설정은 기본값 0이고 아래에 주입해야할 blank 값을 padding 값으로 설정
        val left = 0
        val top = 0
        val right = 0
        val bottom = blank
        // Every call replaces all four padding values, so a recycled view does not keep the
        // previous item's spacing.
        this.setPadding(left, top, right, bottom)
    }
}
