/*
 * Concrete binding for a landing button layout with no variables and no expressions. The
 * constructor maps the root and four id-tagged views and passes them to the superclass, and the
 * lifecycle methods only manage one dirty flag; executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LandingButtonBinding2 extends LandingButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.button_layout, 1);
    sViewsWithIds.put(AppResources.id.landing_text, 2);
    sViewsWithIds.put(AppResources.id.landing_icon, 3);
    sViewsWithIds.put(com.velbenor.R.id.content_layout, 4);
  }

  public LandingButtonBinding2(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 is the root and slots 1 to 4 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LandingButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: the ConstraintLayout in slot 4 is passed first and
    // the root RelativeLayout in slot 0 last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (LinearLayout) bindings[1], (ImageView) bindings[3],
        (TextView) bindings[2], (RelativeLayout) bindings[0]);
    // this.root is the superclass field, distinct from the View parameter root; its tag is cleared
    // before setRootTag records this binding on the parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables exist, so nothing is stored; the call still returns true for every id.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set to 1 so hasPendingBindings reports true until the next executeBindings clears it.
      mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
    // threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
