/*
 * Fills the product card of a chat message in one of two forms. Type 3 shows a status badge, an
 * order number normalised from a |-separated header, and an image. Types 4 and 5 hide the badge
 * and show the header text directly on the number line. Both forms render bodyText as HTML, show
 * footerText on the price line, and skip reloading the image when the image view's tag already
 * holds the same address.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChattingMessageProductItemView extends LinearLayout{
	private static final String TAG = ChattingMessageProductItemView.class.getSimpleName();

	private Context mContext;

	private LinearLayout mRoot = null;

	private ImageView mOrderImage = null;
	private LinearLayout mOrderStateLayout = null;
	private TextView mOrderState = null;
	private TextView mOrderNumber = null;
	private TextView mOrderName = null;
	private TextView mOrderPrice = null;
	private String mOrdernumber = null;


	public ChattingMessageProductItemView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mRoot = (LinearLayout)li.inflate(R.layout.item_chatting_product_message_item, this, true);

		mOrderImage = (ImageView)mRoot.findViewById(R.id.product_img);
		mOrderStateLayout = (LinearLayout) mRoot.findViewById(R.id.product_status_layout);
		mOrderState = (TextView) mRoot.findViewById(R.id.product_status);
		mOrderNumber = (TextView) mRoot.findViewById(R.id.product_order_number);
		mOrderName = (TextView) mRoot.findViewById(R.id.product_name);
		mOrderPrice = (TextView) mRoot.findViewById(R.id.product_cost_count);
	}

	public LinearLayout getProductOrderRootView() {
		return mRoot;
	}

	/**
	 * A null item, or a msgType other than 3, 4 or 5, leaves the views as they were.
	 */
	public void setProductView(CJmallChattingMessageDataSet.ChatMessageSet item) {

	    if (item != null) {

	        switch (item.msgType) {
                case 3:
                    // headerText holds three |-separated fields: status text, color key and
                    // order number. Empty fields keep their position, so "a||b" yields three
                    // entries, and missing fields are treated as empty.
                    StringTokenizer token = new StringTokenizer(item.headerText, "|", true);
                    ArrayList<String> mTitle = new ArrayList<>();
                    mTitle.add("");

                    while (token.hasMoreTokens()) {
                        String field = token.nextToken();
                        if ("|".equals(field)) {
                            mTitle.add("");
                        } else {
                            mTitle.set(mTitle.size() - 1, field);
                        }
                    }
                    while (mTitle.size() < 3) {
                        mTitle.add("");
                    }
                    // The badge is made visible again because a call for type 4 or 5 on this same
                    // view hides it.
                    mOrderStateLayout.setVisibility(View.VISIBLE);
                    mOrderState.setVisibility(View.VISIBLE);

                    // A non-empty productStatus, with its own color, takes precedence over the
                    // header's first two fields.
                    if (!TextUtils.isEmpty(item.productStatus)) {
                        mOrderState.setText(item.productStatus);
                        mOrderState.setBackgroundColor(item.productStatusColor);
                    } else {
                        mOrderState.setText(mTitle.get(0));
                        mOrderState.setBackgroundColor(convertBackGroundColor(mTitle.get(1)));
                    }

                    // 주문번호 하이픈(-) 여부에 따라서 주문번호 형식 생성
                    Pattern pattern1 = Pattern.compile("-");
                    // Counts the hyphens in the order number by resuming each search at the end of
                    // the previous match.
                    Matcher mather = pattern1.matcher(mTitle.get(2));

                    int count = 0;
                    int i = 0;
                    while (mather.find(i)) {
                        count++; //-가 있을 시 더해줌
                        i = mather.end(); //검색 위치 변경
                    }

                    StringBuilder mBuilder = new StringBuilder();
                    // With two or more hyphens, every hyphen but the last is dropped, so
                    // "12-34-56" becomes "1234-56"; with one or none the number is shown
                    // unchanged.
                    if (count > 1) {
                        mBuilder.append(mTitle.get(2).substring(0, mTitle.get(2).lastIndexOf("-")).replaceAll("-", ""));
                        mBuilder.append(mTitle.get(2).substring(mTitle.get(2).lastIndexOf("-")));
                    } else {
                        mBuilder.append(mTitle.get(2));
                    }

                    mOrderNumber.setText(mBuilder.toString());
                    mOrderName.setText(Html.fromHtml(item.bodyText));
                    mOrderPrice.setText(item.footerText);

                    if (!TextUtils.isEmpty(item.imgUrl)) {
                        String tagUrl = (String) mOrderImage.getTag();
                        // The tag stores the raw imgUrl while the loader receives the
                        // CommonUtil.checkImageUrl form, so the comparison is against the raw
                        // address.
                        if (!item.imgUrl.equals(tagUrl)) {

                            ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(item.imgUrl), mOrderImage);
                            mOrderImage.setTag(item.imgUrl);
                        }
                    }
                    break;

                // Types 4 and 5 put headerText on the number line without parsing it.
                case 4:
                case 5:
                    mOrderStateLayout.setVisibility(View.GONE);
                    mOrderState.setVisibility(View.GONE);
                    mOrderNumber.setText(item.headerText);
                    mOrderName.setText(Html.fromHtml(item.bodyText));
                    mOrderPrice.setText(item.footerText);

                    if (!TextUtils.isEmpty(item.imgUrl)) {
                        String tagUrl = (String) mOrderImage.getTag();

                        if (!item.imgUrl.equals(tagUrl)) {
                            ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(item.imgUrl), mOrderImage);
                            mOrderImage.setTag(item.imgUrl);
                        }
                    }
                    break;
            }
        }
	}

	/**
	 * Maps a color key, ignoring case, to one of five product color resources. Any other key,
	 * including an empty field, returns 0, which Android treats as fully transparent.
	 */
	private int convertBackGroundColor(String color) {
		int colorname = 0;

		if(color.equalsIgnoreCase("product_01")) {
			colorname = getResources().getColor(R.color.product_01);
		} else if(color.equalsIgnoreCase("product_02")) {
			colorname = getResources().getColor(R.color.product_02);
		} else if(color.equalsIgnoreCase("product_03")) {
			colorname = getResources().getColor(R.color.product_03);
		} else if(color.equalsIgnoreCase("product_04")) {
			colorname = getResources().getColor(R.color.product_04);
		} else if(color.equalsIgnoreCase("product_05")) {
			colorname = getResources().getColor(R.color.product_05);
		}

		return colorname;
	}
}
