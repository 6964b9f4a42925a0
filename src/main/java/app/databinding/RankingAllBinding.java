/*
 * Abstract data binding for the ranking list activity layout: a container, a header with a title
 * and a back button, a list area with a RecyclerView, a loading view and an empty-state text. A
 * subclass constructor hands the eight views over once as public final fields. The activity
 * variable is stored in mActivity by the subclass's setActivity, and getActivity reads it back.
 * Besides the inflate overloads, the bind overloads wrap a view that is already inflated, checking
 * it against the same layout resource.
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
import com.velbenor.cjmall.module.activity.RankingAllActivity;

@SuppressWarnings("all")
public abstract class RankingAllBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Null until setActivity is called; a subclass writes it and getActivity returns it.
   */
  protected RankingAllActivity mActivity;

  protected RankingAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout container, @NonNull TextView titleText,
      @NonNull RelativeLayout listLayout, @NonNull RecyclerView recyclerView,
      @NonNull CommonLoadingView loadingView, @NonNull TextView emptyText,
      @NonNull ImageButton backButton, @NonNull RelativeLayout headerLayout) {
    // The base constructor runs first and records the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.emptyText = emptyText;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
  }

  /**
   * Abstract so the concrete binding can store the value in mActivity and mark its own dirty state
   * for rebinding.
   */
  public abstract void setActivity(@Nullable RankingAllActivity activity);
  @Nullable
  public RankingAllActivity getActivity() {
      // Returns whatever was last set, or null if setActivity has not been called.
      return mActivity;
  }

  @NonNull
  public static RankingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingAllBinding>inflateInternal(inflater, AppResources.layout.activity_ranking_all, root, attachToRoot, component);
  }

  @NonNull
  public static RankingAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: the caller must attach the returned root view itself.
    return ViewDataBinding.<RankingAllBinding>inflateInternal(inflater, AppResources.layout.activity_ranking_all, null, false, component);
  }

  public static RankingAllBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankingAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the activity_ranking_all layout id to ViewDataBinding.bind and casts the
    // result, so the view must come from that layout for the cast to hold.
    return (RankingAllBinding)bind(component, view, AppResources.layout.activity_ranking_all);
  }
}
