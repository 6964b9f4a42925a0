package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBroadcastScheduleBrandRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brandItemLayout;

    @NonNull
    public final android.widget.TextView brandName;

    @NonNull
    public final android.widget.TextView categoryTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout categoryTitleLayout;

    protected Object mView;

    protected ViewBroadcastScheduleBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout brandItemLayout,
            android.widget.TextView brandName,
            android.widget.TextView categoryTitle,
            androidx.constraintlayout.widget.ConstraintLayout categoryTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandItemLayout = brandItemLayout;
        this.brandName = brandName;
        this.categoryTitle = categoryTitle;
        this.categoryTitleLayout = categoryTitleLayout;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewBroadcastScheduleBrandRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_brand_row, root, attachToRoot);
    }

    @NonNull
    public static ViewBroadcastScheduleBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_brand_row, null, false);
    }

    public static ViewBroadcastScheduleBrandRowBinding bind(@NonNull View view) {
        return (ViewBroadcastScheduleBrandRowBinding) bind(null, view, R.layout.view_broadcast_schedule_brand_row);
    }
}
