package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ParentComponentImpl extends ActivityHotSearchesBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotSearchesList;

    protected ParentComponentImpl(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView hotSearchesList) {
        super(_bindingComponent, _root, _localFieldCount, rootLayout, hotSearchesList);
        this.rootLayout = rootLayout;
        this.hotSearchesList = hotSearchesList;
    }

    @NonNull
    public static ParentComponentImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hot_searches, root, attachToRoot);
    }

    @NonNull
    public static ParentComponentImpl inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_hot_searches, null, false);
    }

    public static ParentComponentImpl bind(@NonNull View view) {
        return (ParentComponentImpl) bind(null, view, R.layout.activity_hot_searches);
    }
}
