/*
 * Gives typed access to the views of the module_mevt05a layout: an image, six text views and the
 * root ConstraintLayout. The constructor only stores the views handed to it. The static inflate
 * overloads create the layout through inflateInternal and cast the result to this type. The
 * overloads without a component argument pass the default data binding component to the deprecated
 * ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class EventBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView thirdText;

    /**
     * Views are taken in the order image, first to fourth text, root, fifth and sixth text, which
     * differs from the field order; swapping two TextView arguments compiles and silently labels
     * the wrong views.
     */
    protected EventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , ConstraintLayout rootLayout
        , TextView fifthText
        , TextView sixthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.rootLayout = rootLayout;
        this.secondText = secondText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true the new root is added to that parent; with false the
        // parent only supplies LayoutParams.
        return (EventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mevt05a, root, attachToRoot, component);
    }
    @NonNull
    public static EventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is left detached, and its layout attributes produce no
        // LayoutParams.
        return (EventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mevt05a, null, false, component);
    }

}
