package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class CurationModuleBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView videoList;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.curation.CurationTitleView curationTitle;

    @NonNull
    public final app.databinding.EasterEggBinding footerBinding;
    @NonNull
    public final View titleView;

    protected CurationModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View titleView,
            com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView videoList,
            com.velbenor.cjmall.main.component.module.component.curation.CurationTitleView curationTitle,
            app.databinding.EasterEggBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.videoList = videoList;
        this.curationTitle = curationTitle;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static CurationModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_curation, root, attachToRoot);
    }

    @NonNull
    public static CurationModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_curation, null, false);
    }

    public static CurationModuleBinding bind(@NonNull View view) {
        return (CurationModuleBinding) bind(null, view, R.layout.module_curation);
    }
}
