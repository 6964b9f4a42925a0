/*
 * Binds the purple_dot_component_recom_ip_short layout, exposing a RecyclerView and a title
 * TextView with no data variable. Creating the binding goes through the static inflate overloads,
 * which fill in defaults and end in inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;

public abstract class PurpleDotRecomIpShortBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager; RecyclerView shows no items until the code
   * using this binding provides them.
   */
  public final RecyclerView recyclerView;

  public final TextView titleText;

  protected PurpleDotRecomIpShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static PurpleDotRecomIpShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurpleDotRecomIpShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through untouched and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurpleDotRecomIpShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PurpleDotRecomIpShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurpleDotRecomIpShortBinding>inflateInternal(inflater, R.layout.purple_dot_component_recom_ip_short, root, attachToRoot, component);
  }
}
