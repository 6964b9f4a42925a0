/*
 * Wraps a row layout with a single ImageView. inflate resolves the layout through
 * ViewDataBinding.inflateInternal and returns a binding whose image field points at that
 * ImageView. The class is abstract, so the returned instance is a concrete subclass that passes
 * the view to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return (ImageRowBinding)ViewDataBinding.<ImageRowBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.dmdl04_image_rowview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, using the default binding
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImageRowBinding)ViewDataBinding.<ImageRowBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.dmdl04_image_rowview, null, false, bindingComponent);
    }

}
