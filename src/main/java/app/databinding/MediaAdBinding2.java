/*
 * Binds a media ad row, a rounded root container with a media view stub and an ad-flag TextView,
 * into ViewMbnr05gRowItemBinding, with no variables to evaluate. The constructor resolves three
 * slots, keeps the root in its own field, clears its tag, registers on the root view and requests
 * a first bind. The dirty flags only record whether a rebind is pending, since executeBindings
 * just resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class MediaAdBinding2 extends ViewMbnr05gRowItemBinding {
    private final RadiusConstraintLayout rootLayout;
    
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * The media view goes to slot 1 and the ad flag to slot 2; the root sits in slot 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.id.media_view, 1);
        viewIdMap.put(AppResources.id.ad_flag, 2);
    }
    
    private long dirtyFlags = -1L;
    
    public MediaAdBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private MediaAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the TextView from slot 2 before the MediaViewStub from slot 1; a
        // slot holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (MediaViewStub) bindings[1]
        );
        // The root is kept here because the superclass constructor takes no parameter for it.
        this.rootLayout = (RadiusConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted, and none is stored.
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
            this.dirtyFlags = 0;
        }
    }
}
