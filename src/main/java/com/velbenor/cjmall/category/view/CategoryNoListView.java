package com.velbenor.cjmall.category.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.velbenor.R;

/**
 * 더 이상 구매할 수 없는 카테고리 상품 자리의 빈 뷰.
 * The adapters set the height of the inner no_category_layout.
 */
public class CategoryNoListView extends LinearLayout {

    public CategoryNoListView(Context context) {
        super(context);
        LinearLayout noCategoryLayout = new LinearLayout(context);
        noCategoryLayout.setId(R.id.no_category_layout);
        addView(noCategoryLayout);
    }
}
