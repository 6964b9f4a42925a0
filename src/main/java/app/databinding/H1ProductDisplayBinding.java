/*
 * Abstract data-binding class for a product display layout that combines a header, an info view, a
 * thumbnail view and a third product view. The header field holds another binding object rather
 * than a view, so its views are reached through that binding; the other three are custom view
 * types stored directly. All inflate overloads end in ViewDataBinding.inflateInternal for the same
 * layout, with DataBindingUtil.getDefaultComponent filled in when the caller gives no component.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class H1ProductDisplayBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so code that needs the header's views goes through header rather
   * than through this class.
   */
  @NonNull
  public final EasterEggBinding header;

  @NonNull
  public final ProductInfoView04 infoView;

  @NonNull
  public final ProductThumView04 thumView;

  @NonNull
  public final ProductKBFView kbfView;

  protected H1ProductDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding header, ProductInfoView04 infoView, ProductThumView04 thumView,
      ProductKBFView kbfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.infoView = infoView;
    this.thumView = thumView;
    this.kbfView = kbfView;
  }

  @NonNull
  public static H1ProductDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static H1ProductDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching.
    return ViewDataBinding.<H1ProductDisplayBinding>inflateInternal(inflater, AppResources.layout.view_h1_product_display, null, false, component);
  }

  @NonNull
  public static H1ProductDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static H1ProductDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<H1ProductDisplayBinding>inflateInternal(inflater, AppResources.layout.view_h1_product_display, root, attachToRoot, component);
  }
}
