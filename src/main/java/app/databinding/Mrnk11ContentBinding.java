/*
 * Holds the top and bottom review views of the module_mrnk11_content layout and creates the
 * binding by inflating that layout. Every inflate overload finishes in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component use
 * DataBindingUtil's default one, and those without a parent inflate detached with attachToRoot
 * false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.component.component.MRNK11ReviewView;

public abstract class Mrnk11ContentBinding extends ViewDataBinding {
  @NonNull
  public final MRNK11ReviewView bottomReview;

  @NonNull
  public final MRNK11ReviewView topReview;

  /**
   * Both review views share one type, so the constructor relies on argument position, with
   * bottomReview first and topReview second. Swapping them still compiles and exchanges the two
   * fields.
   */
  protected Mrnk11ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MRNK11ReviewView bottomReview, MRNK11ReviewView topReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomReview = bottomReview;
    this.topReview = topReview;
  }

  @NonNull
  public static Mrnk11ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Mrnk11ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed through unchanged. With a null parent, the view stays
    // detached even if attachToRoot is true.
    return ViewDataBinding.<Mrnk11ContentBinding>inflateInternal(inflater, AppResources.layout.module_mrnk11_content, root, attachToRoot, component);
  }

  @NonNull
  public static Mrnk11ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Mrnk11ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<Mrnk11ContentBinding>inflateInternal(inflater, AppResources.layout.module_mrnk11_content, null, false, component);
  }
}
