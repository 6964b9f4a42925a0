/*
 * Binds a logic model to its item view, which is cast once in the constructor. On every bind it
 * forwards the home tab id stored at creation.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleA;

/**
 * 상품 로직 A
 *
 */
public class ProductLogicModuleAHolder extends BaseViewHolder {

	private ProductLogicModuleA mProductLogicModuleA;
	private String mHometabId;

	public ProductLogicModuleAHolder(View itemView, String hometabId) {
		super(itemView);
		mProductLogicModuleA = (ProductLogicModuleA)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0030A";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		// The whole model is bound here, unlike the header holder, which takes only the model's
		// inner module tuple.
		ProductLogicModel moduleModel = (ProductLogicModel) obj;

		if (moduleModel == null) return;

		mProductLogicModuleA.setData(moduleModel, mHometabId);
	}
}
