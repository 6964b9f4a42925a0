package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MixedVodInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout likeLayout;

    @NonNull
    public final android.widget.LinearLayout cloShare;

    @NonNull
    public final android.widget.ImageView imvCommentCount;

    @NonNull
    public final android.widget.ImageView likeButton;

    @NonNull
    public final android.widget.ImageView imvPlayCount;

    @NonNull
    public final android.widget.ImageView imvShare;

    @NonNull
    public final android.widget.ImageView infoDivider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final android.widget.TextView subInfoText;

    @NonNull
    public final android.widget.TextView likeAnimView;

    @NonNull
    public final android.widget.TextView likeCountText;

    @NonNull
    public final android.widget.TextView hitCountText;

    @NonNull
    public final android.widget.TextView shareButton;

    @NonNull
    public final android.widget.TextView vodNameText;

    protected MixedVodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout likeLayout,
            android.widget.LinearLayout cloShare,
            android.widget.ImageView imvCommentCount,
            android.widget.ImageView likeButton,
            android.widget.ImageView imvPlayCount,
            android.widget.ImageView imvShare,
            android.widget.ImageView infoDivider,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            android.widget.TextView subInfoText,
            android.widget.TextView likeAnimView,
            android.widget.TextView likeCountText,
            android.widget.TextView hitCountText,
            android.widget.TextView shareButton,
            android.widget.TextView vodNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeLayout = likeLayout;
        this.cloShare = cloShare;
        this.imvCommentCount = imvCommentCount;
        this.likeButton = likeButton;
        this.imvPlayCount = imvPlayCount;
        this.imvShare = imvShare;
        this.infoDivider = infoDivider;
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.subInfoText = subInfoText;
        this.likeAnimView = likeAnimView;
        this.likeCountText = likeCountText;
        this.hitCountText = hitCountText;
        this.shareButton = shareButton;
        this.vodNameText = vodNameText;
    }

    @NonNull
    public static MixedVodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mixed_vod_info, root, attachToRoot);
    }

    @NonNull
    public static MixedVodInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mixed_vod_info, null, false);
    }

    public static MixedVodInfoBinding bind(@NonNull View view) {
        return (MixedVodInfoBinding) bind(null, view, R.layout.view_mixed_vod_info);
    }
}
