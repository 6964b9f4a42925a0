/*
 * Concrete binding for a card under MlcHighlightCardBinding: it maps four view slots, hands them
 * to the parent constructor and keeps a RadiusConstraintLayout root. It declares no variables,
 * includes or observed fields, so its dirty flag only records that an initial or requested rebind
 * is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class TimeLineBinding extends MlcHighlightCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings only resolves view ids.
    sIncludes = null;
    // Ids map to slots 1 to 3 and slot 0 is the root, which gives the count of 4 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.image, 1);
    sViewsWithIds.put(AppResources.id.flag, 2);
    sViewsWithIds.put(AppResources.id.time_line_text, 3);
  }

  @NonNull
  private final com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout;

  public TimeLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange never handles a change.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
    // Removes the tag mapBindings used to locate the root, leaving no marker on that view.
    this.rootLayout.setTag(null);
    // Lets the binding be found again from the root view.
    setRootTag(root);
    // Replaces the all-ones value set by the field initializer with 0x1 and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses.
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
    // No observed fields exist, so every change report is declined and nothing is marked dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; hasPendingBindings then stays false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
