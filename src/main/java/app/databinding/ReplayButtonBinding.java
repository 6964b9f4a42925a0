/*
 * Concrete binding that wires the play and replay buttons of a VOD replay product view. The
 * constructor maps views from the root into a four-slot array and marks everything dirty.
 * setVariable accepts only variable id 66, whose setter stores the product view, flags it dirty
 * and requests a rebind. executeBindings then wraps the stored view in two cached click listeners
 * and installs them on the buttons, so clicks forward to onClickProduct and onClickReplay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleDefaultReplayProductView;

public class ReplayButtonBinding extends VodMiddleDefaultReplayProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id; slots 1 and 2 are located through their layout tags, which
        // is why those tags are cleared in the constructor.
        sViewsWithIds.put(AppResources.id.replay_btn_layout, 3);
    }

    @NonNull
    private final RelativeLayout replayBtnLayout;
    @Nullable
    private ProductClickListener mReplayProductViewOnClickProductAndro;
    @Nullable
    private ReplayClickListener mReplayProductViewOnClickReplayAndro;

    /**
     * Bit 0x1 means the product view changed and bit 0x2 means invalidateAll was called. The -1
     * start sets both, so the first executeBindings installs listeners.
     */
    private long mDirtyFlags = -1L;

    public ReplayButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReplayButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[1]
                , (LinearLayout) bindings[3]
        );
        this.replayBtnLayout = (RelativeLayout) bindings[0];
        this.replayBtnLayout.setTag(null);
        this.playButton.setTag(null);
        this.replayButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (66 == variableId) {
            setReplayProductView((VodMiddleDefaultReplayProductView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReplayProductView(@Nullable VodMiddleDefaultReplayProductView ReplayProductView) {
        this.mReplayProductView = ReplayProductView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is published under the same id 66 that setVariable uses, then a rebind is
        // scheduled so executeBindings runs later.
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
        // Flags are read and cleared together under the lock, so a setter running during this pass
        // sets fresh bits that trigger the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplayClickListener replayProductViewOnClickReplayAndro = null;
        ProductClickListener replayProductViewOnClickProductAndro = null;
        VodMiddleDefaultReplayProductView replayProductView = mReplayProductView;

        // Mask 0x3 covers both bits. After setReplayProductView(v) the flags are 0x1, the test
        // passes and listeners are built for v.
        if ((dirtyFlags & 0x3L) != 0) {

            // When the product view is null both locals stay null, so the buttons below get null
            // listeners.
            if (replayProductView != null) {
                // read replayProductView::onClickReplay
                if (mReplayProductViewOnClickReplayAndro == null) {
                    mReplayProductViewOnClickReplayAndro = new ReplayClickListener();
                }
                replayProductViewOnClickReplayAndro = mReplayProductViewOnClickReplayAndro.setProduct(replayProductView);
                // read replayProductView::onClickProduct
                if (mReplayProductViewOnClickProductAndro == null) {
                    mReplayProductViewOnClickProductAndro = new ProductClickListener();
                }
                replayProductViewOnClickProductAndro = mReplayProductViewOnClickProductAndro.setProduct(replayProductView);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The play button is given the product listener, which calls onClickProduct, and the
            // replay button the replay listener, which calls onClickReplay.
            this.playButton.setOnClickListener(replayProductViewOnClickProductAndro);
            this.replayButton.setOnClickListener(replayProductViewOnClickReplayAndro);
        }
    }

    public static class ProductClickListener implements android.view.View.OnClickListener {
        private VodMiddleDefaultReplayProductView value;

        public ProductClickListener setProduct(VodMiddleDefaultReplayProductView value) {
            this.value = value;
            // Returning null for a null value lets the caller set no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickProduct(arg0);
        }
    }
    public static class ReplayClickListener implements android.view.View.OnClickListener {
        private VodMiddleDefaultReplayProductView value;

        public ReplayClickListener setProduct(VodMiddleDefaultReplayProductView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickReplay(arg0);
        }
    }
}
