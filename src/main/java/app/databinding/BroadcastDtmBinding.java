/*
 * Wraps the view_mbrd07a_broadcast_dtm layout and exposes its single dateText view; the inflate
 * overloads differ only in which parent, attachment flag and binding component they pass on to
 * inflateInternal.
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

import com.velbenor.R;

public abstract class BroadcastDtmBinding extends ViewDataBinding {
  public final TextView dateText;

  protected BroadcastDtmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  @NonNull
  public static BroadcastDtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BroadcastDtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BroadcastDtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and drops
    // the layout_ attributes of the inflated root, which then gets its parameters from whatever
    // container it is later added to.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BroadcastDtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BroadcastDtmBinding>inflateInternal(inflater, R.layout.view_mbrd07a_broadcast_dtm, root, attachToRoot, component);
  }
}
