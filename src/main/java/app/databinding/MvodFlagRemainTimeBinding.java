/*
 * An abstract binding for a layout holding a flag image and icon, a flag container, a time
 * container and a remaining-time text, with no variables. The constructor copies the views passed
 * by a subclass into public final fields. Each static inflate overload ends in inflateInternal
 * with this layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MvodFlagRemainTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ConstraintLayout layoutFlag;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final TextView remainTimeText;
  @NonNull
  public final ImageView flagIcon;

  /**
   * flagIcon is the first view parameter even though its field is declared last. Because flagIcon
   * and flagImage are both ImageView, passing them in the wrong order still compiles but swaps the
   * fields.
   */
  protected MvodFlagRemainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagIcon,
      ImageView flagImage, ConstraintLayout layoutFlag, ConstraintLayout layoutTime,
      TextView remainTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIcon = flagIcon;
    this.flagImage = flagImage;
    this.layoutFlag = layoutFlag;
    this.layoutTime = layoutTime;
    this.remainTimeText = remainTimeText;
  }

  @NonNull
  public static MvodFlagRemainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvodFlagRemainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged.
    return ViewDataBinding.<MvodFlagRemainTimeBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_flag_and_remain_time, parent, attachToParent, component);
  }

  @NonNull
  public static MvodFlagRemainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvodFlagRemainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate, with a null parent and attach false.
    return ViewDataBinding.<MvodFlagRemainTimeBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_flag_and_remain_time, null, false, component);
  }
}
