/*
 * Declares the binding for one content-type row, which shows a single text view and exposes a
 * bindable ContentType. The class also provides factories that inflate the row layout through the
 * data binding library. The subclass implements setContentType. The four inflate overloads differ
 * only in parent, attach flag and component, and all reach inflateInternal with one layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.olivemarket.ContentType;

public abstract class OliveMarketContentTypeRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTypeText;

  /**
   * Holds the row's model for binding expressions. Nothing in this class assigns it, so it stays
   * null until a subclass sets it.
   */
  @Bindable
  protected ContentType mContentType;

  protected OliveMarketContentTypeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTypeText = contentTypeText;
  }

  public abstract void setContentType(@Nullable ContentType contentType);

  @NonNull
  public static OliveMarketContentTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the parent and attach flag while the component
    // lookup stays in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OliveMarketContentTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OliveMarketContentTypeRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_content_type_row, root, attachToRoot, component);
  }

  @NonNull
  public static OliveMarketContentTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OliveMarketContentTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OliveMarketContentTypeRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_content_type_row, null, false, component);
  }
}
