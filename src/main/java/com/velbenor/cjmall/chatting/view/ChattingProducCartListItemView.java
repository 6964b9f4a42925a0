/*
 * Renders one product row in a selectable cart list: the name as HTML, a sale-price line with
 * thousands separators, and an image whose address is built from the item code. The status and
 * order-number views are hidden at creation, and this class never shows them. The check box is
 * exposed through getCheckBoxView for the caller to manage.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductCartDataSet;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.cjmall.common.utils.ConvertUtil;

public class ChattingProducCartListItemView extends LinearLayout{
	private static final String TAG = ChattingProducCartListItemView.class.getSimpleName();

	private Context mContext;

	private LinearLayout mRoot = null;
	private CheckBox mSelectBox = null;
	private ImageView mCartImage = null;
	private TextView mCartState = null;
	private TextView mCartNumber = null;
	private TextView mCartName = null;
	private TextView mCartPrice = null;
	private String mProductNumber = null;


	public ChattingProducCartListItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mRoot = (LinearLayout)li.inflate(R.layout.item_chatting_productorder_item_view, this, true);

		mSelectBox = (CheckBox)mRoot.findViewById(R.id.select_product_item);
		mCartImage = (ImageView)mRoot.findViewById(R.id.product_order_item_img);
		mCartState = (TextView) mRoot.findViewById(R.id.product_order_status);
		mCartState.setVisibility(View.GONE);
		mCartNumber = (TextView) mRoot.findViewById(R.id.product_order_number);
		mCartNumber.setVisibility(View.GONE);
		mCartName = (TextView) mRoot.findViewById(R.id.product_order_name);
		mCartPrice = (TextView) mRoot.findViewById(R.id.product_order_price);
	}

	public LinearLayout getProductOrderRootView() {
		return mRoot;
	}

	public CheckBox getCheckBoxView() {
		return mSelectBox;
	}

	public void setProductCartItemData(CJmallChattingProductCartDataSet.cartitem dataset) {
		if(dataset != null) {
			mProductNumber = dataset.itemCd;

			mCartName.setText(Html.fromHtml(dataset.pmgItemNm));
			// The price line joins the title string, slPrc with comma grouping, and the currency
			// unit string, so a price of 12900 shows as the title, then 12,900, then the unit.
			mCartPrice.setText(mContext.getResources().getString(R.string.product_option_sell_price_title)+ConvertUtil.getCommaString(String.valueOf(dataset.slPrc))+mContext.getResources().getString(R.string.won));
			// An empty item code skips the image. Otherwise the built address is written back to
			// dataset.imgURL, and the image is loaded only when that address differs from the tag.
			if(!TextUtils.isEmpty(dataset.itemCd)) {
				String tagUrl = (String)mCartImage.getTag();
				String url = getImagePath(dataset.itemCd, "M");
				dataset.imgURL = url;
				if(!url.equals(tagUrl)) {
					ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(url), mCartImage);
					mCartImage.setTag(url);
				}
			}
		}
	}

	/**
	 * Nests the image under the code's first two and last three characters, followed by the full
	 * code, the image type and a .jpg suffix. For example, code 12345678 with type M gives
	 * .../12/678/12345678M.jpg under the fixed host. The code must have at least three characters,
	 * or substring throws StringIndexOutOfBoundsException.
	 */
	public String getImagePath(String productcode, String imagetype){
		StringBuffer sb = new StringBuffer();
		int itemCodeLen = productcode.length();
		String second = productcode.substring(0, 2);
		String third = productcode.substring(itemCodeLen - 3);

		sb.append("http://image.shop.example/goods_images/").append(second).append("/").append(third).append("/").append(productcode).append(imagetype).append(".").append("jpg");
		return sb.toString();
	}
}
