/*
 * Binds a layout whose root is a RelativeLayout holding one CustomRecyclerView, and it has no data
 * variables to push into it. The public constructor maps the view tree into a two-slot array,
 * hands slot 1 to Mbnr03ViewBinding and keeps slot 0 as the root. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit under the
 * object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class CardListBinding extends Mbnr03ViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view lands in slot 1 of the array built by mapBindings, and slot 0 is the
    // tagged root, so the array size passed below is 2.
    sViewsWithIds.put(AppResources.id.card_list, 1);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CustomRecyclerView) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, so setRootTag can then tag the root with
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
  flag mapping end*/
}
