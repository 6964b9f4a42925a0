/*
 * Binds the module_part_mrnk02a_renewal_tool_tip layout. It exposes a LinearLayout, a
 * CommonToolTipView and a TextView as final fields, set once in the constructor. Callers create it
 * only through the inflate overloads. The two-argument and one-argument forms fetch
 * DataBindingUtil's default component and pass it to the forms that call
 * ViewDataBinding.inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;

public abstract class PartMrnk02aRenewalToolTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CommonToolTipView toolTipView;

  @NonNull
  public final TextView infoText;

  /**
   * The parameters are three different view types, so the compiler rejects a reordered call rather
   * than letting views land in the wrong fields.
   */
  protected PartMrnk02aRenewalToolTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, CommonToolTipView toolTipView, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.toolTipView = toolTipView;
    this.infoText = infoText;
  }

  @NonNull
  public static PartMrnk02aRenewalToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's global default before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartMrnk02aRenewalToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root gives the new view its layout parameters, and
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.<PartMrnk02aRenewalToolTipBinding>inflateInternal(inflater, AppResources.layout.module_part_mrnk02a_renewal_tool_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PartMrnk02aRenewalToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartMrnk02aRenewalToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view lives outside any hierarchy until
    // the caller adds it.
    return ViewDataBinding.<PartMrnk02aRenewalToolTipBinding>inflateInternal(inflater, AppResources.layout.module_part_mrnk02a_renewal_tool_tip, null, false, component);
  }
}
