/*
 * Holds typed references to the views of purple_dot_component_today_pick_content. These are a
 * ViewPager2 pager, a BarPagination bar, three RadiusConstraintLayout containers and two text
 * views. The class only exposes views, with no variables or setters. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id and cast the result.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public abstract class TodayPickContentBinding extends ViewDataBinding {
  @NonNull
  public final RadiusConstraintLayout contentLayout;

  @NonNull
  public final RadiusConstraintLayout firstLayout;

  @NonNull
  public final BarPagination pagination;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadiusConstraintLayout secondLayout;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView hashTag;

  /**
   * Order is hash tag, content layout, pager, first layout, second layout, title, pagination.
   * contentLayout, firstLayout and secondLayout share a type, as do hashTag and titleText, so only
   * their position in this list keeps them apart.
   */
  protected TodayPickContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hashTag,
      RadiusConstraintLayout contentLayout, ViewPager2 pager, RadiusConstraintLayout firstLayout,
      RadiusConstraintLayout secondLayout, TextView titleText, BarPagination pagination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashTag = hashTag;
    this.contentLayout = contentLayout;
    this.firstLayout = firstLayout;
    this.pagination = pagination;
    this.pager = pager;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TodayPickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayPickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as a child, and the binding still refers
    // to the layout's own views.
    return (TodayPickContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.purple_dot_component_today_pick_content, root, attachToRoot, component);
  }

  @NonNull
  public static TodayPickContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayPickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root's layout_ attributes unresolved until the
    // view is placed.
    return (TodayPickContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.purple_dot_component_today_pick_content, null, false, component);
  }
}
