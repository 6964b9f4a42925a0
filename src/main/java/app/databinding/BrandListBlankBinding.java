/*
 * Holds the two views of a blank brand-list layout and creates that layout through four static
 * inflate overloads. The two non-deprecated overloads fetch DataBindingUtil's default component
 * and forward to the deprecated ones, which call inflateInternal with the layout resource id. The
 * overloads without a parent return a view tree that is not attached to anything.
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

public abstract class BrandListBlankBinding extends ViewDataBinding {
  @NonNull
  public final View blankView;
  @NonNull
  public final View viewEmpty;

  /**
   * Both view parameters are of type View, so the caller must pass viewEmpty before blankView;
   * swapping them still compiles but silently exchanges the two fields.
   */
  protected BrandListBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewEmpty,
      View blankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmpty = viewEmpty;
    this.blankView = blankView;
  }

  @NonNull
  public static BrandListBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandListBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandListBlankBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_blank, root, attachToRoot, component);
  }

  @NonNull
  public static BrandListBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandListBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no layout params from a parent
    // and has to be added to a hierarchy by the caller.
    return ViewDataBinding.<BrandListBlankBinding>inflateInternal(inflater, AppResources.layout.view_brand_list_blank, null, false, component);
  }
}
