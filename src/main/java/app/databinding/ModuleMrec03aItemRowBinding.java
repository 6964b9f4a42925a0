package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMrec03aItemRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View infoView;

    @NonNull
    public final android.widget.ImageView pgmImage;

    @NonNull
    public final android.widget.ImageView secondImage;

    @NonNull
    public final android.widget.ImageView thirdImage;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView thumbView;

    @NonNull
    public final android.widget.TextView titleText;

    protected ModuleMrec03aItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View infoView,
            android.widget.ImageView pgmImage,
            android.widget.ImageView secondImage,
            android.widget.ImageView thirdImage,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView thumbView,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.pgmImage = pgmImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.thumbView = thumbView;
        this.titleText = titleText;
    }

    @NonNull
    public static ModuleMrec03aItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03a_item_row_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleMrec03aItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03a_item_row_view, null, false);
    }

    public static ModuleMrec03aItemRowBinding bind(@NonNull View view) {
        return (ModuleMrec03aItemRowBinding) bind(null, view, R.layout.module_mrec03a_item_row_view);
    }
}
