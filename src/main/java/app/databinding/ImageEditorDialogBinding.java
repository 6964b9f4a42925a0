package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ImageEditorDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.ImageView view4;

    @NonNull
    public final com.velbenor.cjmall.editor.component.ImageFixCropView imageEditView;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBorder;

    @NonNull
    public final android.widget.LinearLayout footerLayout;

    @NonNull
    public final android.widget.FrameLayout contentLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final android.view.View viewMarinLeft;

    @NonNull
    public final android.view.View viewMarinRight;

    protected imageeditor.ImageCropDialogFragment mViewModel;

    protected Object mImageEditorViewModel;

    protected ImageEditorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.ImageView view4,
            com.velbenor.cjmall.editor.component.ImageFixCropView imageEditView,
            android.widget.ImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout layoutBorder,
            android.widget.LinearLayout footerLayout,
            android.widget.FrameLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            android.view.View viewMarinLeft,
            android.view.View viewMarinRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.view4 = view4;
        this.imageEditView = imageEditView;
        this.imageView = imageView;
        this.layoutBorder = layoutBorder;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.view0 = view0;
        this.viewMarinLeft = viewMarinLeft;
        this.viewMarinRight = viewMarinRight;
    }

    public abstract void setViewModel(@Nullable imageeditor.ImageCropDialogFragment viewModel);

    @Nullable
    public imageeditor.ImageCropDialogFragment getViewModel() {
        return mViewModel;
    }

    public void setImageEditorViewModel(@Nullable Object imageEditorViewModel) {
        this.mImageEditorViewModel = imageEditorViewModel;
        setViewModel((imageeditor.ImageCropDialogFragment) imageEditorViewModel);
    }

    @Nullable
    public Object getImageEditorViewModel() {
        return mImageEditorViewModel;
    }

    @NonNull
    public static ImageEditorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_image_editor, root, attachToRoot);
    }

    @NonNull
    public static ImageEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_image_editor, null, false);
    }

    public static ImageEditorDialogBinding bind(@NonNull View view) {
        return (ImageEditorDialogBinding) bind(null, view, R.layout.dialog_image_editor);
    }
}
