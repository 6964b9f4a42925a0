/*
 * Abstract data-binding holder for a layer menu made of a button, a container and a text view that
 * wraps lines. The constructor also exposes the binding root as a ViewGroup, and the description
 * view under a second name, title, so code that uses either field sees the same objects. Inflation
 * runs through ViewDataBinding.inflateInternal with the layer layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

public abstract class LayerGnbBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final LinearLayout layerContainer;

  @NonNull
  public final CustomNewlineTextView descriptionText;

  public final ViewGroup group;

  public final CustomNewlineTextView title;

  protected CommonGnbView mGnbView;

  protected LayerGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menuButton, LinearLayout layerContainer, CustomNewlineTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.layerContainer = layerContainer;
    this.descriptionText = descriptionText;
    // This cast throws ClassCastException if the root is not a ViewGroup, so the layout's root
    // must be a container.
    this.group = (ViewGroup) _root;
    // Alias of descriptionText: text set through title changes the same view.
    this.title = descriptionText;
  }

  public abstract void setGnbView(@Nullable CommonGnbView gnbView);

  @NonNull
  public static LayerGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayerGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerGnbBinding>inflateInternal(inflater, AppResources.layout.view_layer_gnb, root, attachToRoot, component);
  }

  @NonNull
  public static LayerGnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayerGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root itself.
    return ViewDataBinding.<LayerGnbBinding>inflateInternal(inflater, AppResources.layout.view_layer_gnb, null, false, component);
  }
}
