/*
 * Binds a whole advertising model, rather than a single entry, to a tab-style item view. It also
 * hands that view the main fragment given at construction.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab;

/**
 * 상품 광고 탭
 *
 */
public class ProductAdvertisingModuleATabHolder extends BaseViewHolder {

	private ProductAdvertisingModuleATab mView;
	private String mHomeTabId;
	private MainFragment mMainFragment;

	/**
	 * The fragment is held for the holder's whole life and passed on at every bind. The item view
	 * must be a ProductAdvertisingModuleATab, or the cast throws ClassCastException.
	 */
	public ProductAdvertisingModuleATabHolder(View itemView, String hometabId, MainFragment fragment) {
		super(itemView);
		mHomeTabId = hometabId;
		mView = (ProductAdvertisingModuleATab)itemView;
		mMainFragment = fragment;
	}

	@Override
	public String getModuleType() {
		return "DM0035A_TAB";
	}

	@Override
	public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

		ProductAdvertisingModelA moduleModel = (ProductAdvertisingModelA) obj;

		if (moduleModel == null) {
			return;
		}

		mView.setData(moduleModel, mHomeTabId, mMainFragment);
	}
}
