/*
 * Declares typed references to a media stub, a card and a sort label for a sorting row layout,
 * plus the inflate overloads for it. Each inflate path ends in inflateInternal with the same
 * layout resource. The two overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class SortingRowBinding extends ViewDataBinding {
  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView sortLabel;

  /**
   * Stores the three views in the order the subclass passes them.
   */
  protected SortingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaViewStub mediaStub, CardView cardView, TextView sortLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaStub = mediaStub;
    this.cardView = cardView;
    this.sortLabel = sortLabel;
  }

  @NonNull
  public static SortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding as this type.
    return ViewDataBinding.<SortingRowBinding>inflateInternal(inflater, AppResources.layout.view_msrt05a_sorting_row, root, attachToRoot, component);
  }

  @NonNull
  public static SortingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the row is returned detached.
    return ViewDataBinding.<SortingRowBinding>inflateInternal(inflater, AppResources.layout.view_msrt05a_sorting_row, null, false, component);
  }
}
