/*
 * Adapter that shows product flags, with one row view class for all rows chosen by flagType:
 * benefit rows for BENEFIT, basic rows otherwise. Each row converts its flag entity to a UI model
 * and gives it to the row view with its position and the list size. A row click stores that row's
 * layout position in selectedPosition, then reports it to the listener set through
 * setOnRequestDateListener, if one is set.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProductFlagType
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.component.BasicFlagItemComponent
import com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.component.BenefitFlagItemComponent

class FlagFlexboxAdapter(private val flagInfoList: ArrayList<BaseFlagInfoEntity>,
        val flagType : ProductFlagType) : RecyclerView.Adapter<FlagFlexboxAdapter.ViewHolder>() {
    companion object {
        private val TAG = FlagFlexboxAdapter::class.java.simpleName
    }

    /**
     * -1 means no row has been clicked yet. Only row clicks change it.
     */
    var selectedPosition = -1
    private var onRequestDateListener : OnRequestDateListener? = null

    interface OnRequestDateListener {
        fun onNext(selectedPosition: Int)
    }

    fun setOnRequestDateListener(listener : OnRequestDateListener?) {
        this.onRequestDateListener = listener
    }

    override fun getItemCount(): Int {
        return flagInfoList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contents = flagInfoList[position]
        // The row reads straight from the backing list by index, so changes to that list show only
        // after a notify call.
        holder.setData(contents, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, so all rows in one adapter use the same view class.
        return if(flagType == ProductFlagType.BENEFIT){
            ViewHolder(BenefitFlagItemComponent(parent.context))
        } else{
            ViewHolder(BasicFlagItemComponent(parent.context))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        private val rowView = itemView as BaseFlagItemComponent

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Clicking the third visible row stores 2, because positions start at 0.
            this@FlagFlexboxAdapter.selectedPosition = layoutPosition
            if (onRequestDateListener != null) {
                onRequestDateListener?.onNext(this@FlagFlexboxAdapter.selectedPosition)
            }
        }

        fun setData(contents: BaseFlagInfoEntity, position: Int) {
            // The total count goes along with the index, so the first of three flags gets position
            // 0 and size 3.
            rowView.setData(contents.toUiModel(), position , flagInfoList.size)
        }
    }
}
