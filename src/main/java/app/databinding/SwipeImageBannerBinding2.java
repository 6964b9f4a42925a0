/*
 * Binds a swipeable image banner with four buttons, a pager and three text views, and connects the
 * buttons to a SwipeImageBannerModuleA. setModule stores the module and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. On either bit, executeBindings builds one listener per button around
 * the current module and installs it. Each listener is a small nested class that keeps a module
 * reference and forwards onClick to one module method. The binding reuses the four listener
 * objects across rebinds and only changes their module. When the module is null, every button's
 * listener is set to null instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleA;

public class SwipeImageBannerBinding2 extends ModuleSwipeImageBannerABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 10. Slots 0 to 4 are not listed here, so mapBindings fills them from
        // layout tags.
        sViewsWithIds.put(R.id.nest_scroll_wrapper, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.navigator_layout, 7);
        sViewsWithIds.put(R.id.current_count, 8);
        sViewsWithIds.put(R.id.slash, 9);
        sViewsWithIds.put(R.id.total_count, 10);
    }

    // click listeners, created lazily and reused across rebinds
    @Nullable
    private SpreadButtonClickListener mSpreadButtonListener;
    @Nullable
    private AutoSwipeClickListener mAutoSwipeListener;
    private SwipeLeftClickListener mSwipeLeftListener;
    @Nullable
    private SwipeRightClickListener mSwipeRightListener;
    // bit 0x1: module changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public SwipeImageBannerBinding2(DataBindingComponent bindingComponent, View root) {
        // The 11 slots are five views found by tag plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModule(@Nullable SwipeImageBannerModuleA module) {
        mModule = module;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable sends to setModule.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * <p>
     * This is used by the data binding framework. It should not be called by client code.
     * </p>
     * 클라이언트 측 코드에서 호출되지 않고 DataBinding 프레임워크에 의해 사용된다.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The module is read once here, so all four listeners and the installs below are built
        // around one value.
        SwipeImageBannerModuleA module = mModule;
        SpreadButtonClickListener moduleOnClickSpreadButtonAndroidViewViewOnClickListener = null;
        AutoSwipeClickListener moduleOnClickAutoSwipeBtnAndroidViewViewOnClickListener = null;
        SwipeLeftClickListener moduleSwipeLeftAndroidViewViewOnClickListener = null;
        SwipeRightClickListener moduleSwipeRightAndroidViewViewOnClickListener = null;

        // Both a module change (0x1) and a full rebind (0x2) pass this test. For example, flags of
        // 0x1 give 0x1 & 0x3 = 1, so a new module reaches all four buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null module the four locals stay null, so the installs below clear every
            // button's listener.
            if (module != null) {
                // read module::onClickSpreadButton
                if (mSpreadButtonListener == null) {
                    // Created once and then reused; later rebinds only point it at a new module.
                    mSpreadButtonListener = new SpreadButtonClickListener();
                }
                // setModule returns the listener itself here, because module is non-null.
                moduleOnClickSpreadButtonAndroidViewViewOnClickListener = mSpreadButtonListener.setModule(module);

                // read module::onClickAutoSwipeBtn
                if (mAutoSwipeListener == null) {
                    mAutoSwipeListener = new AutoSwipeClickListener();
                }
                moduleOnClickAutoSwipeBtnAndroidViewViewOnClickListener = mAutoSwipeListener.setModule(module);

                // read module::swipeLeft
                if (mSwipeLeftListener == null) {
                    mSwipeLeftListener = new SwipeLeftClickListener();
                }
                moduleSwipeLeftAndroidViewViewOnClickListener = mSwipeLeftListener.setModule(module);

                // read module::swipeRight
                if (mSwipeRightListener == null) {
                    mSwipeRightListener = new SwipeRightClickListener();
                }
                moduleSwipeRightAndroidViewViewOnClickListener = mSwipeRightListener.setModule(module);
            }

        }

        // Uses the same mask and the same dirtyFlags as the block above, so listeners are
        // installed in the same pass that built them.
        if ((dirtyFlags & 0x3L) != 0) {
            // read module::onClickAutoSwipeBtn
            prevButton.setOnClickListener(moduleOnClickAutoSwipeBtnAndroidViewViewOnClickListener);
            // read module::swipeLeft
            nextButton.setOnClickListener(moduleSwipeLeftAndroidViewViewOnClickListener);
            // read module::swipeRight
            playButton.setOnClickListener(moduleSwipeRightAndroidViewViewOnClickListener);
            // read module::onClickSpreadButton
            menuButton.setOnClickListener(moduleOnClickSpreadButtonAndroidViewViewOnClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. 0x2 alone still passes the 0x3 test, so a
            // pending module change is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to the parent, so this never has a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the module unchanged.
        if (56 == variableId) {
            setModule((SwipeImageBannerModuleA) variable);

        } else {
            variableSet = false;

        }
        return variableSet;
    }

    private SwipeImageBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 2 is passed first and the root slot
        // 0 is passed fourth.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.velbenor.cjmall.common.view.NestedScrollableWrapper) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (com.velbenor.common.view.InfiniteViewPager) bindings[6]
        );
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.topLayout.setTag(null);
        this.playButton.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings installs the listeners, or null ones if no
        // module has been set yet.
        invalidateAll();
    }

    /**
     * Forwards clicks to the module's onClickAutoSwipeBtn; in this binding it is installed on
     * prevButton.
     */
    public static class AutoSwipeClickListener implements View.OnClickListener {
        private SwipeImageBannerModuleA mModule;

        public AutoSwipeClickListener setModule(SwipeImageBannerModuleA value) {
            this.mModule = value;
            // Returning null for a null module lets the caller install no listener at all instead
            // of one holding a null module.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses whichever module was last passed to setModule, so one instance serves
            // successive modules.
            this.mModule.onClickAutoSwipeBtn(arg0);
        }
    }

    /**
     * Forwards clicks to the module's swipeLeft; in this binding it is installed on nextButton.
     */
    public static class SwipeLeftClickListener implements View.OnClickListener {
        private SwipeImageBannerModuleA mModule;

        public SwipeLeftClickListener setModule(SwipeImageBannerModuleA value) {
            this.mModule = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mModule.swipeLeft(arg0);
        }
    }

    /**
     * Forwards clicks to the module's swipeRight; in this binding it is installed on playButton.
     */
    public static class SwipeRightClickListener implements View.OnClickListener {
        private SwipeImageBannerModuleA mModule;

        public SwipeRightClickListener setModule(SwipeImageBannerModuleA value) {
            this.mModule = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mModule.swipeRight(arg0);
        }
    }

    /**
     * Forwards clicks to the module's onClickSpreadButton; in this binding it is installed on
     * menuButton.
     */
    public static class SpreadButtonClickListener implements View.OnClickListener {
        private SwipeImageBannerModuleA mModule;

        public SpreadButtonClickListener setModule(SwipeImageBannerModuleA value) {
            this.mModule = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mModule.onClickSpreadButton(arg0);
        }
    }
}
