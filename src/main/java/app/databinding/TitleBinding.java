/*
 * Binds the module_title layout, giving typed references to a back ImageButton, three icon
 * ImageViews, title and subtitle texts and the container, row, left and right layouts, plus a
 * TitleModule variable. The module can only be supplied through the abstract setModule; there is
 * no getter, so mModule is visible only to subclasses and code in this package.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.module.view.TitleModule;

public abstract class TitleBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ConstraintLayout container;

  public final LinearLayout rowLayout;

  public final ImageView iconThird;

  /**
   * Never assigned in this class; null until a subclass sets it.
   */
  protected TitleModule mModule;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * iconFirst, iconSecond and iconThird share ImageView, and leftLayout and rightLayout share
   * RelativeLayout, so argument position alone routes each into its field.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView iconFirst, ImageView iconSecond,
      ConstraintLayout container, LinearLayout rowLayout, ImageView iconThird,
      RelativeLayout leftLayout, RelativeLayout rightLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.container = container;
    this.rowLayout = rowLayout;
    this.iconThird = iconThird;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract; the subclass applies the given TitleModule.
   */
  public abstract void setModule(TitleModule module);

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Ends every overload by inflating R.layout.module_title through inflateInternal with the
    // chosen parent, attachment flag and component.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.module_title, root, attachToRoot, component);
  }
}
