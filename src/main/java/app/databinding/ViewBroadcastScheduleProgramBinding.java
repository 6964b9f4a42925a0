package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBroadcastScheduleProgramBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView autoSwipeButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageBannerLayout;

    @NonNull
    public final com.velbenor.common.view.InfiniteViewPager imageBannerViewPager;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBannerLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemBannerRecyclerView;

    @NonNull
    public final android.widget.TextView itemBannerTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainItemLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainItemRecyclerView;

    @NonNull
    public final android.widget.ImageView moreArrow;

    @NonNull
    public final android.widget.TextView moreButton;

    @NonNull
    public final android.widget.TextView moreText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subItemLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subItemRecyclerView;

    protected Object mView;

    protected ViewBroadcastScheduleProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView autoSwipeButton,
            androidx.constraintlayout.widget.ConstraintLayout imageBannerLayout,
            com.velbenor.common.view.InfiniteViewPager imageBannerViewPager,
            androidx.constraintlayout.widget.ConstraintLayout itemBannerLayout,
            androidx.recyclerview.widget.RecyclerView itemBannerRecyclerView,
            android.widget.TextView itemBannerTitle,
            androidx.constraintlayout.widget.ConstraintLayout mainItemLayout,
            androidx.recyclerview.widget.RecyclerView mainItemRecyclerView,
            android.widget.ImageView moreArrow,
            android.widget.TextView moreButton,
            android.widget.TextView moreText,
            androidx.constraintlayout.widget.ConstraintLayout subItemLayout,
            androidx.recyclerview.widget.RecyclerView subItemRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSwipeButton = autoSwipeButton;
        this.imageBannerLayout = imageBannerLayout;
        this.imageBannerViewPager = imageBannerViewPager;
        this.itemBannerLayout = itemBannerLayout;
        this.itemBannerRecyclerView = itemBannerRecyclerView;
        this.itemBannerTitle = itemBannerTitle;
        this.mainItemLayout = mainItemLayout;
        this.mainItemRecyclerView = mainItemRecyclerView;
        this.moreArrow = moreArrow;
        this.moreButton = moreButton;
        this.moreText = moreText;
        this.subItemLayout = subItemLayout;
        this.subItemRecyclerView = subItemRecyclerView;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewBroadcastScheduleProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program, root, attachToRoot);
    }

    @NonNull
    public static ViewBroadcastScheduleProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program, null, false);
    }

    public static ViewBroadcastScheduleProgramBinding bind(@NonNull View view) {
        return (ViewBroadcastScheduleProgramBinding) bind(null, view, R.layout.view_broadcast_schedule_program);
    }
}
