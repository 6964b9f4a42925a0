package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewCurationTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView frontImg;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View txtAdFlag;

    protected ViewCurationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backImg,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ImageView frontImg,
            android.widget.TextView titleText,
            android.view.View txtAdFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.container = container;
        this.frontImg = frontImg;
        this.titleText = titleText;
        this.txtAdFlag = txtAdFlag;
    }

    @NonNull
    public static ViewCurationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_curation_title, root, attachToRoot);
    }

    @NonNull
    public static ViewCurationTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_curation_title, null, false);
    }

    public static ViewCurationTitleBinding bind(@NonNull View view) {
        return (ViewCurationTitleBinding) bind(null, view, R.layout.view_curation_title);
    }
}
