package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveBenefitsViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutBenefits;

    @NonNull
    public final androidx.appcompat.widget.Toolbar layoutTopView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected Object mView;

    protected MobileLiveBenefitsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutBenefits,
            androidx.appcompat.widget.Toolbar layoutTopView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBenefits = layoutBenefits;
        this.layoutTopView = layoutTopView;
        this.recyclerView = recyclerView;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveBenefitsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_benefits_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveBenefitsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_benefits_view, null, false);
    }

    public static MobileLiveBenefitsViewBinding bind(@NonNull View view) {
        return (MobileLiveBenefitsViewBinding) bind(null, view, R.layout.layout_mobile_live_benefits_view);
    }
}
