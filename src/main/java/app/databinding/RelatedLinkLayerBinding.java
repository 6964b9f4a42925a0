/*
 * Declares the typed view fields for the layout_layer_mlc_related_link layout, an ImageView and a
 * RecyclerView, together with static factories that inflate it. The class is abstract, so
 * inflateInternal must produce a concrete subclass that calls the protected constructor with the
 * found views. Each pair of inflate overloads has a form that uses the default
 * DataBindingComponent and a deprecated form that takes one explicitly; the short forms only
 * delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class RelatedLinkLayerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView relatedLinkList;

  protected RelatedLinkLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView relatedLinkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relatedLinkList = relatedLinkList;
  }

  @NonNull
  public static RelatedLinkLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedLinkLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedLinkLayerBinding>inflateInternal(inflater, AppResources.layout.layout_layer_mlc_related_link, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedLinkLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedLinkLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned binding's root is detached
    // and the caller must add it to a view hierarchy.
    return ViewDataBinding.<RelatedLinkLayerBinding>inflateInternal(inflater, AppResources.layout.layout_layer_mlc_related_link, null, false, component);
  }
}
