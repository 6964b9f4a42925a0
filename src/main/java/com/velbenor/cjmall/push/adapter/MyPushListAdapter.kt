package com.velbenor.cjmall.push.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.push.component.mypush.component.MyPushListRowView
import com.velbenor.push.model.PushListData

class MyPushListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mHeaderView: View? = null
    private var mFooterView: View? = null
    var crtCatePos: Int = 0
    var pushList: ArrayList<PushListData.Result>? = null

    /**
     * Position 0 is the header and the last position is the footer, when each is set. All other
     * rows use RecyclerView's default type 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (mHeaderView != null && position == 0) {
            return HEADER_VIEW
        } else if (mFooterView != null && position == itemCount - 1) {
            return FOOTER_VIEW
        }
        return super.getItemViewType(position)
    }

    fun addHeader(headerView: View) {
        mHeaderView = headerView
    }

    fun addFooter(footerView: View) {
        mFooterView = footerView
    }

    fun hasHeader() = mHeaderView != null

    fun hasFooter() = mFooterView != null

    /**
     * Override this method to return the amount of items available.
     */
    override fun getItemCount(): Int {
        // Row count is the list size plus one for each attached view. For example, 3 items with
        // both a header and a footer gives 5.
        return (pushList?.size ?: 0).let {
            if (mHeaderView != null) {
                it + 1
            } else {
                it
            }
        }.let {
            if (mFooterView != null) {
                it + 1
            } else {
                it
            }
        }
    }

    /**
     * Called by the RecyclerView when it needs a new [RecyclerView.ViewHolder] of the given type to represent an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The non-null assertion holds because HEADER_VIEW and FOOTER_VIEW are only returned
            // while the matching view is set.
            HEADER_VIEW -> HeaderViewHolder(mHeaderView!!)
            FOOTER_VIEW -> FooterViewHolder(mFooterView!!)
            else -> ViewHolder(MyPushListRowView(parent.context))
        }
    }

    /**
     * Called by the RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> pushList?.get(if (mHeaderView != null) position - 1 else position)?.let {
                holder.setData(it)
            }

            is HeaderViewHolder -> {

            }

            is FooterViewHolder -> {

            }
        }
    }

    inner class ViewHolder(rv: View) : RecyclerView.ViewHolder(rv) {
        private val rowView: MyPushListRowView = rv as MyPushListRowView

        /**
         * 바인딩
         */
        fun setData(data: PushListData.Result) {
            // crtCatePos is read when the row is bound, so a change shows only on rows bound
            // afterwards.
            this.rowView.setData(data, crtCatePos)
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private val TAG = MyPushListAdapter::class.java.simpleName
        /**
         * These ids stay clear of the default type 0 used for push rows.
         */
        private const val HEADER_VIEW = 9998
        private const val FOOTER_VIEW = 9999
    }
}
