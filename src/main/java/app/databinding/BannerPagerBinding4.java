/*
 * Binds a banner layout made of a ViewPager2, a pagination bar and one included layout, and keeps
 * the included binding in step with this one. Static tables tell mapBindings which of the four
 * slots each view fills. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on this binding and then pass the same call to the included binding. Changes that the
 * included binding reports arrive through onFieldChange and set their own dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;

public class BannerPagerBinding4 extends BannerPagerBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;// layout FIles of inCludes
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included layout, 2 is the pager and 3 is the
        // pagination bar. The include is declared on slot 0, so mapBindings looks for it inside
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"module_easteregg"}
                , new int[] {1}
                , new int[] {AppResources.layout.module_easteregg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.banner_view_pager, 2);
        sViewsWithIds.put(AppResources.id.pagination, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public BannerPagerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
        private BannerPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding one observed slot with id 0, which
        // onFieldChange below handles.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[2]
            , (EasterEggBinding) bindings[1]
            , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setContainedBinding(this.includedPager);/* include 된 레이아웃 바인딩 연결 */
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;/* 재바인딩이 필요한지 나타내는 비트 플래그 */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit and is kept apart from 0x1, which
            // onEasterEggChanged sets. For example, a change after invalidateAll leaves the flags
            // at 0x3 until executeBindings clears them.
            mDirtyFlags = 0x2L;
        }
        includedPager.invalidateAll();
        requestRebind();
}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings is
        // the method that rebinds it.
        if (includedPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observed slot 0 exists, so any other localFieldId falls through and returns
                // false.
                return onEasterEggChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEasterEggChanged(EasterEggBinding Object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Any other field id returns false, so
            // no rebind is scheduled.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included layout binds. A change reported during
            // that pass therefore sets a fresh bit and schedules another pass.
            mDirtyFlags = 0L;
        }
/*<include/> */
        ViewDataBinding.executeBindingsOn(includedPager);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so lifecycle-aware values inside it follow the
        // same screen.
        includedPager.setLifecycleOwner(lifecycleOwner);
    }
}
