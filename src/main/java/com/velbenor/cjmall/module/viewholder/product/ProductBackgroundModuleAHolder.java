/*
 * Binds a background model to its item view. The constructor casts the view once and keeps the
 * home tab id, and each bind forwards both the model and that id.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.view.product.ProductBackgroundModuleA;

/**
 * 상품 배경 A
 *
 */
public class ProductBackgroundModuleAHolder extends BaseViewHolder {

	private ProductBackgroundModuleA mProductBackgroundModule;
	private String mHometabId;

	public ProductBackgroundModuleAHolder(View itemView, String hometabId) {
		super(itemView);
		mProductBackgroundModule = (ProductBackgroundModuleA)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0017A";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductBackgroundModel moduleModel = (ProductBackgroundModel) obj;

		// A null item returns early, leaving the view with whatever it last showed. An item of
		// another type fails at the cast above instead.
		if (moduleModel == null) {
			return;
		}

		mProductBackgroundModule.setData(moduleModel, mHometabId);
	}
}
