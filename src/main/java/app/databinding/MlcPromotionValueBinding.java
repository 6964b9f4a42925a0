/*
 * View-binding holder for the view_mlc_promotion_value layout, which is inflated directly into a
 * given parent. inflate adds the layout to that parent and then calls bind on the parent. bind
 * looks up seven child views by id and builds the binding only if every one is found. Because the
 * parent becomes rootView, getRoot returns the container passed in. A missing child causes a
 * NullPointerException that names the first absent resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class MlcPromotionValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView benefitName;

  @NonNull
  public final TextView valueFirstNum;

  @NonNull
  public final TextView valueFirstUnit;

  @NonNull
  public final ConstraintLayout valueLayout;

  @NonNull
  public final TextView valueSecondNum;

  @NonNull
  public final TextView valueSecondUnit;

  @NonNull
  public final TextView valueWave;

  private MlcPromotionValueBinding(@NonNull View rootView, @NonNull TextView benefitName,
      @NonNull TextView valueFirstNum, @NonNull TextView valueFirstUnit,
      @NonNull ConstraintLayout valueLayout, @NonNull TextView valueSecondNum,
      @NonNull TextView valueSecondUnit, @NonNull TextView valueWave) {
    this.rootView = rootView;
    this.benefitName = benefitName;
    this.valueFirstNum = valueFirstNum;
    this.valueFirstUnit = valueFirstUnit;
    this.valueLayout = valueLayout;
    this.valueSecondNum = valueSecondNum;
    this.valueSecondUnit = valueSecondUnit;
    this.valueWave = valueWave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MlcPromotionValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated NonNull but is still checked at runtime, because both the attaching
    // inflate call and bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they are already children of
    // parent when bind searches it.
    inflater.inflate(AppResources.layout.view_mlc_promotion_value, parent);
    // Binding to parent rather than to an inflated child makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static MlcPromotionValueBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup leaves this labeled block on null, and the return inside it runs only when all
    // seven lookups succeed.
    missingId: {
      id = AppResources.id.benefit_name;
      // A null result here means no child of rootView has this id.
      TextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      id = AppResources.id.benefit_value_first_num;
      TextView valueFirstNum = ViewBindings.findChildViewById(rootView, id);
      if (valueFirstNum == null) {
        break missingId;
      }

      id = AppResources.id.benefit_value_first_unit;
      TextView valueFirstUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueFirstUnit == null) {
        break missingId;
      }

      id = AppResources.id.benefit_value_layout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = AppResources.id.benefit_value_second_num;
      TextView valueSecondNum = ViewBindings.findChildViewById(rootView, id);
      if (valueSecondNum == null) {
        break missingId;
      }

      id = AppResources.id.benefit_value_second_unit;
      TextView valueSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueSecondUnit == null) {
        break missingId;
      }

      id = AppResources.id.benefit_value_wave;
      TextView valueWave = ViewBindings.findChildViewById(rootView, id);
      if (valueWave == null) {
        break missingId;
      }

      // This line is reached only when every lookup is non-null, so the constructor's NonNull
      // parameters hold.
      return new MlcPromotionValueBinding((View) rootView, benefitName, valueFirstNum,
          valueFirstUnit, valueLayout, valueSecondNum, valueSecondUnit, valueWave);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // benefit_value_wave were absent, the message would end with that resource name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
