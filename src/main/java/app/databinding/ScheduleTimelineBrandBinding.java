package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ScheduleTimelineBrandBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBrand;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.ImageView ivDim;

    @NonNull
    public final android.widget.ImageView ivDimBorder;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    public final android.widget.TextView tvBrand;

    @NonNull
    public final android.widget.TextView tvCount1;

    @NonNull
    public final android.widget.TextView tvCount2;

    @NonNull
    public final android.widget.TextView tvTime;

    protected ScheduleTimelineBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBrand,
            android.widget.ImageView ivCover,
            android.widget.ImageView ivDim,
            android.widget.ImageView ivDimBorder,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout lyCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            android.widget.TextView tvBrand,
            android.widget.TextView tvCount1,
            android.widget.TextView tvCount2,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrand = ivBrand;
        this.ivCover = ivCover;
        this.ivDim = ivDim;
        this.ivDimBorder = ivDimBorder;
        this.rootLayout = rootLayout;
        this.lyCount = lyCount;
        this.layoutRoot = layoutRoot;
        this.tvBrand = tvBrand;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ScheduleTimelineBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_timeline_brand, root, attachToRoot);
    }

    @NonNull
    public static ScheduleTimelineBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_timeline_brand, null, false);
    }

    public static ScheduleTimelineBrandBinding bind(@NonNull View view) {
        return (ScheduleTimelineBrandBinding) bind(null, view, R.layout.view_schedule_timeline_brand);
    }
}
