/*
 * Binds the three views of a quick menu row layout: a MediaViewStub, a label text and a CardView.
 * A subclass constructor forwards the component, root and observed-field count to ViewDataBinding
 * and stores the views. All inflate overloads reach inflateInternal with the same layout resource.
 * The forms without a component argument take DataBindingUtil.getDefaultComponent, and the
 * single-argument pair uses a null parent with attachToRoot false.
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

public abstract class MbnrIconQuickMenuRowBinding extends ViewDataBinding {
  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CardView cardView;

  /**
   * Each view goes into its own final field. The three parameter types differ, so a wrong order is
   * caught at compile time.
   */
  protected MbnrIconQuickMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaViewStub mediaStub, TextView labelText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaStub = mediaStub;
    this.labelText = labelText;
    this.cardView = cardView;
  }

  @NonNull
  public static MbnrIconQuickMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbnrIconQuickMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<MbnrIconQuickMenuRowBinding>inflateInternal(inflater, AppResources.layout.view_mbnr02a_icon_quick_menu_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static MbnrIconQuickMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MbnrIconQuickMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view itself.
    return ViewDataBinding.<MbnrIconQuickMenuRowBinding>inflateInternal(inflater, AppResources.layout.view_mbnr02a_icon_quick_menu_row_view, null, false, component);
  }
}
