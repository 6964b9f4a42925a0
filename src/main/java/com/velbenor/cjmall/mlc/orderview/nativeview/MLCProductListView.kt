/*
 * Shows the product list panel: a product count, a close button and a vertical RecyclerView of
 * ranked product rows. The init block inflates the layout and installs the layout manager, the
 * spacing decoration and an MLCProductListAdapter. setData depends on that setup, because it finds
 * the adapter on the RecyclerView and pushes new data through it. The close action comes from the
 * caller through setCloseEvent.
 */
package com.velbenor.cjmall.mlc.orderview.nativeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velbenor.R
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo

import app.databinding.LayoutMlcProductListViewBinding

/**
 * MLC Item List CLASS
 *
 * 쇼크라이브 상품리스트
 */
class MLCProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: LayoutMlcProductListViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_mlc_product_list_view, this, true)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        // 1. 리사이클러뷰 기본 설정
        val recycler = binding.recyclerView
        val llManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recycler.run {
            this.layoutManager = llManager

            // 2. decoration 설정
            val verticalSpacing = ConvertUtil.dpToPixel(recycler.context, ITEM_SPACING)
            val itemDecoration =
                LinearSpacingItemDecoration(verticalSpacing, true, false, 0)
            addItemDecoration(itemDecoration)

            // 3. adpater 연결 설정
            adapter = MLCProductListAdapter()
        }
    }

    /**
     * Each call replaces the earlier click listener, so only the latest closeEvent runs.
     */
    fun setCloseEvent(closeEvent: () -> Unit) {
        binding.closeButton.setOnClickListener {
            closeEvent()
        }
    }

    fun setData(isLive : Boolean, pgmInfo: MobileLivePgmDetailInfo?, dataList: ArrayList<MobileLiveItemModel>?) {
        // A null list leaves both the count and the rows unchanged.
        dataList ?: return

        // The count shows the size of the whole list, including items that are not on sale.
        binding.countText.text = dataList.size.toString()

        // If the adapter is not an MLCProductListAdapter, the count still updates but the rows do
        // not.
        val adapter = binding.recyclerView.adapter as? MLCProductListAdapter
        adapter?.let {
            it.setData(isLive,pgmInfo, dataList)
            // Every row is redrawn, which refreshes ranks and buttons after the list is replaced.
            it.notifyDataSetChanged()
        }
    }

    companion object {
        val TAG = MLCProductListView::class.java.simpleName
        private const val ITEM_SPACING = 16  // 아이템 간 간격 (dp)
    }
}
