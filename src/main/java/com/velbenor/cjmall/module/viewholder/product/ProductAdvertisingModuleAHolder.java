/*
 * Binds one advertising entry of a recycler list to an item view that is cast once in the
 * constructor. The entry is an inner tuple, not the whole advertising model.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleA;

/**
 * 상품 광고 A
 *
 */
public class ProductAdvertisingModuleAHolder extends BaseViewHolder {

	private ProductAdvertisingModuleA mView;
	private String mHomeTabId;

	public ProductAdvertisingModuleAHolder(View itemView, String hometabId) {
		super(itemView);
		mHomeTabId = hometabId;
		mView = (ProductAdvertisingModuleA) itemView;
	}

	@Override
	public String getModuleType() {
		return "DM0035A";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductAdvertisingModelA.SubContentsApiTuple moduleModel = (ProductAdvertisingModelA.SubContentsApiTuple) obj;

		if (moduleModel == null) {
			return;
		}

		// The adapter position is forwarded along with the data and the home tab id, so the view
		// also learns its slot in the list.
		mView.setData(moduleModel, mHomeTabId, position);
	}
}
