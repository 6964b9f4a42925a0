/*
 * Binds an event layout that has no variables and no observed fields. mapBindings collects twelve
 * views: the root LinearLayout in slot 0 and eleven id-mapped views in slots 1 to 11. The views go
 * to the EventRankingBinding constructor by slot number. The binding cycle only sets and clears
 * the single dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class EventLayoutBinding extends EventRankingBinding  {

    /**
     * With no includes, mapBindings resolves only the ids listed in the map below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.event_layout, 1);
        sViewsWithIds.put(AppResources.id.event_date, 2);
        sViewsWithIds.put(AppResources.id.event_name, 3);
        sViewsWithIds.put(AppResources.id.event_image, 4);
        sViewsWithIds.put(AppResources.id.more_btn, 5);
        sViewsWithIds.put(AppResources.id.show_all_btn, 6);
        // These last four entries take their ids from R while the others use AppResources; both
        // kinds go into the same id-to-slot map.
        sViewsWithIds.put(com.velbenor.R.id.event_banner, 7);
        sViewsWithIds.put(com.velbenor.R.id.event_period, 8);
        sViewsWithIds.put(com.velbenor.R.id.event_title, 9);
        sViewsWithIds.put(com.velbenor.R.id.more_button, 10);
        sViewsWithIds.put(com.velbenor.R.id.show_all_button, 11);
    }
    // views
    private final android.widget.LinearLayout eventContainer;

    public EventLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids, so the count must be at least the
        // highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    private EventLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observers. The arguments are picked by slot number in the
        // superclass parameter order, not in map order, so slot 11 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root is kept here and not passed to the superclass; slot 0 is the layout root.
        this.eventContainer = (android.widget.LinearLayout) bindings[0];
        this.eventContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings call that clears the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until the next executeBindings.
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
        // No observed fields exist, so every notification reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
