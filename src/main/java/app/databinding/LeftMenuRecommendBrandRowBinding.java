package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuRecommendBrandRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView brandImage;

    @NonNull
    public final android.widget.TextView brandName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @NonNull
    public final android.widget.TextView newTag;

    protected Object mHandler;

    protected LeftMenuRecommendBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView brandImage,
            android.widget.TextView brandName,
            androidx.constraintlayout.widget.ConstraintLayout layout,
            android.widget.TextView newTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.brandName = brandName;
        this.layout = layout;
        this.newTag = newTag;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static LeftMenuRecommendBrandRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_recommend_brand_row, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuRecommendBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_left_menu_recommend_brand_row, null, false);
    }

    public static LeftMenuRecommendBrandRowBinding bind(@NonNull View view) {
        return (LeftMenuRecommendBrandRowBinding) bind(null, view, R.layout.view_left_menu_recommend_brand_row);
    }
}
