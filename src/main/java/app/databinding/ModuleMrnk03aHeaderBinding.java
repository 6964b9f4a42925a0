/*
 * Holds the view references of the module_mrnk03a_header layout, including two included layouts
 * held as nested bindings, and inflates that layout through data binding. The inflate overloads
 * without a component fill in the default component and delegate to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.common.view.RefreshTimeView;

public abstract class ModuleMrnk03aHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Marked Nullable, unlike the view fields, so check it before reaching into the included
   * layout's views.
   */
  @Nullable
  public final EasterEggBinding includedBinding;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Also Nullable; check it before reaching the included loading layout's views.
   */
  @Nullable
  public final CommonLoadingBinding includedContent;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RefreshTimeView refreshTime;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final TextView title;

  /**
   * Arguments map by position. root and content are both ConstraintLayouts, so swapping their
   * order in a call would exchange them.
   */
  protected ModuleMrnk03aHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding includedBinding, ConstraintLayout root, ImageView image,
      CommonLoadingBinding includedContent, ConstraintLayout content, RefreshTimeView refreshTime,
      CommonErrorView errorView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.root = root;
    this.image = image;
    this.includedContent = includedContent;
    this.content = content;
    this.refreshTime = refreshTime;
    this.errorView = errorView;
    this.title = title;
  }

  @NonNull
  public static ModuleMrnk03aHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params, and attachToRoot decides whether
    // the view is added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMrnk03aHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMrnk03aHeaderBinding>inflateInternal(inflater, AppResources.layout.module_mrnk03a_header, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMrnk03aHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMrnk03aHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view: the parent is null and nothing is attached.
    return ViewDataBinding.<ModuleMrnk03aHeaderBinding>inflateInternal(inflater, AppResources.layout.module_mrnk03a_header, null, false, component);
  }
}
