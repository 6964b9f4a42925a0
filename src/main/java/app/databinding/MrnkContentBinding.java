/*
 * Abstract holder for the module_mrnk06_content layout that exposes its root LinearLayout. All
 * four inflate overloads end in inflateInternal with that layout. The two overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MrnkContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected MrnkContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static MrnkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MrnkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with a non-null root and true the inflated view is
        // added to that root.
        return ViewDataBinding.<MrnkContentBinding>inflateInternal(inflater, R.layout.module_mrnk06_content, root, attachToRoot, component);
    }
    @NonNull
    public static MrnkContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MrnkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // root view itself.
        return ViewDataBinding.<MrnkContentBinding>inflateInternal(inflater, R.layout.module_mrnk06_content, null, false, component);
    }
}
