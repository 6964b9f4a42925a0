/*
 * Binds a keyword title and container from the module_trend_keyword_a layout to one
 * TrendKeywordModuleA variable. A subclass holds the variable in the @Bindable field and
 * implements its setter. The static inflate overloads add the default component where none is
 * given and call inflateInternal with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.TrendKeywordModuleA;

public abstract class ModuleTrendKeywordABinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout keywordContainer;

    @NonNull
    public final TextView keywordTitle;

    /**
     * Backs the layout variable; it is set only through the subclass's implementation of
     * setTrendKeywordModuleA.
     */
    @Bindable
    protected TrendKeywordModuleA mTrendKeywordModuleA;

    /**
     * Stores the two views; the variable field stays null until the setter runs.
     */
    protected ModuleTrendKeywordABinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout keywordContainer, TextView keywordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordContainer = keywordContainer;
        this.keywordTitle = keywordTitle;
    }

    /**
     * Accepts null; what a null value shows depends on the subclass's bindings.
     */
    public abstract void setTrendKeywordModuleA(@Nullable TrendKeywordModuleA trendKeywordModuleA);

    @NonNull
    public static ModuleTrendKeywordABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleTrendKeywordABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates module_trend_keyword_a under root, attaching only if attachToRoot is true.
        return ViewDataBinding.<ModuleTrendKeywordABinding>inflateInternal(inflater, AppResources.layout.module_trend_keyword_a, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleTrendKeywordABinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleTrendKeywordABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ModuleTrendKeywordABinding>inflateInternal(inflater, AppResources.layout.module_trend_keyword_a, null, false, component);
    }
}
