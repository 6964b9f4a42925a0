/*
 * Exposes the single CommonVideoView of the variable video module layout and inflates that layout
 * into a concrete subclass that assigns it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class VariableVideoBinding extends ViewDataBinding {

    @NonNull
    public final CommonVideoView videoView;


    /**
     * The video view is stored as given, so the subclass must pass the instance found in the
     * inflated tree.
     */
    protected VariableVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , CommonVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    @NonNull
    public static VariableVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VariableVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VariableVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // With no parent and attachToRoot false, the root comes back detached for the caller to
        // place.
        return (VariableVideoBinding)ViewDataBinding.inflateInternal(inflater
                    , AppResources.layout.module_variable_video,null, false, component);

    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VariableVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {

        // The cast works only if the layout resource maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (VariableVideoBinding) ViewDataBinding.inflateInternal(inflater
             , AppResources.layout.module_variable_video, root, attachToRoot, component);
    }
}
