/*
 * Binds a product list entry to its item view. When the adapter is a BaseModuleAdapter, it also
 * records the first position at which this holder was bound. Any exception in that bookkeeping is
 * logged and does not stop the bind.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductListModelC;
import com.velbenor.cjmall.module.view.product.ProductListModule24C;
import com.velbenor.common.util.OShoppingLog;

/**
 * 상품 리스트(24) C
 *
 */
public class ProductListModule24CHolder extends BaseViewHolder {

	private static final String TAG = "ProductListModule24CHolder";

	private ProductListModule24C mProductModuleC;
	/**
	 * Starts at -1 as an unset marker. The first bind through a BaseModuleAdapter latches the
	 * position, for example 5, and later binds at other positions leave it at 5.
	 */
	private int mStartIndex = -1;
	private String mHometabId;

	public ProductListModule24CHolder(View itemView, String hometabId) {
		super(itemView);
		mProductModuleC = (ProductListModule24C)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0024C";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductListModelC.ContentsApiTuple moduleModel = (ProductListModelC.ContentsApiTuple) obj;

		if (moduleModel == null) return;

		try {
			// 상품리스트의 시작 인덱스를 갱신한다.
			if (adapter instanceof BaseModuleAdapter) {
				if (mStartIndex < 0) {
					mStartIndex = position;
				}

				((BaseModuleAdapter) adapter).getItemCount();
			}
		} catch (Exception e) {
			OShoppingLog.e(TAG, "onBindView() Exception", e);
		}

		mProductModuleC.setData(moduleModel, mHometabId);
	}
}
