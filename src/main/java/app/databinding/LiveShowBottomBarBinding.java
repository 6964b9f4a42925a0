/*
 * Base data binding for a bottom bar holding a title text, a sub text and a ConstraintLayout. The
 * protected constructor receives the three views from the concrete binding that inflateInternal
 * creates. The inflate overloads differ only in parent, attach flag and binding component, and all
 * of them use the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class LiveShowBottomBarBinding extends ViewDataBinding {
  public final TextView bottomBarTitleText;

  public final ConstraintLayout bottomBarLayout;

  public final TextView bottomBarSubText;

  /**
   * Parameter order is title text, layout, sub text; the two TextViews are not next to each other
   * but share a type, so swapping them still compiles and binds the wrong views.
   */
  protected LiveShowBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomBarTitleText, ConstraintLayout bottomBarLayout, TextView bottomBarSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarTitleText = bottomBarTitleText;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomBarSubText = bottomBarSubText;
  }

  @NonNull
  public static LiveShowBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, so root must be non-null in that case.
    return ViewDataBinding.<LiveShowBottomBarBinding>inflateInternal(inflater, AppResources.layout.view_live_show_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LiveShowBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned view itself.
    return ViewDataBinding.<LiveShowBottomBarBinding>inflateInternal(inflater, AppResources.layout.view_live_show_bottom_bar, null, false, component);
  }
}
