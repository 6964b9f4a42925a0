/*
 * Exposes the two text views and the icon of the pinned chat layout, and inflates
 * view_mlc_pinned_chat. The class holds no binding variables; the constructor fixes the three
 * references once. Two inflate overloads take a component and call
 * ViewDataBinding.inflateInternal, and the other two forward with DataBindingUtil's default
 * component.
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

public abstract class MlcPinnedChatBinding extends ViewDataBinding {
  public final TextView pinnedChatName;

  public final TextView pinnedChatMessage;

  public final ImageView pinnedChatIcon;

  /**
   * The name and message are both TextViews, so passing them in the other order would compile and
   * swap the two views.
   */
  protected MlcPinnedChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinnedChatName, TextView pinnedChatMessage, ImageView pinnedChatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinnedChatName = pinnedChatName;
    this.pinnedChatMessage = pinnedChatMessage;
    this.pinnedChatIcon = pinnedChatIcon;
  }

  @NonNull
  public static MlcPinnedChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcPinnedChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<MlcPinnedChatBinding>inflateInternal(inflater, AppResources.layout.view_mlc_pinned_chat, root, attachToRoot, component);
  }

  @NonNull
  public static MlcPinnedChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcPinnedChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view must be attached by the caller.
    return ViewDataBinding.<MlcPinnedChatBinding>inflateInternal(inflater, AppResources.layout.view_mlc_pinned_chat, null, false, component);
  }
}
