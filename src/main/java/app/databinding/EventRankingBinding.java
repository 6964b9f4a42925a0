/*
 * Gives typed access to the texts, images, buttons and container of an event ranking module. It
 * can either inflate that layout or wrap views already inflated from it. The inflate and bind
 * overloads without a component argument fill in the default component and pass on to the versions
 * that take one. Those versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

/**
 * 이벤트 순위
 */
public abstract class EventRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The only text field typed as AppCompatTextView; the others are plain TextView.
   */
  @NonNull
  public final AppCompatTextView badgeText;
  @NonNull
  public final ImageView eventBanner;
  @NonNull
  public final ImageView eventImage;
  @NonNull
  public final TextView eventPeriod;
  @NonNull
  public final TextView eventTitle;
  @NonNull
  public final TextView moreButton;
  @NonNull
  public final TextView showAllButton;

  /**
   * The parameter order differs from the field order. The six event and button views come first,
   * showAllButton leading, and then firstText through badgeText, so callers must pass views by
   * this list, not by the field list.
   */
  protected EventRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView showAllButton,
      TextView moreButton,
      TextView eventTitle,
      TextView eventPeriod,
      ImageView eventImage,
      ImageView eventBanner,
      TextView firstText, ImageView image, ConstraintLayout container, TextView secondText,
      TextView thirdText, AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showAllButton = showAllButton;
    this.moreButton = moreButton;
    this.eventTitle = eventTitle;
    this.eventPeriod = eventPeriod;
    this.eventImage = eventImage;
    this.eventBanner = eventBanner;
    this.firstText = firstText;
    this.image = image;
    this.container = container;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.badgeText = badgeText;
  }

  @NonNull
  public static EventRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static EventRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for module_event_ranking is not a
    // subtype of this class.
    return (EventRankingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_event_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EventRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static EventRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the returned root has no parent yet.
    return (EventRankingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_event_ranking, null, false, bindingComponent);
  }

  /**
   * Creates no views; it wraps a tree that was already inflated from this layout.
   */
  public static EventRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EventRankingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding built for module_event_ranking over the given view, cast to this class.
    return (EventRankingBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.module_event_ranking);
  }
}
