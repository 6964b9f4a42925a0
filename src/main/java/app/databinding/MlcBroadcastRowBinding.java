package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcBroadcastRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView badgeImage;

    @NonNull
    public final android.widget.TextView broadcastTime;

    @NonNull
    public final android.widget.TextView broadcastTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView viewerCountText;

    protected MlcBroadcastRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView badgeImage,
            android.widget.TextView broadcastTime,
            android.widget.TextView broadcastTitle,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.ImageView iconImage,
            android.widget.ImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            android.widget.TextView priceText,
            android.widget.TextView viewerCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.broadcastTime = broadcastTime;
        this.broadcastTitle = broadcastTitle;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.viewerCountText = viewerCountText;
    }

    @NonNull
    public static MlcBroadcastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mlc_broadcast_row, root, attachToRoot);
    }

    @NonNull
    public static MlcBroadcastRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mlc_broadcast_row, null, false);
    }

    public static MlcBroadcastRowBinding bind(@NonNull View view) {
        return (MlcBroadcastRowBinding) bind(null, view, R.layout.mlc_broadcast_row);
    }
}
