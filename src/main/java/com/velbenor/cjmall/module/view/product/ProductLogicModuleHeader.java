package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ProductLogicHeaderBinding;

/**
 *  상품 로직 모듈 헤더 영역
 */
public class ProductLogicModuleHeader extends RelativeLayout {


	/** 헤더 노출타입 - 텍스트 **/
	public static final String MODULE_PRODUCT_LOGIC_HEADER_TEXT = "TT";

	/** 헤더 노출타입 - 이미지 **/
	public static final String MODULE_PRODUCT_LOGIC_HEADER_IMAGE = "TI";

	private ProductLogicHeaderBinding mBinding;
	private Context mContext;
	private String mHometabId;

	public ProductLogicModuleHeader(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}

	/**
	 * 상품 로직 모듈 헤더 영역 바인딩 및 이벤트 셋팅
	 */
	private void initView() {

		LayoutInflater inflater = LayoutInflater.from(mContext);
		// The layout is inflated straight into this view (attachToRoot true), so no separate
		// addView is needed.
		mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.module_product_logic_header, this, true);
		mBinding.setHeader(this);
	}

	/**
	 * 헤더 영역 데이터 셋팅
	 * @param header
	 */
	private void setHeader(ProductLogicModel.ModuleApiTuple header) {

		if (header.isCustomDpTitle) {
			// All three views are made visible first. The title and image setters then hide only
			// the view they don't use, so the background stays visible for either type.
			showHeaderView();

			// 노출 타입이 [TT : 타이틀 텍스트] 인 경우
			if (MODULE_PRODUCT_LOGIC_HEADER_TEXT.equals(header.customDpTitleUseType)) {
				setHeaderTitle(header.customDpTitleText);
			} 
			// 노출 타입이 [TI : 타이틀 이미지] 인 경우
			else if (MODULE_PRODUCT_LOGIC_HEADER_IMAGE.equals(header.customDpTitleUseType)) {
				setHeaderImage(header.customDpTitleImgUrl);
			} 
			else {
				// Any other display type, null included, hides the whole header even though
				// isCustomDpTitle is set.
				hideHeaderView();
			}
		} else {
			hideHeaderView();
		}
	}

	/**
	 * 헤더 영역 숨김처리
	 */
	private void hideHeaderView() {
		mBinding.titleText.setVisibility(GONE);
		mBinding.thumbnailView.setVisibility(GONE);
		mBinding.backgroundView.setVisibility(GONE);
	}

	/**
	 *  헤더 타이틀 셋팅
	 * @param title
	 */
	private void setHeaderTitle(String title) {

		// An empty or null title hides the whole header, background included, not just the text.
		if (TextUtils.isEmpty(title)) {
			hideHeaderView();
		} else {
			mBinding.thumbnailView.setVisibility(GONE);
			mBinding.titleText.setVisibility(VISIBLE);
			mBinding.titleText.setText(title);
		}
	}

	/**
	 * 헤더 이미지 셋팅
	 * @param imageUrl
	 */
	private void setHeaderImage(String imageUrl) {
		// An empty or null URL hides the whole header, as an empty title does.
		if (TextUtils.isEmpty(imageUrl)) {
			hideHeaderView();
		} else {
			mBinding.titleText.setVisibility(GONE);
			mBinding.thumbnailView.setVisibility(VISIBLE);
			ImageLoader.loadImage(mBinding.thumbnailView,imageUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
		}
	}

	/**
	 * 헤더 영역 보임처리
	 */
	private void showHeaderView() {
		mBinding.titleText.setVisibility(VISIBLE);
		mBinding.thumbnailView.setVisibility(VISIBLE);
		mBinding.backgroundView.setVisibility(VISIBLE);
	}

	/**
	 * 모듈 헤더 영역 데이터 셋팅
	 * @param header
	 * @param mHomeId
	 */
	public void setData(ProductLogicModel.ModuleApiTuple header, String mHomeId) {
		// A null header hides every view and returns before mHometabId is touched, so the previous
		// value stays.
		if (header == null) {
			hideHeaderView();
			return;
		}

		mHometabId = mHomeId;
		setHeader(header);
	}
}
