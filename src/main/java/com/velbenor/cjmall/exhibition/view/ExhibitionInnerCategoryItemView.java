/*
 * One category entry in a list. init inflates the layout and finds the title text and container
 * views, and callers fill or style them through the getters. It also carries a category id for
 * callers, which the class stores but never reads.
 */
package com.velbenor.cjmall.exhibition.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;

/**
 * 카테고리 항목을 표시하는 뷰
 *
 */
public class ExhibitionInnerCategoryItemView extends LinearLayout {

    private Context mContext;

    /**
     * Opaque id that callers attach to tell which category this item stands for; it stays null
     * until setCategoryId is called.
     */
    private String mCategoryId;

    private TextView mCategoryItemTitleTextView;
    private LinearLayout mCategoryItemLayout;

    public ExhibitionInnerCategoryItemView(Context context) {
        super(context);

        mContext = context;

        init();
    }




    private void init() {

        inflate(mContext, R.layout.view_exhibition_category, this);

        mCategoryItemTitleTextView = (TextView)findViewById(R.id.category_item_title);
        mCategoryItemLayout = (LinearLayout)findViewById(R.id.category_item_layout);
    }


    public void setCategoryItemTitle(String categoryTitle) {
        if(mCategoryItemTitleTextView != null )
            mCategoryItemTitleTextView.setText(categoryTitle);
    }

    public TextView getCategoryItem() {
        return mCategoryItemTitleTextView;
    }

    public String getCategoryId() { return mCategoryId; }

    public void setCategoryId(String categoryId) { this.mCategoryId = categoryId;  }

    public LinearLayout getCategoryItemLayout() {
        return mCategoryItemLayout;
    }

}
