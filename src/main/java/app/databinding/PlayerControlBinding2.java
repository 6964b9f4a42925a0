/*
 * Binds a player control bar (seek bars, played and total time texts and a play button) to its
 * base binding's fields, with no data variables. The public constructor maps ten view slots, nine
 * found by id plus the root at slot 0. The private constructor passes them in the base class's
 * order, registers the binding on the root and schedules the first rebind. A rebind pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class PlayerControlBinding2 extends PlayerDotControllerBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids come from two resource classes, five from one and four from the other. Each id gets
        // its own slot, so both seek bars (slots 1 and 8) are passed to the base class.
        viewIds.put(AppResources.id.player_seekbar, 1);
        viewIds.put(AppResources.id.layout_duration, 2);
        viewIds.put(AppResources.id.played_time, 3);
        viewIds.put(AppResources.id.total_play_time, 4);
        viewIds.put(AppResources.id.btn_play, 5);
        viewIds.put(com.velbenor.R.id.enable_initial_loading_view, 6);
        viewIds.put(com.velbenor.R.id.progress_time_text, 7);
        viewIds.put(com.velbenor.R.id.seekbar, 8);
        viewIds.put(com.velbenor.R.id.total_time_text, 9);
    }

    public PlayerControlBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private PlayerControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 fills two consecutive ImageButton parameters, so both base fields refer to the
        // same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (View) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Empties the bar root's view tag before setRootTag stores this binding on the root view.
        this.barLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id without storing anything, because the layout has no
            // variables to set.
            return true;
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
