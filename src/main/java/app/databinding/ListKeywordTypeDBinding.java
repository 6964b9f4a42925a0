package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ListKeywordTypeDBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView commentCountText;

    @NonNull
    public final android.widget.ImageView commentIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView hitCountText;

    @NonNull
    public final android.widget.TextView lastTimeText;

    @NonNull
    public final android.widget.ImageView newBadge;

    @NonNull
    public final android.widget.TextView playTimeText;

    @NonNull
    public final android.view.View programNameDivider;

    @NonNull
    public final android.widget.TextView programNameText;

    @NonNull
    public final android.widget.TextView rankingText;

    @NonNull
    public final android.widget.ImageView relatedItemImage1;

    @NonNull
    public final android.widget.ImageView relatedItemImage2;

    @NonNull
    public final android.widget.ImageView relatedItemImage3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relatedItemLayout;

    @NonNull
    public final android.widget.ImageView thumbnailBackgroundImage;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView viewCountText;

    protected Object mModule;

    protected ListKeywordTypeDBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView commentCountText,
            android.widget.ImageView commentIcon,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.view.View divider,
            android.widget.TextView hitCountText,
            android.widget.TextView lastTimeText,
            android.widget.ImageView newBadge,
            android.widget.TextView playTimeText,
            android.view.View programNameDivider,
            android.widget.TextView programNameText,
            android.widget.TextView rankingText,
            android.widget.ImageView relatedItemImage1,
            android.widget.ImageView relatedItemImage2,
            android.widget.ImageView relatedItemImage3,
            androidx.constraintlayout.widget.ConstraintLayout relatedItemLayout,
            android.widget.ImageView thumbnailBackgroundImage,
            android.widget.ImageView thumbnailImage,
            android.widget.TextView titleText,
            android.widget.TextView viewCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCountText = commentCountText;
        this.commentIcon = commentIcon;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.hitCountText = hitCountText;
        this.lastTimeText = lastTimeText;
        this.newBadge = newBadge;
        this.playTimeText = playTimeText;
        this.programNameDivider = programNameDivider;
        this.programNameText = programNameText;
        this.rankingText = rankingText;
        this.relatedItemImage1 = relatedItemImage1;
        this.relatedItemImage2 = relatedItemImage2;
        this.relatedItemImage3 = relatedItemImage3;
        this.relatedItemLayout = relatedItemLayout;
        this.thumbnailBackgroundImage = thumbnailBackgroundImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.viewCountText = viewCountText;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ListKeywordTypeDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_keyword_type_d, root, attachToRoot);
    }

    @NonNull
    public static ListKeywordTypeDBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_keyword_type_d, null, false);
    }

    public static ListKeywordTypeDBinding bind(@NonNull View view) {
        return (ListKeywordTypeDBinding) bind(null, view, R.layout.module_list_keyword_type_d);
    }
}
