/*
 * Holds typed references to the views of module_munt_text_unit: two constraint layouts and three
 * text views, one of them a top title. The fields are final and set once by the constructor.
 * Instances come from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal and cast the result.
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

import com.velbenor.R;

public abstract class MuntTextUnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final TextView subText;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView txtTopTitle;

  /**
   * Order is top title, container, root layout, lead text, sub text. container and rootLayout
   * share a type, as do the three text views, so the caller must keep exactly this order or the
   * fields will point at the wrong views.
   */
  protected MuntTextUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTopTitle,
      ConstraintLayout container,
      ConstraintLayout rootLayout, TextView leadText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTopTitle = txtTopTitle;
    this.container = container;
    this.rootLayout = rootLayout;
    this.leadText = leadText;
    this.subText = subText;
  }

  @NonNull
  public static MuntTextUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuntTextUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot matters only when a root is given; in that case the layout is
    // added to it as a child.
    return (MuntTextUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_munt_text_unit, root, attachToRoot, component);
  }

  @NonNull
  public static MuntTextUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MuntTextUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with a null parent and no attachment, so root layout_ attributes stay
    // unresolved until the view is placed.
    return (MuntTextUnitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_munt_text_unit, null, false, component);
  }
}
