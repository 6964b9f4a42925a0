/*
 * Abstract data-binding class for the module_swipe_style layout. It holds a title area with title
 * and sub-title, left and right areas with previous and next labels, an InfiniteViewPager inside a
 * NestedScrollableWrapper, and an indicator row. mSwipeStyle is the field for a SwipeStyleModule
 * variable, and setSwipeStyle is abstract, so the concrete subclass decides how setting it
 * refreshes the views. The static inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, filling in DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.view.swipe.SwipeStyleModule;
import com.velbenor.common.view.InfiniteViewPager;

public abstract class ModuleSwipeStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleArea;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout leftArea;

  @NonNull
  public final RelativeLayout rightArea;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final InfiniteViewPager viewPager;

  @NonNull
  public final LinearLayout indicatorArea;

  @NonNull
  public final TextView nextText;

  /**
   * Never assigned in this class, so it stays null until a subclass writes it, and readers must
   * handle null.
   */
  protected SwipeStyleModule mSwipeStyle;

  /**
   * title and viewPager come near the end of the parameter list although their fields are declared
   * early. Callers pass views by position, so reordering these parameters without changing the
   * caller would silently swap same-typed views such as the five TextViews.
   */
  protected ModuleSwipeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView prevText, LinearLayout titleArea, TextView subTitle,
      RelativeLayout leftArea, RelativeLayout rightArea, NestedScrollableWrapper scrollWrapper,
      LinearLayout indicatorArea, TextView title, TextView nextText, InfiniteViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevText = prevText;
    this.title = title;
    this.titleArea = titleArea;
    this.subTitle = subTitle;
    this.leftArea = leftArea;
    this.rightArea = rightArea;
    this.scrollWrapper = scrollWrapper;
    this.viewPager = viewPager;
    this.indicatorArea = indicatorArea;
    this.nextText = nextText;
  }

  public abstract void setSwipeStyle(@Nullable SwipeStyleModule swipeStyle);

  @NonNull
  public static ModuleSwipeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSwipeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleSwipeStyleBinding>inflateInternal(inflater, AppResources.layout.module_swipe_style, null, false, component);
  }

  @NonNull
  public static ModuleSwipeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleSwipeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ModuleSwipeStyleBinding>inflateInternal(inflater, AppResources.layout.module_swipe_style, parent, attachToParent, component);
  }
}
