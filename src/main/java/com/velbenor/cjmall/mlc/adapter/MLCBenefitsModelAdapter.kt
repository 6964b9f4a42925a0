/*
 * Shows a list of benefit entries in a RecyclerView, one MLCBenefitsRowView per entry. The row at
 * position 0 is flagged differently from all the others.
 */
package com.velbenor.cjmall.mlc.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.mlc.model.MobileLiveBenefitModel
import com.velbenor.cjmall.mlc.rowview.MLCBenefitsRowView

/**
 * 모바일라이브 상세 혜택정보 리스트 Adapter
 */
class MLCBenefitsModelAdapter : RecyclerView.Adapter<MLCBenefitsModelAdapter.ViewHolder>() {

    /**
     * When this is null the list shows no rows, because getItemCount reports 0.
     */
    var data: ArrayList<MobileLiveBenefitModel.BenefitInfo>? = null

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * 리스트 아이템 갱신
     */
    fun setItem(itemList: ArrayList<MobileLiveBenefitModel.BenefitInfo>) {
        // Only replaces the reference. The caller must notify the RecyclerView of the change.
        data = itemList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        this.data?.let {
            holder.setData(it[position], position)
        }
    }

    /**
     * 원하는 뷰 리턴
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = MLCBenefitsRowView(parent.context)

        return ViewHolder(rowView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rowView: MLCBenefitsRowView = itemView as MLCBenefitsRowView

        fun setData(item: MobileLiveBenefitModel.BenefitInfo, position: Int) {
            // The flag is true only for position 0. For example, position 2 passes false.
            rowView.setData(item, (position == 0))
        }
    }
}
