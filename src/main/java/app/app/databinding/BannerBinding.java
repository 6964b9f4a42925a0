/*
 * Concrete binding for a layout whose root and five tagged views are found by mapBindings and
 * placed in a six-slot array, which is then handed to the ModuleMevt01ItemViewBinding constructor.
 * It declares no variables and observes no fields, so its binding cycle is a single dirty bit. The
 * constructor and invalidateAll set that bit and request a rebind, and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BannerBinding extends ModuleMevt01ItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids start
    // at 1.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(AppResources.id.image_layout, 1);
    VIEW_IDS.put(AppResources.id.banner_image, 2);
    VIEW_IDS.put(AppResources.id.date_flag, 3);
    VIEW_IDS.put(AppResources.id.banner_title, 4);
    VIEW_IDS.put(AppResources.id.flag_layout, 5);
  }

  // every bit set: needs a rebind until the first executeBindings
  private long mDirtyFlags = -1L;

  public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }
  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Slots 0, 1, 2 and 3 are each passed
    // to two superclass parameters, so each of those pairs of parameters refers to the same view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CardView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[5]
        , (CardView) bindings[1]
        );
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x1 is the only flag this binding defines.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means invalidateAll ran after the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set and nothing is stored.
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is the whole binding pass; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
