package view;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;

/**
 * 쇼핑 히스토리 목록 헤더: 제목과 상품 수, 쇼핑 히스토리에 담긴 상품만 보기 체크.
 * With no data only the title stays.
 */
public class RecentViewHeaderView extends LinearLayout {

    public interface HeaderEventListener {
        void onRefresh();

        void onCheckChanged(boolean isCheckOn);
    }

    private final TextView mCountView;
    private final CheckBox mFilterCheck;
    private HeaderEventListener mListener;

    public RecentViewHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(R.string.recentview_item);
        addView(titleView);
        mCountView = new TextView(context);
        addView(mCountView);
        mFilterCheck = new CheckBox(context);
        mFilterCheck.setText(R.string.register_shopping_history);
        mFilterCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    mListener.onCheckChanged(isChecked);
                }
            }
        });
        addView(mFilterCheck);
    }

    public void setListener(HeaderEventListener listener) {
        mListener = listener;
    }

    public void setItemCount(int count) {
        mCountView.setText(String.valueOf(count));
    }

    public void showNoDataView() {
        mCountView.setVisibility(GONE);
        mFilterCheck.setVisibility(GONE);
    }

    public void showContentView() {
        mCountView.setVisibility(VISIBLE);
        mFilterCheck.setVisibility(VISIBLE);
    }
}
