/*
 * Shows one content-type filter chip inflated through data binding: setData binds a ContentType,
 * widens the text view to fit its title plus padding, and applies selected or unselected styling.
 * setContentTypeMargin sets spacing by the chip's place in its row.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.olivemarket.ContentType;

import app.databinding.OliveMarketContentTypeRowBinding;

/**
 * 올리브마켓 컨텐츠 타입 필터
 */
public class OliveMarketContentTypeRowView extends RelativeLayout {

    private OliveMarketContentTypeRowBinding mBinding;
    private ContentType mContentType;

    public OliveMarketContentTypeRowView(Context context) {
        super(context);

        initView();
    }

    /**
     * 뷰 초기화 ...
     */
    private void initView() {
        // The layout is attached to this view, so the bound views live inside this RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_olivemarket_content_type_row, this, true);
    }

    /**
     * 버튼 넓이 설정 ...
     */
    private void setWidth(String title) {
        ViewGroup.LayoutParams params = mBinding.contentTypeText.getLayoutParams();

        int leftPadding = ConvertUtil.dpToPixel(getContext(), 16);
        int rightPadding = ConvertUtil.dpToPixel(getContext(), 17);
        // The width is the title's measured text width plus 16 dp and 17 dp of padding, both
        // converted to pixels.
        params.width = CommonUtil.getTextViewWidth(mBinding.contentTypeText, title) + leftPadding + rightPadding;

        mBinding.contentTypeText.setLayoutParams(params);
    }

    /**
     * 컨텐츠 타입 마진 설정 ...
     *
     * @param isFirst
     * @param isLast
     */
    public void setContentTypeMargin(boolean isFirst, boolean isLast) {
        RelativeLayout.LayoutParams params = (LayoutParams) mBinding.contentTypeText.getLayoutParams();
        // A chip that is both first and last gets the first-item margins, 18 dp left and 8 dp
        // right, because the first check wins.
        if (isFirst) {
            params.leftMargin = ConvertUtil.dpToPixel(getContext(), 18);
            params.rightMargin = ConvertUtil.dpToPixel(getContext(), 8);
        } else if (isLast) {
            params.leftMargin = 0;
            params.rightMargin = ConvertUtil.dpToPixel(getContext(), 20);
        } else {
            params.leftMargin = 0;
            params.rightMargin = ConvertUtil.dpToPixel(getContext(), 8);
        }

        mBinding.contentTypeText.setLayoutParams(params);
    }

    /**
     * 데이터 설정 ...
     *
     * @param contentType
     */
    public void setData(ContentType contentType) {
        mBinding.setContentType(contentType);
        mContentType = contentType;
        setWidth(contentType.contTpNm);
        setSelected(contentType.isSelected);
    }

    @Override
    public void setSelected(boolean isSelected) {
        if (isSelected) {
            mBinding.contentTypeText.setTextColor(getContext().getResources().getColor(R.color.color2_1));
            mBinding.contentTypeText.setTypeface(Typeface.DEFAULT_BOLD);
            mBinding.contentTypeText.setBackgroundResource(R.drawable.ic_olivemk_filter_on);
        } else {
            mBinding.contentTypeText.setTextColor(getContext().getResources().getColor(R.color.color2_4));
            mBinding.contentTypeText.setTypeface(Typeface.DEFAULT);
            mBinding.contentTypeText.setBackgroundResource(R.drawable.ic_olivemk_filter_off);
        }
    }
}
