package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcChattingListViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chattingLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chattingList;

    @NonNull
    public final android.widget.FrameLayout chattingNew;

    protected com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView chattingListView;

    protected MlcChattingListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout chattingLayout,
            androidx.recyclerview.widget.RecyclerView chattingList,
            android.widget.FrameLayout chattingNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chattingLayout = chattingLayout;
        this.chattingList = chattingList;
        this.chattingNew = chattingNew;
    }

    public abstract void setChattingListView(@Nullable com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView chattingListView);

    @Nullable
    public com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView getChattingListView() {
        return chattingListView;
    }

    @NonNull
    public static MlcChattingListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_chatting_list, root, attachToRoot);
    }

    @NonNull
    public static MlcChattingListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_chatting_list, null, false);
    }

    public static MlcChattingListViewBinding bind(@NonNull View view) {
        return (MlcChattingListViewBinding) bind(null, view, R.layout.view_mlc_chatting_list);
    }
}
