/*
 * A horizontal-list row view that inflates a data-bound layout and fills it from one
 * StylingModel.DetailApiTuple with a product image, a title, a price section and a flag image.
 * setData caches the item, the module and the tab ids, then runs the image, title, price and flag
 * setters in that order. The price section takes one of three paths (counsel or rental, cell
 * phone, or plain sale price), and each displayed price goes through setPrice or setRentalPrice
 * into setPriceUnit. setMargin records the row's position, and onClickProduct reads that position
 * and the fields cached by setData to open the product page and send GA events.
 */
package com.velbenor.cjmall.module.rowview.styling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.StylingProductRowBinding;

/**
 * 상품
 */
public class StylingModuleAProductRowView extends RelativeLayout {

	private static final String TAG = StylingModuleAProductRowView.class.getSimpleName();
	/**
	 * setPrice hides the unit label when the parsed price is above this value. For example,
	 * "120000000" hides the unit, while "35000" shows it.
	 */
	private static final int MAX_PRICE = 99999999;

	/**
	 * Created in initView from the constructor, so every setter below can rely on it being
	 * non-null.
	 */
	private StylingProductRowBinding mBinding;

	private StylingModel.ModuleApiTuple mModuleItem;
	private StylingModel.DetailApiTuple mProductItem;
	private String mHomeTabId;
	private String mContentsId;
	private String mProductLinkUrl;
	private String mHomeTabClickCd;

	private String mBaseClickCd;
	/**
	 * Set only by setMargin. It stays 0 if setMargin is never called, which makes the click code
	 * "product-1__".
	 */
	private int mPosition;

	public StylingModuleAProductRowView(Context context) {
		super(context);

		initView();
	}

	/**
	 * Name precedence: brand plus original web name when both are non-empty (for example "Brand"
	 * and "Coat" give "Brand Coat"), otherwise displayItemName, otherwise contNm.
	 */
	private String getItemName(StylingModel.DetailApiTuple item) {
		if (item == null) {
			return null;
		}

		if (!TextUtils.isEmpty(item.oriWebDisplayItemName) && !TextUtils.isEmpty(item.repBrandNm)) {
			return item.repBrandNm + " " + item.oriWebDisplayItemName;
		} else if (!TextUtils.isEmpty(item.displayItemName)) {
			return item.displayItemName;
		} else {
			return item.contNm;
		}
	}

	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// attachToRoot is true, so the inflated layout becomes this view's child, and this view is
		// exposed to the layout as its productRowView variable.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.view_styling_module_a_product_row, this, true);
		mBinding.setProductRowView(this);
	}

	/**
	 * 상품 클릭시 GA
	 */
	private void sendGA(String rpic) {
		// Any exception, including module or product fields still unset because setData was not
		// called, is logged and swallowed, so analytics never breaks the click.
		try {
			// Module type "DM0055A" reports contNm as the item name; every other module reports
			// contLinkMatrNm.
			String itemName = TextUtils.equals(mModuleItem.dpModuleTpCd, "DM0055A") ?
					mProductItem.contNm : mProductItem.contLinkMatrNm;
			GAModuleModel model = new GAModuleModel();
			// A chained builder: module tag data, then link type and item info, then the click
			// event carrying rpic. The ecommerce event below reuses the same itemName.
			model.setModuleEventTagData(mModuleItem, mHomeTabId,  mProductItem.contDpSeq, mProductItem.seq, null)
					.setGALinkTpNItemInfo(mProductItem.getLinkType(), mProductItem.contLinkVal, itemName)
					.sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", rpic);

			// 전자상거래 구매 관련 정보 전송
			model.sendModuleEcommerce(mHomeTabId, mProductItem.contLinkVal, itemName, mProductItem.itemChnCd, mProductItem.itemTypeCode);

		} catch (Exception e) {
			OShoppingLog.e(TAG, "sendGA() Exception");
		}
	}

	/**
	 * 핸드폰 상품 가격 표시
	 */
	private void setCellPhonePrice(StylingModel.DetailApiTuple item) {
		// MO판매가
		String customerPrice = item.customerPrice;

		// 온라인판매가
		String hpSalePrice = item.hpSalePrice;

		// The section is hidden only when both prices are empty.
		if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isPriceEmpty(hpSalePrice)) {
			mBinding.optionLayout.setVisibility(View.GONE);

		} else {
			mBinding.optionLayout.setVisibility(View.VISIBLE);
			mBinding.priceText.setVisibility(View.GONE);

			// hpSalePrice wins over customerPrice. Forcing onlyUnitYn to false on the shared item
			// changes the label that getPriceUnit returns.
			if (!CommonUtil.isPriceEmpty(hpSalePrice)) {
				item.onlyUnitYn = false;
				setPrice(item, hpSalePrice);

			} else if (!CommonUtil.isPriceEmpty(customerPrice)) {
				setPrice(item, customerPrice);
			}
		}
	}

	/**
	 * 플래그 표시
	 */
	private void setFlag(StylingModel.DetailApiTuple item) {
		// 플래그 이미지
		if (!TextUtils.isEmpty(item.flagImgUrl)) {
			// In this class the productImage view holds the flag, while badgeImage holds the
			// product picture.
			mBinding.productImage.setVisibility(VISIBLE);
			ImageLoader.loadImage(mBinding.productImage, item.flagImgUrl);
		} else {
			mBinding.productImage.setVisibility(GONE);
		}
	}

	/**
	 * 가격 표시
	 */
	private void setPrice(StylingModel.DetailApiTuple unitModel ,String price) {

		if (CommonUtil.isPriceEmpty(price)) {
			mBinding.optionLayout.setVisibility(View.GONE);

		} else {
			mBinding.optionLayout.setVisibility(View.VISIBLE);
			mBinding.priceText.setVisibility(View.GONE);
			// The comma-formatted price is written into the brandName view.
			mBinding.brandName.setText(ConvertUtil.getCommaString(price));

			// A parse failure yields 0, which is below MAX_PRICE, so the unit label is still
			// shown.
			int priceInt = ConvertUtil.getIntegerParse(price, 0);
			if (MAX_PRICE < priceInt) {
				mBinding.discountText.setVisibility(View.GONE);
			} else {
				setPriceUnit(unitModel);
			}
		}
	}

	/**
	 * 가격(렌탈 포함) 및 금액정보 표시
	 */
	private void setPriceInfo(StylingModel.DetailApiTuple item) {
		if (item == null) {
			mBinding.optionLayout.setVisibility(View.GONE);
			return;
		}

		try {
			mBinding.optionLayout.setVisibility(View.VISIBLE);

			if (CommonUtil.isCounselItem(getContext(), item.isCounselItem, false, item.itemTypeCode)) {
				// 상담 상품
				String salePrice = String.valueOf(item.hpSalePrice);
				// A monthly rental price is shown only for rental item types that have a sale
				// price. Other counsel items show text instead of a price.
				if (CommonUtil.isRentalItemTypeCode(getContext(), item.itemTypeCode)
						&& !CommonUtil.isPriceEmpty(salePrice)) {
					// 월 렌탈 형태로 상품 가격을 표시
					setRentalPrice(item);
				} else {
					// 가격 대신 상담 문구 표시
					mBinding.brandName.setVisibility(View.GONE);
					mBinding.discountText.setVisibility(View.GONE);
					// The counsel text appears only when contact2ndTxtDispYn is "Y".
					if (TextUtils.equals(item.contact2ndTxtDispYn, "Y")) {
						mBinding.priceText.setVisibility(View.VISIBLE);
						mBinding.priceText.setText(getContext().getString(R.string.product_counsel));
					}
				}
			} else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), item.itemTypeCode)) {
				// 핸드폰 상품
				setCellPhonePrice(item);

			} else {
				// MO판매가(상담유도 상품을 제외한 상품)
				setPrice(item, item.customerPrice);
			}

		} catch (Exception e) {
			// Any failure hides the whole price section instead of leaving it half filled.
			OShoppingLog.e(TAG, "setPriceTitle()", e);
			mBinding.optionLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 가격 단위 값 설정
	 */
	private void setPriceUnit(StylingModel.DetailApiTuple unitModel) {
		String priceUnit;
		// A non-empty item type code selects the type-specific unit overload; otherwise the
		// generic overload is used.
		if (!TextUtils.isEmpty(unitModel.itemTypeCode)) {
			priceUnit = CommonUtil.getPriceUnit(getContext(), unitModel.itemTypeCode, unitModel.onlyUnitYn);
		} else {
			priceUnit = CommonUtil.getPriceUnit(getContext(), unitModel.onlyUnitYn);
		}

		mBinding.discountText.setVisibility(View.VISIBLE);
		mBinding.discountText.setText(priceUnit);
	}

	/**
	 * 상품 이미지 설정
	 */
	private void setProductImage(String url) {
		ImageLoader.OnLoadBitmapListener listener = new ImageLoader.OnLoadBitmapListener() {
			@Override
			public void onLoadFailed() {
				mBinding.badgeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				mBinding.badgeImage.setImageResource(R.drawable.default_mo);
			}

			@Override
			public void onResourceReady(Bitmap resource) {
				// Landscape and square bitmaps are shown center-cropped as they are.
				if (resource.getWidth() >= resource.getHeight()) {
					mBinding.badgeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
					mBinding.badgeImage.setImageBitmap(resource);
				} else {
					// Portrait bitmaps are scaled to the 130dp width keeping their aspect ratio,
					// then cut from the top-left to 156dp height if taller. For example, at 390px
					// by 468px targets, a 300x600 bitmap gets rate 1.3 and newHeight 780, then is
					// cropped to 390x468.
					float setWidth = getContext().getResources().getDimension(R.dimen.size_130dp);
					float setHeight = getContext().getResources().getDimension(R.dimen.size_156dp);
					// 이미지의 높이 설정
					float rate = setWidth / resource.getWidth();
					int newHeight = (int)(resource.getHeight() * rate);

					Bitmap resizeBitmap = Bitmap.createScaledBitmap(resource, (int) setWidth, newHeight, false);
					if (resizeBitmap != null && newHeight > setHeight) {
						// 원본 이미지와 자르려는 값을 확인한다.
						Bitmap resultBitmap = Bitmap.createBitmap(resizeBitmap, 0, 0, (int) setWidth, (int) setHeight);
						// Only the cropped copy is displayed, so the scaled intermediate is
						// recycled.
						resizeBitmap.recycle();
						// 리사이징된 이미지 값을 변경한다.
						mBinding.badgeImage.setImageBitmap(resultBitmap);
					} else {
						// When the scaled height fits, the original bitmap is shown
						// center-cropped.
						mBinding.badgeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
						mBinding.badgeImage.setImageBitmap(resource);
					}

				}
			}

			@Override
			public void onResourceCleared(@Nullable Drawable placeholder) {
				mBinding.badgeImage.setImageDrawable(placeholder);
			}
		};

		ImageLoader.loadImageBitmap(listener, url);
	}

	/**
	 * 상품 타이틀 설정
	 */
	private void setProductTitle(StylingModel.DetailApiTuple item) {
		mBinding.titleText.setText(getItemName(item));

		// 컨텐츠 타입이 'P'라면 상품명 지움
		if (item.contLinkTpCd != null && TextUtils.equals("P", item.contLinkTpCd.code)) {
			mBinding.titleText.setVisibility(View.GONE);

		} else {
			mBinding.titleText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 월 렌탈료 값 표시
	 */
	private void setRentalPrice(StylingModel.DetailApiTuple unitModel) {
		String priceText;

		mBinding.optionLayout.setVisibility(View.VISIBLE);
		mBinding.priceText.setVisibility(View.VISIBLE);

		// Shows the month label in priceText and the comma-formatted hpSalePrice in brandName, and
		// forces onlyUnitYn to false before the unit is chosen.
		priceText = getContext().getResources().getString(R.string.month);
		mBinding.priceText.setText(priceText);

		String salePrice = String.valueOf(unitModel.hpSalePrice);
		mBinding.brandName.setText(ConvertUtil.getCommaString(salePrice));
		unitModel.onlyUnitYn = false;
		setPriceUnit(unitModel);
	}

	/**
	 * 상품 클릭시 관련 동작 처리(상품 상세로 이동 및 GA)
	 */
	public void onClickProduct() {
		// Without a link URL the click does nothing, and no GA event is sent.
		if (!TextUtils.isEmpty(mProductLinkUrl)) {
			String homeTabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
			mProductLinkUrl = CommonUtil.appendRpic(mProductLinkUrl, mHomeTabClickCd);
			// 상품 상세로 이동
			NavigationUtil.gotoWebViewActivity(getContext(), mProductLinkUrl, homeTabPath);

			// GA 태깅
			String rpic = String.format("product-%1$d__", mPosition + 1);
			sendGA(LiveLogUtil.getMergeClickCode(mBaseClickCd, rpic));
		}
	}

	/**
	 * 데이터 설정
	 */
	public void setData(StylingModel.DetailApiTuple item, StylingModel.ModuleApiTuple moduleModel, String homeTabId, String contentsId) {
		// The binding variable is set first. The item must be non-null, because its fields are
		// read right after.
		mBinding.setDetailApiTuple(item);

		mProductItem = item;
		mModuleItem = moduleModel;
		mHomeTabId = homeTabId;
		mContentsId = contentsId;
		mProductLinkUrl = item.contLinkUrl;
		mHomeTabClickCd = item.homeTabClickCd;
		mBaseClickCd = item.clickCd;

		// 상품 이미지
		setProductImage(item.contImgUrl);

		// 상품 타이틀
		setProductTitle(item);

		// 포맷에 맞는 가격타이틀 설정
		setPriceInfo(item);

		// 플래그
		setFlag(item);
	}

	/**
	 * 아이템 간 간격 조정
	 */
	public void setMargin(int position, int itemSize) {
		mPosition = position;

		// The first and middle rows get an 8dp right margin and the last row gets none; the left
		// margin is always 0. With itemSize 1, isFirst is checked first, so the single row keeps
		// the 8dp margin.
		boolean isFirst = (position == 0);
		boolean isLast = (position == itemSize - 1);

		// The cast requires actionLayout's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams params = (LayoutParams) mBinding.actionLayout.getLayoutParams();

		if (isFirst) {
			params.leftMargin = 0;
			params.rightMargin = (int)getContext().getResources().getDimension(R.dimen.size_8dp);
		} else {
			if (isLast) {
				params.leftMargin = 0;
				params.rightMargin = 0;
			} else {
				params.leftMargin = 0;
				params.rightMargin = (int)getContext().getResources().getDimension(R.dimen.size_8dp);
			}
		}

		mBinding.actionLayout.setLayoutParams(params);
	}
}
