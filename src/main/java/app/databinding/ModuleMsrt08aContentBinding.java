package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMsrt08aContentBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.MSRT08AAnimationView animationView;

    @NonNull
    public final android.widget.ImageView flagImage1;

    @NonNull
    public final android.widget.ImageView flagImage2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeImage;

    @NonNull
    public final android.widget.LinearLayout likeButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView linkMark;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout mainImageLayout;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.LinearLayout overlayContainer;

    @NonNull
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.MSRT08AVideoView videoView;

    protected ModuleMsrt08aContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.MSRT08AAnimationView animationView,
            android.widget.ImageView flagImage1,
            android.widget.ImageView flagImage2,
            androidx.appcompat.widget.AppCompatImageView likeImage,
            android.widget.LinearLayout likeButton,
            androidx.appcompat.widget.AppCompatImageView linkMark,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout mainImageLayout,
            android.widget.TextView subtitle,
            android.widget.TextView title,
            android.widget.LinearLayout overlayContainer,
            com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.MSRT08AVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.flagImage1 = flagImage1;
        this.flagImage2 = flagImage2;
        this.likeImage = likeImage;
        this.likeButton = likeButton;
        this.linkMark = linkMark;
        this.mainImageLayout = mainImageLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.overlayContainer = overlayContainer;
        this.videoView = videoView;
    }

    @NonNull
    public static ModuleMsrt08aContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt08a_content, root, attachToRoot);
    }

    @NonNull
    public static ModuleMsrt08aContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt08a_content, null, false);
    }

    public static ModuleMsrt08aContentBinding bind(@NonNull View view) {
        return (ModuleMsrt08aContentBinding) bind(null, view, R.layout.module_msrt08a_content);
    }
}
