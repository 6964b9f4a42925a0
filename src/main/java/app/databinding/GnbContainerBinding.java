/*
 * Binds a root RelativeLayout that hosts nine included sub-layouts, and hands one CommonGnbView to
 * every one of them. The constructor maps the inflated tree into a ten-slot array, passes the
 * child bindings to the superclass, registers each child as contained, and then invalidates
 * everything. setGnbView sets a dirty bit and schedules a rebind; executeBindings then pushes the
 * view into each child and runs each child's own bindings. One long bit mask, read and written
 * under the instance lock, is shared by the setters, the change handlers and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;

public class GnbContainerBinding extends GnbMenuBinding  {

    /**
     * Tells mapBindings to create a child binding in slots 1 to 9 of the root, which sits at index
     * 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 covers the root slot plus the nine included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel: the i-th name, slot number and layout resource belong
        // together, so reordering one means reordering all three.
        sIncludes.setIncludes(0,
            new String[] {"view_sub_gnb", "view_layer_gnb", "view_extra_gnb", "view_product_detail_gnb", "view_preview_product_detail_gnb", "view_login_gnb", "view_search_gnb", "view_affiliate_gnb", "view_celecb_shop_gnb"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {AppResources.layout.view_sub_gnb, AppResources.layout.view_layer_gnb, AppResources.layout.view_extra_gnb, AppResources.layout.view_product_detail_gnb, AppResources.layout.view_preview_product_detail_gnb, AppResources.layout.view_login_gnb, AppResources.layout.view_search_gnb, AppResources.layout.view_affiliate_gnb, AppResources.layout.view_celecb_shop_gnb});
        // Null because no plain views are looked up by id here, only the included layouts.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x100 are set by the nine child change handlers, 0x200 by setGnbView and 0x400
     * by invalidateAll. The starting value of -1 marks every bit dirty until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public GnbContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the root view and returns a 10-entry array indexed by the slot
            // numbers declared in sIncludes.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GnbContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The superclass takes the children in its own parameter order, not slot order; slot 8
            // comes first and the root, slot 0, comes last. The count 9 matches the local field
            // ids 0 to 8 that onFieldChange handles.
            super(bindingComponent, root, 9
            , (AffiliateGnbBinding) bindings[8]
            , (ViewCelecbShopGnbBinding) bindings[9]
            , (ExtraGnbBinding) bindings[3]
            , (LayerGnbBinding) bindings[2]
            , (ViewLoginGnbBinding) bindings[6]
            , (PreviewProductDetailGnbBinding) bindings[5]
            , (ProductDetailGnbBinding) bindings[4]
            , (SearchGnbBinding) bindings[7]
            , (SubGnbBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            );
                    // Each child is registered as contained, so a rebind that a child requests is
                    // routed through this binding.
                    setContainedBinding(this.gnbTopBar);
                    setContainedBinding(this.gnbSearchBar);
                    setContainedBinding(this.gnbCategoryList);
                    setContainedBinding(this.layerGnb);
                    setContainedBinding(this.gnbFooter);
                    setContainedBinding(this.gnbBanner);
                    setContainedBinding(this.gnbProfile);
                    setContainedBinding(this.gnbNotice);
                    setContainedBinding(this.gnbTabBar);
                    // Clears the inflation tag on gnbRoot before setRootTag stores this binding on
                    // the root view.
                    this.gnbRoot.setTag(null);
                    setRootTag(root);
                    invalidateAll();
            }

            @Override
            public void invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 0x400L;
                }
                gnbTabBar.invalidateAll();
                layerGnb.invalidateAll();
                gnbCategoryList.invalidateAll();
                gnbProfile.invalidateAll();
                gnbBanner.invalidateAll();
                gnbFooter.invalidateAll();
                gnbNotice.invalidateAll();
                gnbTopBar.invalidateAll();
                gnbSearchBar.invalidateAll();
                requestRebind();
            }

            @Override
            public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            if (gnbTabBar.hasPendingBindings()) {
                return true;
            }
            if (layerGnb.hasPendingBindings()) {
                return true;
            }
            if (gnbCategoryList.hasPendingBindings()) {
                return true;
            }
            if (gnbProfile.hasPendingBindings()) {
                return true;
            }
            if (gnbBanner.hasPendingBindings()) {
                return true;
            }
            if (gnbFooter.hasPendingBindings()) {
                return true;
            }
            if (gnbNotice.hasPendingBindings()) {
                return true;
            }
            if (gnbTopBar.hasPendingBindings()) {
                return true;
            }
            if (gnbSearchBar.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (9 == variableId) {
                setGnbView((CommonGnbView) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setGnbView(@Nullable CommonGnbView GnbView) {
            this.mGnbView = GnbView;
            synchronized(this) {
                // Bit 0x200 marks the view as changed. notifyPropertyChanged(9) then informs
                // listeners of property 9, and requestRebind schedules executeBindings.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            gnbTabBar.setLifecycleOwner(lifecycleOwner);
            layerGnb.setLifecycleOwner(lifecycleOwner);
            gnbCategoryList.setLifecycleOwner(lifecycleOwner);
            gnbProfile.setLifecycleOwner(lifecycleOwner);
            gnbBanner.setLifecycleOwner(lifecycleOwner);
            gnbFooter.setLifecycleOwner(lifecycleOwner);
            gnbNotice.setLifecycleOwner(lifecycleOwner);
            gnbTopBar.setLifecycleOwner(lifecycleOwner);
            gnbSearchBar.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeLoginGnb((PreviewProductDetailGnbBinding) object, fieldId);
                case 1 :
                    return onChangeSubGnb((ViewCelecbShopGnbBinding) object, fieldId);
                case 2 :
                    return onChangeExtraGnb((ExtraGnbBinding) object, fieldId);
                case 3 :
                    return onChangeLayerGnbTitle((LayerGnbBinding) object, fieldId);
                case 4 :
                    return onChangeSearchGnb((ProductDetailGnbBinding) object, fieldId);
                case 5 :
                    return onChangePreviewGnb((SubGnbBinding) object, fieldId);
                case 6 :
                    return onChangeProductDetailGnb((ViewLoginGnbBinding) object, fieldId);
                case 7 :
                    return onChangeAffiliateGnb((SearchGnbBinding) object, fieldId);
                case 8 :
                    return onChangeCelecbShopGnb((AffiliateGnbBinding) object, fieldId);
            }
            return false;
        }
        /**
         * Each handler reacts only to fieldId 0, the data binding id for all properties. For that
         * id it ORs its bit into the mask and returns true; any other field id returns false and
         * leaves the mask unchanged.
         */
        private boolean onChangeLoginGnb(PreviewProductDetailGnbBinding LoginGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeSubGnb(ViewCelecbShopGnbBinding SubGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeExtraGnb(ExtraGnbBinding ExtraGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeLayerGnbTitle(LayerGnbBinding LayerGnbTitle, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeSearchGnb(ProductDetailGnbBinding SearchGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        /**
         * Local id 6 uses 0x40 here, and local id 5 uses 0x20 in the next handler, which keeps the
         * 1 << id rule even though the methods appear in a different order.
         */
        private boolean onChangeProductDetailGnb(ViewLoginGnbBinding ProductDetailGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangePreviewGnb(SubGnbBinding PreviewGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAffiliateGnb(SearchGnbBinding AffiliateGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeCelecbShopGnb(AffiliateGnbBinding CelecbShopGnb, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            CommonGnbView gnbView = mGnbView;

            // 0x600 is 0x200 | 0x400, so the view is pushed only after setGnbView or
            // invalidateAll. A mask of just 0x8 from a child change skips this block. The category
            // list child receives the view through setCommonGnbView.
            if (((dirtyFlags & 0x600) != 0)) {
                        this.gnbTopBar.setGnbView(gnbView);
                        this.gnbSearchBar.setGnbView(gnbView);
                        this.gnbCategoryList.setCommonGnbView(gnbView);
                        this.layerGnb.setGnbView(gnbView);
                        this.gnbFooter.setGnbView(gnbView);
                        this.gnbBanner.setGnbView(gnbView);
                        this.gnbProfile.setGnbView(gnbView);
                        this.gnbNotice.setGnbView(gnbView);
                        this.gnbTabBar.setGnbView(gnbView);
            }
            // These calls run whatever the mask holds, so each child's own pending bindings are
            // executed within this pass.
            executeBindingsOn(gnbTabBar);
            executeBindingsOn(layerGnb);
            executeBindingsOn(gnbCategoryList);
            executeBindingsOn(gnbProfile);
            executeBindingsOn(gnbBanner);
            executeBindingsOn(gnbFooter);
            executeBindingsOn(gnbNotice);
            executeBindingsOn(gnbTopBar);
            executeBindingsOn(gnbSearchBar);
        }
}
