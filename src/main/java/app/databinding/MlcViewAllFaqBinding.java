package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcViewAllFaqBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.FaqEmptyLayoutBinding toolbarBinding;

    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faqList;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected MlcViewAllFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.FaqEmptyLayoutBinding toolbarBinding,
            android.widget.RelativeLayout container,
            androidx.recyclerview.widget.RecyclerView faqList,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView title,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.faqList = faqList;
        this.rootLayout = rootLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MlcViewAllFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_view_all_faq, root, attachToRoot);
    }

    @NonNull
    public static MlcViewAllFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_view_all_faq, null, false);
    }

    public static MlcViewAllFaqBinding bind(@NonNull View view) {
        return (MlcViewAllFaqBinding) bind(null, view, R.layout.layout_mlc_view_all_faq);
    }
}
