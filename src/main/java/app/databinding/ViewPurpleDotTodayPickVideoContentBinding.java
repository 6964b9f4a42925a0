package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewPurpleDotTodayPickVideoContentBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView infoView;

    @NonNull
    public final android.view.View video;

    protected ViewPurpleDotTodayPickVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView infoView,
            android.view.View video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.video = video;
    }

    @NonNull
    public static ViewPurpleDotTodayPickVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_today_pick_video_content, root, attachToRoot);
    }

    @NonNull
    public static ViewPurpleDotTodayPickVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_today_pick_video_content, null, false);
    }

    public static ViewPurpleDotTodayPickVideoContentBinding bind(@NonNull View view) {
        return (ViewPurpleDotTodayPickVideoContentBinding) bind(null, view, R.layout.view_purple_dot_today_pick_video_content);
    }
}
