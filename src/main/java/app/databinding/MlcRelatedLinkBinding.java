package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcRelatedLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentDescription;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView contentTitle;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout relatedLinkList;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout moveButtonLayout;

    protected MlcRelatedLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView contentDescription,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.TextView contentTitle,
            android.widget.ImageView imageView,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout relatedLinkList,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout moveButtonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDescription = contentDescription;
        this.contentLayout = contentLayout;
        this.contentTitle = contentTitle;
        this.imageView = imageView;
        this.relatedLinkList = relatedLinkList;
        this.moveButtonLayout = moveButtonLayout;
    }

    @NonNull
    public static MlcRelatedLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_related_link, root, attachToRoot);
    }

    @NonNull
    public static MlcRelatedLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_related_link, null, false);
    }

    public static MlcRelatedLinkBinding bind(@NonNull View view) {
        return (MlcRelatedLinkBinding) bind(null, view, R.layout.view_mlc_related_link);
    }
}
