/*
 * Holds the views of a swipeable styling module: a scroll wrapper, a header, text fields, a
 * recycler view and a view pager. It also declares two bindable inputs, the module itself and a
 * contents tuple. Subclasses implement the setters that store these inputs. Static inflate
 * overloads create an instance from module_styling_swipe_type_b.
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
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeB;
import com.velbenor.common.view.CustomRecyclerView;
import com.velbenor.common.view.InfiniteMeasureViewPager;

public abstract class ModuleStylingSwipeTypeBBinding extends ViewDataBinding {
  /**
   * Bindable state that setSwipeModule stores in subclasses; it is null until set.
   */
  @Bindable
  protected StylingModuleSwipeTypeB swipeModule;

  /**
   * The second bindable input, assigned through setContentsApiTuple; it is null until set.
   */
  @Bindable
  protected StylingModel.ContentsApiTuple contentsApiTuple;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final InfiniteMeasureViewPager viewPager;

  /**
   * Eleven views follow the component, root and local field count. Subclasses pass them in this
   * order.
   */
  protected ModuleStylingSwipeTypeBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollableWrapper scrollWrapper, TextView titleText,
      LinearLayout contentContainer, CustomRecyclerView recyclerView, LinearLayout headerContainer,
      TextView moreText, TextView subtitleText, TextView countText, TextView descText,
      TextView linkText, InfiniteMeasureViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollWrapper = scrollWrapper;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.headerContainer = headerContainer;
    this.moreText = moreText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.descText = descText;
    this.linkText = linkText;
    this.viewPager = viewPager;
  }

  public abstract void setSwipeModule(@Nullable StylingModuleSwipeTypeB swipeModule);

  /**
   * Accepts null as well.
   */
  public abstract void setContentsApiTuple(
      @Nullable StylingModel.ContentsApiTuple contentsApiTuple);

  @NonNull
  public static ModuleStylingSwipeTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleStylingSwipeTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_styling_swipe_type_b and casts the result to this type. The bindable inputs
    // stay null until the setters are called.
    return (ModuleStylingSwipeTypeBBinding)inflateInternal(inflater, AppResources.layout.module_styling_swipe_type_b, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleStylingSwipeTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form inflates using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleStylingSwipeTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is not attached.
    return (ModuleStylingSwipeTypeBBinding)inflateInternal(inflater, AppResources.layout.module_styling_swipe_type_b, null, false, component);
  }
}
