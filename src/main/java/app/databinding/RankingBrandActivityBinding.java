/*
 * Binds the activity_ranking_brand screen, which has a header, a footer, a back button, title and
 * count text, a ranking RecyclerView inside a content layout, and a loading view. The binding also
 * holds a RankingBrandActivity reference that layout expressions can use. You get an instance
 * either by inflating the layout or by binding an existing view tree. The overloads without a
 * component fill in the default one. The activity reaches the binding only through the concrete
 * setActivity, and getActivity returns what that setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.module.activity.RankingBrandActivity;

public abstract class RankingBrandActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The loading view and rankingList are separate views inside the layout. Switching between
     * them is left to the code that uses these fields.
     */
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final RecyclerView rankingList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Backing field for getActivity. Only setActivity in the concrete binding writes it, so it is
     * null before that call.
     */
    protected RankingBrandActivity mActivity;

    /**
     * Each argument is stored into the final field of the same name, in declaration order.
     */
    protected RankingBrandActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, TextView titleView, RelativeLayout contentLayout, CommonLoadingView loadingView, RecyclerView rankingList, TextView countText, ImageButton backButton, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.rankingList = rankingList;
        this.countText = countText;
        this.backButton = backButton;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static RankingBrandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot false, a non-null root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankingBrandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RankingBrandActivityBinding>inflateInternal(inflater, AppResources.layout.activity_ranking_brand, root, attachToRoot, component);
    }

    @NonNull
    public static RankingBrandActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankingBrandActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment. For an activity the caller would typically
        // pass the returned root view to setContentView.
        return ViewDataBinding.<RankingBrandActivityBinding>inflateInternal(inflater, AppResources.layout.activity_ranking_brand, null, false, component);
    }

    public static RankingBrandActivityBinding bind(@NonNull View view) {
        // Wraps views that already exist, for example after the activity set the layout itself,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RankingBrandActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for activity_ranking_brand. The cast narrows
        // its result to this type.
        return (RankingBrandActivityBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_ranking_brand);
    }

    /**
     * Abstract because the concrete binding decides how storing the activity triggers a rebind.
     * Null is accepted.
     */
    public abstract void setActivity(@Nullable RankingBrandActivity activity);
    @Nullable
    public RankingBrandActivity getActivity() {
        return mActivity;
    }
}
