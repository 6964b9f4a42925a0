/*
 * Binds a layout that holds a ProgressBar inside a ConstraintLayout root, with no variables or
 * expressions. Construction maps two slots, clears the root's binding tag and calls invalidateAll.
 * The first executeBindings only resets the flags, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ProgressBarBinding extends BarIndicatorBinding {
  private static final IncludedLayouts EASTER_EGG_INCLUDES = null;

  /**
   * Gives the progress bar slot 1; the root in slot 0 is found by its binding tag.
   */
  private static final SparseIntArray progressBarIds = new SparseIntArray();

  static {
    progressBarIds.put(AppResources.id.progress_bar, 1);
  }

  private long pendingFlags = -1;

  private final ConstraintLayout rootLayout;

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
        // 1 is the only dirty bit this binding uses; any nonzero value makes hasPendingBindings
        // return true.
        pendingFlags = 1L;
    }
    requestRebind();
  }

  public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, EASTER_EGG_INCLUDES, progressBarIds));
  }

  private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ProgressBar) bindings[1]
      );
    // The root is kept in this class because the superclass takes only the progress bar.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // No variables exist, so true is returned for any id and nothing is stored.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to the views, so clearing the flags is the whole pass.
    synchronized(this) {
      pendingFlags = 0;
    }
  }
}
