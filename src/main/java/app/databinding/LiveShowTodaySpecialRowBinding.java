package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowTodaySpecialRowBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage commonItemImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType01 commonItemInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected Object mItemInfo;

    protected LiveShowTodaySpecialRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.CommonItemImage commonItemImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType01 commonItemInfo,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonItemImage = commonItemImage;
        this.commonItemInfo = commonItemInfo;
        this.rootLayout = rootLayout;
    }

    public abstract void setItemInfo(@Nullable Object itemInfo);

    @Nullable
    public Object getItemInfo() {
        return mItemInfo;
    }

    @NonNull
    public static LiveShowTodaySpecialRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_today_special_row_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowTodaySpecialRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_today_special_row_view, null, false);
    }

    public static LiveShowTodaySpecialRowBinding bind(@NonNull View view) {
        return (LiveShowTodaySpecialRowBinding) bind(null, view, R.layout.live_show_today_special_row_view);
    }
}
