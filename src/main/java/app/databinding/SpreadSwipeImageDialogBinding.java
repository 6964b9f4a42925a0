package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SpreadSwipeImageDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closeButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected com.velbenor.cjmall.module.dialog.SpreadSwipeImageDialogFragmentD mDialogFragment;

    protected SpreadSwipeImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton closeButton,
            androidx.recyclerview.widget.RecyclerView imageList,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageList = imageList;
        this.rootLayout = rootLayout;
    }

    public abstract void setDialogFragment(@Nullable com.velbenor.cjmall.module.dialog.SpreadSwipeImageDialogFragmentD dialogFragment);

    @Nullable
    public com.velbenor.cjmall.module.dialog.SpreadSwipeImageDialogFragmentD getDialogFragment() {
        return mDialogFragment;
    }

    @NonNull
    public static SpreadSwipeImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_spread_swipe_image_d, root, attachToRoot);
    }

    @NonNull
    public static SpreadSwipeImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_spread_swipe_image_d, null, false);
    }

    public static SpreadSwipeImageDialogBinding bind(@NonNull View view) {
        return (SpreadSwipeImageDialogBinding) bind(null, view, R.layout.dialog_fragment_spread_swipe_image_d);
    }
}
