/*
 * Builds the main-category section of the left menu by reading the category list from
 * MainMenuManager, clearing the container and adding one LeftMenuCategoryRowView for each group of
 * four categories. Before a category reaches its row, the loop stamps it with its list index and a
 * last-row flag. A click on any row collapses every row in the shared container, resets their text
 * colour and toggles this view's bottom margin. Rows therefore share the container as common
 * state, and setData can be called again to rebuild it.
 */
package com.velbenor.cjmall.leftmenu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.init.manager.MainMenuManager
import com.velbenor.cjmall.init.model.DisplayCompositionItem
import com.velbenor.cjmall.leftmenu.BaseLeftMenuView
import com.velbenor.cjmall.leftmenu.rowview.LeftMenuCategoryRowView
import com.velbenor.common.util.OShoppingLog
import app.databinding.ViewLmenuCategoryBinding

/**
 * 카테고리뷰 (메인 카테고리 영역)
 */
class LeftMenuMainCategoryView : BaseLeftMenuView {

    /**
     * Stays null until a constructor binds the inflated layout; setData returns early if it is
     * still null.
     */
    private var binding: ViewLmenuCategoryBinding? = null


    constructor(context: Context) : super(context) {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_category, null)
        binding = DataBindingUtil.bind(v)
        // Both constructors run the same steps in the same order: inflate, bind, attach, then show
        // the category title with the bottom margin enabled.
        addLeftMenuView(v)

        setTitle()
        setBottomMargin(true)
    }

    constructor(context: Context, attrs : AttributeSet) : super(context, attrs) {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_category, null)
        binding = DataBindingUtil.bind(v)
        addLeftMenuView(v)

        setTitle()
        setBottomMargin(true)
    }

    /**
     * True when no further row starts after index. With 10 items, index 8 gives 12 >= 10, so that
     * row is last; index 4 gives 8 < 10, so it is not.
     */
    private fun isLastRow(index: Int, listSize: Int): Boolean {
        return (index + CATEGORY_COLUMN) >= listSize
    }

    private fun setTitle() {
        setTitleVisible()
        getTitleView().setTitle(context.getString(R.string.category))
    }

    override fun setData() {

        val menuManager = MainMenuManager(context)
        val categoryList: ArrayList<DisplayCompositionItem.MainCategoryInfo>? = menuManager.getLLCategoryList()

        //메인카테고리가 없다면...
        if ((categoryList == null) || (categoryList.size == 0)) {
            return
        }

        var rowIndex = 0

        // Existing rows are removed first, so a repeated setData rebuilds the list instead of
        // appending to it.
        val mainCategoryLayout = binding?.llCategoryLayout ?: return

        if (mainCategoryLayout.childCount > 0) {
            mainCategoryLayout.removeAllViews()
        }

        val categoryListSize = categoryList.size
        // Rounds size divided by four upward. For example, 10 categories give 2 remainder 2, so 3
        // rows.
        val rowCount: Int
        if (categoryListSize % CATEGORY_COLUMN == 0) {
            rowCount = categoryListSize / CATEGORY_COLUMN
        } else {
            rowCount = (categoryListSize / CATEGORY_COLUMN) + 1
        }

        var i = 0

        while (i < categoryListSize) {

            var rowView = LeftMenuCategoryRowView(context)
            // The listener closes over mainCategoryLayout, so it reaches every row in the
            // container, including rows added after this one.
            rowView.setOnClickCategoryListener {
                categoryInitShow ->

                for (i in 0..mainCategoryLayout.childCount) {
                    val childView = mainCategoryLayout.getChildAt(i)
                    if (childView != null) {
                        val defaultLayout: LeftMenuCategoryRowView? = childView as? LeftMenuCategoryRowView
                        defaultLayout?.hideCategoryLayout()
                        defaultLayout?.initTextColor()
                    }
                }
                // categoryInitShow comes from the clicked row; when it is true the bottom margin
                // is turned off.
                setBottomMargin(!categoryInitShow)
            }
            categoryList[i].index = i

            // These branches decide how many of the four slots are filled. With 10 items, the row
            // at i = 8 fails the first two tests and passes the third, so it gets two categories
            // and two nulls. Only a row's first item receives isLastRowView.
            if (i + (CATEGORY_COLUMN - 1) < categoryListSize) {
                rowIndex++
                categoryList[i].isLastRowView = rowIndex == rowCount

                rowView.setData(categoryList[i], categoryList[i + 1], categoryList[i + 2], categoryList[i + 3])
            } else if (i + (CATEGORY_COLUMN - 2) < categoryListSize) {
                rowIndex++
                categoryList[i].isLastRowView = rowIndex == rowCount

                rowView.setData(categoryList[i], categoryList[i + 1], categoryList[i + 2], null)
            } else if (i + (CATEGORY_COLUMN - 3) < categoryListSize) {
                rowIndex++
                categoryList[i].isLastRowView = rowIndex == rowCount

                rowView.setData(categoryList[i], categoryList[i + 1], null, null)
            } else if (i < categoryListSize) {
                rowIndex++
                categoryList[i].isLastRowView = rowIndex == rowCount

                rowView.setData(categoryList[i], null, null, null)
            }

            OShoppingLog.DEBUG_LOG(TAG, "setLLCategory() rowIndex : " + rowIndex)
            OShoppingLog.DEBUG_LOG(TAG, "setLLCategory() rowCount : " + rowCount)

            // This check and rowIndex == rowCount both pick out the final row, by different
            // arithmetic.
            if (isLastRow(i, categoryList.size)) {
                rowView.setPaddingOfListRowView()
            }

            binding?.llCategoryLayout?.addView(rowView)

            // Stepping by four keeps i at the first index of each row.
            i += CATEGORY_COLUMN
        }

    }

    companion object {
        val TAG: String = LeftMenuMainCategoryView::class.java.simpleName
        private const val CATEGORY_COLUMN = 4
    }
}
