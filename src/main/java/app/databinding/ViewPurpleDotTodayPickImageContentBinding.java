package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewPurpleDotTodayPickImageContentBinding extends PurpleDotTodayPickImageContentBinding {
    @NonNull
    public final com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView contentInfoView;

    @NonNull
    public final android.widget.ImageView image;

    protected ViewPurpleDotTodayPickImageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView contentInfoView,
            android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount, contentInfoView, image);
        this.contentInfoView = contentInfoView;
        this.image = image;
    }

    @NonNull
    public static ViewPurpleDotTodayPickImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_today_pick_image_content, root, attachToRoot);
    }

    @NonNull
    public static ViewPurpleDotTodayPickImageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_today_pick_image_content, null, false);
    }

    public static ViewPurpleDotTodayPickImageContentBinding bind(@NonNull View view) {
        return (ViewPurpleDotTodayPickImageContentBinding) bind(null, view, R.layout.view_purple_dot_today_pick_image_content);
    }
}
