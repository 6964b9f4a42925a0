package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodPauseProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton view1;

    @NonNull
    public final android.widget.LinearLayout rewindButton;

    @NonNull
    public final android.widget.ImageButton view2;

    @NonNull
    public final android.widget.LinearLayout forwardButton;

    protected com.velbenor.common.player.view.middle.VodMiddleDefaultPauseProductView mPauseProductView;

    protected VodPauseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton view1,
            android.widget.LinearLayout rewindButton,
            android.widget.ImageButton view2,
            android.widget.LinearLayout forwardButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.rewindButton = rewindButton;
        this.view2 = view2;
        this.forwardButton = forwardButton;
    }

    public abstract void setPauseProductView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDefaultPauseProductView pauseProductView);

    @Nullable
    public com.velbenor.common.player.view.middle.VodMiddleDefaultPauseProductView getPauseProductView() {
        return mPauseProductView;
    }

    @NonNull
    public static VodPauseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_pause_product, root, attachToRoot);
    }

    @NonNull
    public static VodPauseProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_default_pause_product, null, false);
    }

    public static VodPauseProductBinding bind(@NonNull View view) {
        return (VodPauseProductBinding) bind(null, view, R.layout.view_vod_middle_default_pause_product);
    }
}
