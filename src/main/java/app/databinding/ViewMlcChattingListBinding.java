package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMlcChattingListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chattingList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chattingListLayout;

    @NonNull
    public final android.widget.TextView newButton;

    protected Object mView;

    protected ViewMlcChattingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView chattingList,
            androidx.constraintlayout.widget.ConstraintLayout chattingListLayout,
            android.widget.TextView newButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chattingList = chattingList;
        this.chattingListLayout = chattingListLayout;
        this.newButton = newButton;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewMlcChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_chatting_list, root, attachToRoot);
    }

    @NonNull
    public static ViewMlcChattingListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_chatting_list, null, false);
    }

    public static ViewMlcChattingListBinding bind(@NonNull View view) {
        return (ViewMlcChattingListBinding) bind(null, view, R.layout.view_mlc_chatting_list);
    }
}
