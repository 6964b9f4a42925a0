package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMobileLiveEventVotingViewRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheckbox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    protected Object mRowView;

    protected LayoutMobileLiveEventVotingViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCheckbox,
            androidx.constraintlayout.widget.ConstraintLayout layoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckbox = ivCheckbox;
        this.layoutContainer = layoutContainer;
    }

    public abstract void setRowView(@Nullable Object rowView);

    @Nullable
    public Object getRowView() {
        return mRowView;
    }

    @NonNull
    public static LayoutMobileLiveEventVotingViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_voting_view_row, root, attachToRoot);
    }

    @NonNull
    public static LayoutMobileLiveEventVotingViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_voting_view_row, null, false);
    }

    public static LayoutMobileLiveEventVotingViewRowBinding bind(@NonNull View view) {
        return (LayoutMobileLiveEventVotingViewRowBinding) bind(null, view, R.layout.layout_mobile_live_event_voting_view_row);
    }
}
