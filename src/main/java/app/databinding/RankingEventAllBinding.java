/*
 * Binds the activity_ranking_all_event layout, exposing its header, content, loading view, list,
 * count text and close button. It also declares an activity variable that a subclass must set
 * through setActivity. Instances come either from bind on an already-inflated view or from one of
 * the inflate overloads. All of these use the same layout id.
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
import com.velbenor.cjmall.module.activity.RankingEventAllActivity;

public abstract class RankingEventAllBinding extends ViewDataBinding {

    /**
     * Holds the activity passed to setActivity; only subclasses can read or write it.
     */
    protected RankingEventAllActivity activity;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final RelativeLayout contentLayout;

    public final CommonLoadingView loadingView;

    public final RecyclerView recyclerView;

    public final TextView countText;

    public final ImageButton closeButton;

    public final RelativeLayout headerLayout;

    protected RankingEventAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView titleText, RelativeLayout contentLayout, CommonLoadingView loadingView, RecyclerView recyclerView, TextView countText, ImageButton closeButton, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
    }

    /**
     * Wraps a view that was already inflated from activity_ranking_all_event, using the library's
     * default component, instead of inflating a new one.
     */
    public static RankingEventAllBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static RankingEventAllBinding bind(View root, Object component) {
        // Goes through ViewDataBinding.bind with this layout id. The cast holds only if root
        // really comes from that layout and maps to a subclass of this binding.
        return ((RankingEventAllBinding) (bind(component, root, AppResources.layout.activity_ranking_all_event)));
    }

    @NonNull
    public static RankingEventAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankingEventAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((RankingEventAllBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ranking_all_event, root, attachToRoot, component)));
    }

    @NonNull
    public static RankingEventAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankingEventAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached view.
        return ((RankingEventAllBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ranking_all_event, null, false, component)));
    }

    /**
     * Subclasses must store the activity and decide how it reaches the views; this class declares
     * only the contract.
     */
    public abstract void setActivity(@Nullable RankingEventAllActivity activity);
}
