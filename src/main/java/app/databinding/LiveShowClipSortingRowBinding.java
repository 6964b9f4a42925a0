/*
 * Declares the view fields for a clip sorting row layout, plus static inflate entry points. A
 * concrete subclass fills the three fields through the protected constructor. Every inflate
 * overload ends in inflateInternal with the view_msrt05a_live_show_clip_sorting_row layout and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class LiveShowClipSortingRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Only subclasses can construct it. The fields are final, so the views passed here stay fixed
   * for the binding's life.
   */
  protected LiveShowClipSortingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusConstraintLayout radiusLayout, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiusLayout = radiusLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  public final RadiusConstraintLayout radiusLayout;

  public final TextView textView;

  @NonNull
  public static LiveShowClipSortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowClipSortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. root also supplies layout
    // params when it is not null.
    return ((LiveShowClipSortingRowBinding)inflateInternal(inflater, AppResources.layout.view_msrt05a_live_show_clip_sorting_row, root, attachToRoot, component));
  }

  @NonNull
  public static LiveShowClipSortingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowClipSortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached, without parent layout params. The caller
    // adds it to a container itself.
    return ((LiveShowClipSortingRowBinding)inflateInternal(inflater, AppResources.layout.view_msrt05a_live_show_clip_sorting_row, null, false, component));
  }
}
