/*
 * Row view for one order in a chat product list. setProductItemData fills the order number, name,
 * price line and image from one data item. It first calls CheckProdutStatus, which sets the status
 * label and also writes the chosen status text and colour back into the same item. The image tag
 * remembers the last URL loaded, so a reused row reloads only when the product changes. Callers
 * take the root view and the check box through the getters and handle selection themselves.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductOrderDataSet;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.cjmall.common.utils.ConvertUtil;

public class ChattingProducOrdertListItemView extends LinearLayout {
	
	private final static String TAG = ChattingProducOrdertListItemView.class.getSimpleName();
	
	private LinearLayout mRoot = null;
	private CheckBox mSelectBox = null;
	private ImageView mOrderImage = null;
	private TextView mOrderState = null;
	private TextView mOrderNumber = null;
	private TextView mOrderName = null;
	private TextView mOrderPrice = null;
	/**
	 * Holds the item's ordNo, which differs from the hyphenated dispOrderNo shown on screen.
	 */
	private String mOrdernumber = null;
	private Context mContext;
	
	public ChattingProducOrdertListItemView(Context _context) {
		super(_context);
		mContext = _context;
		init();
	}

	private void init() {
		String inflater = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(inflater);
		mRoot = (LinearLayout) layoutInflater.inflate(R.layout.item_chatting_productorder_item_view, this, true);
		mSelectBox = (CheckBox) mRoot.findViewById(R.id.select_product_item);
		mOrderImage = (ImageView) mRoot.findViewById(R.id.product_order_item_img);
		mOrderState = (TextView) mRoot.findViewById(R.id.product_order_status);
		mOrderNumber = (TextView) mRoot.findViewById(R.id.product_order_number);
		mOrderName = (TextView)mRoot.findViewById(R.id.product_order_name);
		mOrderPrice = (TextView)mRoot.findViewById(R.id.product_order_price);
	}

	public LinearLayout getProductOrderRootView() {
		return mRoot;
	}

	public CheckBox getCheckBoxView() {
		return mSelectBox;
	}

	/**
	 * A null item leaves every view as it was.
	 */
	public void setProductItemData(CJmallChattingProductOrderDataSet.item _dataset) {
        StringBuilder mSBuilder;

		if (_dataset != null) {
			
			CheckProdutStatus(_dataset);
			
			// dispOrderNo must contain at least one hyphen, or substring(0, -1) throws. For
			// "12-34-56-7", temp is "12-34-56", s is "123456" and s1 is "-7" (it keeps the last
			// hyphen), so the shown text is "123456-7".
			String temp = _dataset.dispOrderNo.substring(0, _dataset.dispOrderNo.lastIndexOf("-"));
			String s = temp.replaceAll("-", "");
			String s1 = _dataset.dispOrderNo.substring(_dataset.dispOrderNo.lastIndexOf("-"));
			mOrderNumber.setText(s+s1);
			mOrdernumber = _dataset.ordNo;
			mOrderName.setText(_dataset.itemNm);
			
			// Builds the price line as unit price plus the won string, " x ", quantity plus the
			// count string, " = ", then the total plus won. Each amount is formatted by
			// ConvertUtil.getCommaString.
			mSBuilder = new StringBuilder();
			mSBuilder.append(ConvertUtil.getCommaString(String.valueOf(_dataset.slPrc)));
			mSBuilder.append(mContext.getResources().getString(R.string.won));
			mSBuilder.append(" x ");
			mSBuilder.append(Integer.toString(_dataset.ordQty));
			mSBuilder.append(mContext.getResources().getString(R.string.chatting_product_count));
			mSBuilder.append(" = ");
			mSBuilder.append(ConvertUtil.getCommaString(String.valueOf(_dataset.sumAmt)) + mContext.getResources().getString(R.string.won));

			final SpannableStringBuilder mBuilder = new SpannableStringBuilder(mSBuilder.toString());
			// The span starts one past the last "= ", at the space before the total, and runs to
			// the end. Only the total amount gets color_20.
			mBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_20)),mSBuilder.toString().lastIndexOf("= ")+1, mSBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			// The price view is filled with append, so it is emptied first. Otherwise a reused row
			// would add the new line after the old one.
			if(mOrderPrice.getText().toString().length() > 0){
				mOrderPrice.setText("");
			}
			mOrderPrice.append(mBuilder);
			
			if(!TextUtils.isEmpty(_dataset.itemCd)){ //대표이미지 check
				
				String tagUrl = (String) mOrderImage.getTag();
				// The computed URL is also stored in the item's imgURL, so other readers of the
				// item see the same address.
				String url = getImagePath(_dataset.itemCd, "M");
				_dataset.imgURL = url;
				if(!url.equals(tagUrl))
				{
					ImageLoaderHelper.getInstance( mContext).displayImage( CommonUtil.checkImageUrl(url), mOrderImage);
					mOrderImage.setTag(url);
				}
			} else {
				// With no item code, the image and tag are both cleared. A later item that has a
				// code then always loads its image.
				mOrderImage.setImageDrawable(null);
				mOrderImage.setTag(null);
			}

			
		}
	}

	/**
	 * Builds an image URL from the product code. The code needs at least three characters. For
	 * code "12345678" and type "M", first is "12" and second is "678", so the path ends in
	 * goods_images/12/678/12345678M.jpg.
	 */
	public String getImagePath(String productcode, String imagetype) {

		StringBuffer sb = new StringBuffer();
		int itemCodeLen = productcode.length();
		String first = productcode.substring(0, 2);
		String second = productcode.substring(itemCodeLen - 3);

		sb.append("http://image.cjmall.com/goods_images/").append(first).append("/").append(second).append("/").append(productcode).append(imagetype).append(".").append("jpg");

		return sb.toString();

	}
	
	/**
	 * Branches are tested in order and the first match wins. A full cancellation (for example
	 * ordQty 3 and cnclQty 3) takes the first branch, ahead of every return and progress check.
	 * The return branch needs no cancelled units and a net returned count equal to ordQty: ordQty
	 * 2, returnQty 3 and returnCnclQty 1 gives 2, which matches. Next come the returnVal5
	 * processing codes, then the shop id check, then the progCd stages. Each matched branch sets
	 * both the label and the item's productStatus.
	 */
	public void CheckProdutStatus(CJmallChattingProductOrderDataSet.item _items){
		
		
			if ((_items.ordQty - _items.cnclQty ) == 0) {
				// 주문취소
				mOrderState.setText("주문취소");
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_01));
				_items.productStatus = "주문취소";
				_items.productStatusColor = getResources().getColor(R.color.product_01);
			} else if (_items.cnclQty == 0 && (_items.returnQty - _items.returnCnclQty) == _items.ordQty) {
				// 반품
				mOrderState.setText("반품");
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_01));
				_items.productStatus = "반품";
				_items.productStatusColor = getResources().getColor(R.color.product_01);
			} else if("01".equals(_items.returnVal5) && "00".equals(_items.returnVal1) && "00".equals(_items.returnVal3)){
				// 취소처리중
				mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_canceling));
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_02));
				_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_canceling);
				_items.productStatusColor = getResources().getColor(R.color.product_02);
			}else if("02".equals(_items.returnVal5) && "00".equals(_items.returnVal1) && "00".equals(_items.returnVal3)){
				// 반품처리중
				mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_processing_return_from));
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_02));
				_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_processing_return_from);
				_items.productStatusColor = getResources().getColor(R.color.product_02);
			}else if("03".equals(_items.returnVal5) && "00".equals(_items.returnVal1) && "00".equals(_items.returnVal3)){
				// 교환처리중
				mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_processing_of_exchange));
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_02));
				_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_processing_of_exchange);
				_items.productStatusColor = getResources().getColor(R.color.product_02);
			}else if (_items.shopId == null || "2004013012".equals(_items.shopId) ) {

				// shopId가 null 이거나 2004013012 인 경우 표시 안함
				mOrderState.setText("");
				mOrderState.setBackgroundColor(Color.TRANSPARENT);
				_items.productStatus = "";
			} else if ("10".equals(_items.progCd)) {
				// 주문접수
				mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_receiving_an_order));
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_01));
				_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_receiving_an_order);
				_items.productStatusColor = getResources().getColor(R.color.product_01);
			} else if ("20".equals(_items.progCd) || "23".equals(_items.progCd)) {

				// 20, 23 상태는 '승인'으로 표시
				mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_approval));
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_05));
				_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_approval);
				_items.productStatusColor = getResources().getColor(R.color.product_05);
			} else if ("30".equals(_items.progCd) || "IT".equals(_items.progCd)) {

				// 상품준비중
				mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_products_coming_soon));
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_02));
				_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_products_coming_soon);
				_items.productStatusColor = getResources().getColor(R.color.product_02);
			} else if ("40".equals(_items.progCd)) {
				// 배송중
				mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_products_shipping));
				mOrderState.setBackgroundColor(getResources().getColor(R.color.product_03));
				_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_products_shipping);
				_items.productStatusColor = getResources().getColor(R.color.product_03);
			} else if ("45".equals(_items.progCd) || "EN".equals(_items.progCd) || "70".equals(_items.progCd)) {

				// For these progress codes the label reads delivery completed only when returnVal1
				// and returnVal3 are both "00". Otherwise returnVal2 decides: any value other than
				// "000" shows exchange, and "000" shows return.
				if ("00".equals(_items.returnVal1) && "00".equals(_items.returnVal3)) {

					mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_products_delivery_completed));
					mOrderState.setBackgroundColor(getResources().getColor(R.color.product_04));
					
					_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_products_delivery_completed);
					_items.productStatusColor = getResources().getColor(R.color.product_04);
					
					// 쿠폰상품 주문일 경우 쿠폰 배송완료 문구로 표시
					if ("1".equals(_items.cpnItemYn)) {
						// A coupon item swaps only the text for the coupon delivery message and
						// keeps the product_04 colour set above.
						mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_coupon_delivery_completed));
						_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_coupon_delivery_completed);
					}
				} else {
					if (!"000".equals(_items.returnVal2)) {
						// 교환
						
						mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_of_exchange));
						mOrderState.setBackgroundColor(getResources().getColor(R.color.product_02));
						
						_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_of_exchange);
						_items.productStatusColor = getResources().getColor(R.color.product_02);
					}else{
						// 반품
						mOrderState.setText(mContext.getResources().getString(R.string.chatting_product_status_return_from));
						mOrderState.setBackgroundColor(getResources().getColor(R.color.product_01));
						_items.productStatus = mContext.getResources().getString(R.string.chatting_product_status_return_from);
						_items.productStatusColor = getResources().getColor(R.color.product_01);
					}
				}
			} else {
				// The text and background colour are cleared. productStatusColor keeps its
				// previous value.
				mOrderState.setText("");
				mOrderState.setBackgroundColor(Color.TRANSPARENT);
				_items.productStatus = "";
			}
	}
}
