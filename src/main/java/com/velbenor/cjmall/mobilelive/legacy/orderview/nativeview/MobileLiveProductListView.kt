/*
 * Shows a product list panel with a close button, an item count and a vertical RecyclerView of
 * product rows. init sets up the layout manager, spacing decoration and adapter once at
 * construction. setData then updates the count and hands the list to the adapter, followed by a
 * full refresh. setCloseEvent connects the close button to a caller-supplied callback.
 */
package com.velbenor.cjmall.mobilelive.legacy.orderview.nativeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbenor.R
import app.databinding.MobileLiveProductListBinding
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel

class MobileLiveProductListView : ConstraintLayout {

    companion object {
        val TAG = MobileLiveProductListView::class.java.simpleName

        /**
         * Gap between rows in dp, converted to pixels in init.
         */
        private const val ITEM_SPACING = 12
    }

    private val binding = DataBindingUtil.inflate<MobileLiveProductListBinding>(
        LayoutInflater.from(context), R.layout.layout_mobile_live_product_list_view, this, true
    )

    /**
     * Runs after the binding initializer because Kotlin runs property initializers and init blocks
     * in declaration order, so binding.recyclerView is already available here.
     */
    init {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerView.let {
            it.layoutManager = layoutManager
            // Converts the 12 dp gap to pixels using the screen density of the RecyclerView's
            // context.
            it.addItemDecoration(
                LinearSpacingItemDecoration(
                    ConvertUtil.dpToPixel(it.context, ITEM_SPACING),
                    true,
                    false,
                    0
                )
            )
            it.adapter = MobileLiveProductListAdapter()
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each call replaces the previous click listener, so only the latest callback runs.
     */
    fun setCloseEvent(closeEvent: () -> Unit) {
        binding.closeButton.setOnClickListener {
            closeEvent()
        }
    }

    /**
     * Null arguments leave the count and the list unchanged. For example, a list of 5 items sets
     * the count text to "5".
     */
    fun setData(nowProgramInfo: MobileLivePgmModel?, productList: ArrayList<MobileLiveItemListInfo>?) {
	    if (nowProgramInfo == null || productList == null) {
		    return
	    }
        binding.countText.text = productList.size.toString()
        (binding.recyclerView.adapter as? MobileLiveProductListAdapter)?.apply {
            setData(nowProgramInfo, productList)
            // Needed because the adapter's setData replaces its list without notifying the
            // RecyclerView.
            notifyDataSetChanged()
        }
    }
}
