/*
 * Exposes seventeen views of a timeline row layout as final fields and carries two bound values, a
 * row view and a contents tuple. Each value has an abstract setter that a concrete subclass
 * implements and a concrete getter that returns the protected field; a getter returns null until
 * its field is assigned. The inflate overloads without a component use DataBindingUtil's default
 * component, and the deprecated overloads call inflateInternal with the row's layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineBRowView;
import com.velbenor.common.view.CustomRecyclerView;
import com.velbenor.common.view.InfiniteMeasureViewPager;

public abstract class OliveMarketBTimelineRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final InfiniteMeasureViewPager pager;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so that the concrete subclass's setter can store the row; getTimelineRow only reads
   * it.
   */
  protected OliveMarketTimeLineBRowView mTimelineRow;

  protected OliveMarketModel.ContentsApiTuple mContentsTuple;

  /**
   * Six parameters are TextView and four are LinearLayout, and their order differs from the field
   * order. Swapping same-typed arguments therefore still compiles but puts a text or a layout in
   * the wrong field.
   */
  protected OliveMarketBTimelineRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ConstraintLayout rootLayout,
      LinearLayout tabLayout, LinearLayout headerLayout, TextView titleText,
      LinearLayout bottomLayout, NestedScrollableWrapper scrollWrapper, ImageButton backButton,
      FrameLayout contentFrame, LinearLayout listLayout, CustomRecyclerView recyclerView,
      TextView dateText, TextView timeText, TextView countText, TextView priceText,
      TextView nameText, InfiniteMeasureViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.scrollWrapper = scrollWrapper;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.pager = pager;
  }

  /**
   * Abstract; the body in the concrete subclass decides whether and when the row is stored and
   * rebound. Null is allowed.
   */
  public abstract void setTimelineRow(@Nullable OliveMarketTimeLineBRowView timelineRow);
  @Nullable
  public OliveMarketTimeLineBRowView getTimelineRow() {
      return mTimelineRow;
  }

  /**
   * Abstract and nullable like setTimelineRow; getContentsTuple reflects a call only if the
   * implementation assigns mContentsTuple.
   */
  public abstract void setContentsTuple(@Nullable OliveMarketModel.ContentsApiTuple contentsTuple);
  @Nullable
  public OliveMarketModel.ContentsApiTuple getContentsTuple() {
      return mContentsTuple;
  }

  @NonNull
  public static OliveMarketBTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketBTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OliveMarketBTimelineRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_b_timeline_row, root, attachToRoot, component);
  }

  @NonNull
  public static OliveMarketBTimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketBTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached, with no parent layout
    // params, and must be added to a hierarchy by the caller.
    return ViewDataBinding.<OliveMarketBTimelineRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_b_timeline_row, null, false, component);
  }
}
