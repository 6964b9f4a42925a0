/*
 * Binds a background model to the D variant of its item view. It writes a debug log line on each
 * bind, plus a separate line when the item is null.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.view.product.ProductBackgroundModuleD;
import com.velbenor.common.util.OShoppingLog;

/**
 * 상품 배경 D
 *
 */
public class ProductBackgroundModuleDHolder extends BaseViewHolder {

	private static final String TAG = "ProductBackgroundModuleDHolder";

	private ProductBackgroundModuleD mProductBackgroundModule;
	private String mHometabId;

	public ProductBackgroundModuleDHolder(View itemView, String hometabId) {
		super(itemView);
		mProductBackgroundModule = (ProductBackgroundModuleD)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0017D";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductBackgroundModel moduleModel = (ProductBackgroundModel) obj;

		// Logged before the null check, so every bind leaves a trace, including binds that end
		// early.
		OShoppingLog.DEBUG_LOG(TAG, "onBindView()");

		if (moduleModel == null) {
			OShoppingLog.DEBUG_LOG(TAG, "onBindView() moduleModel is null");
			return;
		}

		// Reached only for a non-null model; the view receives it together with the tab id stored
		// at construction.
		mProductBackgroundModule.setData(moduleModel, mHometabId);
	}
}
