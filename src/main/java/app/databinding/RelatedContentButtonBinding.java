package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RelatedContentButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextSwitcher linkFlagText;

    @NonNull
    public final android.widget.ImageSwitcher linkLogoIcon;

    protected RelatedContentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextSwitcher linkFlagText,
            android.widget.ImageSwitcher linkLogoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkFlagText = linkFlagText;
        this.linkLogoIcon = linkLogoIcon;
    }

    @NonNull
    public static RelatedContentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_related_content_button, root, attachToRoot);
    }

    @NonNull
    public static RelatedContentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_related_content_button, null, false);
    }

    public static RelatedContentButtonBinding bind(@NonNull View view) {
        return (RelatedContentButtonBinding) bind(null, view, R.layout.view_mlc_related_content_button);
    }
}
