/*
 * Header block placed above a product list. init inflates the layout and finds a category select
 * box, its title text and an ExhibitionInnerProductView. The getters hand these views to the
 * owner, which fills and binds them; the class itself sets no text and attaches no listeners.
 */
package com.velbenor.cjmall.exhibition.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.ExhibitionInnerProductView;

/**
 * product list의 헤더 뷰에 붙는 layout view를 만든다.
 *
 */
public class ExhibitionInnerListHeaderView extends LinearLayout {

    private Context mContext;

    private LinearLayout mCategorySelectBox;
    private TextView mCategorySelectBoxTitle;
    private ExhibitionInnerProductView mExhibitionInnerProductView;

    public ExhibitionInnerListHeaderView(Context context) {
        super(context);

        mContext = context;

        init();
    }

    /**
     * The lookups run after inflate has attached the layout to this view, so findViewById can
     * reach its children.
     */
    private void init() {

        inflate(mContext, R.layout.view_exhibition_inner_header, this);

        mCategorySelectBox = (LinearLayout)findViewById(R.id.exhibition_category_select_box);
        mCategorySelectBoxTitle = (TextView)findViewById(R.id.exhibition_category_select_item);
        mExhibitionInnerProductView = (ExhibitionInnerProductView)findViewById(R.id.exhibition_inner_list_header);
    }

    public LinearLayout getCategorySelectBox() {
        return mCategorySelectBox;
    }

    public TextView getCategorySelectBoxTitle() {
        return mCategorySelectBoxTitle;
    }

    public ExhibitionInnerProductView getExhibitionInnerProductView() {
        return mExhibitionInnerProductView;
    }
}
