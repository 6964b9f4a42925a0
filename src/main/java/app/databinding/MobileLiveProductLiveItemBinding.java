package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo;

/**
 * Binding of the live item included in layout_mobile_live_product_view (liveItemView, variable "data").
 */
public abstract class MobileLiveProductLiveItemBinding extends ViewDataBinding {
    protected MobileLiveItemListInfo mData;

    protected MobileLiveProductLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable MobileLiveItemListInfo data);

    @Nullable
    public MobileLiveItemListInfo getData() {
        return mData;
    }
}
