/*
 * Abstract data-binding class for a banner item whose layout holds a ConstraintLayout, a
 * MediaViewStub and a RadiusConstraintLayout. It stores those three views for callers and leaves
 * inflation to ViewDataBinding.inflateInternal. Four inflate overloads lead there, differing only
 * in whether a parent and a binding component are given; a missing component becomes
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class Mbnr05dItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final RadiusConstraintLayout itemLayout;

  /**
   * rootLayout, mediaStub and itemLayout are kept as given, while _root goes to ViewDataBinding,
   * which tracks the binding's root view itself.
   */
  protected Mbnr05dItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MediaViewStub mediaStub, RadiusConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.mediaStub = mediaStub;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static Mbnr05dItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr05dItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated detached.
    return ViewDataBinding.<Mbnr05dItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05d_item, null, false, component);
  }

  @NonNull
  public static Mbnr05dItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbnr05dItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untouched, so a null component reaches inflateInternal as null.
    return ViewDataBinding.<Mbnr05dItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05d_item, root, attachToRoot, component);
  }
}
