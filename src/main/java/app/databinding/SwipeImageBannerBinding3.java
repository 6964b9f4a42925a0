/*
 * Binds a SwipeImageBannerModuleE to the swipe banner layout by wiring click listeners on six
 * views. The two banner images share one cached SwipeImageClickListener that forwards to
 * onClickImage and is re-pointed at the current module whenever either dirty flag is set. The four
 * navigation views get callbacks with source ids 1 to 4, attached only after invalidateAll;
 * _internalCallbackOnClick routes each tap by id to a handler that reads mSwipeImageBannerModule
 * at click time and calls moveScroll. setSwipeImageBannerModule stores the module, sets flag 0x1
 * and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.SwipeImageBannerModuleE;

public class SwipeImageBannerBinding3 extends SwipeImageBannerModuleEBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 7 to 16; slots 0 to 6 are the views found by their layout tags, and the size 17
     * passed to mapBindings covers slots 0 to 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.ll_banner_bg, 7);
        sViewsWithIds.put(AppResources.id.iv_banner_bg_first, 8);
        sViewsWithIds.put(AppResources.id.iv_banner_bg_second, 9);
        sViewsWithIds.put(AppResources.id.horizontal_scroll, 10);
        sViewsWithIds.put(AppResources.id.first_layout, 11);
        sViewsWithIds.put(AppResources.id.ll_first, 12);
        sViewsWithIds.put(AppResources.id.layout_iv_banner_first, 13);
        sViewsWithIds.put(AppResources.id.second_layout, 14);
        sViewsWithIds.put(AppResources.id.ll_second, 15);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 16);
    }
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    /**
     * Cached so both images share one listener object across rebinds; it is created on the first
     * bind with a non-null module.
     */
    private SwipeImageClickListener mModuleOnClickImageAndroidViewViewOnClickListener;

    public SwipeImageBannerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SwipeImageBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (HorizontalScrollView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[15]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[14]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.bannerImageFirst.setTag(null);
        this.bannerImageSecond.setTag(null);
        this.bannerSlideLayout.setTag(null);
        this.bannerNextLayout.setTag(null);
        this.bannerLeftLayout.setTag(null);
        this.bannerPrevLayout.setTag(null);
        this.bannerRightLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.OnClickListener(this, 3);
        mCallback1 = new callback.OnClickListener(this, 1);
        mCallback4 = new callback.OnClickListener(this, 4);
        // Each callback keeps its source id; the switch in _internalCallbackOnClick depends on
        // these exact numbers, so renumbering one changes which moveScroll argument a view
        // triggers.
        mCallback2 = new callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-rebind flag: it is the only one that attaches the four
                // navigation listeners, and through the 0x3 test it also rebinds the image
                // listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 57 is accepted; other ids return false and leave the module as it was.
        if (57 == variableId) {
            setSwipeImageBannerModule((SwipeImageBannerModuleE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSwipeImageBannerModule(SwipeImageBannerModuleE SwipeImageBannerModule) {
        // Stored before the flag is raised, so the rebind triggered here reads the new module;
        // notifyPropertyChanged(57) informs property observers of this binding.
        this.mSwipeImageBannerModule = SwipeImageBannerModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeImageBannerModuleE swipeImageBannerModule = mSwipeImageBannerModule;
        SwipeImageClickListener modulePresenterOnClickImageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null module the shared listener is skipped and both images get a null
                // listener, so taps on them do nothing.
                if (swipeImageBannerModule != null) {
                    // read module::onClickImage
                    modulePresenterOnClickImageAndroidViewViewOnClickListener = (((mModuleOnClickImageAndroidViewViewOnClickListener == null) ? (mModuleOnClickImageAndroidViewViewOnClickListener = new SwipeImageClickListener()) : mModuleOnClickImageAndroidViewViewOnClickListener).setModule(swipeImageBannerModule));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bannerImageFirst.setOnClickListener(modulePresenterOnClickImageAndroidViewViewOnClickListener);
            this.bannerImageSecond.setOnClickListener(modulePresenterOnClickImageAndroidViewViewOnClickListener);
        }
        // Navigation listeners are attached once per full rebind and not on module changes, since
        // their handlers look up the module when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bannerSlideLayout.setOnClickListener(mCallback4);
            this.bannerNextLayout.setOnClickListener(mCallback1);
            this.bannerPrevLayout.setOnClickListener(mCallback2);
            this.bannerRightLayout.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public static class SwipeImageClickListener implements View.OnClickListener{
        private SwipeImageBannerModuleE value;
        /**
         * Returns null for a null module, so a null is attached instead of a listener that would
         * fail in onClick.
         */
        public SwipeImageClickListener setModule(SwipeImageBannerModuleE value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickImage(arg0);
        }
    }
    // callback impls
    private final void _internalCallbackOnClick0(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // moduleSwipeImageBannerModule != null
        boolean moduleSwipeImageBannerModuleJavaLangObjectNull = false;
        // moduleSwipeImageBannerModule
        SwipeImageBannerModuleE moduleSwipeImageBannerModule = mSwipeImageBannerModule;



        // A single read of the field into a local keeps the null check and the call on the same
        // module; with none set, the tap is ignored.
        moduleSwipeImageBannerModuleJavaLangObjectNull = (moduleSwipeImageBannerModule) != (null);
        if (moduleSwipeImageBannerModuleJavaLangObjectNull) {


            moduleSwipeImageBannerModule.moveScroll(false);
        }
    }
    private final void _internalCallbackOnClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // moduleSwipeImageBannerModule != null
        boolean moduleSwipeImageBannerModuleJavaLangObjectNull = false;
        // moduleSwipeImageBannerModule
        SwipeImageBannerModuleE moduleSwipeImageBannerModule = mSwipeImageBannerModule;



        // Handler for source id 4, from bannerSlideLayout.
        moduleSwipeImageBannerModuleJavaLangObjectNull = (moduleSwipeImageBannerModule) != (null);
        if (moduleSwipeImageBannerModuleJavaLangObjectNull) {


            moduleSwipeImageBannerModule.moveScroll(false);
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // moduleSwipeImageBannerModule != null
        boolean moduleSwipeImageBannerModuleJavaLangObjectNull = false;
        // moduleSwipeImageBannerModule
        SwipeImageBannerModuleE moduleSwipeImageBannerModule = mSwipeImageBannerModule;



        moduleSwipeImageBannerModuleJavaLangObjectNull = (moduleSwipeImageBannerModule) != (null);
        if (moduleSwipeImageBannerModuleJavaLangObjectNull) {


            moduleSwipeImageBannerModule.moveScroll(true);
        }
    }
    private final void _internalCallbackOnClick3(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // moduleSwipeImageBannerModule != null
        boolean moduleSwipeImageBannerModuleJavaLangObjectNull = false;
        // moduleSwipeImageBannerModule
        SwipeImageBannerModuleE moduleSwipeImageBannerModule = mSwipeImageBannerModule;



        // Handler for source id 2; it also passes true, so taps on bannerPrevLayout and
        // bannerNextLayout reach moveScroll with the same argument.
        moduleSwipeImageBannerModuleJavaLangObjectNull = (moduleSwipeImageBannerModule) != (null);
        if (moduleSwipeImageBannerModuleJavaLangObjectNull) {


            moduleSwipeImageBannerModule.moveScroll(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swipeImageBannerModule
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Trace: id 1 (bannerNextLayout) runs _internalCallbackOnClick1, moveScroll(true); id 2
        // (bannerPrevLayout) runs _internalCallbackOnClick3, moveScroll(true); id 3
        // (bannerRightLayout) runs _internalCallbackOnClick0, moveScroll(false); id 4
        // (bannerSlideLayout) runs _internalCallbackOnClick2, moveScroll(false); other ids are
        // ignored.
        switch(sourceId) {
        case 1: {
            _internalCallbackOnClick1(sourceId , callbackArg_0);
            break;
        }
        case 2: {
            _internalCallbackOnClick3(sourceId , callbackArg_0);
            break;
        }
        case 3: {
            _internalCallbackOnClick0(sourceId , callbackArg_0);
            break;
        }
        case 4: {
            _internalCallbackOnClick2(sourceId , callbackArg_0);
            break;
        }
        }
    }
}
