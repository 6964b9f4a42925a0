/*
 * Binds a list of flagship contents into a RecyclerView, with one FlagshipModuleAItemView per
 * entry. onCreateViewHolder builds each row view in code rather than inflating a layout.
 * onBindViewHolder passes the shared module, the entry at that position and the home tab id to the
 * holder, which forwards them unchanged to the view. The list is read live, so changes to it need
 * a notify call to show.
 */
package com.velbenor.cjmall.module.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.FlagshipModel
import com.velbenor.cjmall.module.rowview.FlagshipModuleAItemView

import java.util.ArrayList

class FlagshipModuleAAdapter (
        private val module: BaseModuleApiTupleModel,
        private val contentsList : ArrayList<FlagshipModel.ContentsApiTuple>,
        private val homeTabId: String): RecyclerView.Adapter<FlagshipModuleAAdapter.ViewHolder>() {

    override fun getItemCount(): Int = contentsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(module, contentsList[position], homeTabId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = FlagshipModuleAItemView(parent.context)
        return ViewHolder(view)
    }

    /**
     * Holder
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder is the only place holders are made, and it
         * always passes a FlagshipModuleAItemView.
         */
        private var flagshipModuleItemView = itemView as FlagshipModuleAItemView

        fun setData(module: BaseModuleApiTupleModel, contents: FlagshipModel.ContentsApiTuple, homeTabId: String) {
            flagshipModuleItemView.setData(module, contents, homeTabId)

        }
    }

}
