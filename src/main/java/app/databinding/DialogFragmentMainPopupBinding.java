package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentMainPopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final android.view.View e;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout f;

    @NonNull
    public final android.view.View g;

    @NonNull
    public final com.velbenor.common.view.InfiniteViewPager h;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navigatorLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pagerLayout;

    @NonNull
    public final com.velbenor.common.view.InfiniteViewPager viewPager;

    protected Object mDialog;

    protected Object mFragment;

    protected DialogFragmentMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
            android.view.View c,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            android.view.View e,
            androidx.constraintlayout.widget.ConstraintLayout f,
            android.view.View g,
            com.velbenor.common.view.InfiniteViewPager h,
            androidx.constraintlayout.widget.ConstraintLayout navigatorLayout,
            androidx.constraintlayout.widget.ConstraintLayout pagerLayout,
            com.velbenor.common.view.InfiniteViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.c = c;
        this.containerLayout = containerLayout;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.navigatorLayout = navigatorLayout;
        this.pagerLayout = pagerLayout;
        this.viewPager = viewPager;
    }

    public abstract void setDialog(@Nullable Object dialog);

    @Nullable
    public Object getDialog() {
        return mDialog;
    }

    public abstract void setFragment(@Nullable Object fragment);

    @Nullable
    public Object getFragment() {
        return mFragment;
    }

    @NonNull
    public static DialogFragmentMainPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_main_popup, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_main_popup, null, false);
    }

    public static DialogFragmentMainPopupBinding bind(@NonNull View view) {
        return (DialogFragmentMainPopupBinding) bind(null, view, R.layout.dialog_fragment_main_popup);
    }
}
