/*
 * Binds the recent-products module layout and wires one click handler from the module variable
 * onto emptyLayout. setModule stores the module, sets dirty bit 0x1, notifies property 66 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock. For either bit, it points the handler at the module and installs it, or
 * clears the listener when the module is null. The handler forwards each click to the module's
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class RecentProductModuleBinding extends RecentProductBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are not in this table, so mapBindings must fill them without an id entry;
        // id-matched views start at slot 2.
        viewIds.put(AppResources.id.contents_layout, 2);
        viewIds.put(AppResources.id.title_layout, 3);
        viewIds.put(AppResources.id.layout_title_info, 4);
        viewIds.put(AppResources.id.title, 5);
        viewIds.put(AppResources.id.info_button, 6);
        viewIds.put(AppResources.id.text_member_name, 7);
        viewIds.put(AppResources.id.list_view, 8);
        viewIds.put(AppResources.id.btn_more_recommendation_product, 9);
        viewIds.put(AppResources.id.live_easter_egg_num, 10);
        viewIds.put(AppResources.id.empty_layout, 11);
        viewIds.put(AppResources.id.progressbar_transparent, 12);
    }
    /**
     * The one listener instance installed on emptyLayout across rebinds; each pass points it at
     * the current module through setValue.
     */
    private RecentProductClickHandler mClickHandler;

    public RecentProductModuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private RecentProductModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.velbenor.cjmall.module.rowview.RankingLoadingView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Empties these views' tags before setRootTag stores this binding on the root.
        this.emptyLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and setModule uses bit 0x1; executeBindings acts on
                // either.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 66 is accepted and any other id returns false. The value is cast, so an object
        // of another type throws ClassCastException.
        if (66 == variableId) {
            setModule((com.velbenor.cjmall.module.view.ranking.RecentProductModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(com.velbenor.cjmall.module.view.ranking.RecentProductModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll; for example, flags 0x2 become 0x3
            // and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property id 66 before the rebind is
        // requested.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setModule during the pass sets its bit
            // again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.module.view.ranking.RecentProductModule module = mModule;
        android.view.View.OnClickListener moduleClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the module bit and the invalidate bit. For example, after only
        // setModule the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is updated.
        if ((dirtyFlags & 0x3L) != 0) {
                // the click handler is reused and only created once a module is set
                if (module != null) {
                    if (mClickHandler == null) {
                        mClickHandler = new RecentProductClickHandler();
                    }
                    moduleClickAndroidViewViewOnClickListener = mClickHandler.setValue(module);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null module the local stays null, so emptyLayout loses any earlier click
            // listener.
            this.emptyLayout.setOnClickListener(moduleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RecentProductClickHandler implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.module.view.ranking.RecentProductModule value;
        public RecentProductClickHandler setValue(com.velbenor.cjmall.module.view.ranking.RecentProductModule value) {
            this.value = value;
            // Returning null for a null module lets the caller install no listener, because
            // onClick does not check value.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the module last given to setValue. executeBindings
            // installs this handler only after giving it a non-null module.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
