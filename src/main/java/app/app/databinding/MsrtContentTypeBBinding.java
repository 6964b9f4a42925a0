/*
 * Abstract data binding for module_msrt05a_content_type_b. It holds references to the layout's
 * card, recycler, title, info and divider views and to two included bindings. Each included
 * binding is stored under two field names: contentBinding and msrtContent refer to the same
 * object, as do easterEgg and easteregg. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class MsrtContentTypeBBinding extends ViewDataBinding {
  @NonNull
  public final ModuleMsrt05aContentBinding contentBinding;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EasterEggBinding easterEgg;

  @NonNull
  public final LiveShowInfoView liveShowInfoView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RadiusConstraintLayout radiusLayout;

  @NonNull
  public final LiveShowMainTitleView mainTitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final LiveShowSubTitleView subTitleView;

  // The same two included bindings under the names the generated subclass reads.
  @NonNull
  public final ModuleMsrt05aContentBinding msrtContent;
  @NonNull
  public final EasterEggBinding easteregg;

  /**
   * Subclasses must pass views in this parameter order; each value is stored as given.
   */
  protected MsrtContentTypeBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleMsrt05aContentBinding contentBinding, CardView cardView, EasterEggBinding easterEgg,
      LiveShowInfoView liveShowInfoView, CustomRecyclerView recyclerView,
      RadiusConstraintLayout radiusLayout, LiveShowMainTitleView mainTitleView, View divider,
      LiveShowSubTitleView subTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.cardView = cardView;
    this.easterEgg = easterEgg;
    this.liveShowInfoView = liveShowInfoView;
    this.recyclerView = recyclerView;
    this.radiusLayout = radiusLayout;
    this.mainTitleView = mainTitleView;
    this.divider = divider;
    this.subTitleView = subTitleView;
    // Both alias fields are assigned from the same parameters, so each pair of names always refers
    // to one binding.
    this.msrtContent = contentBinding;
    this.easteregg = easterEgg;
  }

  @NonNull
  public static MsrtContentTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsrtContentTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_msrt05a_content_type_b, root, attachToRoot, component);
  }

  @NonNull
  public static MsrtContentTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsrtContentTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_msrt05a_content_type_b, null, false, component);
  }
}
