/*
 * Binds the numbered image card layout to the view fields of MlcShowhostCommentCardBinding, with
 * no binding expressions. A static id-to-slot table drives mapBindings over eight slots, and the
 * private constructor casts the slots into the superclass fields. dirtyFlags, guarded by this
 * object's monitor, records whether an executeBindings pass is pending; that method only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ImageNumberingBinding extends MlcShowhostCommentCardBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1. Nonzero means a pass is
     * pending.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();

        // These slot numbers must equal the indices read in the private constructor; for example,
        // comment goes to slot 6 and is read as bindings[6].
        viewIdMap.put(AppResources.id.image, 1);
        viewIdMap.put(AppResources.id.image_dim, 2);
        viewIdMap.put(AppResources.id.numbering, 3);
        viewIdMap.put(AppResources.id.clip_text, 4);
        viewIdMap.put(AppResources.id.number_text, 5);
        viewIdMap.put(AppResources.id.comment, 6);
        viewIdMap.put(AppResources.id.border_view, 7);
    }

    public ImageNumberingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ImageNumberingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0. Slot 0, cast to RadiusConstraintLayout,
        // is passed as the root argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7] // border_view
            , (android.widget.TextView) bindings[4] // clip_text
            , (android.widget.TextView) bindings[6] // comment
            , (android.widget.ImageView) bindings[1] // image
            , (android.view.View) bindings[2] // image_dim
            , (android.widget.TextView) bindings[5] // number_text
            , (android.widget.LinearLayout) bindings[3] // numbering
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0] // root
            );
        // Clears the tag that mapBindings used to find this view.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass by setting the flag and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is locked because executeBindings resets the field under the same
                // monitor.
                dirtyFlags = 0x1L;
        }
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
        // True is returned for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, so observed-field events never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is this reset, which ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
