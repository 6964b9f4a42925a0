/*
 * Builds the left menu as a RecyclerView list in which each LeftMenuType entry in data becomes one
 * section view. getItemViewType turns an entry into its enum code. onCreateViewHolder maps that
 * code back to a concrete section view with wrap-content size. Binding only asks that view to fill
 * itself through setData.
 */
package com.velbenor.cjmall.leftmenu.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.leftmenu.BaseLeftMenuView
import com.velbenor.cjmall.leftmenu.LeftMenuType
import com.velbenor.cjmall.leftmenu.view.LeftMenuBlackView
import com.velbenor.cjmall.leftmenu.view.LeftMenuInterestedCategoryView
import com.velbenor.cjmall.leftmenu.view.LeftMenuMainCategoryView
import com.velbenor.cjmall.leftmenu.view.LeftMenuNoticeView
import com.velbenor.cjmall.leftmenu.view.LeftMenuRecommendBrandView
import com.velbenor.cjmall.leftmenu.view.LeftMenuThemeShopView

class LeftMenuAdapter(val context: Context, val data: ArrayList<LeftMenuType>) : RecyclerView.Adapter<LeftMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the entry's own code. For example, TYPE_THEME_SHOP gives 4, and TYPE_NOTICE reaches
     * the else branch and gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.size == 0) {
            -1
        }else {
            when(data[position]) {
                LeftMenuType.TYPE_INTERESTED_CATEGORY -> LeftMenuType.TYPE_INTERESTED_CATEGORY.code
                LeftMenuType.TYPE_CATEGORY-> LeftMenuType.TYPE_CATEGORY.code
                LeftMenuType.TYPE_RECOMMEND_BRAND -> LeftMenuType.TYPE_RECOMMEND_BRAND.code
                LeftMenuType.TYPE_THEME_SHOP -> LeftMenuType.TYPE_THEME_SHOP.code
                LeftMenuType.TYPE_ETC -> LeftMenuType.TYPE_ETC.code
                else -> LeftMenuType.TYPE_NOTICE.code
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Codes 0 to 4 each pick their section view; any other code, including 5 from TYPE_ETC and
        // -1, creates LeftMenuBlackView.
        val view: View = (if (viewType == LeftMenuType.TYPE_INTERESTED_CATEGORY.code) {
            LeftMenuInterestedCategoryView(parent.context)
        }else if (viewType == LeftMenuType.TYPE_CATEGORY.code) {
            LeftMenuMainCategoryView(parent.context)
        }else if (viewType == LeftMenuType.TYPE_RECOMMEND_BRAND.code) {
            LeftMenuRecommendBrandView(parent.context)
        }else if (viewType == LeftMenuType.TYPE_THEME_SHOP.code) {
            LeftMenuThemeShopView(parent.context)
        }else if (viewType == LeftMenuType.TYPE_NOTICE.code) {
            LeftMenuNoticeView(parent.context)
        }else{
            LeftMenuBlackView(parent.context);
        })

        // Wrap-content params are set here so each section is sized by its own content in both
        // directions rather than by the list.
        val viewHolder = ViewHolder(view)
        val layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        viewHolder.itemView.layoutParams = layoutParams
        return viewHolder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * No position or item is passed in, so a section view fills itself without per-row data
         * from this adapter. Views that are not BaseLeftMenuView are left unbound.
         */
        fun setData() {
            if(itemView is BaseLeftMenuView) {
                (itemView as BaseLeftMenuView).setData()
            }
        }
    }
}
