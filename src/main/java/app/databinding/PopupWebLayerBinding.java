/*
 * Binds the popup web view dialog layout. The constructor maps the root and three views found by
 * id into the superclass fields, and setVariable accepts the PopupWebViewDialog as a layout
 * variable. No expression reads any variable, so executeBindings only clears the dirty mask.
 * dirtyFlags records nothing beyond whether a bind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.dialog.PopupWebViewDialog;

public class PopupWebLayerBinding extends PopupWebViewDialogBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdLayoutIndex;
    static {
        // Slots are assigned by view id: layout_top_view to 1, pull_to_refresh_layout to 2,
        // layout_web_view to 3. The root takes slot 0.
        includedLayouts = null;
        viewIdLayoutIndex = new SparseIntArray();
        viewIdLayoutIndex.put(AppResources.id.layout_top_view, 1);
        viewIdLayoutIndex.put(AppResources.id.pull_to_refresh_layout, 2);
        viewIdLayoutIndex.put(AppResources.id.layout_web_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;

    private long dirtyFlags = -1L;

    public PopupWebLayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdLayoutIndex));
    }
    private PopupWebLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the top view, then the web view container, then the swipe layout,
        // so the slots go 1, 3, 2. Reordering the casts would mismatch the views.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.view.CommonWebLayerTopView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.velbenor.common.view.CustomSwipeRefreshLayout) bindings[2]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);

        // Schedules the first bind pass, which only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit this class uses. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Other ids return false without casting.
        if (17 == variableId) {
            setPopupDialog((com.velbenor.cjmall.common.dialog.PopupWebViewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog only. No dirty bit, notify or rebind follows, since executeBindings reads
     * no variable.
     */
    public void setPopupDialog(@Nullable PopupWebViewDialog PopupDialog) {
        this.mPopupDialog = PopupDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole bind pass. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
