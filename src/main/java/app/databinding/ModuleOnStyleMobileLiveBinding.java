package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleOnStyleMobileLiveBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.rowview.live.OnStyleMobileLiveView igvView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubLive;

    @NonNull
    public final android.widget.TextView tvModuleCode;

    protected ModuleOnStyleMobileLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.rowview.live.OnStyleMobileLiveView igvView,
            androidx.recyclerview.widget.RecyclerView rvSubLive,
            android.widget.TextView tvModuleCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.igvView = igvView;
        this.rvSubLive = rvSubLive;
        this.tvModuleCode = tvModuleCode;
    }

    @NonNull
    public static ModuleOnStyleMobileLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_onstyle_mobile_live, root, attachToRoot);
    }

    @NonNull
    public static ModuleOnStyleMobileLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_onstyle_mobile_live, null, false);
    }

    public static ModuleOnStyleMobileLiveBinding bind(@NonNull View view) {
        return (ModuleOnStyleMobileLiveBinding) bind(null, view, R.layout.module_onstyle_mobile_live);
    }
}
