package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentMsrt05aViewAllBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView thumbImage;

    @NonNull
    public final com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView;

    @NonNull
    public final com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView sortingTabView;

    @NonNull
    public final android.widget.TextView title;

    protected DialogFragmentMsrt05aViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView thumbImage,
            com.velbenor.cjmall.common.view.BaseRecyclerView recyclerView,
            com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView sortingTabView,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.recyclerView = recyclerView;
        this.sortingTabView = sortingTabView;
        this.title = title;
    }

    @NonNull
    public static DialogFragmentMsrt05aViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_msrt05a_view_all, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentMsrt05aViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_msrt05a_view_all, null, false);
    }

    public static DialogFragmentMsrt05aViewAllBinding bind(@NonNull View view) {
        return (DialogFragmentMsrt05aViewAllBinding) bind(null, view, R.layout.dialog_fragment_msrt05a_view_all);
    }
}
