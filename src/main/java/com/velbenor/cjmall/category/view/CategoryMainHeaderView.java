package com.velbenor.cjmall.category.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;

/**
 * CategoryMainHeader에서 사용할 view
 */
public class CategoryMainHeaderView extends LinearLayout {
    private Context mContext = null ;
    public  HorizontalScrollView  mScrollView               = null; // 대카테고리 스크롤 영역
    public  LinearLayout          mCategoryDepthLayout      = null; // 카테고리 뎁스 레이아웃 (대카테고리...소카테고리)
    public  ViewGroup          mCategoryDepthArrowLayout = null; // 카테고리 화살표 레이아웃
    public  View                  mCategoryDepthDivider     = null; // 대카테고리 구분 Divider
    public  ViewPager             mCategoryViewPager        = null; // 카테고리 아이템 ViewPager
    public  ViewGroup             mCategoryNavigationLayout = null; // 카테고리 페이지 네비게이션 레이아웃
    public  Button                mCategoryCloseBtn         = null; // 카테고리 닫기 버튼
    public  ImageButton           mCategoryCloseArrow       = null; // 카테고리 닫기 화살표
    public  ImageButton           mCategoryOpenArrow        = null; // 카테고리 열기 화살표
    public  ImageButton           mCategoryPrevBtn          = null; // 카테고리 이전 아이템 버튼
    public  ImageButton           mCategoryNextBtn          = null; // 카테고리 다음 아이템 버튼
    public TextView mCategoryCurrentPage  = null; // 카테고리 현재 아이템 페이지
    public  TextView              mCategoryTotalPage        = null; // 카테고리 최대 아이템 페이지



    /**
     * This is the only constructor, so the view is built in code with a Context and not from XML
     * attributes.
     */
    public CategoryMainHeaderView(Context context) {
        super(context);
        mContext = context;
        initiView();
    }



    private void initiView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's root becomes a child of this LinearLayout.
        // initiView assigns none of the public fields, so they stay null until set elsewhere;
        // check them before use.
        inflater.inflate(R.layout.view_category_main_header, this, true);

    }

}
