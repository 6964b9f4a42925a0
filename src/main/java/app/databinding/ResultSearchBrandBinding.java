/*
 * Binding holder for a search result brand layout with a ConstraintLayout root and a brand name
 * text view. Static inflate overloads supply DataBindingUtil's default component when none is
 * given. They pass the layout resource to ViewDataBinding.inflateInternal, which returns the
 * binding created for that layout.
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

public abstract class ResultSearchBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The root layout comes before the brand name in the arguments, and subclasses must keep that
   * order.
   */
  protected ResultSearchBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView brandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.brandName = brandName;
  }

  @NonNull
  public static ResultSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // With a null parent and attachToRoot false the result is detached and has no parent layout
    // params.
    return ViewDataBinding.<ResultSearchBrandBinding>inflateInternal(inflater, AppResources.layout.view_result_search_brand, null, false, unused);
  }

  @NonNull
  public static ResultSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<ResultSearchBrandBinding>inflateInternal(inflater, AppResources.layout.view_result_search_brand, root, attachToRoot, unused);
  }
}
