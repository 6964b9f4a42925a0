/*
 * Binds a flag layout of one image, one text and one container view to a layout root, and holds a
 * flag item variable that no view reads. The constructor resolves views into slots through the ID
 * table and hands them to the superclass. It then calls invalidateAll, which marks the binding
 * dirty and asks for a rebind. executeBindings only clears the dirty bits, and setVariable routes
 * variable ID 66 to setFlagItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class AttributeFlagBinding extends ViewAttributeFlagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps view IDs to binding slots 1 to 3; slot 0 is the root, so mapBindings below is sized
        // 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(AppResources.id.img_flag, 1);
        VIEWS_WITH_IDS.put(AppResources.id.txt_flag, 2);
        VIEWS_WITH_IDS.put(com.velbenor.R.id.layout_flag, 3);
    }

    public AttributeFlagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private AttributeFlagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 each fill two superclass parameters, so those pairs of fields point at the
        // same image and text views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared first so that setRootTag can tag the root with this binding.
        this.flagLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlagItem(@Nullable com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.component.AttributeFlagItemComponent flagItem) {
        // Only stores the item: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mFlagItem = flagItem;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are written here.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning rather than OR-ing discards any other
                // pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setFlagItem((com.velbenor.cjmall.module.common.compoent.item.component.flag.attribute.component.AttributeFlagItemComponent) variable);
        }
        else {
            // Any other variable ID is rejected with false, so the caller knows the value was not
            // consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flags: 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
