/*
 * Builds a schedule row that inflates its layout through data binding, sizes the schedule area
 * from a caller-supplied map of pixel sizes, and opens the schedule screen when onClickSchedule is
 * called.
 */
package com.velbenor.cjmall.module.rowview.tv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.NavigationUtil;

import java.util.HashMap;

import app.databinding.ModuleTvBuyScheduleBinding;

public class TvBuyScheduleRowView extends RelativeLayout {
    //뷰 바인딩
    private ModuleTvBuyScheduleBinding mBinding;

    public TvBuyScheduleRowView(Context context, HashMap<String, Integer> rowViewSize) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_tv_buy_schedule, this, true);
        // Hands this view to the layout's binding variable, which gives the layout's binding
        // expressions an object to call back into, such as onClickSchedule.
        mBinding.setView(this);
        setRowViewSize(rowViewSize);
    }

    /**
     * 뷰 사이즈 세팅
     * @param rowViewSize
     */
    private void setRowViewSize(HashMap<String, Integer> rowViewSize) {
        Integer rowImageWidth = rowViewSize.get("rowImageWidth");
        Integer rowImageHeight = rowViewSize.get("rowImageHeight");

        ViewGroup.LayoutParams thumbLayoutParam = mBinding.scheduleLayout.getLayoutParams();

        // A missing key becomes a zero size rather than a null-unboxing error; for example, a map
        // holding only rowImageWidth 300 gives a 300 by 0 layout.
        thumbLayoutParam.width = rowImageWidth == null ? 0 : rowImageWidth;
        thumbLayoutParam.height = rowImageHeight == null ? 0 : rowImageHeight;
        mBinding.scheduleLayout.setLayoutParams(thumbLayoutParam);
    }

    /**
     * 편성표 이동
     */
    public void onClickSchedule() {
        //편성표가기
        NavigationUtil.gotoScheduleActivity(getContext());
    }
}
