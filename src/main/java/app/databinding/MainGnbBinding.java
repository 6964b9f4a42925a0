/*
 * Binds the view_main_gnb layout, giving direct references to homeButton and cartButton of type
 * InvertedColorImageView, an InvertedLottieImageView button, a badge TextView, a CardView and two
 * layouts, along with a MainActivity variable. Callers inflate through one of the static
 * overloads, which all delegate to inflateInternal, and then supply the activity through the
 * abstract setActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.invertedview.InvertedColorImageView;
import com.velbenor.cjmall.common.view.invertedview.InvertedLottieImageView;
import com.velbenor.cjmall.main.MainActivity;

public abstract class MainGnbBinding extends ViewDataBinding {
  public final InvertedLottieImageView lottieButton;

  public final InvertedColorImageView homeButton;

  public final ConstraintLayout layout;

  public final InvertedColorImageView cartButton;

  public final TextView badgeText;

  /**
   * Holds the MainActivity given to the binding; nothing here assigns it, and it is readable only
   * from subclasses and this package.
   */
  protected MainActivity mActivity;

  public final CardView cardView;

  public final RelativeLayout barLayout;

  /**
   * homeButton and cartButton share the InvertedColorImageView type, so swapping their arguments
   * would compile but wire each field to the other view.
   */
  protected MainGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvertedLottieImageView lottieButton, InvertedColorImageView homeButton,
      ConstraintLayout layout, InvertedColorImageView cartButton, TextView badgeText,
      CardView cardView, RelativeLayout barLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieButton = lottieButton;
    this.homeButton = homeButton;
    this.layout = layout;
    this.cartButton = cartButton;
    this.badgeText = badgeText;
    this.cardView = cardView;
    this.barLayout = barLayout;
  }

  /**
   * Abstract; the subclass decides what it does with the activity.
   */
  public abstract void setActivity(MainActivity activity);

  @NonNull
  public static MainGnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MainGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.view_main_gnb through inflateInternal, which returns the binding typed as
    // MainGnbBinding.
    return ViewDataBinding.<MainGnbBinding>inflateInternal(inflater, R.layout.view_main_gnb, root, attachToRoot, component);
  }
}
