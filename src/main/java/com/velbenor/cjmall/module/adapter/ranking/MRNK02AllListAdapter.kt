/*
 * Lists ranked products with three row kinds keyed by position, each with its own part view and
 * holder. onCreateViewHolder builds the view for the type, and onBindViewHolder casts the holder
 * back and fills it. Product rows read rankingList at the same adapter position, so the list's
 * first and last entries sit in the tooltip and spacer slots and are not shown as products. The
 * tooltip holder links its status to the dialog's full layer.
 */
package com.velbenor.cjmall.module.adapter.ranking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ARenewalDateToolTipEntity
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02AProductModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02ARenewalToolTipModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02DialogFragment

class MRNK02AllListAdapter(
    private val dialog: MRNK02DialogFragment,
    private val homeTabId: String?,
    private val rankingList: ArrayList<MRNK02AProductEntity>,
    private val renewalDate: String?
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return rankingList.size
    }

    // First row is the renewal tooltip, last row is a blank spacer, the rest are products
    override fun getItemViewType(position: Int): Int {
        // The tooltip test comes first, so with a single item position 0 is the tooltip, not the
        // blank. With five items the types are 0, 1, 1, 1, 2.
        return if (position == TOOL_TIP) {
            TOOL_TIP
        } else if (position == itemCount - 1) {
            BLANK
        } else {
            PRODUCT
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Each holder is cast back with as?, so a holder of a different kind is skipped instead of
        // throwing.
        when (getItemViewType(position)) {
            PRODUCT -> {
                val viewHolder = holder as? ProductViewHolder
                // Indexes rankingList directly at the adapter position, so product rows show
                // entries 1 through size minus 2.
                val data = rankingList[position]

                viewHolder?.setData(homeTabId, data)
            }
            TOOL_TIP -> {
                val viewHolder = holder as? ToolTipViewHolder

                viewHolder?.setData(homeTabId, renewalDate, dialog)
            }
            BLANK -> {
                val viewHolder = holder as? BlankViewHolder
                viewHolder?.setData()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT -> {
                val productView = MRNK02AProductModuleParts(parent.context)

                ProductViewHolder(productView)
            }
            TOOL_TIP -> {
                val toolTipView = MRNK02ARenewalToolTipModuleParts(parent.context)

                ToolTipViewHolder(toolTipView)
            }

            BLANK -> {
                val blankView = CommonBlankModule(parent.context)
                BlankViewHolder(blankView)
            }
            else -> {
                val productView = MRNK02AProductModuleParts(parent.context)

                ProductViewHolder(productView)
            }
        }
    }

    class ProductViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        private val rowView: MRNK02AProductModuleParts

        init {
            rowView = itemView as MRNK02AProductModuleParts
        }

        fun setData(homeTabId: String?, item: MRNK02AProductEntity) {
            rowView.setData(item, homeTabId, true)
        }
    }

    class ToolTipViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        private val rowView: MRNK02ARenewalToolTipModuleParts

        init {
            rowView = itemView as MRNK02ARenewalToolTipModuleParts
        }

        fun setData(hometabId: String?, renewalDate: String?, dialog: MRNK02DialogFragment) {
            val entity = MRNK02ARenewalDateToolTipEntity()
            entity.date = renewalDate

            // Status true puts the tooltip view on the dialog's full layer and false takes it off,
            // so the layer is handled by the dialog rather than the row.
            rowView.setData(entity, hometabId, true) { view, status ->
                if (status) {
                    dialog.addFullLayer(view)
                } else {
                    dialog.removeFullLayer(view)
                }
            }

            // 12 dp is converted to pixels for the screen density and used for both top and bottom
            // padding, applied again on each bind.
            val padding = ConvertUtil.dpToPixel(rowView.context, 12)
            rowView.setVerticalPadding(padding, padding)
        }
    }

    class BlankViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        private val rowView: CommonBlankModule

        init {
            rowView = itemView as CommonBlankModule
        }

        fun setData() {
            rowView.setData(CommonBlankEntity())
        }
    }

    /**
     * View type ids. TOOL_TIP is also the position of the tooltip row in getItemViewType.
     */
    companion object {
        const val TOOL_TIP = 0
        const val PRODUCT = 1
        const val BLANK = 2
    }
}
