/*
 * A concrete binding for a layout with a circular progress view, a text view and an icon, and no
 * bindable variables. The public constructor calls mapBindings to gather the views into an array,
 * and the private constructor passes them to the superclass by index. A dirty-flag long, read and
 * written inside synchronized(this), records whether a rebind is pending. invalidateAll sets it,
 * and executeBindings clears it without touching any view.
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
import com.velbenor.cjmall.common.view.CustomCircleProgressView;

public class CircleProgressBinding extends PromotionTimerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 3 are slots in the array that mapBindings returns, and slot 0 holds the root.
    // That gives a size of 4 below; adding an id means raising that count.
    sViewsWithIds.put(AppResources.id.progress_bar, 1);
    sViewsWithIds.put(AppResources.id.progress_text, 2);
    sViewsWithIds.put(AppResources.id.check_icon, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public CircleProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CircleProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes icon, progress view, then text, so the slots are 3, 1, 2. The casts
    // must change together with the indices in the static block.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (CustomCircleProgressView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag leaves setRootTag as the only tag owner on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This sets the flags to 1 and asks for a rebind, so hasPendingBindings returns true until
    // executeBindings has run.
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
    // No variable is stored, yet every id is reported as set.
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
}
