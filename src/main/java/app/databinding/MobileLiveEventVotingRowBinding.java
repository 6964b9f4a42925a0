package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveEventVotingRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheck;

    @NonNull
    public final android.view.View layoutRow;

    @NonNull
    public final android.widget.TextView tvObjective;

    protected Object mView;

    protected MobileLiveEventVotingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCheck,
            android.view.View layoutRow,
            android.widget.TextView tvObjective) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutRow = layoutRow;
        this.tvObjective = tvObjective;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveEventVotingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_voting_view_row, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveEventVotingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_voting_view_row, null, false);
    }

    public static MobileLiveEventVotingRowBinding bind(@NonNull View view) {
        return (MobileLiveEventVotingRowBinding) bind(null, view, R.layout.layout_mobile_live_event_voting_view_row);
    }
}
