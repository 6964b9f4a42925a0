/*
 * Binds the goal purchase layout to the view fields of BaseGoalPurchaseBinding, with no binding
 * expressions to evaluate. A static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor then casts those slots into the superclass fields and
 * marks the binding dirty. dirtyFlags is the only state, guarded by this object's monitor:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class GoalPurchaseBinding extends BaseGoalPurchaseBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind separately.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     * Any nonzero value means a pass is pending.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();

        // Each number must match the index the private constructor reads. For example, btn_allow
        // is stored in slot 6 and read back as bindings[6]. Slot 0 is not in this table; the
        // constructor reads it as the root.
        viewIdMap.put(AppResources.id.layout_title, 1);
        viewIdMap.put(AppResources.id.txt_title, 2);
        viewIdMap.put(AppResources.id.layout_refresh, 3);
        viewIdMap.put(AppResources.id.txt_refresh, 4);
        viewIdMap.put(AppResources.id.ic_refresh, 5);
        viewIdMap.put(AppResources.id.btn_allow, 6);
        viewIdMap.put(AppResources.id.layout_purchase_info, 7);
        viewIdMap.put(AppResources.id.layout_goal_purchase_count, 8);
        viewIdMap.put(AppResources.id.progress_left_count, 9);
        viewIdMap.put(AppResources.id.progress_right_count, 10);
        viewIdMap.put(AppResources.id.txt_count, 11);
        viewIdMap.put(AppResources.id.txt_thumb_progress_count, 12);
        viewIdMap.put(AppResources.id.view_space, 13);
        viewIdMap.put(AppResources.id.layout_goal_purchase_won, 14);
        viewIdMap.put(AppResources.id.progress_left_won, 15);
        viewIdMap.put(AppResources.id.progress_right_won, 16);
        viewIdMap.put(AppResources.id.txt_won, 17);
        viewIdMap.put(AppResources.id.txt_thumb_progress_won, 18);
        viewIdMap.put(AppResources.id.view_space_ino, 19);
        viewIdMap.put(AppResources.id.txt_purchase_info, 20);
    }

    public GoalPurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 plus the 20 ids in viewIdMap. Any id added to the map
        // needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    private GoalPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The casts follow
        // the superclass constructor's parameter order, not slot order, so each cast must keep its
        // slot index when arguments are reordered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6] // btn_allow
            , (android.widget.ImageView) bindings[5] // ic_refresh
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8] // layout_goal_purchase_count
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14] // layout_goal_purchase_won
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7] // layout_purchase_info
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3] // layout_refresh
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] // root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1] // layout_title
            , (android.view.View) bindings[9] // progress_left_count
            , (android.view.View) bindings[15] // progress_left_won
            , (android.view.View) bindings[10] // progress_right_count
            , (android.view.View) bindings[16] // progress_right_won
            , (android.widget.TextView) bindings[11] // txt_count
            , (android.widget.TextView) bindings[20] // txt_purchase_info
            , (android.widget.TextView) bindings[4] // txt_refresh
            , (android.widget.TextView) bindings[12] // txt_thumb_progress_count
            , (android.widget.TextView) bindings[18] // txt_thumb_progress_won
            , (android.widget.TextView) bindings[2] // txt_title
            , (android.widget.TextView) bindings[17] // txt_won
            , (android.view.View) bindings[13] // view_space
            , (android.view.View) bindings[19] // view_space_ino
            );
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings clears the same field under the same monitor.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is matched, yet true is returned for every call, and the argument is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
