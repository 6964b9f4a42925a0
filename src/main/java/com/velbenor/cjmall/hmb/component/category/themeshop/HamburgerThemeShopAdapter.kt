package com.velbenor.cjmall.hmb.component.category.themeshop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.hamburger.themeshop.ThemeShopCategoryView
import com.velbenor.cjmall.domain.hmb.entity.HamburgerThemeShopEntity
import com.velbenor.log.hmb.LogHamburgerMenu

/**
 * 테마샵 리스트 어댑터
 */
class HamburgerThemeShopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<HamburgerThemeShopEntity>()
    private var logger: LogHamburgerMenu? = null

    fun setItems(list: List<HamburgerThemeShopEntity>, logger: LogHamburgerMenu) {
        items.clear()
        items.addAll(list)
        this.logger = logger
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ThemeShopCategoryView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ThemeShopCategoryView).bind(items[position], logger)
    }
}
