package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RowContentMuntBannerItemUnitBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView bannerList;

    @NonNull
    public final android.widget.CheckBox btnSound;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.media.MediaViewStub viewBanner;

    protected RowContentMuntBannerItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.view.CustomRecyclerView bannerList,
            android.widget.CheckBox btnSound,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.velbenor.cjmall.module.common.compoent.media.MediaViewStub viewBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerList = bannerList;
        this.btnSound = btnSound;
        this.container = container;
        this.viewBanner = viewBanner;
    }

    @NonNull
    public static RowContentMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_content_munt_banner_item_unit, root, attachToRoot);
    }

    @NonNull
    public static RowContentMuntBannerItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.row_content_munt_banner_item_unit, null, false);
    }

    public static RowContentMuntBannerItemUnitBinding bind(@NonNull View view) {
        return (RowContentMuntBannerItemUnitBinding) bind(null, view, R.layout.row_content_munt_banner_item_unit);
    }
}
