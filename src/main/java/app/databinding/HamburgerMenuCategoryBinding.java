package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class HamburgerMenuCategoryBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.hmb.component.category.banner.HamburgerMenuCategoryBannerListView bannerList;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.velbenor.cjmall.hmb.component.category.themeshop.HamburgerMenuCategoryThemeShopView rvThemeshop;

    @NonNull
    public final com.velbenor.cjmall.hmb.component.category.categorylist.HamburgerMenuCategoryListView viewCategoryList;

    protected HamburgerMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.hmb.component.category.banner.HamburgerMenuCategoryBannerListView bannerList,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.velbenor.cjmall.hmb.component.category.themeshop.HamburgerMenuCategoryThemeShopView rvThemeshop,
            com.velbenor.cjmall.hmb.component.category.categorylist.HamburgerMenuCategoryListView viewCategoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerList = bannerList;
        this.errorView = errorView;
        this.rootLayout = rootLayout;
        this.rvThemeshop = rvThemeshop;
        this.viewCategoryList = viewCategoryList;
    }

    @NonNull
    public static HamburgerMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.hamburger_menu_category, root, attachToRoot);
    }

    @NonNull
    public static HamburgerMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.hamburger_menu_category, null, false);
    }

    public static HamburgerMenuCategoryBinding bind(@NonNull View view) {
        return (HamburgerMenuCategoryBinding) bind(null, view, R.layout.hamburger_menu_category);
    }
}
