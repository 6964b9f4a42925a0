package com.velbenor.commons.oShoppingListView;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 리스트 페이징 중 하단에 붙는 로딩 뷰
 */
public class PagingFooterView extends LinearLayout {

    public PagingFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
    }
}
