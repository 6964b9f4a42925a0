/*
 * Binds a review item layout by handing 13 id-mapped views to the parent binding's fields.
 * mapBindings walks the root into a 13-slot array with the root FrameLayout at slot 0. The private
 * constructor casts the slots in the parent constructor's order, tags the root and schedules a
 * first rebind. With no variables or observed fields, the dirty-flag methods only record whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ReviewItemBinding2 extends FragmentReviewDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // btn_close takes slot 1 and btn_show_review takes slot 12. Together with the root at slot 0,
    // that accounts for the 13 slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.btn_close, 1);
    sViewsWithIds.put(AppResources.id.layout_images, 2);
    sViewsWithIds.put(AppResources.id.list_review_img, 3);
    sViewsWithIds.put(AppResources.id.img_review, 4);
    sViewsWithIds.put(AppResources.id.layout_start_rage, 5);
    sViewsWithIds.put(AppResources.id.bg_star_color, 6);
    sViewsWithIds.put(AppResources.id.img_star, 7);
    sViewsWithIds.put(AppResources.id.txt_start_rage, 8);
    sViewsWithIds.put(AppResources.id.txt_reviewer_id, 9);
    sViewsWithIds.put(AppResources.id.txt_review_date, 10);
    sViewsWithIds.put(AppResources.id.txt_review, 11);
    sViewsWithIds.put(AppResources.id.btn_show_review, 12);
  }

  /**
   * Starts nonzero, so a pending rebind is reported until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;
  public ReviewItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ReviewItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order. The view from slot 6 goes first as a plain View, and
    // the root from slot 0 is passed sixth as a FrameLayout. A layout change that alters a view's
    // type makes its cast throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // firstImageContainer is the root from slot 0; its tag is cleared so setRootTag can store this
    // binding on it.
    this.firstImageContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Defers the actual pass to executeBindings, so several invalidations before the next frame
    // yield one rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Nothing is bound, so the pass only resets the flag; hasPendingBindings then returns
        // false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
