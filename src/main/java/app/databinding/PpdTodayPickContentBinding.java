/*
 * Binds the views of an image content card that has no binding expressions. It finds the image and
 * content-info views by id, hands them to the parent binding, and keeps only the bookkeeping that
 * data binding requires. The dirty flag is set at construction and cleared by executeBindings
 * without any view being updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView;

public class PpdTodayPickContentBinding extends ViewPurpleDotTodayPickImageContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The ids fill slots 1 and 2 of the three-slot array from mapBindings, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.image, 1);
    sViewsWithIds.put(AppResources.id.content_info, 2);
  }

  // views
  @NonNull
  private final com.velbenor.cjmall.common.view.RadiusConstraintLayout mboundView0;

  public PpdTodayPickContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PpdTodayPickContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes the content-info view before the image, so slot 2 is passed
    // first.
    super(bindingComponent, root, 0
        , (com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No variables are declared. Every id is reported as handled, and the value is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag so hasPendingBindings turns false, because the layout has nothing to
    // bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
