/*
 * Binds the header part of a logic module. The adapter must pass the model's inner module tuple
 * rather than the whole model, and the holder forwards it with the home tab id to its header view.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleHeader;

/**
 * 상품 로직 모듈 헤더
 *
 */
public class ProductLogicModuleHeaderHolder extends BaseViewHolder {

	private ProductLogicModuleHeader mProductLogicModuleHeader;
    private Context mContext;
	private String mHometabId;

	public ProductLogicModuleHeaderHolder(View itemView, String hometabId) {
		super(itemView);
		mProductLogicModuleHeader = (ProductLogicModuleHeader)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0030_HEADER";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {
		// Any other item class fails this cast; null passes it and is stopped by the next check.
		ProductLogicModel.ModuleApiTuple moduleModel = (ProductLogicModel.ModuleApiTuple) obj;

		if (moduleModel == null) return;

		mProductLogicModuleHeader.setData(moduleModel, mHometabId);
	}
}
