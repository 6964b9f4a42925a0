/*
 * Binds one product list tuple to the E variant of its item view, forwarding the home tab id
 * supplied when the holder was created.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductListModelE;
import com.velbenor.cjmall.module.view.product.ProductListModuleE;

/**
 * 상품 리스트(24) E
 *
 */
public class ProductListModuleEHolder extends BaseViewHolder {

	private ProductListModuleE mProductModule;
	private String mHometabId;

	public ProductListModuleEHolder(View itemView, String hometabId) {
		super(itemView);
		mProductModule = (ProductListModuleE)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0024E";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		// A tuple of a different class throws ClassCastException here. Null passes the cast and is
		// caught by the check below.
		ProductListModelE.ContentsApiTuple moduleModel = (ProductListModelE.ContentsApiTuple) obj;

		if (moduleModel == null) return;

		mProductModule.setData(moduleModel, mHometabId);
	}
}
