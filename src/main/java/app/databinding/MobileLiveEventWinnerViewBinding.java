package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveEventWinnerViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout eventWinnersLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar layoutTopView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout winnerContainer;

    protected Object mView;

    protected MobileLiveEventWinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout eventWinnersLayout,
            androidx.appcompat.widget.Toolbar layoutTopView,
            androidx.constraintlayout.widget.ConstraintLayout winnerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventWinnersLayout = eventWinnersLayout;
        this.layoutTopView = layoutTopView;
        this.winnerContainer = winnerContainer;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveEventWinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_winner_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveEventWinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_winner_view, null, false);
    }

    public static MobileLiveEventWinnerViewBinding bind(@NonNull View view) {
        return (MobileLiveEventWinnerViewBinding) bind(null, view, R.layout.layout_mobile_live_event_winner_view);
    }
}
