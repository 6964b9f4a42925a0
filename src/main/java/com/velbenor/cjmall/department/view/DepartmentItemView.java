/*
 * Shows one department row that combines an MD (featured) product block with a two-slot category
 * product list. The constructor inflates the layout and caches every child view. A list adapter,
 * which is not part of this class, then calls the setters to fill images, titles, prices and
 * visibility. Most click listeners open a product web view, and many also send a click label built
 * from the row position. The category title listener reads mTitle, mLinkUrl and mPosition when it
 * is clicked, so the last call to setCategoryName decides where it goes.
 */
package com.velbenor.cjmall.department.view;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.product.price.manager.PriceManager;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.commons.utils.UnitUtil;
import com.velbenor.commons.views.RateResizeImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 백화점 뷰
 */
public class DepartmentItemView extends LinearLayout {

	private static final String TAG = DepartmentItemView.class.getSimpleName();

	/**
	 * Row index that setCategoryName stores. The category title click listener reads it to build
	 * its tracking label.
	 */
	private int mPosition;

	/**
	 * Used for image loading, resources and navigation. Click listeners cast it to BaseActivity,
	 * so any other Context type throws ClassCastException on click.
	 */
	private Context mContext;

	/**
	 * Category name from setCategoryName. It is passed to the category screen when the title is
	 * clicked.
	 */
	private String mTitle;

	/**
	 * Category link from setCategoryName. Its ctgId query parameter is read only when the title is
	 * clicked.
	 */
	private String mLinkUrl;

	private LinearLayout mMDItem;

	private LinearLayout mCateItem;

	/**
	 * Header strip of the category block. The title text, layout and more-icon are looked up
	 * inside it.
	 */
	private LinearLayout mCateItemTitle;
	private LinearLayout mCateItemList;

	/**
	 * The two product slots inside the category list. Methods that take position 0 or 1 work on
	 * slot 01 or slot 02.
	 */
	private LinearLayout mCateItemListItem01;
	private LinearLayout mCateItemListItem02;

	private ImageView mivImage;

	private TextView mtvTitle;
	
	private LinearLayout mlayoutRate;
	private TextView mtvRate;
	
	private LinearLayout mlayoutSalePrice;
	private TextView mtvSalePrice;
	
	private LinearLayout mlayoutRealPrice;
	private TextView mtvRealPrice;
	
	private LinearLayout mlayoutPurchase;
	private TextView mtvPurchaseCount;
	private TextView mtvPurchaseCountUnit;
	
	/**
	 * Divider views. The two divider setters null-check them, so a layout without these ids does
	 * not crash.
	 */
	private View item_department_md_divider;
	private View item_department_cate_divider;
	private View item_department_category_divider_horizontal1;

	private LinearLayout mCategoryTitleLayout;
	private TextView mCategoryTitle;
	private ImageView mCategoryIcon;
	
	private RateResizeImageView mCategoryImage01;
	private RateResizeImageView mCategoryImage02;
	
	private TextView mCategoryItemName01;
	private TextView mCategoryItemName02;
	
	private LinearLayout mCategoryItemSalepriceLayout01;
	private LinearLayout mCategoryItemSalepriceLayout02;
	
	private TextView mCategoryItemRealprice01;
	private TextView mCategoryItemRealprice02;

	private TextView mCategoryItemSaleprice01;
	private TextView mCategoryItemSaleprice02;

	/* 이미지로더를 위한 변수 */
	private ImageLoader mImageLoader;

	public DepartmentItemView(Context context) {
		super(context);
		mContext = context;

		init();
	}

	/**
	 * The outer containers are resolved first because every later lookup searches inside them.
	 * Both slots use the same child ids, so each lookup must go through its own slot container to
	 * get the right view.
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot set to true, the layout's views become children of this LinearLayout,
		// so findViewById below searches this row.
		inflater.inflate(R.layout.item_department, this, true);

		mMDItem = (LinearLayout) findViewById(R.id.md_item);
		
		mCateItem = (LinearLayout) findViewById(R.id.cate_item);
		mCateItemTitle = (LinearLayout) mCateItem.findViewById(R.id.category_title);
		mCateItemList = (LinearLayout) mCateItem.findViewById(R.id.category_itemlist);
		mCateItemListItem01 = (LinearLayout) mCateItemList.findViewById(R.id.category_item01);
		mCateItemListItem02 = (LinearLayout) mCateItemList.findViewById(R.id.category_item02);

		mivImage = (ImageView) mMDItem.findViewById(R.id.iv_image);

		mtvTitle = (TextView) mMDItem.findViewById(R.id.tv_title);
		mlayoutRate = (LinearLayout) mMDItem.findViewById(R.id.layout_rate);
		mtvRate = (TextView) mMDItem.findViewById(R.id.tv_rate);
		mlayoutSalePrice = (LinearLayout) mMDItem.findViewById(R.id.layout_sale_price);
		mtvSalePrice = (TextView) mMDItem.findViewById(R.id.tv_sale_price);
		mlayoutRealPrice = (LinearLayout) mMDItem.findViewById(R.id.layout_real_price);
		mtvRealPrice = (TextView) mMDItem.findViewById(R.id.tv_real_price);
		mlayoutPurchase = (LinearLayout) mMDItem.findViewById(R.id.layout_purchase);
		mtvPurchaseCount = (TextView) mMDItem.findViewById(R.id.tv_purchase_count);
		mtvPurchaseCountUnit = (TextView) mMDItem.findViewById(R.id.tv_purchase_count_unit);
		
		// The MD original price is struck through by default. setCJmallSalePriceAndRealPrice and
		// setCJmallRealPriceAndSalePrice reset the flags to 0 to remove it.
		mtvRealPrice.setPaintFlags(mtvRealPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		
		item_department_md_divider = mMDItem.findViewById(R.id.v_divider);
		
		mCategoryTitleLayout = (LinearLayout) mCateItemTitle.findViewById(R.id.category_layout);
		mCategoryTitle = (TextView) mCateItemTitle.findViewById(R.id.category_text);
		mCategoryIcon = (ImageView) mCateItemTitle.findViewById(R.id.category_more);
		
		mCategoryImage01 = (RateResizeImageView) mCateItemListItem01.findViewById(R.id.category_item_image);
		mCategoryItemName01 = (TextView) mCateItemListItem01.findViewById(R.id.category_item_title);
		mCategoryItemRealprice01 = (TextView) mCateItemListItem01.findViewById(R.id.category_item_realprice);
		mCategoryItemSaleprice01 = (TextView) mCateItemListItem01.findViewById(R.id.category_item_saleprice);
		mCategoryItemSalepriceLayout01 = (LinearLayout) mCateItemListItem01.findViewById(R.id.itemsale);
		mCategoryItemSaleprice01.setPaintFlags(mCategoryItemSaleprice01.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		
		mCategoryImage02 = (RateResizeImageView) mCateItemListItem02.findViewById(R.id.category_item_image);
		mCategoryItemName02 = (TextView) mCateItemListItem02.findViewById(R.id.category_item_title);
		mCategoryItemRealprice02 = (TextView) mCateItemListItem02.findViewById(R.id.category_item_realprice);
		mCategoryItemSaleprice02 = (TextView) mCateItemListItem02.findViewById(R.id.category_item_saleprice);
		mCategoryItemSalepriceLayout02 = (LinearLayout) mCateItemListItem02.findViewById(R.id.itemsale);
		mCategoryItemSaleprice02.setPaintFlags(mCategoryItemSaleprice01.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		
		item_department_cate_divider = mCateItemList.findViewById(R.id.v_divider);
		item_department_category_divider_horizontal1 = mCateItemList.findViewById(R.id.v_divider_horizontal1);

		// 이미지 높이를 기기 너비에 비례하도록 고정함.
		int nDeviceWidth = UnitUtil.getDeviceWidth(mContext);
		// The height is a fixed share of the device width, which keeps the image's aspect steady
		// across screens. For example, a width of 1080 px gives 1080 × 0.4638 = 500.9, cast down
		// to 500 px.
		int nImageViewHeight = (int)(nDeviceWidth * 0.4638);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, nImageViewHeight);
		mivImage.setLayoutParams(lp);
	}

	/**
	 * MD 상품 영역 표시 여부 셋팅
	 * @param isExists
	 */
	public void setMDItemVisible(boolean isExists) {
		// GONE removes the MD block from layout entirely, so the row shrinks to the category
		// block.
		if (isExists) {
			mMDItem.setVisibility(View.VISIBLE);
		} else {
			mMDItem.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 카테고리 리스트 셋팅
	 * @param isExists
	 * @param nType 
	 */
	public void setCategoryItemVisible(boolean isExists, int nType) {
		// Only nType 1 and 2 change the slots. Any other value shows the block but leaves both
		// slots as they were.
		if (isExists) {
			mCateItem.setVisibility(View.VISIBLE);
			switch(nType) {
			case 1:
				mCateItemListItem01.setVisibility(View.VISIBLE);
				
				mCateItemListItem01.setClickable(true);
				mCateItemListItem02.setClickable(false);
				
				// INVISIBLE rather than GONE keeps the empty second slot's width, so slot 01 stays
				// at its two-column size. Slot 02 is also made unclickable so the blank area
				// ignores taps.
				mCateItemListItem02.setVisibility(View.INVISIBLE);
				item_department_category_divider_horizontal1.setVisibility(View.VISIBLE);
				break;
			case 2:
				mCateItemListItem01.setVisibility(View.VISIBLE);
				mCateItemListItem02.setVisibility(View.VISIBLE);

				mCateItemListItem01.setClickable(true);
				mCateItemListItem02.setClickable(true);
				
				item_department_category_divider_horizontal1.setVisibility(View.VISIBLE);
				break;
			}
		} else {
			mCateItem.setVisibility(View.GONE);
		}

	}
	
	/**
	 * 백화점명 셋팅
	 */
	public void setMDDepartmentName(String strDeptCde, String strUniteCde) {
		// A null or empty department code returns without touching any view, so the purchase area
		// keeps its previous state.
		if(TextUtils.isEmpty(strDeptCde) == false) {
			// Code "0000" hides the whole purchase area, including the count and unit.
			if (strDeptCde.equals("0000")) {
				
				mlayoutPurchase.setVisibility(View.GONE);
				mtvPurchaseCount.setVisibility(View.GONE);
				mtvPurchaseCountUnit.setVisibility(View.GONE);
				return;
			
			} else {
				// Any other code shows only the unit text. The count view is always hidden on this
				// path, and an empty unit hides the whole area.
				if (strUniteCde != null && strUniteCde.length() > 0) {
					mtvPurchaseCountUnit.setText(strUniteCde);
					mlayoutPurchase.setVisibility(View.VISIBLE);
					mtvPurchaseCount.setVisibility(View.GONE);
					mtvPurchaseCountUnit.setVisibility(View.VISIBLE);
				} else {
					mlayoutPurchase.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * 이미지 설정 : MD추천상품 옆 이미지
	 */
	public void setMDDisplayImage(String strImageUrl, final String strProdId, final int position) {
		// An empty URL skips both the image and the click listener. The view keeps whatever
		// listener an earlier call set.
		if(TextUtils.isEmpty(strImageUrl) == false) {
			String strTag = (String) mivImage.getTag();
			// The tag holds the last URL loaded into this view. When a recycled row gets the same
			// URL, it is not reloaded, which avoids flicker. A null tag never matches, so the
			// first call always loads.
			if(strImageUrl.equals(strTag) == false) {
				// 기존과 다른 태그가 있을경우만 셋팅함
				ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(strImageUrl), mivImage);
				mivImage.setTag(strImageUrl);
			}
			
			// This listener is set on the whole MD block, not just the image, and it replaces the
			// listener from any earlier call.
			mMDItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, strProdId, "");
					// position starts at 0 and the label uses position + 1, zero-padded while it is below 10.
					// Position 0 gives "department01_product1" and position 10 gives
					// "department11_product1".
					if (position < 9) {
						((BaseActivity) mContext).easyTrackerSend("click", "department0" + Integer.toString(position + 1) + "_product1");
					}else {
						((BaseActivity) mContext).easyTrackerSend("click", "department" + Integer.toString(position + 1) + "_product1");
					}
				}
			});
		}
	}

	/**
	 * 이미지 설정 : 카테고리 상품 이미지
	 */
	public void setCateDisplayImage(String strImageUrl, int position, final String strProdId) {
		if(TextUtils.isEmpty(strImageUrl) == false) {
			// Position 0 fills slot 01 and position 1 fills slot 02. Other positions do nothing.
			// The image views here carry no tag, so the image is reloaded on every call.
			switch(position) {
			case 0:
				ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(strImageUrl), mCategoryImage01);
				mCategoryImage01.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NavigationUtil.gotoCJMallWebViewActivity(mContext, strProdId, "");
					}
				});
				break;
			case 1:
				ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(strImageUrl), mCategoryImage02);
				mCategoryImage02.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NavigationUtil.gotoCJMallWebViewActivity(mContext, strProdId, "");
					}
				});
				break;
			}
		}
	}

	/**
	 * 제목 가져오기 
	 */
	public String getTitle() {
		// Returns the MD title text, not the category name. Use getCateTitle for the category
		// name.
		return mtvTitle.getText().toString();
	}

	/**
	 * 제목 셋팅
	 * @param title
	 */
	public void setTitle(String title) {
		mtvTitle.setText(title);
	}

	/**
	 * 제목 가져오기 
	 */
	public String getCateTitle() {
		return mCategoryTitle.getText().toString();
	}

	/**
	 * The arguments are stored in fields rather than captured. The single listener therefore
	 * always uses the values from the most recent call.
	 */
	public void setCategoryName(String strCateNm, final String strLinkUrl, final int position) {
		mTitle = strCateNm;
		mLinkUrl = strLinkUrl;
		mPosition = position;
		
		mCategoryTitle.setText(mTitle);
		
		mCategoryTitleLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getQueryParameter returns null when the link has no ctgId, and in that case the
				// label ends in "_ca_null".
				Uri uri = Uri.parse(mLinkUrl);

				String strCateCd = uri.getQueryParameter("ctgId");

				NavigationUtil.gotoCategoryActivity(
						mContext,
						mContext.getResources().getString(R.string.left_category_departmentstore),
						"13", "NV20", "11", "category_type_middle", mTitle, strCateCd);
				
				// The threshold here is 10. For example, mPosition 9 gives "department10_ca_"
				// followed by the category id, and mPosition 3 gives "department04_ca_" followed
				// by the id.
				if (mPosition < 10) {
					((BaseActivity) mContext).easyTrackerSend("click", "department0" + Integer.toString(mPosition + 1) + "_ca_" + strCateCd);
				} else {
					((BaseActivity) mContext).easyTrackerSend("click", "department" + Integer.toString(mPosition + 1) + "_ca_" + strCateCd);
				}
				
			}
		});
	}
	
	/**
	 * 카테고리 제목 셋팅
	 * @param title
	 */
	public void setCateTitle(String title, final int position, final String strUrl, final int mPosition) {
		// The mPosition parameter shadows the field of the same name, so labels use the row index
		// passed to this call. The label appends "_0" plus the slot index: slot 1 on row 2 gives
		// "department03_product2_01".
		switch(position) {
		case 0:
			mCategoryItemName01.setText(title);
			mCategoryItemName01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, strUrl, "");
					if (mPosition < 10) {
						((BaseActivity) mContext).easyTrackerSend("click", "department0" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}else {
						((BaseActivity) mContext).easyTrackerSend("click", "department" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}
				
				}
			});
			break;
		case 1:
			mCategoryItemName02.setText(title);

			mCategoryItemName02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, strUrl, "");
					if (mPosition < 10) {
						((BaseActivity) mContext).easyTrackerSend("click", "department0" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}else {
						((BaseActivity) mContext).easyTrackerSend("click", "department" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}
				}
			});
			break;
		}
	}
	
	/**
	 * 카테고리 리스트 아이템 링크 걸기 
	 */
	public void setCateLink(final int position, final String strLinkUrl, final int mPosition) {
		// Records the same labels as setCateTitle, so a tap on a slot's title and a tap on the
		// slot itself are counted under one label.
		switch(position) {
		case 0:
			mCateItemListItem01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, strLinkUrl, "");
					if (mPosition < 10) {
						((BaseActivity) mContext).easyTrackerSend("click", "department0" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}else {
						((BaseActivity) mContext).easyTrackerSend("click", "department" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}
				}
			});
			break;
		case 1:
			mCateItemListItem02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, strLinkUrl, "");
					if (mPosition < 10) {
						((BaseActivity) mContext).easyTrackerSend("click", "department0" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}else {
						((BaseActivity) mContext).easyTrackerSend("click", "department" + Integer.toString(mPosition + 1) + "_product2_0" + position);
					}
				}
			});
			break;
		}
	}
	
	/**
	 * CJMall만듬.. 
	 * 카테고리 상품 가격 설정하기
	 */
	public void setCateCJmallPrdRealPrice(String strRealPrice, int position, final String strLinkUrl, boolean isCJMall) {
		
		switch(position) {
		case 0:
			// A null or empty price makes the text INVISIBLE, so the row keeps its height.
			// Strike-through is added for CJMall items and cleared otherwise.
			if(strRealPrice != null && strRealPrice.length() > 0) {
				if (isCJMall) {
					mCategoryItemRealprice01.setPaintFlags(mCategoryItemRealprice01.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					// For non-CJMall items, the strike-through bit is cleared while other flags
					// are kept. This matters because a recycled view may carry the flag from an
					// earlier CJMall item.
					mCategoryItemRealprice01.setPaintFlags((mCategoryItemRealprice01.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) | Paint.LINEAR_TEXT_FLAG);
				}
				
				// The visibility check restores a view that an earlier empty price made INVISIBLE.
				if(mCategoryItemRealprice01.getVisibility() != View.VISIBLE) {
					mCategoryItemRealprice01.setVisibility(View.VISIBLE);
				}
				// The text is the comma-grouped price plus the R.string.won suffix.
				mCategoryItemRealprice01.setText(ConvertUtil.getCommaString(strRealPrice) + mContext.getResources().getString(R.string.won));
	
				mCategoryItemRealprice01.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NavigationUtil.gotoCJMallWebViewActivity(mContext, strLinkUrl, "");
					}
				});
			}else {
				mCategoryItemRealprice01.setVisibility(View.INVISIBLE);
			}
			break;
		case 1:
			if(strRealPrice != null && strRealPrice.length() > 0) {
				if (isCJMall) {
					mCategoryItemRealprice02.setPaintFlags(mCategoryItemRealprice02.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					mCategoryItemRealprice02.setPaintFlags((mCategoryItemRealprice02.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG) | Paint.LINEAR_TEXT_FLAG);
				}
				
				if(mCategoryItemRealprice02.getVisibility() != View.VISIBLE) {
					mCategoryItemRealprice02.setVisibility(View.VISIBLE);
				}
				
				mCategoryItemRealprice02.setText(ConvertUtil.getCommaString(strRealPrice)+ mContext.getResources().getString(R.string.won));
	
				mCategoryItemRealprice02.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NavigationUtil.gotoCJMallWebViewActivity(mContext, strLinkUrl, "");
					}
				});
			}else {
				mCategoryItemRealprice02.setVisibility(View.INVISIBLE);
			}
			break;
		}
	}
	
	/**
	 * CJMall만듬.. 
	 * 카테고리 상품 할인가 설정하기
	 */
	public void setCateCJmallPrdSalePrice(String strSalePrice, int position, final String strLinkUrl) {
		// Positions other than 0 and 1 are ignored. Unlike the real-price setter, this one has no
		// null or empty check on the price.
		switch(position) {
		case 0:
			// When the slot's real price is GONE, the sale price layout gets explicit layout
			// params with a top margin, which repositions it in place of the missing line.
			if(mCategoryItemRealprice01.getVisibility() == View.GONE) {
				// 레이아웃 파라미터를 강제로 지정한다.
				LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				DisplayMetrics dm = getResources().getDisplayMetrics();  
				// With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so the margin
				// is just getDimension's pixel value cast to int.
				mParams.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.department_margin_t3_5), dm);
				mCategoryItemSalepriceLayout01.setLayoutParams(mParams);
			}
			// The sale price text gets no currency suffix here, unlike the real-price text.
			mCategoryItemSaleprice01.setText(ConvertUtil.getCommaString(strSalePrice));
			
			mCategoryItemSaleprice01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, strLinkUrl, "");
				}
			});
			break;
		case 1:
			if(mCategoryItemRealprice02.getVisibility() == View.GONE) {
				LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				DisplayMetrics dm = getResources().getDisplayMetrics();  
				mParams.topMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.department_margin_t3_5), dm);
				mCategoryItemSalepriceLayout02.setLayoutParams(mParams);
			}
			mCategoryItemSaleprice02.setText(ConvertUtil.getCommaString(strSalePrice));
			
			mCategoryItemSaleprice02.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigationUtil.gotoCJMallWebViewActivity(mContext, strLinkUrl, "");
				}
			});
			break;
		}
	}

	/**
	 * MD 구분선 표시 여부 셋팅
	 * @param bVisible
	 */
	public void setMDDividerVisible(boolean bVisible) {
		if(item_department_md_divider != null) {
			item_department_md_divider.setVisibility(bVisible ? View.VISIBLE : View.GONE);
		}
	}
	
	/**
	 * 카테고리 간격 셋팅
	 * @param bVisible
	 */
	public void setCateDividerVisible(boolean bVisible) {
		if(item_department_cate_divider != null) {
			item_department_cate_divider.setVisibility(bVisible ? View.VISIBLE : View.GONE);
		}
	}
	
	/**
	 * CJmall가격이 판매가밖에 없을경우, 하나의 정상가격으로 보여준다.
	 * @param strRealPrice
	 */
	public void setCJmallOnlyRealPrice(String strRealPrice) {
		// A single price is shown in the sale-price slot. The struck-through original, the rate
		// and the purchase area are all hidden.
		mlayoutSalePrice.setVisibility(View.VISIBLE);
		mtvSalePrice.setText(strRealPrice);
		
		mlayoutRealPrice.setVisibility(View.GONE);
		mlayoutRate.setVisibility(View.GONE);
		mlayoutPurchase.setVisibility(View.GONE);
	}

	/**
	 * CJMall가격이 고객판매가/정상판매가일때 보여준다.
	 * @param strSalePrice
	 * @param strRealPrice
	 */
	public void setCJmallSalePriceAndRealPrice(String strSalePrice, String strRealPrice) {
		mlayoutSalePrice.setVisibility(View.VISIBLE);
		mtvSalePrice.setText(strSalePrice);
		
		mlayoutRealPrice.setVisibility(View.VISIBLE);
		mtvRealPrice.setText(strRealPrice + mContext.getResources().getString(R.string.won));
		// Clearing the flags to 0 first removes the default strike-through set in init, as well as
		// any bits from earlier use. The second call then adds only LINEAR_TEXT_FLAG and
		// ANTI_ALIAS_FLAG.
		mtvRealPrice.setPaintFlags(0);
		mtvRealPrice.setPaintFlags(mtvRealPrice.getPaintFlags() | Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		
		mlayoutRate.setVisibility(View.GONE);
		mlayoutPurchase.setVisibility(View.GONE);
	}

	/**
	 * CJMall가격이 정상판매가/고객판매가일때 보여준다. (낮은 가격을 판매가로 보여준다.)
	 * @param strRealPrice
	 * @param strSalePrice
	 */
	public void setCJmallRealPriceAndSalePrice(String strRealPrice, String strSalePrice) {
		mlayoutSalePrice.setVisibility(View.VISIBLE);
		// The inputs arrive already comma-formatted from setCJmallprice, so commas are stripped
		// before parsing. For example, "12,000" and "9,000" become 12000 and 9000.
		int realprice = ConvertUtil.getIntegerParse(stripComma(strRealPrice), 0);
		int saleprice = ConvertUtil.getIntegerParse(stripComma(strSalePrice), 0);
		// The smaller value goes in the sale slot. With real 12000 and sale 9000, the test is
		// false, so "9,000" is the sale text and "12,000" plus the won suffix is the second line.
		// If real were 8000, the two would swap.
		if(realprice < saleprice) {
			mtvSalePrice.setText(strRealPrice);
			mtvRealPrice.setText(strSalePrice + mContext.getResources().getString(R.string.won));
		}else {
			mtvSalePrice.setText(strSalePrice);
			mtvRealPrice.setText(strRealPrice + mContext.getResources().getString(R.string.won));
		}
		
		mlayoutRealPrice.setVisibility(View.VISIBLE);
		mtvRealPrice.setPaintFlags(0);
		mtvRealPrice.setPaintFlags(mtvRealPrice.getPaintFlags() | Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		
		mlayoutRate.setVisibility(View.GONE);
		mlayoutPurchase.setVisibility(View.GONE);
	}

	/**
	 * A null input passes through as null. Otherwise every comma is removed, so "1,234,567"
	 * becomes "1234567".
	 */
	private static String stripComma(String strPrice) {
		return strPrice == null ? null : strPrice.replace(",", "");
	}

	/**
	 * CJMall가격이 정상가/시장가일때 보여준다.
	 * @param strRealPrice
	 * @param strMarketPrice
	 */
	public void setCJmallRealPriceAndMarketPrice(String strRealPrice, String strMarketPrice) {
		mlayoutSalePrice.setVisibility(View.VISIBLE);
		mtvSalePrice.setText(strRealPrice);
		
		mlayoutRealPrice.setVisibility(View.VISIBLE);
		mtvRealPrice.setText(strMarketPrice + mContext.getResources().getString(R.string.won));
		// Strike-through is ORed onto the existing flags, so the market price shows as a struck
		// original price.
		mtvRealPrice.setPaintFlags(mtvRealPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		
		mlayoutRate.setVisibility(View.GONE);
		mlayoutPurchase.setVisibility(View.GONE);
	}

	/**
	 * CJMall가격이 판매가/시장가일때 보여준다.
	 * @param strSalePrice
	 * @param strMarketPrice
	 */
	public void setCJmallSalePriceAndMarketPrice(String strSalePrice, String strMarketPrice) {
		mlayoutSalePrice.setVisibility(View.VISIBLE);
		mtvSalePrice.setText(strSalePrice);
		
		mlayoutRealPrice.setVisibility(View.VISIBLE);
		mtvRealPrice.setText(strMarketPrice + mContext.getResources().getString(R.string.won));
		mtvRealPrice.setPaintFlags(mtvRealPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		
		mlayoutRate.setVisibility(View.GONE);
		mlayoutPurchase.setVisibility(View.GONE);
	}

	/**
	 * CJMall 가격을 지워준다.
	 */
	public void setCJmallPriceGone() {
		mlayoutSalePrice.setVisibility(View.GONE);
		mlayoutRealPrice.setVisibility(View.GONE);
		mlayoutRate.setVisibility(View.GONE);
		mlayoutPurchase.setVisibility(View.GONE);
	}

	/**
	 * 오클락의 가격을 지워준다.
	 */
	public void setOClockPriceGone() {
		// Unlike setCJmallPriceGone, this leaves the purchase area's visibility unchanged.
		mlayoutSalePrice.setVisibility(View.GONE);
		mlayoutRate.setVisibility(View.GONE);
		mlayoutRealPrice.setVisibility(View.GONE);
	}
	
	/**
	 * 가격 유형에 따라 CJmall 가격을 보여준다.
	 */
	public void setCJmallprice(String salePrice, String realPrice, String marketPrice) {
		// The result picks one of the layouts below. Each price is comma-formatted before it is
		// handed over. Result 8 hides all prices, and any value without a case leaves the price
		// views as they were.
		int resultStat = PriceManager.getPriceType(salePrice, realPrice, marketPrice);
		
		switch(resultStat) {
		case 1:
			setCJmallOnlyRealPrice(ConvertUtil.getCommaString(realPrice));
			break;
		case 2:
			// The argument order here is real then sale, which routes to
			// setCJmallRealPriceAndSalePrice. That method strips the commas added here before
			// comparing the two amounts.
			setCJmallRealPriceAndSalePrice(ConvertUtil.getCommaString(realPrice), ConvertUtil.getCommaString(salePrice));
			break;
		case 3:
			setCJmallSalePriceAndRealPrice(ConvertUtil.getCommaString(salePrice), ConvertUtil.getCommaString(realPrice));
			break;
		case 4:
			setCJmallRealPriceAndMarketPrice(ConvertUtil.getCommaString(realPrice), ConvertUtil.getCommaString(marketPrice));
			break;
		case 5:
			setCJmallSalePriceAndMarketPrice(ConvertUtil.getCommaString(salePrice), ConvertUtil.getCommaString(marketPrice));
			break;
		case 8:
			setCJmallPriceGone();
			break;
		}
	}
}
