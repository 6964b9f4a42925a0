/*
 * Shows banner items, each in a ButtonImageTextBannerFItemView that receives the home tab id, the
 * module tuple and its own item when bound. setItem fills the backing list. Every created view
 * takes its height ratio from the first item, and shows its text only when titleDisplay is "Y".
 */
package com.velbenor.cjmall.module.adapter.button

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerFItemView

class ButtonImageTextBannerModuleFAdapter(
        private val homeTabId: String?,
        private val moduleApiTuple: ButtonImageTextBannerModel.ModuleApiTuple?
) : RecyclerView.Adapter<ButtonImageTextBannerModuleFAdapter.ViewHolder>() {

    private val itemArray = arrayListOf<ButtonImageTextBannerModel.ContentsApiTuple>()

    override fun getItemCount() = itemArray.size

    /**
     * A null list is ignored and keeps the current items; a non-null list replaces them
     * completely.
     */
    fun setItem(itemList: List<ButtonImageTextBannerModel.ContentsApiTuple>?) {
        if (itemList != null) {
            this.itemArray.clear()
            this.itemArray.addAll(itemList)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(homeTabId, moduleApiTuple, itemArray[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ButtonImageTextBannerFItemView(parent.context).apply {
            // Height is converted to float before dividing by width, so this is not integer
            // division: 300 over 600 gives 0.5.
            setViewHeightRatio(itemArray[0].n01ContsImgHgtVal.toFloat() / itemArray[0].n01ContsImgWdhVal)
            setVisibilityItemTextView(moduleApiTuple?.titleDisplay == "Y")
        })
    }

    class ViewHolder(view: ButtonImageTextBannerFItemView) : RecyclerView.ViewHolder(view) {
        fun bind(homeTabId: String?, moduleApiTuple: ButtonImageTextBannerModel.ModuleApiTuple?, data: ButtonImageTextBannerModel.ContentsApiTuple) {
            (itemView as? ButtonImageTextBannerFItemView)?.setData(homeTabId, moduleApiTuple, data)
        }
    }
}
