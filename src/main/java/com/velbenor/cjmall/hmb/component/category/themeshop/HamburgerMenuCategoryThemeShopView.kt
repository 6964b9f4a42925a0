/*
 * Shows the theme shop list inside the hamburger menu category area. The init block attaches one
 * adapter, the edge-spacing decoration and the idle-scroll logging listener to the recycler
 * exactly once. After that, setData either hides the whole view when the list is null or empty, or
 * fills the adapter and scrolls to the entity's stored item index.
 */
package com.velbenor.cjmall.hmb.component.category.themeshop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbThemeShopEntity
import com.velbenor.log.hmb.LogHamburgerMenu
import app.databinding.ViewHmbThemeshopCategoryListBinding

/**
 * Theme Shop Info
 */

/**
 * @brief 햄버거 메뉴 카테고리 Theme Shop View
 * @details
 *      테마샵 정보를 표시하는 뷰
 **/
class HamburgerMenuCategoryThemeShopView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    private val adapter: HamburgerThemeShopAdapter = HamburgerThemeShopAdapter()
    /**
     * Inflated and attached to this layout during construction, before the init block runs, so the
     * recycler already exists when the init block configures it.
     */
    private val binding: ViewHmbThemeshopCategoryListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_hmb_themeshop_category_list, this, true)
    private var entity: DisplayHmbThemeShopEntity? = null

    init {
        binding.recyclerCategory.run {
            this.adapter = this@HamburgerMenuCategoryThemeShopView.adapter
            addItemDecoration(ThemeShopItemDecoration())
            addOnScrollListener(ThemeShopScrollListener())
        }
    }

    /**
     * [set] 모듈의 데이터를 세팅
     */
    fun setData(entity : DisplayHmbThemeShopEntity) {
        this.entity = entity

        if(CommonUtil.isNullOrZeroSizeForList(entity.themeShopList)) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        adapter.setItems(entity.themeShopList!!, LogHamburgerMenu())
        // An index of -1 is changed to 0 and written back into the entity, so the first display
        // scrolls to the first item.
        if(entity.itemIndex == -1) {
            entity.itemIndex = 0
        }
        binding.recyclerCategory.scrollToPosition(entity.itemIndex)
    }
}
