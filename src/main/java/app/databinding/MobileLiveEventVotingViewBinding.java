package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveEventVotingViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editAnswer;

    @NonNull
    public final android.view.View layoutEventVoting;

    @NonNull
    public final android.view.View layoutJoin;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonWebLayerTopView layoutTopView;

    @NonNull
    public final android.widget.RatingBar ratingBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected Object mView;

    protected MobileLiveEventVotingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText editAnswer,
            android.view.View layoutEventVoting,
            android.view.View layoutJoin,
            com.velbenor.cjmall.module.view.CommonWebLayerTopView layoutTopView,
            android.widget.RatingBar ratingBar,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAnswer = editAnswer;
        this.layoutEventVoting = layoutEventVoting;
        this.layoutJoin = layoutJoin;
        this.layoutTopView = layoutTopView;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveEventVotingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_voting_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveEventVotingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_event_voting_view, null, false);
    }

    public static MobileLiveEventVotingViewBinding bind(@NonNull View view) {
        return (MobileLiveEventVotingViewBinding) bind(null, view, R.layout.layout_mobile_live_event_voting_view);
    }
}
