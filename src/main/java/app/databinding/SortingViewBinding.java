/*
 * Binds a sorting tab layout by id lookup. inflate adds the layout to a required parent and binds
 * against that parent, and bind finds the CustomRecyclerView child or throws with the missing id's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public final class SortingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomRecyclerView sortingTab;

  private SortingViewBinding(@NonNull View rootView, @NonNull CustomRecyclerView sortingTab) {
    this.rootView = rootView;
    this.sortingTab = sortingTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at runtime, so this explicit check turns a null parent into a
    // NullPointerException named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout to it, so bind receives
    // the parent and getRoot returns the parent rather than the inflated view.
    inflater.inflate(AppResources.layout.module_mevt08a_sorting_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SortingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view fall through to the error path below, while a found
    // view returns at once.
    missingId: {
      id = AppResources.id.sorting_tab;
      CustomRecyclerView sortingTab = ViewBindings.findChildViewById(rootView, id);
      if (sortingTab == null) {
        break missingId;
      }

      return new SortingViewBinding(rootView, sortingTab);
    }
    // Resolves the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
