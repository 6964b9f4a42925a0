package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MuntTitleTextUnitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView txtSubTitle;

    @NonNull
    public final android.widget.TextView txtTopTitle;

    protected MuntTitleTextUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView titleText,
            android.widget.TextView txtSubTitle,
            android.widget.TextView txtTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.txtSubTitle = txtSubTitle;
        this.txtTopTitle = txtTopTitle;
    }

    @NonNull
    public static MuntTitleTextUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_munt_title_text_unit, root, attachToRoot);
    }

    @NonNull
    public static MuntTitleTextUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_munt_title_text_unit, null, false);
    }

    public static MuntTitleTextUnitBinding bind(@NonNull View view) {
        return (MuntTitleTextUnitBinding) bind(null, view, R.layout.module_munt_title_text_unit);
    }
}
