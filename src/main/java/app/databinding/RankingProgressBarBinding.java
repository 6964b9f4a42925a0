/*
 * Declares the binding type for the ranking progress layout, which holds a LottieAnimationView,
 * its RelativeLayout container and a ranking TextView. Static inflate helpers create the binding
 * from AppResources.layout.view_ranking_progressbar, and bind helpers wrap a view that was already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component; the inflate overloads that take a component are deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public abstract class RankingProgressBarBinding extends androidx.databinding.ViewDataBinding {
  public final LottieAnimationView progressBar;

  public final RelativeLayout progressContainer;

  public final TextView rankingText;

  /**
   * Stores the three views exactly as given; the subclass decides which views they are.
   */
  protected RankingProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView progressBar, RelativeLayout progressContainer, TextView rankingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.rankingText = rankingText;
  }

  @NonNull
  public static RankingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflater adds the new view to root.
    return ViewDataBinding.<RankingProgressBarBinding>inflateInternal(inflater, AppResources.layout.view_ranking_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static RankingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that creates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to place the returned root view itself.
    return ViewDataBinding.<RankingProgressBarBinding>inflateInternal(inflater, AppResources.layout.view_ranking_progressbar, null, false, component);
  }

  public static RankingProgressBarBinding bind(View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankingProgressBarBinding bind(View view, Object component) {
    // ViewDataBinding.bind resolves the binding using this layout id, and the result is cast, so
    // view is expected to come from view_ranking_progressbar.
    return (RankingProgressBarBinding)ViewDataBinding.bind(component, view, AppResources.layout.view_ranking_progressbar);
  }
}
