package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BottomPopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.TextView titleText;

    protected BottomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.TextView firstText,
            androidx.viewpager2.widget.ViewPager2 pager,
            android.widget.TextView secondText,
            android.widget.TextView thirdText,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.pager = pager;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.titleText = titleText;
    }

    @NonNull
    public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_popup, root, attachToRoot);
    }

    @NonNull
    public static BottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_popup, null, false);
    }

    public static BottomPopupBinding bind(@NonNull View view) {
        return (BottomPopupBinding) bind(null, view, R.layout.dialog_bottom_popup);
    }
}
