package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.R;

public final class SortingItemBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ImageView sortingIconView;

  @NonNull
  public final TextView sortingTextView;

  private SortingItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView sortingIconView,
      @NonNull TextView sortingTextView) {
    this.rootView = rootView;
    this.sortingIconView = sortingIconView;
    this.sortingTextView = sortingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.sorting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SortingItemBinding bind(@NonNull View rootView) {
    ImageView sortingIconView = ViewBindings.findChildViewById(rootView, R.id.sorting_icon_view);
    TextView sortingTextView = ViewBindings.findChildViewById(rootView, R.id.sorting_text_view);
    if (sortingIconView == null || sortingTextView == null) {
      throw new NullPointerException("Missing required view in sorting_item");
    }
    return new SortingItemBinding((ViewGroup) rootView, sortingIconView, sortingTextView);
  }
}
