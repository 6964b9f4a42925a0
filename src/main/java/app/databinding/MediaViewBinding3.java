/*
 * Concrete binding for a media row layout that finds its views by id and hands them to its parent
 * binding. It has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag, and no view is updated when bindings
 * execute.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class MediaViewBinding3 extends ModuleBnr05fHorizontalRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to bindings slots 1 to 3, and slot 0 is left for the root, so mapBindings is sized
     * 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.velbenor.AppResources.id.media_view_layout, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.media_view, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.txt_image_view_type_01, 3);
    }

    public MediaViewBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaViewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six parent parameters are filled from four slots: the media view in slot 2 and the text
        // view in slot 3 are each passed twice, so two parent fields refer to each of these view
        // objects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.cjmall.module.common.compoent.media.MediaViewStub) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.module.common.compoent.media.MediaViewStub) bindings[2]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The inherited rootLayout field has its tag cleared once the views have been mapped, and
        // the root is then tagged with this binding.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
