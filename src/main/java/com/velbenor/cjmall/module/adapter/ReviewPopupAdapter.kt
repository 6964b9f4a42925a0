/*
 * Shows a review's comment images in a RecyclerView, with one ReviewPopupRowView per
 * CommentImageInfo. Each holder gets a row view built in code and sized to wrap its content.
 * Binding passes the image info at that position straight to the view.
 */
package com.velbenor.cjmall.module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.ReviewModel
import com.velbenor.cjmall.module.rowview.ReviewPopupRowView

import java.util.ArrayList

class ReviewPopupAdapter(
        val context: Context,
        val data: ArrayList<ReviewModel.CommentImageInfo>
): RecyclerView.Adapter<ReviewPopupAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = ReviewPopupRowView(parent.context)

        return ViewHolder(rowView).also {
            // Without these params, the row view would get default layout params from the layout
            // manager. Here both width and height wrap the content, so each image row sizes
            // itself.
            rowView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Holder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holders are only created in onCreateViewHolder with a ReviewPopupRowView, so this cast
         * holds.
         */
        private val rowView = itemView as ReviewPopupRowView

        fun setData(contents: ReviewModel.CommentImageInfo) {
            rowView.setData(contents)
        }
    }
}
