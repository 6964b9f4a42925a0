/*
 * Wires an already-inflated row view to its parent binding class. The public constructor runs
 * mapBindings over the view tree to fill a four-slot array, and the private constructor casts
 * those views and passes them up, then marks the binding dirty. It declares no variables, so a
 * rebind only clears mDirtyFlags. hasPendingBindings therefore reports true from construction
 * until executeBindings has run once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class CategoryButtonBinding extends Mrnk10FilterListRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots for mapBindings; slot 0 is kept for the root layout, which is why
   * the array size passed below is 4.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.button_category, 1);
    sViewsWithIds.put(AppResources.id.category_name, 2);
    sViewsWithIds.put(AppResources.id.category_bullet, 3);
  }

  private final ConstraintLayout rootLayout;

  public CategoryButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CategoryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken by index, not in order: 1 is button_category, 3 is category_bullet and 2 is
    // category_name, as registered in the static block; a view whose class does not match its cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag after mapping, then setRootTag stores this binding on root so
    // the binding can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The all-ones field initializer ran after super() returned; setting 1 here leaves a single
      // dirty bit, so hasPendingBindings stays true until executeBindings zeroes it.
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
}
