/*
 * Binds a single deal item of the recommendation model to its item view under type code DM0032C.
 * The 32-D holder binds the same item class to a different view.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel;
import com.velbenor.cjmall.module.view.product.ProductLogicRecommendationModule;

/**
 * 상품 로직 추천
 *
 */
public class ProductLogicRecommendationModuleHolder extends BaseViewHolder {

	private ProductLogicRecommendationModule mProductModule;
	private String mHometabId;

	public ProductLogicRecommendationModuleHolder(View itemView, String hometabId) {
		super(itemView);
		// Cast once here, so every later bind reuses the same view reference without checking its
		// type.
		mProductModule = (ProductLogicRecommendationModule)itemView;
		mHometabId = hometabId;
	}

	@Override
	public String getModuleType() {
		return "DM0032C";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductLogicRecommendationModel.DealItemTuple moduleModel = (ProductLogicRecommendationModel.DealItemTuple) obj;

		// Returning on null skips setData, so the recycled view keeps the previous item's
		// contents.
		if (moduleModel == null) {
			return;
		}

		mProductModule.setData(moduleModel, mHometabId);
	}
}
