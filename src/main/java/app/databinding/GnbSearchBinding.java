/*
 * Binds the search bar layout. The constructor maps the tagged root and seven id'd views into an
 * array, hands them to SearchGnbBinding and schedules a first rebind. Its one variable, the gnb
 * view, reaches setGnbView through setVariable with id 9. executeBindings only clears the dirty
 * flags, so no view property is written from that variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class GnbSearchBinding extends SearchGnbBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 1 to 7 come from here and slot 0
        // holds the root, which gives the array size 8 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.search_btn_layout, 1);
        sViewsWithIds.put(AppResources.id.search_header_search_btn, 2);
        sViewsWithIds.put(AppResources.id.search_header_voice_search_btn, 3);
        sViewsWithIds.put(AppResources.id.search_close_btn, 4);
        sViewsWithIds.put(AppResources.id.search_input_layout, 5);
        sViewsWithIds.put(AppResources.id.search_clear_btn, 6);
        sViewsWithIds.put(AppResources.id.search_edittext, 7);
    }

    public GnbSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GnbSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The arguments follow the superclass parameter order, not slot
        // order, so slot 6 (the clear button) comes second and slot 0 (the root) fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clear the tag mapBindings used to find the root. setRootTag then stores this binding on
        // root so DataBindingUtil.getBinding can return it.
        this.gnbLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class sets. Any nonzero value keeps hasPendingBindings true
            // until executeBindings zeroes it.
            mDirtyFlags = 0x2L;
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
        if (9 == variableId) {
            setGnbView((com.velbenor.cjmall.common.view.CommonGnbView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGnbView(@Nullable com.velbenor.cjmall.common.view.CommonGnbView GnbView) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.gnbView = GnbView;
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
    /**
     * The field initializer runs after the super call. Its all-ones value is then replaced by
     * invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
