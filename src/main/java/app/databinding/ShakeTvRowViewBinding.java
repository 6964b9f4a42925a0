/*
 * Holds typed references to the views of module_shake_tv_row_view, plus a protected ShakeTvRowView
 * slot. The views include two separate video views, a card, live and info layouts, and title and
 * time texts. setRowView is left to subclasses while getRowView reads the slot back, so the getter
 * returns the value only when the subclass stores its argument there. Instances are built by the
 * inflate overloads through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView;
import com.velbenor.cjmall.shake.component.ShakeLiveInfoView;
import com.velbenor.cjmall.shake.component.ShakeTvRowView;

public abstract class ShakeTvRowViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShakeLiveInfoView liveInfoView;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonInfiniteVideoView videoView;
  /**
   * Distinct from videoView although both share a type; each field holds its own view.
   */
  @NonNull
  public final CommonInfiniteVideoView viewVideo;

  /**
   * Read by getRowView. The field stays null until something assigns it.
   */
  protected ShakeTvRowView mRowView;

  /**
   * viewVideo comes first and videoView last. Both are CommonInfiniteVideoView, so swapping them
   * still compiles and each field would hold the other's view. liveLayout and rootLayout, and
   * timeText and titleText, share types in the same way.
   */
  protected ShakeTvRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInfiniteVideoView viewVideo,
      ConstraintLayout liveLayout, LinearLayout infoLayout, ConstraintLayout rootLayout,
      TextView timeText, TextView titleText, CardView cardView, ShakeLiveInfoView liveInfoView,
      CommonInfiniteVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewVideo = viewVideo;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.liveInfoView = liveInfoView;
    this.liveLayout = liveLayout;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  /**
   * Abstract; the subclass defines what storing the row view does.
   */
  public abstract void setRowView(@Nullable ShakeTvRowView rowView);
  @Nullable
  public ShakeTvRowView getRowView() {
      // Returns the slot directly, so it reflects the last assignment, including null.
      return mRowView;
  }

  @NonNull
  public static ShakeTvRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShakeTvRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the layout becomes a child of root.
    return (ShakeTvRowViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_shake_tv_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShakeTvRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShakeTvRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (ShakeTvRowViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_shake_tv_row_view, null, false, component);
  }
}
