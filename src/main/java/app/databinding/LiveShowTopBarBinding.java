/*
 * Holds the views of the view_live_show_top_bar layout, mostly TextView and ConstraintLayout
 * instances, as final fields for a concrete subclass to fill. The static inflate methods choose
 * the parent and component and then defer to ViewDataBinding.inflateInternal with this layout id;
 * the class itself has no variables to bind.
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

public abstract class LiveShowTopBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView viewerText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Declared after rootLayout but passed as the second constructor argument, so field order does
   * not show parameter order.
   */
  @NonNull
  public final TextView barTextView;
  @NonNull
  public final ConstraintLayout timerLayout;

  /**
   * Takes thirteen views: timerLayout and barTextView first, then the rest in the order of the
   * upper field declarations; a subclass passing them in another order still compiles because many
   * share one type.
   */
  protected LiveShowTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout timerLayout,
      TextView barTextView,
      TextView titleText, TextView subtitleText, TextView timeText, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, TextView viewerText, TextView likeText, TextView shareText,
      TextView reportText, TextView moreText, ConstraintLayout rootLayout) {
    // Base constructor first; the assignments below only store references and do not touch the
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.timerLayout = timerLayout;
    this.barTextView = barTextView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.viewerText = viewerText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.reportText = reportText;
    this.moreText = moreText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LiveShowTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated layout typed as this class, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LiveShowTopBarBinding>inflateInternal(inflater, AppResources.layout.view_live_show_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LiveShowTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form that also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with false, so the caller gets a view with no parent.
    return ViewDataBinding.<LiveShowTopBarBinding>inflateInternal(inflater, AppResources.layout.view_live_show_top_bar, null, false, component);
  }
}
