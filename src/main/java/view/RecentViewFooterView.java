package view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 쇼핑 히스토리 목록 푸터: 보여줄 상품이 없을 때의 안내 문구
 */
public class RecentViewFooterView extends LinearLayout {

    private final TextView mNoDataTitle;

    public RecentViewFooterView(Context context) {
        super(context);
        mNoDataTitle = new TextView(context);
        mNoDataTitle.setVisibility(GONE);
        addView(mNoDataTitle);
    }

    public void setNoDataTitle(String title) {
        mNoDataTitle.setText(title);
    }

    public void showNoDataView() {
        mNoDataTitle.setVisibility(VISIBLE);
    }

    public void hideNoDataView() {
        mNoDataTitle.setVisibility(GONE);
    }
}
