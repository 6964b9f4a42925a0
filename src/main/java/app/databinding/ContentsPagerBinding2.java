/*
 * Binds a paged contents module whose root includes a nested EasterEggBinding, and keeps that
 * child in step with this binding. A static include table places the child layout inside the root
 * and stores its binding at slot 1, and the child is observed as local field 0 so its changes
 * reach onFieldChange. Invalidation, pending-work checks, the lifecycle owner and every rebind
 * pass are all forwarded to the child, while this binding binds no data itself and only clears its
 * own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.cjmall.module.view.common.CommonLandingButtonModule;

public class ContentsPagerBinding2 extends TesterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries match the bindings array size; the single include inserts module_easteregg
        // inside the view at slot 0 and records its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"module_easteregg"}
            , new int[] {1}
            , new int[] {AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_title, 2);
        sViewsWithIds.put(AppResources.id.sub_title, 3);
        sViewsWithIds.put(AppResources.id.main_title, 4);
        sViewsWithIds.put(AppResources.id.contents_view_pager, 5);
        sViewsWithIds.put(AppResources.id.pagination, 6);
        sViewsWithIds.put(AppResources.id.more_btn, 7);
    }

    public ContentsPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentsPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding; slot 5, the ViewPager2,
        // fills two parent parameters.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[5]
            , (ViewPager2) bindings[5]
            , (EasterEggBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (CommonLandingButtonModule) bindings[7]
            , (BarPagination) bindings[6]
            , (TextView) bindings[3]
            );
        // Makes moduleView route its rebind requests through this binding, so one pass updates
        // both.
        setContainedBinding(this.moduleView);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and the child is invalidated too so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        moduleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending work even when this binding's own flags are zero.
        if (moduleView.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the included moduleView; any other id has nothing observed behind it
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleView((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleView(EasterEggBinding ModuleView, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; other field ids leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the same owner to the child so its lifecycle-aware observers follow this
        // binding's.
        moduleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No bit is tested, so a lone 0x1 and a full 0x2 lead to the same work: the child's
        // pending bindings run within this pass.
        executeBindingsOn(moduleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
