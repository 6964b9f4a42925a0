package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ContentTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View contentLayout;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView secondRecycler;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView firstRecycler;

    @NonNull
    public final android.widget.TextView titleText;

    protected ContentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View contentLayout,
            com.velbenor.common.view.CustomRecyclerView secondRecycler,
            com.velbenor.common.view.CustomRecyclerView firstRecycler,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.secondRecycler = secondRecycler;
        this.firstRecycler = firstRecycler;
        this.titleText = titleText;
    }

    @NonNull
    public static ContentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt05a_content_type_d, root, attachToRoot);
    }

    @NonNull
    public static ContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt05a_content_type_d, null, false);
    }

    public static ContentTypeBinding bind(@NonNull View view) {
        return (ContentTypeBinding) bind(null, view, R.layout.module_msrt05a_content_type_d);
    }
}
