/*
 * Abstract base for category list item views. bind stores the entity and the log object in
 * protected fields that subclasses read, and subclasses draw the item in setContents. Nothing here
 * calls setContents, so the caller or subclass decides when it runs after bind.
 */
package com.velbenor.cjmall.hmb.component.category.categorylist.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.log.hmb.LogHamburgerMenu

/**
 * 카테고리 리스트 item
 *
 */

/**
 * @brief CategoryListItemView
 * @details
 *      카테고리 리스트 뷰
 **/
abstract class CategoryListItemView(context: Context, attrs: AttributeSet?, defStyleAttr : Int) : FrameLayout(context, attrs, defStyleAttr) {
    protected var entity: DisplayHmbCategoryTwoDepth? = null
    protected var logGa: LogHamburgerMenu? = null

    /**
     * Content binding
     */
    open fun bind(entity : DisplayHmbCategoryTwoDepth?, logGa: LogHamburgerMenu?) {
        this.entity = entity
        this.logGa = logGa
    }

    /**
     * Draw category contents on item
     */
    abstract fun setContents(entity : DisplayHmbCategoryTwoDepth)

    /**
     * Returns null until bind has been called with a non-null entity.
     */
    fun getParentPosition(): Int? {
        return entity?.parentPosition
    }
}
