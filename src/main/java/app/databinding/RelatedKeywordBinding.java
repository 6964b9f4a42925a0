/*
 * Declares the binding type for the item_related_keyword layout: it holds the layout's single
 * TextView and offers static inflate methods. Subclasses supply the view found in the inflated
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal, and the result is cast
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class RelatedKeywordBinding extends ViewDataBinding {
    @NonNull
    public final TextView keywordView;

    protected RelatedKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView keywordView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here and fixed for the binding's life.
        this.keywordView = keywordView;
    }


    @NonNull
    public static RelatedKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if this layout yields a binding of another class.
        return (RelatedKeywordBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_related_keyword, root, attachToRoot, component);
    }

    @NonNull
    public static RelatedKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created detached with no parent, so the caller must add it to a parent
        // itself.
        return (RelatedKeywordBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_related_keyword, null, false, component);
    }


}
