/*
 * Exposes the tab view, two buttons, two side layouts and a label of the
 * module_ranking_category_tab_view layout, plus the tab module bound to them. Subclasses pass the
 * views in constructor order and implement setTabModule, while getTabModule reads the protected
 * field. Inflation goes through the overloads that take a component, which the other two reach
 * using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModule;

public abstract class RankingCategoryTabViewBinding extends ViewDataBinding {

    public final ModuleCategoryTabView tabView;

    public final ImageButton closeButton;

    public final Button actionButton;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView labelText;

    /**
     * Read by getTabModule. This class never writes it, so it is null until a subclass stores a
     * module.
     */
    protected RankingCategoryTabModule mTabModule;

    protected RankingCategoryTabViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ModuleCategoryTabView tabView,
            ImageButton closeButton,
            Button actionButton,
            RelativeLayout leftLayout,
            RelativeLayout rightLayout,
            TextView labelText
    ) {
        // _localFieldCount is the number of observable fields the subclass registers with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabView = tabView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelText = labelText;
    }

    /**
     * Only declared here. The concrete binding provides how a module is stored and applied.
     */
    public abstract void setTabModule(RankingCategoryTabModule tabModule);
    @Nullable
    public RankingCategoryTabModule getTabModule() {
        // Returns null when no module has been set.
        return mTabModule;
    }

    @NonNull
    public static RankingCategoryTabViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RankingCategoryTabViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates module_ranking_category_tab_view and casts the result. With attachToRoot true
        // the view joins root; otherwise root only supplies layout params.
        return ViewDataBinding.<RankingCategoryTabViewBinding>inflateInternal(inflater, AppResources.layout.module_ranking_category_tab_view, root, attachToRoot, component);
    }

    @NonNull
    public static RankingCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RankingCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view's layout params take effect only once it is
        // added to one.
        return ViewDataBinding.<RankingCategoryTabViewBinding>inflateInternal(inflater, AppResources.layout.module_ranking_category_tab_view, null, false, component);
    }
}
