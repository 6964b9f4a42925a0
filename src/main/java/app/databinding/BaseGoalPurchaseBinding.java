package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BaseGoalPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnAllow;

    @NonNull
    public final android.widget.ImageView imgRefresh;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGoalPurchaseCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGoalPurchaseWon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPurchaseInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    public final android.view.View progressLeftCount;

    @NonNull
    public final android.view.View progressLeftWon;

    @NonNull
    public final android.view.View progressRightCount;

    @NonNull
    public final android.view.View progressRightWon;

    @NonNull
    public final android.widget.TextView txtCount;

    @NonNull
    public final android.widget.TextView txtPurchaseInfo;

    @NonNull
    public final android.widget.TextView txtRefresh;

    @NonNull
    public final android.widget.TextView txtThumbProgressCount;

    @NonNull
    public final android.widget.TextView txtThumbProgressWon;

    @NonNull
    public final android.widget.TextView txtTitle;

    @NonNull
    public final android.widget.TextView txtWon;

    @NonNull
    public final android.view.View viewSpace;

    @NonNull
    public final android.view.View btnRefresh;

    protected BaseGoalPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnAllow,
            android.widget.ImageView imgRefresh,
            androidx.constraintlayout.widget.ConstraintLayout layoutGoalPurchaseCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutGoalPurchaseWon,
            androidx.constraintlayout.widget.ConstraintLayout layoutPurchaseInfo,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            android.view.View progressLeftCount,
            android.view.View progressLeftWon,
            android.view.View progressRightCount,
            android.view.View progressRightWon,
            android.widget.TextView txtCount,
            android.widget.TextView txtPurchaseInfo,
            android.widget.TextView txtRefresh,
            android.widget.TextView txtThumbProgressCount,
            android.widget.TextView txtThumbProgressWon,
            android.widget.TextView txtTitle,
            android.widget.TextView txtWon,
            android.view.View viewSpace,
            android.view.View btnRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllow = btnAllow;
        this.imgRefresh = imgRefresh;
        this.layoutGoalPurchaseCount = layoutGoalPurchaseCount;
        this.layoutGoalPurchaseWon = layoutGoalPurchaseWon;
        this.layoutPurchaseInfo = layoutPurchaseInfo;
        this.rootLayout = rootLayout;
        this.view0 = view0;
        this.layoutRoot = layoutRoot;
        this.progressLeftCount = progressLeftCount;
        this.progressLeftWon = progressLeftWon;
        this.progressRightCount = progressRightCount;
        this.progressRightWon = progressRightWon;
        this.txtCount = txtCount;
        this.txtPurchaseInfo = txtPurchaseInfo;
        this.txtRefresh = txtRefresh;
        this.txtThumbProgressCount = txtThumbProgressCount;
        this.txtThumbProgressWon = txtThumbProgressWon;
        this.txtTitle = txtTitle;
        this.txtWon = txtWon;
        this.viewSpace = viewSpace;
        this.btnRefresh = btnRefresh;
    }

    @NonNull
    public static BaseGoalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt04_my_purchase, root, attachToRoot);
    }

    @NonNull
    public static BaseGoalPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt04_my_purchase, null, false);
    }

    public static BaseGoalPurchaseBinding bind(@NonNull View view) {
        return (BaseGoalPurchaseBinding) bind(null, view, R.layout.view_mevt04_my_purchase);
    }
}
