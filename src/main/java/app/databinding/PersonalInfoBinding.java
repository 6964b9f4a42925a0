/*
 * Concrete binding that maps an inflated root into the nine view fields of
 * AgreePersonalInfoBinding. It keeps one dirty bit. No expressions are bound, so executeBindings
 * only clears that bit. The views are looked up by id through sViewsWithIds, cast, and passed to
 * the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PersonalInfoBinding extends AgreePersonalInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids map to slots 1 to 8. Four of the ids come from AppResources.id and four from
   * com.velbenor.R.id. Slot 0 is the root, which is why mapBindings gets a size of 9.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.check_personal_info, 1);
    sViewsWithIds.put(AppResources.id.txt_personal_info, 2);
    sViewsWithIds.put(AppResources.id.btn_show_personal_info, 3);
    sViewsWithIds.put(AppResources.id.txt_show_personal_info, 4);
    sViewsWithIds.put(com.velbenor.R.id.layout_root, 5);
    sViewsWithIds.put(com.velbenor.R.id.personal_info_area, 6);
    sViewsWithIds.put(com.velbenor.R.id.personal_info_desc, 7);
    sViewsWithIds.put(com.velbenor.R.id.personal_info_title, 8);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * The superclass order differs from the slot order: slot 8 comes first and slot 0, the root
   * ConstraintLayout, comes seventh. Changing either the slots or this order without the other
   * puts views in the wrong fields or throws ClassCastException.
   */
  private PersonalInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // rootAgree is a field of the superclass. Its tag is cleared before setRootTag marks the root
    // as owned by this binding.
    this.rootAgree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings reports false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
