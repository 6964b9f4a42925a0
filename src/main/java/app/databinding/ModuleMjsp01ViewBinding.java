package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.component.ModuleWebView;

/**
 * Holds the two views of the module_mjsp01_view layout. inflateInternal creates the concrete
 * subclass for that layout, which is what makes the casts in the inflate methods hold.
 */
public abstract class ModuleMjsp01ViewBinding extends ViewDataBinding {
    public final View container;

    public final ModuleWebView webView;
    public final View bottomSpacing;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are kept as final references for the binding's lifetime.
     */
    protected ModuleMjsp01ViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomSpacing

            , View container

            , ModuleWebView webView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpacing = bottomSpacing;
        this.container = container;

        this.webView = webView;

    }

    /**
     * LayoutInflater 로 inflate 하는 메서드.
     *
     * @param inflater       레이아웃을 inflate 할 inflater
     * @param root           레이아웃의 부모가 될 ViewGroup
     * @param attachToParent inflate 한 레이아웃을 root에 attach 할것인지 여부
     * @return inflate 된 ModuleMjsp01ViewBinding instance
     */
    @NonNull
    public static ModuleMjsp01ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the component registered through DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * LayoutInflater 로 inflate 하는 메서드.
     *
     * @param inflater         레이아웃을 inflate 할 inflater
     * @param root             레이아웃의 부모가 될 ViewGroup
     * @param attachToParent   inflate 한 레이아웃을 root에 attach 할것인지 여부
     * @param bindingComponent databinding 관련 컴포넌트
     * @return inflate 된 ModuleMjsp01ViewBinding instance
     */
    @NonNull
    @Deprecated
    public static ModuleMjsp01ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ModuleMjsp01ViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mjsp01_view, root, attachToParent, bindingComponent);
    }

    /**
     * 1. LayoutInflater 로 inflate
     * 2. View 를 binding 에 bind 하는 메서드.
     *
     * @param inflater layout 을 inflate 할 inflater
     * @return binding layout 의 root layout 의 instance 가 담긴 binding instance
     */
    @NonNull
    public static ModuleMjsp01ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 1. LayoutInflater 로 inflate
     * 2. View 를 binding 에 bind 하는 메서드.
     *
     * @param inflater         layout 을 inflate 할 inflater
     * @param bindingComponent databinding 관련 컴포넌트
     * @return binding layout 의 root layout 의 instance 가 담긴 binding instance
     */
    @NonNull
    @Deprecated
    public static ModuleMjsp01ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's layout params are not resolved against one, and the
        // caller must add the returned root view itself.
        return (ModuleMjsp01ViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mjsp01_view, null, false, bindingComponent);
    }
}
