/*
 * Binds a title bar layout and routes clicks on four of its views to the module's onClickTitle.
 * The constructor creates four click listeners that report source ids 1 to 4 back to this binding.
 * The first pass, driven by invalidateAll's bit 0x2, attaches them to the back button, left
 * layout, icon-text layout and title text. Clicks arrive in _internalCallbackOnClick, which reads
 * mModule at click time, so a new module applies without reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class TitleModuleBinding extends TitleBinding implements callback.OnClickListener.Listener {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 0 to 4 are not listed here, so mapBindings fills them without an id entry;
        // id-matched views occupy slots 5 to 10.
        viewIds.put(AppResources.id.icon_text_layout, 5);
        viewIds.put(AppResources.id.icon_text_contents_layout, 6);
        viewIds.put(AppResources.id.front_icon, 7);
        viewIds.put(AppResources.id.title, 8);
        viewIds.put(AppResources.id.end_icon, 9);
        viewIds.put(AppResources.id.image, 10);
    }
    // views
    private final android.widget.RelativeLayout iconTextLayout;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 4, which
     * _internalCallbackOnClick receives when the attached view is clicked.
     */
    private final android.view.View.OnClickListener endIconClickListener;
    private final android.view.View.OnClickListener frontIconClickListener;
    private final android.view.View.OnClickListener imageClickListener;
    private final android.view.View.OnClickListener titleClickListener;

    public TitleModuleBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 4 have no id entry, and 5 to 10 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private TitleModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.backButton.setTag(null);
        this.leftLayout.setTag(null);
        // Assigned after the super call, because the base constructor only sets its own fields.
        this.iconTextLayout = (android.widget.RelativeLayout) bindings[1];
        this.iconTextLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.endIconClickListener = new callback.OnClickListener(this, 4);
        this.frontIconClickListener = new callback.OnClickListener(this, 2);
        this.imageClickListener = new callback.OnClickListener(this, 3);
        this.titleClickListener = new callback.OnClickListener(this, 1);
        // By now all four listener fields are set, so the pass scheduled here attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 17 is accepted, as the title module; any other id returns false.
        if (17 == variableId) {
            setModule((com.velbenor.cjmall.module.view.TitleModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(com.velbenor.cjmall.module.view.TitleModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test, so a module change schedules
            // a pass that attaches nothing. The new module is read when the next click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property id 17 before the rebind is requested.
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit matters here. For example, flags 0x3 after invalidateAll plus
        // setModule attach the listeners, while 0x1 alone skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listener names do not match the views they are attached to, but all four source ids
            // reach the same onClickTitle call, so each view acts alike on click.
            this.backButton.setOnClickListener(frontIconClickListener);
            this.leftLayout.setOnClickListener(endIconClickListener);
            this.iconTextLayout.setOnClickListener(titleClickListener);
            this.titleText.setOnClickListener(imageClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the listener ids 1 to 4 created above forward to the module's title click
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // localize variables for thread safety
        com.velbenor.cjmall.module.view.TitleModule module = mModule;
        // module != null
        boolean moduleJavaLangObjectNull = false;
        // module.onClickTitle()
        boolean moduleMOnClickCallFramworkOnModuleModuleVoid = false;

        // With no module set, a click on any of the four views does nothing.
        moduleJavaLangObjectNull = (module) != (null);
        if (moduleJavaLangObjectNull) {
            moduleMOnClickCallFramworkOnModuleModuleVoid = true;
        }
        if (moduleMOnClickCallFramworkOnModuleModuleVoid) {
            module.onClickTitle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
