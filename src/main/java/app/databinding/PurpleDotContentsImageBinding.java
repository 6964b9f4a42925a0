package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotContentsImageBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.PlayerDotControllerBinding purpleDotController;

    @NonNull
    public final android.view.View eventCatcher;

    @NonNull
    public final android.view.View thumbnailImage;

    @NonNull
    public final android.view.View dotView;

    @NonNull
    public final android.widget.ImageView playerView;

    protected PurpleDotContentsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.PlayerDotControllerBinding purpleDotController,
            android.view.View eventCatcher,
            android.view.View thumbnailImage,
            android.view.View dotView,
            android.widget.ImageView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purpleDotController = purpleDotController;
        this.eventCatcher = eventCatcher;
        this.thumbnailImage = thumbnailImage;
        this.dotView = dotView;
        this.playerView = playerView;
    }

    @NonNull
    public static PurpleDotContentsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_contents_image_player, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotContentsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_contents_image_player, null, false);
    }

    public static PurpleDotContentsImageBinding bind(@NonNull View view) {
        return (PurpleDotContentsImageBinding) bind(null, view, R.layout.view_purple_dot_contents_image_player);
    }
}
