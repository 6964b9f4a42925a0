/*
 * Builds the theme store section of the left category menu. Each constructor inflates the layout,
 * attaches it, fills its container from MainMenuManager's theme shop list, and then shows the
 * title. The list is read only once, during construction, and is laid out as rows that each hold
 * two items.
 */
package com.velbenor.cjmall.leftmenu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.init.manager.MainMenuManager
import com.velbenor.cjmall.leftmenu.BaseLeftMenuView
import com.velbenor.cjmall.leftmenu.rowview.LeftMenuThemeShopRowView

import app.databinding.LeftMenuThemeShopBinding

/**
 * 좌측 카테고리 메뉴 (테마스토어 뷰)
 */
class LeftMenuThemeShopView : BaseLeftMenuView {
    //region Properties
    companion object {
        val TAG = LeftMenuThemeShopView::class.java.simpleName
    }

    private var binding: LeftMenuThemeShopBinding? = null
    //endregion

    //region Constructor
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_theme_shop, null)
        binding = DataBindingUtil.bind(view)
        addLeftMenuView(view)
        initThemeShop()
        setTitle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_lmenu_theme_shop, null)
        binding = DataBindingUtil.bind(view)
        addLeftMenuView(view)
        initThemeShop()
        setTitle()
    }
    //endregion

    /**
     * 테마스토어 데이터 체크
     */
    private fun initThemeShop() {
        // Without a binding there is no container to fill, so nothing is built.
        val binding = this.binding ?: return

        val manager = MainMenuManager(context)
        val data = manager.themeShopList

        // A null or empty list hides the whole container instead of showing an empty section.
        if(data != null && data.size != 0) {
            binding.container.visibility = View.VISIBLE

            val size = data.size
            // Walks the even indices; for a size of 5 this gives i = 0, 2, 4 and the rows (0,1),
            // (2,3) and (4,null).
            for (i in 0..(size - 1) step 2) {
                val row = LeftMenuThemeShopRowView(context)

                // Only the first item of each pair has its index set, and the write goes into the
                // list objects returned by the manager.
                data[i].index = i

                if ((i + 1) < size) {
                    row.setData(data[i], data[i + 1])
                    // Every two-item row gets a bottom margin, including the last row when the
                    // size is even; only a trailing single-item row has none.
                    row.setBottomMargin()
                } else {
                    row.setData(data[i], null)
                }
                binding.container.addView(row)
            }
        } else {
            binding.container.visibility = View.GONE
        }
    }

    private fun setTitle() {
        setTitleVisible()
        getTitleView().setTitle(context.getString(R.string.theme_shop_title))
    }
}
