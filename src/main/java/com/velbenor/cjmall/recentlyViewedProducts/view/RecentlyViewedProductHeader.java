/*
 * Builds the header card for the recently viewed products list by inflating a layout with two
 * sections: an empty-state section and a list header that holds a delete-all button. The hosting
 * screen switches between the sections with the show and hide methods. The delete-all click logs a
 * user event and then asks the activity to delete every recently viewed product.
 */
package com.velbenor.cjmall.recentlyViewedProducts.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.recentlyViewedProducts.activity.RecentlyViewedProductsActivity;

/**
 * 최근 본 상품 아이템 헤더 카드 뷰
 */
public class RecentlyViewedProductHeader extends LinearLayout {

    /** 최근 본 상품이 없습니다(이동하기) */
    private ViewGroup mNoRecently;
    /** 최근 본 상품 전체 삭제 */
    private TextView mRemoveallRecnetlyViewedProductList;
    /** 최근 본 상품 리스트 헤더 */
    private ViewGroup mRecently;
    /** 헤더를 표시하는 액티비티 컨텍스트 */
    private Context mContext;

    public RecentlyViewedProductHeader(Context context) {
        super(context);
        // The context is kept because the click handler casts it to
        // RecentlyViewedProductsActivity, so the header must be created with that activity as its
        // context.
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this LinearLayout makes the inflated views its children, which is why the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_recently_viewed_products_header, this, true);

        mNoRecently = (LinearLayout)findViewById(R.id.no_recently_viewed_layout);
        mRecently = (LinearLayout)findViewById(R.id.recently_viewed_layout);
        mRemoveallRecnetlyViewedProductList = (TextView)findViewById(R.id.remove_all);

        // The event log is sent before the delete call, so the click is logged even if the
        // deletion then fails.
        mRemoveallRecnetlyViewedProductList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 최근 본 상품 전체 삭제
                UserEventLog.getInstance().sendLog(mContext, "", "", "", "VIEWED", "viewed_goods_alldel", "", "", "", "", "", "", "", "", "", "", "");
                ((RecentlyViewedProductsActivity)mContext).deleteAllRecentlyViewedProducts();
            }
        });
    }

    /**
     * no-recently-header 숨기기
     */
    public void hideNoRecently() {
        // The null check skips the change when the section was not found in the inflated layout.
        if (mNoRecently != null) {
            mNoRecently.setVisibility(View.GONE);
        }
    }

    /**
     * no-recently-header 보이기
     */
    public void showNoRecently() {
        if (mNoRecently != null) {
            mNoRecently.setVisibility(View.VISIBLE);
        }
    }

    /**
     *  recently-header 보이기
     */
    public void showRecently() {
        // Each method changes only one section, so showing the list header does not hide the
        // empty-state section; callers pair these calls themselves.
        if (mRecently != null) {
            mRecently.setVisibility(View.VISIBLE);
        }
    }

    /**
     *  recently-header 숨기기
     */
    public void hideRecently() {
        if (mRecently != null) {
            mRecently.setVisibility(View.GONE);
        }
    }
}
