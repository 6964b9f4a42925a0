/*
 * Abstract data-binding holder for the view_expendable_hashtag_text layout, exposing three text
 * views and a NonConsumingNestedScrollView. Construction only stores the view references that a
 * concrete subclass passes in. The inflate overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, and those inflate the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.view.NonConsumingNestedScrollView;

public abstract class ExpendableHashtagTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final NonConsumingNestedScrollView scrollView;
  @NonNull
  public final TextView ellipsizeText;

  /**
   * The parameter order differs from the field order, with ellipsizeText first, then text,
   * summaryText and scrollView. The three text parameters share a type, so a subclass that swaps
   * them still compiles but binds the wrong views.
   */
  protected ExpendableHashtagTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , TextView ellipsizeText, TextView text, TextView summaryText, NonConsumingNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ellipsizeText = ellipsizeText;
    this.text = text;
    this.summaryText = summaryText;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ExpendableHashtagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, while root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpendableHashtagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpendableHashtagTextBinding>inflateInternal(inflater, AppResources.layout.view_expendable_hashtag_text, root, attachToRoot, component);
  }

  @NonNull
  public static ExpendableHashtagTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpendableHashtagTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ExpendableHashtagTextBinding>inflateInternal(inflater, AppResources.layout.view_expendable_hashtag_text, null, false, component);
  }
}
