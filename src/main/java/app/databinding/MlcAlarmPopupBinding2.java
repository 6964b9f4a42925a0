/*
 * Binds the alarm popup layout. The public constructor has mapBindings walk the root and fill a
 * three-slot array by view ID, and the private constructor then casts each slot to the type the
 * superclass expects. The popup variable is only stored and never read during a pass, so
 * executeBindings just clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MlcAlarmPopupBinding2 extends MlcAlarmPopupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers given here are the indexes the private constructor reads back from the
    // bindings array.
    sViewsWithIds.put(AppResources.id.iv_triangle, 1);
    sViewsWithIds.put(AppResources.id.tv_msg, 2);
  }

  public MlcAlarmPopupBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 3 slots: container at 0, the triangle image at 1 and the message text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MlcAlarmPopupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // container is slot 0, the root view. Its tag is cleared before setRootTag runs.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because hasPendingBindings only checks for a non-zero value
        // until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    // Only variable id 17 is accepted. Any other id returns false, which tells the caller that the
    // variable was not taken.
    if (17 == variableId) {
      setAlarmPopup((com.velbenor.cjmall.mlc.presentation.component.topview.MLCAlarmPopupView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAlarmPopup(@Nullable com.velbenor.cjmall.mlc.presentation.component.topview.MLCAlarmPopupView AlarmPopup) {
    // Stores the reference only. No dirty bit is set and no rebind is requested, and
    // executeBindings reads nothing from this field.
    this.mAlarmPopup = AlarmPopup;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
