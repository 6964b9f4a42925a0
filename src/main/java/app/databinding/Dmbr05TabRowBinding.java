/*
 * Abstract data-binding holder for a tab row whose only exposed view is a TextView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the row layout. The forms without a
 * component argument fill in the default component from DataBindingUtil.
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

import com.velbenor.AppResources;

public abstract class Dmbr05TabRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  protected Dmbr05TabRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    // _localFieldCount tells the base class how many observable fields subclasses track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  @NonNull
  public static Dmbr05TabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmbr05TabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Dmbr05TabRowBinding>inflateInternal(inflater, AppResources.layout.view_dmbr05_tab_row, root, attachToRoot, component);
  }

  @NonNull
  public static Dmbr05TabRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dmbr05TabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<Dmbr05TabRowBinding>inflateInternal(inflater, AppResources.layout.view_dmbr05_tab_row, null, false, component);
  }
}
