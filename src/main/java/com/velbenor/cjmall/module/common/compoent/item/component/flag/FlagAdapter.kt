/*
 * RecyclerView adapter that shows a list of flags as chip views, choosing the chip class from the
 * ProductFlagType given at construction. Binding passes each model together with its position and
 * the list size to the chip. If a custom background color is stored, binding applies it after
 * that. A tap records the tapped position and forwards it to the listener, if one is registered.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ProductFlagType
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.component.AttributeFlagItemComponent
import com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.component.BasicFlagItemComponent
import com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.component.BenefitFlagItemComponent

class FlagAdapter(
    private val flagInfoList: ArrayList<BaseFlagInfoUiModel>,
    private val flagType: ProductFlagType
) : RecyclerView.Adapter<FlagAdapter.ViewHolder>() {

    companion object {
        private val TAG = FlagAdapter::class.java.simpleName
    }

    /**
     * -1 means that no chip has been tapped yet; a tap sets this field but does not rebind any
     * row.
     */
    var selectedPosition = -1
    private var onRequestDateListener: OnRequestDateListener? = null
    /**
     * When this is null, each chip keeps the default color it set in its own init. The value is
     * applied only at bind time, so it must be set before rows bind for it to take effect.
     */
    var customBgColor: Int? = null

    fun setBgColor(bgColor: Int) {
        this.customBgColor = bgColor
    }

    fun setOnRequestDateListener(listener: OnRequestDateListener?) {
        onRequestDateListener = listener
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * The cast cannot fail for holders built by onCreateViewHolder, because every branch there
         * creates a BaseFlagItemComponent.
         */
        private val rowView = itemView as BaseFlagItemComponent

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // This is the position in the current layout; tapping the third chip gives 2.
            selectedPosition = layoutPosition

            if (onRequestDateListener != null) {
                onRequestDateListener?.onNext(selectedPosition)
            }
        }

        fun setData(contents: BaseFlagInfoUiModel, position: Int) {
            // data set
            rowView.setData(contents, position, flagInfoList.size)

            // bg color 설정
            customBgColor?.let {
                rowView.setBgColor(it)
            }
        }
    }

    override fun getItemCount() = flagInfoList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = flagInfoList[position]
        holder.setData(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The when covers every ProductFlagType, and viewType is ignored, so all rows of one
        // adapter use the same chip class.
        val rowView = when (flagType) {
            ProductFlagType.BENEFIT -> {
                BenefitFlagItemComponent(parent.context)
            }
            ProductFlagType.ATTRIBUTE -> {
                AttributeFlagItemComponent(parent.context)
            }
            ProductFlagType.BASIC -> {
                BasicFlagItemComponent(parent.context)
            }
        }

        return ViewHolder(rowView)
    }

    interface OnRequestDateListener {
        fun onNext(selectedPosition: Int)
    }
}
