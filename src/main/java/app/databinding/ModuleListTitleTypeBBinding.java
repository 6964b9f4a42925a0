package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleListTitleTypeBBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCommentIcon;

    @NonNull
    public final android.widget.ImageView ivNewBadge;

    @NonNull
    public final android.widget.ImageView ivRelatedItem1;

    @NonNull
    public final android.widget.ImageView ivRelatedItem2;

    @NonNull
    public final android.widget.ImageView ivRelatedItem3;

    @NonNull
    public final android.widget.ImageView ivTitleImage;

    @NonNull
    public final android.widget.ImageView ivVodBackground;

    @NonNull
    public final android.widget.ImageView ivVodThumbnail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;

    @NonNull
    public final android.view.View layoutRelatedItems;

    @NonNull
    public final android.widget.TextView tvCommentCount;

    @NonNull
    public final android.widget.TextView tvHitCount;

    @NonNull
    public final android.widget.TextView tvLastTime;

    @NonNull
    public final android.widget.TextView tvPgmName;

    @NonNull
    public final android.widget.TextView tvRanking;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    @NonNull
    public final android.widget.TextView tvViewCount;

    @NonNull
    public final android.widget.TextView tvVodTitle;

    @NonNull
    public final android.view.View viewBottomDivider;

    @NonNull
    public final android.view.View viewPgmNameSeparator;

    @NonNull
    public final android.view.View viewTitleDivider;

    protected Object mModule;

    protected ModuleListTitleTypeBBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCommentIcon,
            android.widget.ImageView ivNewBadge,
            android.widget.ImageView ivRelatedItem1,
            android.widget.ImageView ivRelatedItem2,
            android.widget.ImageView ivRelatedItem3,
            android.widget.ImageView ivTitleImage,
            android.widget.ImageView ivVodBackground,
            android.widget.ImageView ivVodThumbnail,
            androidx.constraintlayout.widget.ConstraintLayout layoutContent,
            androidx.constraintlayout.widget.ConstraintLayout layoutParent,
            android.view.View layoutRelatedItems,
            android.widget.TextView tvCommentCount,
            android.widget.TextView tvHitCount,
            android.widget.TextView tvLastTime,
            android.widget.TextView tvPgmName,
            android.widget.TextView tvRanking,
            android.widget.TextView tvTotalTime,
            android.widget.TextView tvViewCount,
            android.widget.TextView tvVodTitle,
            android.view.View viewBottomDivider,
            android.view.View viewPgmNameSeparator,
            android.view.View viewTitleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommentIcon = ivCommentIcon;
        this.ivNewBadge = ivNewBadge;
        this.ivRelatedItem1 = ivRelatedItem1;
        this.ivRelatedItem2 = ivRelatedItem2;
        this.ivRelatedItem3 = ivRelatedItem3;
        this.ivTitleImage = ivTitleImage;
        this.ivVodBackground = ivVodBackground;
        this.ivVodThumbnail = ivVodThumbnail;
        this.layoutContent = layoutContent;
        this.layoutParent = layoutParent;
        this.layoutRelatedItems = layoutRelatedItems;
        this.tvCommentCount = tvCommentCount;
        this.tvHitCount = tvHitCount;
        this.tvLastTime = tvLastTime;
        this.tvPgmName = tvPgmName;
        this.tvRanking = tvRanking;
        this.tvTotalTime = tvTotalTime;
        this.tvViewCount = tvViewCount;
        this.tvVodTitle = tvVodTitle;
        this.viewBottomDivider = viewBottomDivider;
        this.viewPgmNameSeparator = viewPgmNameSeparator;
        this.viewTitleDivider = viewTitleDivider;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleListTitleTypeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_title_type_b, root, attachToRoot);
    }

    @NonNull
    public static ModuleListTitleTypeBBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_title_type_b, null, false);
    }

    public static ModuleListTitleTypeBBinding bind(@NonNull View view) {
        return (ModuleListTitleTypeBBinding) bind(null, view, R.layout.module_list_title_type_b);
    }
}
