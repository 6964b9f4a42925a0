/*
 * Defines a keyword list header row on ConstraintLayout whose three constructors all route to one
 * initializer, which only stores the context and adds no children or behavior.
 */
package com.velbenor.cjmall.module.rowview.vod;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 키워드 리스트 헤더(CD) RowView
 */
public class ListKeywordHeaderModuleCDRowView extends ConstraintLayout {
    private Context mContext;

    /**
     * Used when the row is created in code; the AttributeSet constructors serve inflation from
     * XML.
     */
    public ListKeywordHeaderModuleCDRowView(Context context) {
        super(context);
        initView(context);
    }

    public ListKeywordHeaderModuleCDRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListKeywordHeaderModuleCDRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 뷰 초기화
     */
    private void initView(Context context) {
        mContext = context;
    }
}
