/*
 * Binds a ConstraintLayout root that includes the view_common_circle_alarm and module_easteregg
 * layouts alongside six id-mapped views. The two included bindings are set as contained bindings,
 * and this class forwards invalidation, pending checks, lifecycle owners and execution passes to
 * both. onFieldChange handles two local field ids, each setting its own dirtyFlags bit.
 * executeBindings clears all flags and runs each child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class ProgramBannerBinding extends TvRepPgmABannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table matches the 9 bindings slots; setIncludes(0, ...) places both includes
        // under the root in slot 0, with their bindings in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"view_common_circle_alarm", "module_easteregg"},
                new int[]{1, 2},
                new int[]{AppResources.layout.view_common_circle_alarm, AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 8, after the two include slots.
        sViewsWithIds.put(AppResources.id.banner_image, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.program_list, 5);
        sViewsWithIds.put(AppResources.id.logo_image, 6);
        sViewsWithIds.put(AppResources.id.program_time, 7);
        sViewsWithIds.put(AppResources.id.banner_click_area, 8);
    }

    private long dirtyFlags = -1L;

    public ProgramBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProgramBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids onFieldChange handles; slots 1 and 2
        // arrive as child bindings rather than views because they were listed as includes.
        super(bindingComponent, root, 2
                , (CommonCircleAlarmBinding) bindings[1]
                , (View) bindings[8]
                , (ImageView) bindings[3]
                , (EasterEggBinding) bindings[2]
                , (ImageView) bindings[6]
                , (CustomRecyclerView) bindings[5]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
        );
        // Links each included binding to this one, so a rebind request from a child is routed
        // through this binding.
        setContainedBinding(this.badge);
        setContainedBinding(this.productList);
        this.bannerRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; both children are invalidated too, so each stays pending
            // until its own pass.
            dirtyFlags = 0x4L;
        }
        badge.invalidateAll();
        productList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are zero.
        if (badge.hasPendingBindings()) {
            return true;
        }
        if (productList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
        productList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 carries an EasterEggBinding and id 1 a CommonCircleAlarmBinding; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onEastereggChanged((EasterEggBinding) object, fieldId);
            case 1:
                return onCircleAlarmChanged((CommonCircleAlarmBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEastereggChanged(EasterEggBinding ProductList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCircleAlarmChanged(CommonCircleAlarmBinding Badge, int fieldId) {
        // The same rule applies to this child, with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed first, then each child runs its own pending bindings; this binding
        // applies no expression of its own.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(badge);
        executeBindingsOn(productList);
    }
    /* flag mapping
        flag 0 (0x1L): productList
        flag 1 (0x2L): badge
        flag 2 (0x4L): null
    flag mapping end*/
}
