/*
 * Base data binding for an item layout with top, bottom and divider views, a media stub, a content
 * container holding title and subtitle texts, and separate background and foreground views. The
 * constructor only stores the references it receives; inflateInternal creates the concrete
 * subclass for the layout and supplies them. Each inflate overload resolves to one of two
 * inflateInternal calls that differ in parent and attach flag.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class Mbnr05eItemBinding extends ViewDataBinding {
  public final View mbnrTopView;

  public final View mbnrBottomView;

  public final MediaViewStub mbnrMediaView;

  public final ConstraintLayout mbnrContentLayout;

  public final TextView mbnrTitleText;

  public final TextView mbnrSubTitleText;

  public final View mbnrDividerView;
  @NonNull
  public final View backgroundView;
  @NonNull
  public final View foregroundView;

  /**
   * Argument order does not follow field order: backgroundView and foregroundView come first, and
   * several parameters share the type View, so a swapped argument compiles without error and binds
   * the wrong view.
   */
  protected Mbnr05eItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, View foregroundView,
      View mbnrTopView, View mbnrBottomView, MediaViewStub mbnrMediaView,
      ConstraintLayout mbnrContentLayout, TextView mbnrTitleText, TextView mbnrSubTitleText,
      View mbnrDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.foregroundView = foregroundView;
    this.mbnrTopView = mbnrTopView;
    this.mbnrBottomView = mbnrBottomView;
    this.mbnrMediaView = mbnrMediaView;
    this.mbnrContentLayout = mbnrContentLayout;
    this.mbnrTitleText = mbnrTitleText;
    this.mbnrSubTitleText = mbnrSubTitleText;
    this.mbnrDividerView = mbnrDividerView;
  }

  @NonNull
  public static Mbnr05eItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr05eItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root, so root must then be non-null.
    return ViewDataBinding.<Mbnr05eItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05e_item, root, attachToRoot, component);
  }

  @NonNull
  public static Mbnr05eItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr05eItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<Mbnr05eItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05e_item, null, false, component);
  }
}
