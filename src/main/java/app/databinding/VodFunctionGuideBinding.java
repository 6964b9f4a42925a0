package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodFunctionGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.ImageView guideImage;

    @NonNull
    public final android.widget.ImageView imageGuideVodSpeed;

    @NonNull
    public final android.widget.TextView txtGuidePinch;

    @NonNull
    public final android.widget.TextView txtGuideVodSpeed;

    protected VodFunctionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeButton,
            android.widget.ImageView guideImage,
            android.widget.ImageView imageGuideVodSpeed,
            android.widget.TextView txtGuidePinch,
            android.widget.TextView txtGuideVodSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guideImage = guideImage;
        this.imageGuideVodSpeed = imageGuideVodSpeed;
        this.txtGuidePinch = txtGuidePinch;
        this.txtGuideVodSpeed = txtGuideVodSpeed;
    }

    @NonNull
    public static VodFunctionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_vod_function_guide, root, attachToRoot);
    }

    @NonNull
    public static VodFunctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_vod_function_guide, null, false);
    }

    public static VodFunctionGuideBinding bind(@NonNull View view) {
        return (VodFunctionGuideBinding) bind(null, view, R.layout.view_mlc_vod_function_guide);
    }
}
