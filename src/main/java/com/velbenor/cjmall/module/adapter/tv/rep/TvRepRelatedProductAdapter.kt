/*
 * Shows the related products of a live shopping broadcast as rows in a RecyclerView. The adapter
 * holds one nullable model: setData swaps it and refreshes every row, and getItemCount reads the
 * size of its broadcastItemList. Each bound holder receives the position, its item and the whole
 * model, so the click log can carry all three.
 */
package com.velbenor.cjmall.module.adapter.tv.rep

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveRelatedProductModel
import com.velbenor.cjmall.module.model.tv.rep.item.broadcast.TvRepBroadcastItem
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.log.tv.rep.LogTvRep

import app.databinding.TvRepRelProductRowBinding

/**
 * 쇼핑티비 > 연관 상품 adapter
 */
class TvRepRelatedProductAdapter : RecyclerView.Adapter<TvRepRelatedProductAdapter.TvRepRelProductHolder>() {
   
    /**
     * Stays null until setData is called, and while null the list shows zero rows.
     */
    var tvRepLiveRelatedProductModel : TvRepLiveRelatedProductModel? = null

    override fun getItemCount() = getProductList()?.size ?: 0

    fun getProductList(): List<TvRepBroadcastItem>? {
        return tvRepLiveRelatedProductModel?.broadcastItemList
    }

    fun setData(model : TvRepLiveRelatedProductModel) {
        this.tvRepLiveRelatedProductModel = model
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TvRepRelProductHolder, position: Int) {
        tvRepLiveRelatedProductModel?.let {
            // Indexes the model's list directly; the position stays in range because the item
            // count comes from the same list.
            holder.setData(position, it.broadcastItemList[position], it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvRepRelProductHolder {
        return TvRepRelProductHolder(
                TvRepRelProductRowBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
        )
    }

    class TvRepRelProductHolder(val binding: TvRepRelProductRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int, broadcastItem: TvRepBroadcastItem, model: TvRepLiveRelatedProductModel) {
            // Kept as a lambda so the log is sent only when the image is clicked, using the
            // position and model captured at bind time.
            val sendGA: () -> Unit = {
                LogTvRep().sendLiveRelProductLog(broadcastItem, model, position)
            }

            // 상품 ui set
            broadcastItem.itemInfo?.let {
                // Everything in this block runs only when the item has a non-null itemInfo.
                binding.itemImage.setData(CommonItemImageInfo(itemInfo = it), null, CommonItemImage.Type.NONE)
                binding.itemImage.setImageClickListener {
                    sendGA()
                }

                binding.itemInfo.apply {
                    // Sets the info block to the 150dp width and hides the original price label,
                    // brand, discount rate, comment and order count.
                    setLayoutWidth(context.resources.getDimension(R.dimen.size_150dp).toInt())
                    setEnableOriginPriceLabel(false)
                    setData(it, broadcastItem.tagFlagInfo, null)
                    showBrandName(false)
                    showPriceDiscountRate(false)
                    showComment(false)
                    showOrderCount(false)
                }

                // root 클릭 시 상품 이미지 클릭 이벤트 호출
                binding.root.setOnClickListener {
                    binding.itemImage.callClickEvent()
                }
            }
        }
    }
}
