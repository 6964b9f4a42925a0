package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveEventWinnerRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutWinner;

    @NonNull
    public final android.widget.TextView tvWinner;

    protected Object mView;

    protected MobileLiveEventWinnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutWinner,
            android.widget.TextView tvWinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWinner = layoutWinner;
        this.tvWinner = tvWinner;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveEventWinnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_winner_view_row, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveEventWinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_winner_view_row, null, false);
    }

    public static MobileLiveEventWinnerRowBinding bind(@NonNull View view) {
        return (MobileLiveEventWinnerRowBinding) bind(null, view, R.layout.layout_mobile_live_event_winner_view_row);
    }
}
