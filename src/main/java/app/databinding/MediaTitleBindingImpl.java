/*
 * Binds a row layout made of a media stub, a title, two sub texts and three spacer views inside a
 * ConstraintLayout root. The constructor finds eight views through one mapBindings call and passes
 * them to the superclass in that constructor's parameter order, which is not the order of the slot
 * numbers. With no bound variables, the dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class MediaTitleBindingImpl extends MbnrAllRowItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 7; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.media_view, 1);
        sViewsWithIds.put(AppResources.id.title_text, 2);
        sViewsWithIds.put(AppResources.id.title_spacing, 3);
        sViewsWithIds.put(AppResources.id.flag_spacing, 4);
        sViewsWithIds.put(AppResources.id.sub_text_1, 5);
        sViewsWithIds.put(AppResources.id.sub_text_2, 6);
        sViewsWithIds.put(AppResources.id.bottom_spacing, 7);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MediaTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MediaTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots: for example slot 7
        // (bottom_spacing) comes first and slot 2 (title_text) comes last.
        super(bindingComponent, root, 0, (android.view.View) bindings[7], (android.view.View) bindings[4], (com.velbenor.cjmall.module.common.compoent.media.MediaViewStub) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.view.View) bindings[3], (android.widget.TextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);

        // Sets mDirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

}
