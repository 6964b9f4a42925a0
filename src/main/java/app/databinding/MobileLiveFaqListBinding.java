/*
 * Binds the layout of a mobile live FAQ page: a recycler list, a loading view, and nested bindings
 * for an empty-state header and an error footer. Besides the view fields it carries one variable,
 * a FAQ page item view model, which is set through the abstract bindViewModel. The inflate
 * overloads build the layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqPageItemViewModel;

public abstract class MobileLiveFaqListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    /**
     * This field is typed as another binding, so the views inside it are reached through that
     * binding's own fields.
     */
    public final FaqEmptyLayoutBinding headerBinding;

    public final CommonLoadingView loadingView;

    public final BaseRecyclerView recyclerView;

    public final ViewCommonErrorBinding footerBinding;
    /**
     * Typed as a plain View, so a caller that needs a specific widget API must cast it.
     */
    public final View refreshLayout;

    /**
     * Kept for subclasses; nothing in this class writes or reads it.
     */
    protected MLCFaqPageItemViewModel mViewModel;

    /**
     * refreshLayout comes first, even though it is declared last among the view fields.
     */
    protected MobileLiveFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View refreshLayout,
            RelativeLayout rootLayout, FaqEmptyLayoutBinding headerBinding,
            CommonLoadingView loadingView, BaseRecyclerView recyclerView,
            ViewCommonErrorBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
    }

    /**
     * Accepts null; what the views show in that case is up to the implementing subclass.
     */
    public abstract void bindViewModel(@Nullable MLCFaqPageItemViewModel viewModel);

    @NonNull
    public static MobileLiveFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileLiveFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MobileLiveFaqListBinding>inflateInternal(inflater, AppResources.layout.view_mobile_live_faq_list, root, attachToRoot, component);
    }

    @NonNull
    public static MobileLiveFaqListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileLiveFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MobileLiveFaqListBinding>inflateInternal(inflater, AppResources.layout.view_mobile_live_faq_list, null, false, component);
    }
}
