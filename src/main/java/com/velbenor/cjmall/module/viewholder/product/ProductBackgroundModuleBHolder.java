/*
 * Binds a background model to the B variant of its item view. It uses the same model class as the
 * other background holders but a different view class and type code.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.view.product.ProductBackgroundModuleB;

/**
 * 상품 배경 B
 *
 */
public class ProductBackgroundModuleBHolder extends BaseViewHolder {

	private ProductBackgroundModuleB mProductBackgroundModule;
	private String mHometabId;

	public ProductBackgroundModuleBHolder(View itemView, String hometabId) {
		super(itemView);
		mProductBackgroundModule = (ProductBackgroundModuleB)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0017B";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductBackgroundModel moduleModel = (ProductBackgroundModel) obj;

		// Returns before touching the view, so a recycled holder given a null item keeps
		// displaying its previous contents.
		if (moduleModel == null) {
			return;
		}

		mProductBackgroundModule.setData(moduleModel, mHometabId);
	}
}
