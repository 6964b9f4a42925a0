/*
 * Holds the views of module_bnr05f_fix_row: a root layout, two RadiusConstraintLayout containers,
 * a media stub and a title. Binding objects are built only by inflation. The overloads without a
 * component forward to the component-taking ones with DataBindingUtil's default component, and
 * those call ViewDataBinding.inflateInternal with this layout.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ModuleBnr05fFixRowBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RadiusConstraintLayout radiusLayout;

  public final MediaViewStub mediaView;

  public final TextView titleText;
  public final RadiusConstraintLayout mediaContainer;

  /**
   * mediaContainer comes first though it is declared last, and it shares the
   * RadiusConstraintLayout type with radiusLayout, so a swapped pair still compiles but crosses
   * the two fields.
   */
  protected ModuleBnr05fFixRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusConstraintLayout mediaContainer,
      ConstraintLayout rootLayout, RadiusConstraintLayout radiusLayout, MediaViewStub mediaView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaContainer = mediaContainer;
    this.rootLayout = rootLayout;
    this.radiusLayout = radiusLayout;
    this.mediaView = mediaView;
    this.titleText = titleText;
  }

  @NonNull
  public static ModuleBnr05fFixRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBnr05fFixRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ModuleBnr05fFixRowBinding>inflateInternal(inflater, AppResources.layout.module_bnr05f_fix_row, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleBnr05fFixRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleBnr05fFixRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view without a parent.
    return ViewDataBinding.<ModuleBnr05fFixRowBinding>inflateInternal(inflater, AppResources.layout.module_bnr05f_fix_row, null, false, component);
  }
}
