/*
 * Binds a thumbnail layout whose RadiusConstraintLayout root holds an item image, a tag image and
 * text, a KBF view, and three more views whose ids come from a second R class. Construction maps
 * nine slots, hands them to the TempProductThumView04Binding base, clears the root's tag, stores
 * the binding on it and requests a first rebind. There are no variables, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ThumbItemBindingImpl extends TempProductThumView04Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Ids from AppResources and from the second R class share one table, and mapBindings looks
     * them all up under the same root. Slots 6 to 8 come from the second R class.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.thumb_root, 1);
        sViewsWithIds.put(AppResources.id.img_item, 2);
        sViewsWithIds.put(AppResources.id.img_tag, 3);
        sViewsWithIds.put(AppResources.id.txt_tag, 4);
        sViewsWithIds.put(AppResources.id.view_kbf, 5);
        sViewsWithIds.put(com.velbenor.R.id.img_flag, 6);
        sViewsWithIds.put(com.velbenor.R.id.img_item_sub, 7);
        sViewsWithIds.put(com.velbenor.R.id.layout_image, 8);
    }
    // -1 until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public ThumbItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedViews, sViewsWithIds));
    }
    private ThumbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Some slots feed two base parameters. Slot 2 goes to both image parameters and slot 4 to
        // both text parameters, so each of those pairs is the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[8]
            , (View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[6]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.ImageView) bindings[3]
            ,(com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ,(android.widget.TextView) bindings[4]
            ,(com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[5]
            );
        // radiusLayout is slot 0, the root, whose tag setRootTag then sets to this binding.
        this.radiusLayout.setTag(null);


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
        // Every id returns true, even though there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is all a rebind does here. After it runs, hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
