/*
 * Binds planshop list entries to ExhibitionItemView rows, reusing the row the list passes back
 * when there is one. Each row gets a banner image, a title, a subtitle and a visible divider. A
 * row gets a click handler only when its entry has a link. A click opens the inner exhibition
 * screen with the absolute link and the 1-based row position, sends a tracker event, and logs a
 * shop id read from the link. The context must be a BaseActivity, because the click handler casts
 * it to one.
 */
package com.velbenor.cjmall.exhibition.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ExhibitionItemView;
import com.velbenor.cjmall.exhibition.model.ExhibitionPacketData;

import java.util.List;

/**
 * Exhibission List Adapter
 * 기획전 리스트 어댑터
 * 
 */
public class ExhibitionListAdapter extends BaseListAdapter {

	private static final String TAG = ExhibitionListAdapter.class.getSimpleName();
	
	private Context mContext;	// Context
	
	/**
	 * 생성자
	 * @param context
	 * @param dataList
	 */
	public ExhibitionListAdapter(Context context, List<?> dataList) {
		super(context, dataList);
		
		mContext = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ExhibitionItemView exhibitionListRow;
		
		if (convertView == null) {
			exhibitionListRow = new ExhibitionItemView(mContext);
			
			convertView = exhibitionListRow;
		}
		else {
			// A recycled view is assumed to be an ExhibitionItemView created by this adapter.
			exhibitionListRow = (ExhibitionItemView)convertView;
		}
		
		// Every item in the data list must be an ExhibitionPacketData.ShopList.
		final ExhibitionPacketData.ShopList rowInfo = (ExhibitionPacketData.ShopList) this.getItem(position);

		// 이미지 셋팅
		exhibitionListRow.setDisplayImage(rowInfo.bannerImg);

		// 타이틀 설정
		exhibitionListRow.setTitle(rowInfo.shopName);

		// 서브 타이틀 설정
		exhibitionListRow.setSubTitle(rowInfo.subCopy);

		if (!TextUtils.isEmpty(rowInfo.link)) {
			// 링크 정보 있을 경우

			String linkUrl = "";

			if (rowInfo.link.startsWith("http://") || rowInfo.link.startsWith("https://")) {
				// 링크 값이 http로 시작 할 경우 붙여주는 api 있을 경우
				linkUrl = rowInfo.link;
			} else {
				linkUrl = "http://mobile.shop.example" + rowInfo.link;
			}

			final String finalLinkUrl = linkUrl;

			// The position is captured for the tracker label, so position 0 sends
			// "planshop1_planshop1".
			exhibitionListRow.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// 기획전 링크 처리
					NavigationUtil.gotoExhibitionInnerActivity(mContext, finalLinkUrl, String.valueOf(position + 1));

					// 이지 트래커 적용
					((BaseActivity) mContext).easyTrackerSend("click","planshop" + (position+1) + "_planshop1");

                    // 로그 전송
                    Uri uri = Uri.parse(rowInfo.link);
                    // The Uri is parsed from the raw link, not the prefixed one. shop_id is read
                    // only when the link contains the plan_shop.jsp path; otherwise an empty id is
                    // logged.
                    String shopId = "";

                    if (rowInfo.link.contains("shop/planshop/plan_shop.jsp")) {
                        shopId = uri.getQueryParameter("shop_id");
                    }

                    // Sends the log with the "planshop" and "goods" labels, the 1-based position
                    // and the shop id; every other field is empty.
                    UserEventLog.getInstance()
                            .sendLog((BaseActivity) mContext,
                                    "",
                                    "",
                                    "",
                                    "planshop",
                                    "goods",
                                    "",
                                    String.valueOf(position + 1),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    shopId,
                                    "");
				}
			});
		} else {
			// Clearing the listener stops a recycled row from keeping the previous entry's click
			// action.
			exhibitionListRow.setOnClickListener(null);
		}

		exhibitionListRow.setListDividerVisible(true);

		return convertView;
	}
}
