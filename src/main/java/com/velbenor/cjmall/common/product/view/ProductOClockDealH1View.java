/*
 * Shows one product as an H1-style row: init inflates a layout into this view, caches its children
 * and sizes the image, and the setters then fill in the image, title, online flag and price block.
 * setInfo passes the raw strings to a new ProductH1InfoManager keyed "oclock_deal", and
 * setInfoView reads that manager's flags and normalized data to decide which price, sale-rate,
 * purchase-count and store-name views appear. If any guard in setInfoView fails, only the three
 * layouts covered by setInfoGone are hidden, and the purchase and store-name views keep whatever
 * state they had. Every setter uses fields assigned in init, so the constructor must run init
 * before any of them is called.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.product.price.manager.ProductH1InfoManager;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.commons.utils.UnitUtil;

/**
 * 오클락딜 H1 타입 상품 뷰
 */
public class ProductOClockDealH1View extends ProductH1View{

	//context
	private Context mContext;

	// 이미지
	private ImageView mivImage;
	
	// 온라인 전용 이미지
	private ImageView mivOnlineFlagImage;

	// 상품 제목
	private TextView mtvTitle;
	
	//할인율 레이아웃
	private LinearLayout mlayoutRate;

	//할인율 
	private TextView mtvRate;  

	//금액 레이아웃
	private LinearLayout mlayoutFirstPrice;
	
	//금액
	private TextView mtvFirstPrice;		
	
	//취소선 레이아웃
	private LinearLayout mlayoutSecondPrice;
	
	//취소선
	private TextView mtvSecondPrice;
	
	//구입 레이아웃
	private LinearLayout mlayoutPurchase;   
	
	//구입 카운트 
	private TextView mtvPurchaseCount;
	
	// 백화점 명
	private TextView mtvDepartmentstoreName;

    /**
     * Construct
     *
     * @param context
     */
	public ProductOClockDealH1View(Context context, boolean isShowUnderLine) {
		// The parent constructor runs before anything here, so inflation happens against a view
		// that is already built.
		super(context);

		// Stored before init, because init reads it to measure the device width; later it is used
		// for image loading and string resources.
		mContext = context;

		this.init();
	}
	
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_oclockdeal_h1_product, this, true);

		mivImage = (ImageView)findViewById(R.id.iv_image);
		mivOnlineFlagImage = (ImageView)findViewById(R.id.iv_online_flag_image);
		mtvTitle = (TextView)findViewById(R.id.tv_title);
		
		mlayoutRate = (LinearLayout)findViewById(R.id.layout_rate);
		
		mtvRate = (TextView)findViewById(R.id.tv_rate);
		
		mlayoutFirstPrice = (LinearLayout)findViewById(R.id.layout_first_price);
		
		mtvFirstPrice = (TextView)findViewById(R.id.tv_first_price);
		
		mlayoutSecondPrice = (LinearLayout)findViewById(R.id.layout_second_price);
		
		mtvSecondPrice = (TextView)findViewById(R.id.tv_second_price);
		
		mlayoutPurchase= (LinearLayout)findViewById(R.id.layout_purchase);   
		
		mtvPurchaseCount = (TextView)findViewById(R.id.tv_purchase_count);
		// 백화점 명
		mtvDepartmentstoreName = (TextView) findViewById(R.id.tv_departmentstore_name);


		int nDeviceWidth = UnitUtil.getDeviceWidth(mContext);
		// The height is 46.38% of the device width, cut to an int. A 1080-pixel-wide screen gives
		// 1080 × 0.4638 = 500.9, so 500.
		int nImageViewHeight = (int)(nDeviceWidth * 0.4638);
		// The width matches the parent and the height is the computed value, so the image keeps a
		// fixed ratio on any screen width.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				nImageViewHeight
		);

		mivImage.setLayoutParams(lp);
	}

	@Override
	public void setDisplayImage(String strImgUrl) {
		if(!TextUtils.isEmpty(strImgUrl)){
			// The tag holds the last raw URL requested for this image. Binding the same URL again
			// skips the loader, and an empty URL leaves the current image in place.
			String strTag = (String) mivImage.getTag();
			if(!strImgUrl.equals(strTag)) {
				ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(strImgUrl), mivImage);
				// The tag gets the URL as passed in, not the checkImageUrl result, so the next
				// comparison in this method matches the same input.
				mivImage.setTag(strImgUrl);
			}
		}
	}

	@Override
	public void setTitle(String strTitle) {
		mtvTitle.setText(strTitle);
	}

	@Override
	public void setInfoGone() {
		mlayoutFirstPrice.setVisibility(View.GONE);    
		mlayoutRate.setVisibility(View.GONE);
		mlayoutSecondPrice.setVisibility(View.GONE);
	}

	@Override
	public void setInfo(String strRealPrice, String strSalePrice, String strMarketPrice, String strSaleRate, String strOrderCount, String strDepartmentStoreName) {
		// A new manager is built on every call, so nothing from an earlier bind carries over into
		// the flags or data.
		ProductH1InfoManager productH1InfoManager = new ProductH1InfoManager("oclock_deal");
		productH1InfoManager.initInfo(strRealPrice, strSalePrice, strMarketPrice, strSaleRate, strOrderCount, strDepartmentStoreName);

		setInfoView(productH1InfoManager);
	}

	/**
	 * 정보 정책에 따라 상품 정보뷰 셋팅
	 * @param _productH1InfoManager
	 */
	private void setInfoView(ProductH1InfoManager _productH1InfoManager) {
		// The guards run in order, and the first one that fails hides the info layouts and stops,
		// so nothing below ever sees a null manager or null data.
		if(mContext == null) {
			setInfoGone();
			return;
		} else if(_productH1InfoManager == null) {
			setInfoGone();
			return;
		} else if(_productH1InfoManager.getInfoData() == null) {
			setInfoGone();
			return;
		} else if(!_productH1InfoManager.isShowInfo()) {
			setInfoGone();
			return;
		}

		// The lowest number is shown as the main price, and the highest number becomes the second
		// price.
		String strRealPrice = _productH1InfoManager.getInfoData().getLowestNum();
		String strSalePrice = _productH1InfoManager.getInfoData().getHightestNum();
		String strOrderCount = _productH1InfoManager.getInfoData().getOrderCount();
		String strSaleRate = _productH1InfoManager.getInfoData().getSaleRate();
		String strDepartmentStoreName = _productH1InfoManager.getInfoData().getDepartmentStoreName();

		// 할인율을 표시할 경우
		if(_productH1InfoManager.isShowSaleRate()) {
			mlayoutRate.setVisibility(View.VISIBLE);
			
			mtvRate.setText(strSaleRate);
		} else {
			mlayoutRate.setVisibility(View.GONE);
		}

		// 구매수 카운트를 보여줄 경우, 아닌 경우는 백화점 명을 표시 한다.
		if(_productH1InfoManager.isShowOrderCount()) {
			// 백화점 명 none 처리
			mtvDepartmentstoreName.setVisibility(View.GONE);

			// Order count and store name share one slot: when the count is shown, the store name
			// is always hidden.
			mlayoutPurchase.setVisibility(View.VISIBLE);

			mtvPurchaseCount.setText(ConvertUtil.getCommaString(strOrderCount));
		} else {
			mlayoutPurchase.setVisibility(View.GONE);

			// 백화점 명 처리
			if (!TextUtils.isEmpty(strDepartmentStoreName)) {
				// An empty name hides the name view in the else branch below.
				mtvDepartmentstoreName.setVisibility(View.VISIBLE);
				mtvDepartmentstoreName.setText(strDepartmentStoreName);
			} else {
				mtvDepartmentstoreName.setVisibility(View.GONE);
			}
		}
		
      
		// 최저가
		if(ConvertUtil.isNotEmpty(strRealPrice)) {
			// With no lowest price, the else branch below hides this block.
			mlayoutFirstPrice.setVisibility(View.VISIBLE);   
			mtvFirstPrice.setText(ConvertUtil.getCommaString(strRealPrice));
			// The spoken description uses the raw price string, not the comma-formatted text shown
			// on screen.
			mtvFirstPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_after_discount), strRealPrice));
		} else {
			mlayoutFirstPrice.setVisibility(View.GONE);
		}

		// 최고가 (최저가와 같으면 숨김)
		if(ConvertUtil.isNotEmpty(strSalePrice)) {
			// This is exact string equality on the raw values. The second price appears only when
			// its text differs from the lowest price.
			if(strSalePrice.equals(strRealPrice)) {
				mlayoutSecondPrice.setVisibility(View.GONE);
			} else {
				mlayoutSecondPrice.setVisibility(View.VISIBLE);
				// Only this price gets the won suffix here; the main price text is set without it.
				mtvSecondPrice.setText(ConvertUtil.getCommaString(strSalePrice) + mContext.getResources().getString(R.string.won));

				// 취소선
				if(_productH1InfoManager.isShowLowestPriceMiddleLine()) {
					// OR-ing the flag adds a strike-through and keeps every paint flag already
					// set.
					mtvSecondPrice.setPaintFlags(mtvSecondPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					// Setting the flags to 0 first clears a strike-through left by an earlier call
					// on this view. The next line then sets only linear text and anti-aliasing.
					mtvSecondPrice.setPaintFlags(0);
					mtvSecondPrice.setPaintFlags(mtvSecondPrice.getPaintFlags() | Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				}

				mtvSecondPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_before_discount), strSalePrice));
			}
		}
	}

	/**
	 * 온라인 전용 표시 설정
	 *
	 * @param isUseOnlineFlag
	 * true : 온라인 전용 표시
	 * false : 온라인 전용 미표시
	 */
	@Override
	public void setOnlineFlagUse(boolean isUseOnlineFlag) {
		// The null check keeps this call from failing when the online-flag view is not found after
		// inflation.
		if(mivOnlineFlagImage != null) {
			if(isUseOnlineFlag) {
				mivOnlineFlagImage.setVisibility(View.VISIBLE);
			} else {
				mivOnlineFlagImage.setVisibility(View.GONE);
			}
		}
	}
}
