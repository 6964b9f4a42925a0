/*
 * Holds the views of a layout that pairs two Lottie animation views with two inverted-colour text
 * views, and inflates that layout through the data binding library. The static inflate overloads
 * differ only in whether a parent and a binding component are given. Every path ends in
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.invertedview.InvertedColorTextView;

public abstract class InvertedTextLottieImageBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final InvertedColorTextView invertedText;
    public final LottieAnimationView lottie;
    public final InvertedColorTextView text;

    /**
     * Parameters come in the order text, lottie, animationView, invertedText, which is not the
     * field declaration order. Each pair shares a type, so a swapped argument still compiles and
     * binds the wrong view.
     */
    protected InvertedTextLottieImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InvertedColorTextView text,
            LottieAnimationView lottie,
            LottieAnimationView animationView, InvertedColorTextView invertedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.lottie = lottie;
        this.animationView = animationView;
        this.invertedText = invertedText;
    }

    @NonNull
    public static InvertedTextLottieImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvertedTextLottieImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InvertedTextLottieImageBinding>inflateInternal(inflater, AppResources.layout.view_inverted_text_lottie_image, root, attachToRoot, component);
    }

    @NonNull
    public static InvertedTextLottieImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvertedTextLottieImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached anywhere, so the caller must add it.
        return ViewDataBinding.<InvertedTextLottieImageBinding>inflateInternal(inflater, AppResources.layout.view_inverted_text_lottie_image, null, false, component);
    }
}
