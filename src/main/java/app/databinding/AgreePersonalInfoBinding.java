package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class AgreePersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnShowPersonalInfo;

    @NonNull
    public final android.widget.ImageView checkPersonalInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final android.widget.TextView txtPersonalInfo;

    @NonNull
    public final android.widget.TextView rootAgree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalInfoArea;
    @NonNull
    public final android.widget.TextView personalInfoDesc;
    @NonNull
    public final android.widget.TextView personalInfoTitle;

    protected AgreePersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView personalInfoTitle,
            android.widget.TextView personalInfoDesc,
            androidx.constraintlayout.widget.ConstraintLayout personalInfoArea,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            android.widget.LinearLayout btnShowPersonalInfo,
            android.widget.ImageView checkPersonalInfo,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            android.widget.TextView txtPersonalInfo,
            android.widget.TextView rootAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personalInfoTitle = personalInfoTitle;
        this.personalInfoDesc = personalInfoDesc;
        this.personalInfoArea = personalInfoArea;
        this.layoutRoot = layoutRoot;
        this.btnShowPersonalInfo = btnShowPersonalInfo;
        this.checkPersonalInfo = checkPersonalInfo;
        this.view0 = view0;
        this.txtPersonalInfo = txtPersonalInfo;
        this.rootAgree = rootAgree;
    }

    @NonNull
    public static AgreePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt04_agree_personal_info, root, attachToRoot);
    }

    @NonNull
    public static AgreePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt04_agree_personal_info, null, false);
    }

    public static AgreePersonalInfoBinding bind(@NonNull View view) {
        return (AgreePersonalInfoBinding) bind(null, view, R.layout.view_mevt04_agree_personal_info);
    }
}
