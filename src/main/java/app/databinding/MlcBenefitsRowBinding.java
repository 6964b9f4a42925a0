/*
 * Gives typed access to one benefits row from layout_mlc_benefits_view_row: a frame, a linear
 * layout and title, value and note text views. It has no bindable variables. Every inflate
 * overload reaches inflateInternal with that layout, and the non-deprecated ones supply the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MlcBenefitsRowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final TextView benefitTitle;

  @NonNull
  public final TextView benefitValue;

  @NonNull
  public final TextView benefitNote;

  /**
   * The subclass passes the mapped views in this order. Three of them are TextViews, so swapping
   * arguments compiles but puts the wrong view in benefitTitle, benefitValue or benefitNote.
   */
  protected MlcBenefitsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, LinearLayout benefitLayout, TextView benefitTitle, TextView benefitValue,
      TextView benefitNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.benefitLayout = benefitLayout;
    this.benefitTitle = benefitTitle;
    this.benefitValue = benefitValue;
    this.benefitNote = benefitNote;
  }

  @NonNull
  public static MlcBenefitsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the row is inflated without a parent and left
    // unattached; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MlcBenefitsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcBenefitsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MlcBenefitsRowBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_benefits_view_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MlcBenefitsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MlcBenefitsRowBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_benefits_view_row, null, false, component);
  }
}
