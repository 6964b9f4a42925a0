package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class QnAItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView answerText;

    @NonNull
    public final android.widget.TextView questionText;

    @NonNull
    public final android.widget.TextView sequenceText;

    protected QnAItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView answerText,
            android.widget.TextView questionText,
            android.widget.TextView sequenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.questionText = questionText;
        this.sequenceText = sequenceText;
    }

    @NonNull
    public static QnAItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.qn_a_item, root, attachToRoot);
    }

    @NonNull
    public static QnAItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.qn_a_item, null, false);
    }

    public static QnAItemBinding bind(@NonNull View view) {
        return (QnAItemBinding) bind(null, view, R.layout.qn_a_item);
    }
}
