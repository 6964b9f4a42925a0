package com.velbenor.cjmall.exhibition.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.R;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.exhibition.model.ExhibitionInnerShopCtgList;
import com.velbenor.cjmall.exhibition.view.ExhibitionInnerCategoryItemView;

import java.util.List;

/**
 * Exhibition Inner Category List Adapter
 * 기획전 내부 카테고리 리스트 어댑터
 * 
 */
public class ExhibitionInnerCategoryListAdapter extends BaseListAdapter {

	private Context mContext;	// 컨텍스트
	private String mCategoryId;	// 카테고리 아이디
	private ExhibitionInnerCategoryItemView mExhibitionCategoryView;	// 기획전 카테고리 뷰

	/**
	 * 생성자
	 * @param context
	 * @param dataList
	 */
	public ExhibitionInnerCategoryListAdapter(Context context, List<?> dataList) {
		super(context, dataList);
		
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExhibitionInnerShopCtgList shopCtglistItem = (ExhibitionInnerShopCtgList) this.getItem(position);

		// A new item view is built for every non-null item, so a recycled view is never reused and
		// default colors always start fresh.
		mExhibitionCategoryView = new ExhibitionInnerCategoryItemView(mContext);

		// A null item returns the recycled view unchanged, or an empty View when none is given.
		if (shopCtglistItem == null) {
			// 아이템 정보 없을 경우

			if (convertView == null) {
				// Null view를 생성해서 리스트 항목안의 null pointer 에러 방지함
				convertView = new View(mContext);
			}

		} else {
			// 아이템 정보 있을 경우

			// 카테고리 명 셋팅
			mExhibitionCategoryView.setCategoryItemTitle(shopCtglistItem.ctgName);

			// The row whose id matches the selected id, compared case-insensitively, is
			// highlighted. With no id set, the row named like the "all category" string resource
			// is highlighted instead.
			if (!TextUtils.isEmpty(mCategoryId)) {

				if (mCategoryId.equalsIgnoreCase(shopCtglistItem.ctgId)) {
					// 카테고리 아이디와 선택된 아이템의 카테고리 아이디가 같을 경우  배경색 처리

					mExhibitionCategoryView.getCategoryItemLayout().setBackgroundColor(getContext().getResources().getColor(R.color.color_20));
					mExhibitionCategoryView.getCategoryItem().setTextColor(getContext().getResources().getColor(R.color.color_1));
				}
			} else {
				if (getString(R.string.exhibition_inner_list_all_category).equals(shopCtglistItem.ctgName)) {
					// 전체 카테고리 일 경우

					// 배경색 처리
					mExhibitionCategoryView.getCategoryItemLayout().setBackgroundColor(getContext().getResources().getColor(R.color.color_20));
					mExhibitionCategoryView.getCategoryItem().setTextColor(getContext().getResources().getColor(R.color.color_1));
				}
			}

			mExhibitionCategoryView.setCategoryId(shopCtglistItem.ctgId);

			// 컨버트 뷰 셋팅
			convertView = mExhibitionCategoryView;
		}

		return convertView;
	}


	/**
	 * 기획전 카테고리 아이디 셋팅
	 * @param categoryId
	 */
	public void setCategoryId(String categoryId) {
		this.mCategoryId = categoryId;
	}

	
}
