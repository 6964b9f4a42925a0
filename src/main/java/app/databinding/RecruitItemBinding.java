/*
 * Binds a recruit item layout to the tester item binding's fields, with no variables or
 * expressions. The constructor maps fifteen slots and hands fourteen looked-up views plus the root
 * to the superclass. It then clears the binding tag on footerLayout and marks everything dirty.
 * executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class RecruitItemBinding extends TesterItemBinding {
  private static final IncludedLayouts RECRUIT_INCLUDES = null;

  /**
   * Fourteen ids map to slots 1 to 14, and slot 0, the root, is found by its binding tag instead.
   * For example, layout_radius lands in slot 1 and is passed on as the RadiusConstraintLayout
   * argument.
   */
  private static final SparseIntArray recruitIds = new SparseIntArray();

  static {
    recruitIds.put(AppResources.id.layout_radius, 1);
    recruitIds.put(AppResources.id.image, 2);
    recruitIds.put(AppResources.id.image_dim, 3);
    recruitIds.put(AppResources.id.layout_apply_button, 4);
    recruitIds.put(AppResources.id.ic_bullet, 5);
    recruitIds.put(AppResources.id.layout_d_day_time, 6);
    recruitIds.put(AppResources.id.time_icon, 7);
    recruitIds.put(AppResources.id.d_day_text_view, 8);
    recruitIds.put(AppResources.id.count_time_text_view, 9);
    recruitIds.put(AppResources.id.title, 10);
    recruitIds.put(AppResources.id.layout_people_number, 11);
    recruitIds.put(AppResources.id.recruiting_number, 12);
    recruitIds.put(AppResources.id.divider, 13);
    recruitIds.put(AppResources.id.applying_number, 14);
  }

  /**
   * Starts with every bit set, so the binding is pending until its first execution.
   */
  private long pendingFlags = -1;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1L;
    }
    requestRebind();
  }

  public RecruitItemBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is one more than the highest slot, 14, because the root takes index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, RECRUIT_INCLUDES, recruitIds));
  }

  private RecruitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass argument order does not follow slot order: slot 14 comes first and the root,
    // slot 0, is twelfth. Any layout change must keep these indexes and casts in step.
    super(bindingComponent, root, 0
      , (TextView) bindings[14]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (ImageView) bindings[13]
      , (ImageView) bindings[5]
      , (ImageView) bindings[2]
      , (View) bindings[3]
      , (ConstraintLayout) bindings[4]
      , (ConstraintLayout) bindings[6]
      , (ConstraintLayout) bindings[11]
      , (RadiusConstraintLayout) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[12]
      , (ImageView) bindings[7]
      , (TextView) bindings[10]
      );
    // Clears the binding tag on the view the superclass holds as footerLayout, so it carries no
    // binding marker after mapping.
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so every id counts as set.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are reset; no values are written to views.
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
