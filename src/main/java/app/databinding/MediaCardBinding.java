/*
 * Binds a card row layout of thirteen views, with no variables and no observed fields. The
 * constructor gets the views from mapBindings by id and passes them to the superclass in its own
 * parameter order. Nothing is computed, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class MediaCardBinding extends MbnrCRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The twelve ids fill slots 1 to 12, and slot 0 is the root ConstraintLayout. The array
        // size of 13 used below must reach the highest slot.
        sViewsWithIds.put(AppResources.id.card_layout, 1);
        sViewsWithIds.put(AppResources.id.media_view, 2);
        sViewsWithIds.put(AppResources.id.title_text, 3);
        sViewsWithIds.put(AppResources.id.title_spacing, 4);
        sViewsWithIds.put(AppResources.id.flag_spacing, 5);
        sViewsWithIds.put(AppResources.id.sub_text_1, 6);
        sViewsWithIds.put(AppResources.id.sub_text_2, 7);
        sViewsWithIds.put(AppResources.id.bottom_spacing, 8);
        // These four ids come from com.velbenor.R rather than AppResources, and their views are
        // the first four arguments to the superclass.
        sViewsWithIds.put(com.velbenor.R.id.selection_overlay, 9);
        sViewsWithIds.put(com.velbenor.R.id.slow_parallax_view, 10);
        sViewsWithIds.put(com.velbenor.R.id.fast_parallax_view, 11);
        sViewsWithIds.put(com.velbenor.R.id.fast_parallax_sub_view, 12);
    }


    /**
     * Holds only 0x1, which is set by invalidateAll and cleared by executeBindings.
     */
    private long dirtyFlags = -1;

    public MediaCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MediaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order does not follow slot order: slot 9 comes first and slot 3 comes last.
        // Changing an id mapping means checking both the slot table and this list.
        super(bindingComponent, root, 0
            , (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12]
            , (View) bindings[8]
            , (CardView) bindings[1]
            , (View) bindings[5]
            , (MediaViewStub) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the inflation tag on contentLayout before setRootTag stores this binding on the
        // root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the mask, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
