package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleListTitleTypeABinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomLine;

    @NonNull
    public final android.widget.TextView commentCountText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView hitCountText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final android.widget.ImageView labelImage;

    @NonNull
    public final android.widget.TextView lastTimeText;

    @NonNull
    public final android.widget.ImageView newBadge;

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
    public final android.widget.ImageView relatedItemImage4;

    @NonNull
    public final android.widget.ImageView relatedItemImage5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relatedItemLayout;

    @NonNull
    public final android.widget.ImageView thumbnailBackgroundImage;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.ImageView titleImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleImageContainer;

    @NonNull
    public final android.widget.TextView totalTimeText;

    @NonNull
    public final android.widget.TextView videoTitleText;

    @NonNull
    public final android.widget.TextView viewCountText;

    protected Object mModule;

    protected ModuleListTitleTypeABinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomLine,
            android.widget.TextView commentCountText,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.TextView hitCountText,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            android.widget.ImageView labelImage,
            android.widget.TextView lastTimeText,
            android.widget.ImageView newBadge,
            android.widget.TextView programNameText,
            android.widget.TextView rankingText,
            android.widget.ImageView relatedItemImage1,
            android.widget.ImageView relatedItemImage2,
            android.widget.ImageView relatedItemImage3,
            android.widget.ImageView relatedItemImage4,
            android.widget.ImageView relatedItemImage5,
            androidx.constraintlayout.widget.ConstraintLayout relatedItemLayout,
            android.widget.ImageView thumbnailBackgroundImage,
            android.widget.ImageView thumbnailImage,
            android.widget.ImageView titleImage,
            androidx.constraintlayout.widget.ConstraintLayout titleImageContainer,
            android.widget.TextView totalTimeText,
            android.widget.TextView videoTitleText,
            android.widget.TextView viewCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.commentCountText = commentCountText;
        this.contentLayout = contentLayout;
        this.hitCountText = hitCountText;
        this.infoLayout = infoLayout;
        this.labelImage = labelImage;
        this.lastTimeText = lastTimeText;
        this.newBadge = newBadge;
        this.programNameText = programNameText;
        this.rankingText = rankingText;
        this.relatedItemImage1 = relatedItemImage1;
        this.relatedItemImage2 = relatedItemImage2;
        this.relatedItemImage3 = relatedItemImage3;
        this.relatedItemImage4 = relatedItemImage4;
        this.relatedItemImage5 = relatedItemImage5;
        this.relatedItemLayout = relatedItemLayout;
        this.thumbnailBackgroundImage = thumbnailBackgroundImage;
        this.thumbnailImage = thumbnailImage;
        this.titleImage = titleImage;
        this.titleImageContainer = titleImageContainer;
        this.totalTimeText = totalTimeText;
        this.videoTitleText = videoTitleText;
        this.viewCountText = viewCountText;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleListTitleTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_title_type_a, root, attachToRoot);
    }

    @NonNull
    public static ModuleListTitleTypeABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_title_type_a, null, false);
    }

    public static ModuleListTitleTypeABinding bind(@NonNull View view) {
        return (ModuleListTitleTypeABinding) bind(null, view, R.layout.module_list_title_type_a);
    }
}
