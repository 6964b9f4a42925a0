/*
 * Concrete binding for a program row layout. It locates the root and four id-tagged views in one
 * pass, hands them to the PgmRowBinding constructor and binds no variables. sViewsWithIds maps
 * each view id to its slot in the array that mapBindings returns, and slot 0 is the root. The only
 * state is the dirty flag: the constructor calls invalidateAll, which marks work as pending and
 * requests a rebind, and executeBindings later clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class ProgramScheduleBinding extends PgmRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: slot 1 becomes a TextView, 2 a
    // MediaViewStub, 3 a TextView and 4 an ImageView.
    sViewsWithIds.put(AppResources.id.schedule, 1);
    sViewsWithIds.put(AppResources.id.media_view, 2);
    sViewsWithIds.put(AppResources.id.pgm_title, 3);
    sViewsWithIds.put(AppResources.id.flag, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ProgramScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the array for the root plus the four mapped slots. No layouts are
    // included, so sIncludes is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgramScheduleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (MediaViewStub) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared first and then setRootTag stores this binding on the root, so
    // DataBindingUtil can later find the binding from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Worked case: after construction mDirtyFlags is 0x1, so hasPendingBindings returns true
        // until executeBindings sets it to 0.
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
    // The local field count passed to super is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flags are reset, because no expressions write to views here.
        mDirtyFlags = 0;
    }
  }
}
