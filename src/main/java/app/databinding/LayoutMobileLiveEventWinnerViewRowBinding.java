package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMobileLiveEventWinnerViewRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutRound;

    @NonNull
    public final android.widget.TextView tvWinner;

    protected Object mRowView;

    protected LayoutMobileLiveEventWinnerViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutRound,
            android.widget.TextView tvWinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRound = layoutRound;
        this.tvWinner = tvWinner;
    }

    public abstract void setRowView(@Nullable Object rowView);

    @Nullable
    public Object getRowView() {
        return mRowView;
    }

    @NonNull
    public static LayoutMobileLiveEventWinnerViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_winner_view_row, root, attachToRoot);
    }

    @NonNull
    public static LayoutMobileLiveEventWinnerViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_winner_view_row, null, false);
    }

    public static LayoutMobileLiveEventWinnerViewRowBinding bind(@NonNull View view) {
        return (LayoutMobileLiveEventWinnerViewRowBinding) bind(null, view, R.layout.layout_mobile_live_event_winner_view_row);
    }
}
