/*
 * Renders category names two to a row inside an inflated list layout, bolds and recolours the
 * entry whose name equals the selected name, and sends clicks to the hosting CategoryActivity. The
 * caller feeds rows through setCategoryName and flags the final one, which pads the list with
 * blank rows. Each click runs moveCategory, which branches on the category type and parent count
 * given to the constructor. It picks the fragment to open and the ids to log, reading earlier ids
 * and titles from SharedPreference.
 */
package com.velbenor.cjmall.category.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.category.activity.CategoryActivity;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.common.util.OShoppingLog;

/**
 * 카테고리 정보를 셋팅하여 뷰로 보여줌
 * 카테고리 타입별로 처리
 */
public class CategoryView extends LinearLayout {
    private static final String TAG = CategoryView.class.getSimpleName();

    /*******************************
     * UI
     *******************************/
    private LinearLayout mCategoryLayout = null;

    /*******************************
     * Constants & Values
     *******************************/
    private Context mContext = null;
    /**
     * Selects the branch in moveCategory; a value matching none of the four type strings there
     * makes clicks do nothing.
     */
    private String mCategoryType = "category_type_main";
    /**
     * Compared with 2 in the large and middle branches to choose both the navigation target and
     * whether a stored parent id is added to the log.
     */
    private int mParentCategoryCount = 0;

	public CategoryView(Context context, String categoryType, int parentCategoryCount) {
		super(context);

        mContext = context;
        mCategoryType = categoryType;
        mParentCategoryCount = parentCategoryCount;

		// Must run before any setCategoryName call, since it assigns mCategoryLayout, which every
		// row is added to.
		initView();
	}

	/**
	 * UI 초기화 
	 */
	private void initView() {
		LayoutInflater infater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this view makes the inflated children part of it, so the findViewById on
		// the next line can find category_layout.
		infater.inflate(R.layout.view_category_list, this, true);
		
		mCategoryLayout = (LinearLayout) findViewById(R.id.category_layout);
	}
	
	/**
	 * 카테고리 이름 설정 (좌/우 2개씩 한 줄로 추가)
	 * 
	 * @param leftCategoryNm
	 * @param leftCategoryId
	 * @param rightCategoryNm
	 * @param rightCategoryId
	 * @param selectedCategoryNm
	 * @param isLastItem
	 */
	public void setCategoryName(final String leftCategoryNm, final String leftCategoryId, final String rightCategoryNm, final String rightCategoryId, 
			String selectedCategoryNm, boolean isLastItem) {
        OShoppingLog.DEBUG_LOG(TAG, "setCategoryName() leftCategory : " + leftCategoryNm);
        OShoppingLog.DEBUG_LOG(TAG, "setCategoryName() rightCategory : " + rightCategoryNm);

		// Inflated without a parent, so the row stays detached until it is added to
		// mCategoryLayout below.
		View view = View.inflate(mContext, R.layout.view_category_list_row, null);
		
		TextView leftView = (TextView) view.findViewById(R.id.category_name_left);
		TextView rightView = (TextView) view.findViewById(R.id.category_name_right);
		
		// A null or empty name leaves the cell with its layout defaults and no click listener,
		// which is how the padding rows stay blank and inert.
		if(!TextUtils.isEmpty(leftCategoryNm)) {
			leftView.setText(leftCategoryNm);
			
			// Highlighting matches by name, not id, so every cell whose text equals
			// selectedCategoryNm is highlighted; a null selected name matches nothing.
			if(leftCategoryNm.equals(selectedCategoryNm)) {
				leftView.setTextColor(mContext.getResources().getColor(R.color.color_20));
				leftView.setTypeface(null, Typeface.BOLD);
			}
			
			leftView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Uses the final parameters captured when the row was built, so each cell
					// keeps its own name and id.
					moveCategory(leftCategoryNm, leftCategoryId);
				}
			});
		}
		
		if(!TextUtils.isEmpty(rightCategoryNm)) {
			rightView.setText(rightCategoryNm);
			
			if(rightCategoryNm.equals(selectedCategoryNm)) {
				rightView.setTextColor(mContext.getResources().getColor(R.color.color_20));
				rightView.setTypeface(null, Typeface.BOLD);
			}
			
			rightView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					moveCategory(rightCategoryNm, rightCategoryId);
				}
			});
		}
		
		mCategoryLayout.addView(view);

		// A blank row is added only while fewer than four rows exist, so padding stops at four
		// rows. With 2 data rows, rows 3 and 4 are blank. With 6 data rows, no blank row follows.
		if(isLastItem && mCategoryLayout.getChildCount() < 4) {
			// 마지막 줄 처리 (4줄이 될 때까지 빈 줄 추가)
			setCategoryName("", "", "", "", "", true);
		}
	}

    /**
     * 카테고리 타입에 따라 선택된 카테고리 화면으로 이동하고 로그 전송
     *
     * @param clickedCategoryNm
     * @param clickedCategoryId
     */
    private void moveCategory(String clickedCategoryNm, String clickedCategoryId) {
        // Stays null when the click returns early; otherwise it becomes the first id in every log
        // call.
        String categoryMainId = null;
        String categoryNm = clickedCategoryNm;
        String categoryId = clickedCategoryId;

        // A click on the name equal to this escaped constant does nothing; every other name first
        // reads the stored main category id.
        if(!"\uD56B\uB51C".equals(categoryNm)) { // 카테고리 Id 는 무조건 Main 카테고리 아이디 셋팅
            categoryMainId = SharedPreference.getStringValue(mContext, "pref_category_type_main_id");

            // Navigation and logging need the host to be CategoryActivity; any other context only
            // reads the preference.
            if(mContext instanceof CategoryActivity) {
                // Main rows stop the banner auto-swipe before switching to the large-category
                // fragment, then log the main id and the clicked id.
                if("category_type_main".equals(mCategoryType)) {
                    ((CategoryActivity) mContext).stopAutoSwipeBannerViewPager();

                    ((CategoryActivity) mContext).gotoCategoryLargeFragment(categoryNm, categoryId);
                    UserEventLog.getInstance().sendLog(mContext, "", "", "", "CATEGORY", "cate_move", "", "", "", "", categoryMainId, categoryId, "", "", "", "","");
                } else if("category_type_large".equals(mCategoryType)) {
                    // The second escaped name is ignored at the large and middle levels; at the
                    // small level it instead leads back to the stored middle category.
                    if(!"\uC804\uCCB4".equals(categoryNm)) {
                        ((CategoryActivity) mContext).gotoCategoryMiddleFragment(categoryNm, categoryId);

                        // With two parent levels the log gets main, stored large and clicked ids;
                        // otherwise only main and clicked ids.
                        if(mParentCategoryCount == 2) {
                            String categoryLargeId = SharedPreference.getStringValue(mContext, "pref_category_large_id");

                            UserEventLog.getInstance().sendLog(mContext, "", "", "", "CATEGORY", "cate_move", "", "", "", "", categoryMainId, categoryLargeId, categoryId, "", "", "","");
                        } else {
                            UserEventLog.getInstance().sendLog(mContext, "", "", "", "CATEGORY", "cate_move", "", "", "", "", categoryMainId, categoryId, "", "", "", "","");
                        }
                    }
                } else if("category_type_middle".equals(mCategoryType)) {
                    if(!"\uC804\uCCB4".equals(categoryNm)) {

                        // With two parent levels a click reopens the middle fragment; otherwise it
                        // logs first and then opens the small-category fragment.
                        if(mParentCategoryCount == 2) {
                            ((CategoryActivity) mContext).gotoCategoryMiddleFragment(categoryNm, categoryId);

                            String categoryMiddleId = SharedPreference.getStringValue(mContext, "pref_category_large_id");
                            UserEventLog.getInstance().sendLog(mContext, "", "", "", "CATEGORY", "cate_move", "", "", "", "", categoryMainId, categoryMiddleId, categoryId, "", "", "","");
                        } else {
                            UserEventLog.getInstance().sendLog(mContext, "", "", "", "CATEGORY", "cate_move", "", "", "", "", categoryMainId, categoryId, "", "", "", "","");

                            ((CategoryActivity) mContext).gotoCategorySmallFragment(categoryNm, categoryId);
                        }

                    }
                } else if("category_type_smlall".equals(mCategoryType)) {
                    // A click on the name equal to the stored small-category title does nothing.
                    String categorySmallTitle = SharedPreference.getStringValue(mContext, "pref_category_smlall_title");
                    if(!categorySmallTitle.equals(categoryNm)) {
                        // The second escaped name swaps in the stored middle title and id, so both
                        // the navigation and the log use the middle category rather than the
                        // clicked row.
                        if("\uC804\uCCB4".equals(categoryNm)) {
                            categoryNm = SharedPreference.getStringValue(mContext, "pref_category_middle_title");
                            categoryId = SharedPreference.getStringValue(mContext, "pref_category_middle_id");
                            ((CategoryActivity) mContext).gotoCategoryMiddleFragment(categoryNm, categoryId);
                            UserEventLog.getInstance().sendLog(mContext, "", "", "", "CATEGORY", "cate_move", "", "", "", "", categoryMainId, categoryId, "", "", "", "","");
                        } else {
                            ((CategoryActivity) mContext).gotoCategorySmallFragment(categoryNm, categoryId);
                            // A normal small-category click logs main id, stored middle id and
                            // clicked id, in that order.
                            String categoryMiddleId = SharedPreference.getStringValue(mContext, "pref_category_middle_id");
                            UserEventLog.getInstance().sendLog(mContext, "", "", "", "CATEGORY", "cate_move", "", "", "", "", categoryMainId, categoryMiddleId, categoryId, "", "", "","");
                        }
                    }
                }
            }
        }
    }
}
