/*
 * Binds the share dialog layout to a ShareDialogFragment so that taps on the background and on
 * five child views reach the fragment's click methods. setFragment, or setVariable with id 54,
 * stores the fragment, marks bit 0x1, notifies observers and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock. It then points six lazily created
 * listener objects at the fragment and installs them, or installs null everywhere when no fragment
 * is set. The listener objects and dirtyFlags are the state kept across rebinds; invalidateAll
 * marks bit 0x2, which triggers the same listener pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class ShareDialogBinding2 extends ShareDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 6–8 come from these ids; slots 1–5 are the views whose tags the constructor clears,
     * and slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.push_dialog_layout, 6);
        viewIdMap.put(AppResources.id.share_title, 7);
        viewIdMap.put(AppResources.id.progressbar, 8);
    }

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means invalidateAll was called; the initial
     * -1 lasts only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout root;
    /**
     * The six listeners are cached across rebinds, so a new fragment reuses the existing objects
     * instead of allocating new ones. Each is created on the first rebind that has a fragment.
     */
    private KakaoTalkClickListener kakaoTalkListener;
    private UrlCopyClickListener urlCopyListener;
    private BackgroundClickListener backgroundListener;
    private EctClickListener ectListener;
    private CloseClickListener closeListener;
    private FacebookClickListener facebookListener;

    @SuppressWarnings("UnusedDeclaration")
    public ShareDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ShareDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        // The superclass order differs from slot order: slot 8, the loading view, comes first and
        // slot 6, the layout, comes second.
        super(bindingComponent, root, 0
                , (CommonLoadingView) bindingInfo[8]
                , (LinearLayout) bindingInfo[6]
                , (ImageView) bindingInfo[1]
                , (ImageView) bindingInfo[4]
                , (ImageView) bindingInfo[2]
                , (TextView) bindingInfo[5]
                , (TextView) bindingInfo[7]
                , (ImageView) bindingInfo[3]
        );
        this.root = (RelativeLayout) bindingInfo[0];
        this.root.setTag(null);
        // Tags are cleared on the five views that later receive click listeners.
        this.kakaoIcon.setTag(null);
        this.facebookIcon.setTag(null);
        this.twitterIcon.setTag(null);
        this.titleText.setTag(null);
        this.copyIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 54 is accepted, the same id setFragment passes to notifyPropertyChanged; any
        // other id returns false.
        if (54 == variableId) {
            setFragment((ShareDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ShareDialogFragment fragment) {
        this.fragment = fragment;
        // Bit 0x1 is ORed in rather than assigned, so a pending 0x2 from invalidateAll survives.
        // For example, 0x2 becomes 0x3, and the 0x3 mask in executeBindings is nonzero either way.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits together under the lock means a setFragment that arrives
        // during this pass sets a fresh bit and asks for another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so every listener in this pass points at the same fragment.
        ShareDialogFragment fragment = this.fragment;
        KakaoTalkClickListener fragmentOnClickKakaoTalk;
        UrlCopyClickListener fragmentOnClickUrlCopy;
        BackgroundClickListener fragmentOnClickBackground;
        EctClickListener fragmentOnClickEct;
        CloseClickListener fragmentOnClickClose;
        FacebookClickListener fragmentOnClickFacebook;
        // cached listeners are re-pointed at the current fragment; without a fragment all are cleared
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            if (kakaoTalkListener == null) {
                kakaoTalkListener = new KakaoTalkClickListener();
            }
            // setValue returns the listener itself for a non-null fragment, so each local holds
            // the cached object.
            fragmentOnClickKakaoTalk = kakaoTalkListener.setValue(fragment);
            if (urlCopyListener == null) {
                urlCopyListener = new UrlCopyClickListener();
            }
            fragmentOnClickUrlCopy = urlCopyListener.setValue(fragment);
            if (backgroundListener == null) {
                backgroundListener = new BackgroundClickListener();
            }
            fragmentOnClickBackground = backgroundListener.setValue(fragment);
            if (ectListener == null) {
                ectListener = new EctClickListener();
            }
            fragmentOnClickEct = ectListener.setValue(fragment);
            if (closeListener == null) {
                closeListener = new CloseClickListener();
            }
            fragmentOnClickClose = closeListener.setValue(fragment);
            if (facebookListener == null) {
                facebookListener = new FacebookClickListener();
            }
            fragmentOnClickFacebook = facebookListener.setValue(fragment);
        } else {
            fragmentOnClickKakaoTalk = null;
            fragmentOnClickUrlCopy = null;
            fragmentOnClickBackground = null;
            fragmentOnClickFacebook = null;
            fragmentOnClickEct = null;
            fragmentOnClickClose = null;
        }
        // Passing null to setOnClickListener removes any earlier listener. The cached objects keep
        // their last fragment but are then no longer attached to any view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setOnClickListener(fragmentOnClickBackground);
            this.kakaoIcon.setOnClickListener(fragmentOnClickClose);
            this.facebookIcon.setOnClickListener(fragmentOnClickFacebook);
            this.twitterIcon.setOnClickListener(fragmentOnClickKakaoTalk);
            this.titleText.setOnClickListener(fragmentOnClickEct);
            this.copyIcon.setOnClickListener(fragmentOnClickUrlCopy);
        }
    }
    /**
     * Forwards a click to one fragment method. setValue returns null when given null, so its
     * result can be installed directly and leaves no listener on the view.
     */
    public static class KakaoTalkClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value;
        public KakaoTalkClickListener setValue(com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickKakaoTalk(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickUrlCopy.
     */
    public static class UrlCopyClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value;
        public UrlCopyClickListener setValue(com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUrlCopy(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickBackground; this one is installed on the root.
     */
    public static class BackgroundClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value;
        public BackgroundClickListener setValue(com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackground(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickEct.
     */
    public static class EctClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value;
        public EctClickListener setValue(com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEct(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickClose.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value;
        public CloseClickListener setValue(com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    /**
     * Same pattern, for the remaining fragment click method.
     */
    public static class FacebookClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value;
        public FacebookClickListener setValue(com.velbenor.cjmall.common.view.dialog.ShareDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFacebook(arg0); 
        }
    }
}
