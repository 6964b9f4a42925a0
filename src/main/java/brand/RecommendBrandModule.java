package brand;

import android.view.View;

/**
 * Recommended-brand row of the hamburger menu, as its layout binding sees it: a click on the row.
 */
public interface RecommendBrandModule {
    void onClickBrand(View view);
}
