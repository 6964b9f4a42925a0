/*
 * Concrete binding for a LinearLayout root that holds a title module, a top blank, a FrameLayout
 * module container and a bottom blank, all passed to ModuleBaseBinding. The constructor maps the
 * tree by id, tags the root with this binding and schedules one bind pass. There are no variables
 * or observed fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.BottomBlankModule;
import com.velbenor.cjmall.module.view.TitleModule;
import com.velbenor.cjmall.module.view.TopBlankModule;

public class ModuleContainerBinding extends ModuleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray _sparseIntArray = new SparseIntArray();
        sViewsWithIds = _sparseIntArray;
        // Slot numbers are fixed: title 1, top blank 2, container 3, bottom blank 4, with the root
        // at 0, so mapBindings is asked for five slots. The put calls below reach the same array
        // through sViewsWithIds.
        _sparseIntArray.put(AppResources.id.title_layout, 1);
        sViewsWithIds.put(AppResources.id.top_blank_layout, 2);
        sViewsWithIds.put(AppResources.id.module_container, 3);
        sViewsWithIds.put(AppResources.id.bottom_blank_layout, 4);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ModuleContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views as bottom blank, container, title, top blank, so the
        // slots go 4, 3, 1, 2. For example, the title_layout view lands in bindings[1] and is cast
        // to TitleModule.
        super(bindingComponent, root, 0
                , (BottomBlankModule) bindings[4]
                , (FrameLayout) bindings[3]
                , (TitleModule) bindings[1]
                , (TopBlankModule) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
