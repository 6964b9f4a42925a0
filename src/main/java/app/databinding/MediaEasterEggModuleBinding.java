/*
 * A concrete data binding for a media easter-egg layout that embeds another layout through an
 * include and also holds a MediaViewStub. The public constructor maps the view tree into three
 * slots; the private one passes the included binding and the stub to the base class, then forces a
 * first rebind. Dirty state lives in dirtyFlags and is changed under this object's lock.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the inherited
 * bannerView binding, because this class binds nothing of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class MediaEasterEggModuleBinding extends EasterEggBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // Slot 0, the root, contains an include of module_easteregg whose binding lands in slot 1.
        // The size of 3 matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"module_easteregg"}, new int[]{1}, new int[]{AppResources.layout.module_easteregg});
        VIEW_IDS = new SparseIntArray();
        // media_view sits outside the include, so it is mapped directly to slot 2.
        VIEW_IDS.put(AppResources.id.media_view, 2);
    }

    public MediaEasterEggModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private MediaEasterEggModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed field, id 0, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1, (EasterEggBinding) bindings[1],
                (MediaViewStub) bindings[2]);
        // -1 sets every bit, so the binding counts as dirty from construction; invalidateAll below
        // replaces the value right away.
        this.dirtyFlags = -1;
        // Registers bannerView as a child of this binding, so its rebinds are driven by this
        // binding's executeBindings.
        this.setContainedBinding(this.bannerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding left on the root view during inflation; setRootTag then
        // stores this binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The child must be invalidated as well, because executeBindings below only re-executes
        // bannerView.
        this.bannerView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in bannerView also counts, so a clean parent with a dirty child still
        // reports true.
        if (this.bannerView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onEasterEggChanged((EasterEggBinding) object, fieldId);
        }

        return false;
    }

    private boolean onEasterEggChanged(EasterEggBinding EasterEgg, int fieldId) {
        // 0 is the catch-all field id
        if (fieldId == 0) {
            // Sets bit 1 without requesting a rebind; returning true lets the base class schedule
            // one.
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child executes, so a change that arrives during
            // execution marks the binding dirty again instead of being lost.
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(bannerView);
    }
}
