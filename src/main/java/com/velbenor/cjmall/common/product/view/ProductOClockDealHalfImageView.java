/*
 * Shows one product in half-image form: init inflates a layout and caches its children, and
 * setInfo passes the raw price strings to a new ProductHalfImageInfoManager keyed "oclock_deal".
 * setInfoView then reads that manager's flags and data to choose which rate, purchase-count and
 * price layouts are visible. The lowest price is written into the views with sale-price ids, and
 * the highest price into the views with real-price ids. setConvertView, setBenefit,
 * setBenefitInfoGone, setHarmGrade, setUserAge, setCommentCount and setOrderType have empty bodies
 * here, so calling them changes nothing on screen.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.product.price.manager.ProductHalfImageInfoManager;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.commons.views.RateResizeImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

/**
 * HalfImage 타입 상품 뷰
 */
public class ProductOClockDealHalfImageView  extends ProductHalfImageView{

	//context
	private Context mContext;

	// 이미지
	private RateResizeImageView mivImage;
	
	// 상품 제목
	private TextView mtvTitle;
	
	// 서브 카피
	private TextView mtvSubCopy;
	
	//할인율 레이아웃
	private LinearLayout mlayoutRate;

	//할인율 
	private TextView mtvRate;  
	
	//취소선 레이아웃
	private LinearLayout mlayoutSecondPrice;
	
	//취소선
	private TextView mtvSecondPrice;
	
	//금액 레이아웃
	private LinearLayout mlayoutFirstPrice;
	
	//금액
	private TextView mtvFirstPrice;	
	
	//구입 레이아웃
	private LinearLayout mlayoutPurchase;   
	
	//구입 카운트 
	private TextView mtvPurchaseCount;

	/**
	 * Construct
	 *
	 * @param context
	 */
	public ProductOClockDealHalfImageView(Context context) {
		super(context);
		
		// Assigned before init; setInfoView later uses it for strings and treats a null value as a
		// reason to hide everything.
		mContext = context;  
		
		this.init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.item_oclock_deal_half_image_product, this, true);

		mivImage = (RateResizeImageView)findViewById(R.id.iv_image);
		
		mtvTitle = (TextView)findViewById(R.id.tv_title);
		
		mtvSubCopy = (TextView)findViewById(R.id.tv_subcopy);
		
		mlayoutRate = (LinearLayout)findViewById(R.id.layout_rate);
		
		mtvRate = (TextView)findViewById(R.id.tv_rate);
		
		// The "second price" field is bound to the sale-price ids, and the "first price" fields
		// below are bound to the real-price ids.
		mlayoutSecondPrice = (LinearLayout)findViewById(R.id.layout_sale_price);
		
		mtvSecondPrice = (TextView)findViewById(R.id.tv_sale_price);
		
		mlayoutFirstPrice = (LinearLayout)findViewById(R.id.layout_real_price);
		
		mtvFirstPrice = (TextView)findViewById(R.id.tv_real_price);
		
		mlayoutPurchase= (LinearLayout)findViewById(R.id.layout_purchase);   
		
		mtvPurchaseCount = (TextView)findViewById(R.id.tv_purchase_count);
	}
	
	@Override
	public void setDisplayImage(String strImgUrl, String strLinkUrl, final JSONObject jsonData) {
		// The URL goes straight to the shared image loader, with no tag check and no URL check.
		// The link and JSON arguments are not used.
		ImageLoader.getInstance().displayImage(strImgUrl, mivImage);
	}

	/**
	 * 타이틀 설정
	 */
	@Override
	public void setTitle(String strTitle, String strLinkUrl, JSONObject jsonBasLog) {
		// Only the text is set; the link and log arguments are ignored.
		mtvTitle.setText(strTitle);
	}
	
	/**
	 * 서브 타이틀 설정
	 */
	public void setSubCopy(String strSubCopy) {
		// Clearing the text as well as hiding the view leaves no old sub-copy behind if the view
		// is later made visible some other way.
		if(!TextUtils.isEmpty(strSubCopy)) {
			mtvSubCopy.setVisibility(View.VISIBLE);
			mtvSubCopy.setText(strSubCopy);
		} else {	
			mtvSubCopy.setVisibility(View.GONE);
			mtvSubCopy.setText("");
		}
	}
	
	/**
	 * 가격, 할인율, 구매수 레이아웃 gone
	 */
	@Override
	public void setInfoGone() {
		// Unlike the H1 view, this also hides the purchase layout, so a failed guard leaves no
		// stale count on screen.
		mlayoutSecondPrice.setVisibility(View.GONE);
		
		mlayoutFirstPrice.setVisibility(View.GONE);   
		
		mlayoutRate.setVisibility(View.GONE);
		
		mlayoutPurchase.setVisibility(View.GONE);
	}

    @Override
    public void setConvertView(String strLinkUrl, JSONObject jsonBasLog) {

    }

    @Override
    public void setBenefit(String strBenefit, String strCoupon, String strSpCoupon, String strFreeInterestMonth, String strCjonePoint, String strMileage) {

    }

	@Override
	public void setBenefitInfoGone() {

	}

	@Override
	public void setHarmGrade(String strHarmGrade) {

	}

	@Override
	public void setUserAge(int intUserAge) {

	}

	@Override
	public void setCommentCount(String strCommentCnt) {

	}

    /**
     * 가격 정보 설정
     *
     */
	@Override
	public void setInfo(String strRealPrice, String strSalePrice, String strMarketPrice, String strSaleRate, String strOrderCount) {
		// A new manager is built on every call, so flags and data never leak from one bind into
		// the next.
		ProductHalfImageInfoManager productHalfImageInfoManager = new ProductHalfImageInfoManager("oclock_deal");
		productHalfImageInfoManager.initInfo(strRealPrice, strSalePrice, strMarketPrice, strSaleRate, strOrderCount);

		setInfoView(productHalfImageInfoManager);
	}

	/**
	 * 정보 정책에 따라 상품 정보뷰 셋팅
	 * @param _productHalfImageInfoManager
	 */
	private void setInfoView(ProductHalfImageInfoManager _productHalfImageInfoManager) {
		// The guards run in order, and the last one checks isShowPrice. The first guard that fails
		// hides all four layouts and returns.
		if(mContext == null) {
			setInfoGone();
			return;
		} else if(_productHalfImageInfoManager == null) {
			setInfoGone();
			return;
		} else if(_productHalfImageInfoManager.getInfoData() == null) {
			setInfoGone();
			return;
		} else if(!_productHalfImageInfoManager.isShowPrice()) {
			setInfoGone();
			return;
		}

		String strRealPrice = _productHalfImageInfoManager.getInfoData().getLowestNum();
		String strSalePrice = _productHalfImageInfoManager.getInfoData().getHightestNum();

		String strOrderCount = _productHalfImageInfoManager.getInfoData().getOrderCount();

		if(_productHalfImageInfoManager.isShowSaleRate()) {
			mlayoutRate.setVisibility(View.VISIBLE);
			
			// The sale rate is read only when it will be shown.
			String strSaleRate = _productHalfImageInfoManager.getInfoData().getSaleRate();
			mtvRate.setText(strSaleRate);   
			
		} else {

			mlayoutRate.setVisibility(View.GONE);
		}
		
		// 구매수 카운트를 보여줄 경우
		if(_productHalfImageInfoManager.isShowOrderCount()) {
			mlayoutPurchase.setVisibility(View.VISIBLE);

			// The order count is comma-formatted before it is displayed.
			mtvPurchaseCount.setText(ConvertUtil.getCommaString(strOrderCount));
		} else {

			mlayoutPurchase.setVisibility(View.GONE);
		}
		
		
        
		// 최저가
		if(ConvertUtil.isNotEmpty(strRealPrice)) {
			// The lowest price goes into the sale-price view. When it is empty, this block is
			// hidden.
			mlayoutSecondPrice.setVisibility(View.VISIBLE);

			mtvSecondPrice.setText(ConvertUtil.getCommaString(strRealPrice));

			// 접근성 설명 처리
			mtvSecondPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_after_discount), strRealPrice));
		} else {
			mlayoutSecondPrice.setVisibility(View.GONE);
		}

		// 최고가
		if(ConvertUtil.isNotEmpty(strSalePrice)) {
			// 최고가와 최저가가 같으면 안보여준다.
			if(strSalePrice.equals(strRealPrice)) {
				// The comparison is exact string equality on the raw values, so the highest price
				// is hidden only when its text matches the lowest price exactly.
				mlayoutFirstPrice.setVisibility(View.GONE);
			} else {
				mlayoutFirstPrice.setVisibility(View.VISIBLE);

				// The inner text view is made visible too, not only its layout.
				mtvFirstPrice.setVisibility(View.VISIBLE);
				mtvFirstPrice.setText(ConvertUtil.getCommaString(strSalePrice) + mContext.getResources().getString(R.string.won));

				// 취소선 설정
				if(_productHalfImageInfoManager.isShowLowestPriceMiddleLine()) {
					// The strike-through is added on top of the existing paint flags, and no other
					// flag is removed.
					mtvFirstPrice.setPaintFlags(mtvFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					// Resetting to 0 first removes a strike-through from an earlier call. Only
					// linear text and anti-aliasing are then set.
					mtvFirstPrice.setPaintFlags(0);
					mtvFirstPrice.setPaintFlags(mtvFirstPrice.getPaintFlags() | Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				}

				// 접근성 설명 처리
				mtvFirstPrice.setContentDescription(String.format(mContext.getString(R.string.description_product_list_row_before_discount), strSalePrice));
			}
		}
	}

	/**
	 * The body is empty, so the order type has no effect on this view.
	 */
	@Override
	public void setOrderType(String orderType) {

	}
}
