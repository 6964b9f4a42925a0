/*
 * Wraps a layout whose only exposed view is a custom recycler view for related products. Static
 * inflate overloads create the binding through ViewDataBinding.inflateInternal with one layout id,
 * and the overloads without a component use DataBindingUtil's default one. The result is a
 * concrete subclass, since this class is abstract.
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
import com.velbenor.common.view.CustomRecyclerView;

public abstract class RelatedProductBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView relatedProducts;

  protected RelatedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView relatedProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedProducts = relatedProducts;
  }

  @NonNull
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, ending with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below both name the same layout id, so a change must update both.
    return ViewDataBinding.<RelatedProductBinding>inflateInternal(inflater, AppResources.layout.module_msrt01_related_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedProductBinding>inflateInternal(inflater, AppResources.layout.module_msrt01_related_product, null, false, component);
  }
}
