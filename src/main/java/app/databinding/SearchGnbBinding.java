/*
 * Holds the views of a search header layout and the CommonGnbView variable, and offers static
 * inflate overloads for view_search_gnb. Subclasses pass eight views to the constructor, which
 * also keeps the root as a ViewGroup, and they must implement setGnbView. The two non-deprecated
 * inflate overloads supply the default binding component and delegate to the deprecated ones,
 * which call ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;

public abstract class SearchGnbBinding extends ViewDataBinding {
  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout gnbLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton micButton;

  /**
   * Unlike the view fields, it is not marked NonNull; it is the same object as the root, typed
   * only as a ViewGroup.
   */
  public final ViewGroup group;

  /**
   * Holds the variable set through setGnbView; this base class itself does not read it.
   */
  protected CommonGnbView gnbView;

  protected SearchGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchLayout, ImageButton backButton, Button searchButton, EditText searchInput,
      RelativeLayout gnbLayout, ImageButton closeButton, ImageButton micButton,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.gnbLayout = gnbLayout;
    this.closeButton = closeButton;
    this.micButton = micButton;
    this.bottomLayout = bottomLayout;
    // The cast throws ClassCastException if the root is not a ViewGroup, so construction fails for
    // such a root.
    this.group = (ViewGroup) _root;
  }

  public abstract void setGnbView(@Nullable CommonGnbView gnbView);

  @NonNull
  public static SearchGnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchGnbBinding>inflateInternal(inflater, AppResources.layout.view_search_gnb, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the header unattached, for the caller to add.
    return ViewDataBinding.<SearchGnbBinding>inflateInternal(inflater, AppResources.layout.view_search_gnb, null, false, bindingComponent);
  }
}
