/*
 * Chooses the single brand category to show on the live or choice schedule tab. setCategoryList
 * supplies the categories. requestBrandListApply looks up the current user's saved category name
 * in shared preferences and matches it, ignoring case, against each cateNm, falling back to the
 * first category. The listener is called synchronously with a list of zero or one category.
 */
package com.velbenor.cjmall.schedule.manager;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class BroadcastScheduleDataManager {

    private Context mContext;
    /**
     * Starts empty; setCategoryList replaces it by reference, and it must not be set to null
     * because the lookup calls size() and isEmpty() on it.
     */
    private ArrayList<BroadcastScheduleBrandModel.CategoryList> mCategoryList;

    public BroadcastScheduleDataManager(Context context) {

        this.mCategoryList = new ArrayList<BroadcastScheduleBrandModel.CategoryList>();
        this.mContext = context;

    }


    public void requestBrandListApply(boolean isLive, OnRequestBrandDateListener onRequestBrandDateListener) {

        // Without a listener there is nowhere to deliver the result, so no lookup is done.
        if(onRequestBrandDateListener == null) {
            return;
        }

        String userNo = LoginSharedPreference.getUserCustNO(mContext);
        ArrayList<HashMap<String, String>> addBrandList = null;
        BroadcastScheduleBrandModel.CategoryList categoryList = null;

        // With an empty customer number, meaning no logged-in user, the saved preferences are
        // skipped and the first category is used.
        if(!TextUtils.isEmpty(userNo)) {

            if(isLive) {
                addBrandList = BroadcastScheduleSharedPreference.getBroadcastScheduleLiveUserInfo(mContext);
            } else {
                addBrandList = BroadcastScheduleSharedPreference.getBroadcastScheduleChoiceUserInfo(mContext);
            }

            if(addBrandList != null && addBrandList.size() > 0) {
                for(int i = 0; i < addBrandList.size(); i++) {
                    HashMap<String, String> userInfoItem = addBrandList.get(i);
                    // The outer loop does not break, so the last saved entry for this user whose
                    // name matches a category wins. For example, entries (u1, Food) and (u1,
                    // Beauty) with categories [Beauty, Food] yield Beauty. Entries must hold
                    // custNo and brandCategoryName keys.
                    if(userInfoItem.get("custNo").equals(userNo)) {
                        String brandCategoryName = userInfoItem.get("brandCategoryName");
                        for(int j = 0; j < mCategoryList.size(); j++) {
                            if(brandCategoryName.equalsIgnoreCase(mCategoryList.get(j).cateNm)) {
                                categoryList = mCategoryList.get(j);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Also covers a saved name that matches no category; an empty category list leaves it
        // null.
        if(categoryList == null && !mCategoryList.isEmpty()) {
            categoryList = mCategoryList.get(0);
        }

        ArrayList<BroadcastScheduleBrandModel.CategoryList> brandList = null;
        if(categoryList != null) {
            // Wrapped in an ArrayList because singletonList is immutable and the listener receives
            // a modifiable list.
            brandList = new ArrayList<>(Collections.singletonList(categoryList));
        } else {
            brandList = new ArrayList<BroadcastScheduleBrandModel.CategoryList>();
        }

        onRequestBrandDateListener.onNext(brandList);
    }

    public void setCategoryList(ArrayList<BroadcastScheduleBrandModel.CategoryList> data) {
        this.mCategoryList = data;
    }

    public interface OnRequestBrandDateListener {
        void onNext(ArrayList<BroadcastScheduleBrandModel.CategoryList> categoryList);
    }

}
