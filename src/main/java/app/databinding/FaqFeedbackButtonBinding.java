package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class FaqFeedbackButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView feedbackText;

    protected FaqFeedbackButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.ImageView icon,
            android.widget.TextView feedbackText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.feedbackText = feedbackText;
    }

    @NonNull
    public static FaqFeedbackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_faq_aion_feedback_button, root, attachToRoot);
    }

    @NonNull
    public static FaqFeedbackButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_faq_aion_feedback_button, null, false);
    }

    public static FaqFeedbackButtonBinding bind(@NonNull View view) {
        return (FaqFeedbackButtonBinding) bind(null, view, R.layout.view_mlc_faq_aion_feedback_button);
    }
}
