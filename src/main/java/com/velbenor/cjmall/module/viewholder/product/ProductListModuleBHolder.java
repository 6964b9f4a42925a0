/*
 * Binds one product list tuple to its item view, which is cast once in the constructor. It passes
 * along the home tab id given at construction.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductListModelB;
import com.velbenor.cjmall.module.view.product.ProductListModuleB;

/**
 * 상품 리스트(24) B
 *
 */
public class ProductListModuleBHolder extends BaseViewHolder {

	private ProductListModuleB mProductModule;
	private String mHometabId;

	public ProductListModuleBHolder(View itemView, String hometabId) {
		super(itemView);
		mProductModule = (ProductListModuleB)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0024B";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductListModelB.ContentsApiTuple moduleModel = (ProductListModelB.ContentsApiTuple) obj;

		// A null tuple ends the bind with no change to the view, which keeps its earlier data.
		if (moduleModel == null) return;

		mProductModule.setData(moduleModel, mHometabId);
	}
}
