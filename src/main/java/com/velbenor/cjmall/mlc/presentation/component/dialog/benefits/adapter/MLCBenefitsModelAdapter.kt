/*
 * Shows promotions and benefits in one RecyclerView list, with every promotion placed before every
 * benefit. setItem replaces both backing lists and redraws everything. The view type comes from
 * the position: promotions get MLCPromotionRowView and benefits get MLCBenefitsRowView. Binding
 * picks the list by the holder's view class and turns a position into a benefit index by
 * subtracting the promotion count.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.rowview.MLCBenefitsRowView
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.rowview.MLCPromotionRowView

class MLCBenefitsModelAdapter : RecyclerView.Adapter<MLCBenefitsModelAdapter.ViewHolder>() {

    private val promotions: MutableList<MLCBenefitModel.Promotion> = mutableListOf()
    private val benefits: MutableList<MLCBenefitModel.Benefit> = mutableListOf()

    override fun getItemCount(): Int = promotions.size + benefits.size

    override fun getItemViewType(position: Int): Int {
        // Example: with 2 promotions and 3 benefits, positions 0 and 1 are promotions and
        // positions 2 to 4 are benefits.
        if (position < promotions.size) {
            return TYPE_PROMOTION
        } else {
            return TYPE_BENFIT
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(promotions: List<MLCBenefitModel.Promotion>, benefits: List<MLCBenefitModel.Benefit>) {
        // Copies the inputs into the adapter's own lists, so later changes to the caller's lists
        // do not affect it.
        this.promotions.clear()
        this.benefits.clear()

        this.promotions.addAll(promotions)
        this.benefits.addAll(benefits)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView
        // The list is chosen by the holder's view class, which onCreateViewHolder picked from the
        // view type. Example: with 2 promotions, position 3 reads benefits[1].
        if (item is MLCPromotionRowView) {
            holder.setData(promotions[position])
        } else {
            holder.setData(benefits[position - promotions.size])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = if (viewType == TYPE_PROMOTION) {
            MLCPromotionRowView(parent.context)
        } else {
            MLCBenefitsRowView(parent.context)
        }
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The safe casts make a call with the wrong item type for the row do nothing.
         */
        fun setData(item: MLCBenefitModel.Benefit) {
            (itemView as? MLCBenefitsRowView)?.setData(item)
        }

        fun setData(promotion: MLCBenefitModel.Promotion) {
            (itemView as? MLCPromotionRowView)?.setData(promotion)
        }
    }

    private companion object {
        private const val TYPE_PROMOTION = 1
        private const val TYPE_BENFIT = 2
    }
}
