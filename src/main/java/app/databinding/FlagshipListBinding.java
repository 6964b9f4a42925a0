/*
 * Binds a RelativeLayout root holding a CustomRecyclerView and a TextView, with one data variable
 * for a FlagshipModuleA. mapBindings fills a three-slot array (root, list view, text view), and
 * all three slots go to FlagshipModuleBinding, which keeps the root as container. setVariable
 * routes variable id 30 to setModule, which only stores the module. executeBindings clears the
 * dirty bits and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.FlagshipModuleA;
import com.velbenor.common.view.CustomRecyclerView;

public class FlagshipListBinding extends FlagshipModuleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.list_view, 1);
    sViewsWithIds.put(AppResources.id.live_easter_egg_num, 2);
  }

  public FlagshipListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FlagshipListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CustomRecyclerView) bindings[1]
      , (TextView) bindings[2]
      , (RelativeLayout) bindings[0]
      );
    // The root is reached through the inherited container field, not a local one; clearing its
    // mapping tag lets setRootTag tag it with this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Any other id returns false, so the caller learns this binding has no such variable; a
    // non-null value that is not a FlagshipModuleA makes the cast throw ClassCastException.
    if (30 == variableId) {
      setModule((FlagshipModuleA) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModule(@Nullable FlagshipModuleA Module) {
    this.mFlagshipModule = Module;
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
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
