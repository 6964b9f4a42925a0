/*
 * View binding, with no observers or dirty flags, for the purple-dot detail fragment layout.
 * inflate inflates fragment_purpledot_detail, optionally adds it to a parent, and passes the root
 * to bind. bind looks up the twenty child views one by one. If all are present, it builds a holder
 * whose fields never change afterwards. If one is missing, it throws with that view's resource
 * name. The root must be a ConstraintLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.purpledot.view.ExpendableHashTagTextView;
import com.velbenor.cjmall.purpledot.view.PPDBookmarkButton;
import com.velbenor.cjmall.purpledot.view.PPDFollowButton;
import com.velbenor.cjmall.purpledot.view.PPDItemScrollableView;
import com.velbenor.cjmall.purpledot.view.PPDLikeButton;
import com.velbenor.cjmall.purpledot.view.PPDPagination;
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton;
import com.velbenor.cjmall.purpledot.view.PPDProfileView;
import com.velbenor.cjmall.purpledot.view.PPDPromotionLandingButton;
import com.velbenor.cjmall.purpledot.view.PPDShareButton;
import com.velbenor.common.view.CustomRecyclerView;

public final class PurpleDotDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PPDBookmarkButton bookmarkButton;

    @NonNull
    public final PPDPlayerContentButton contentButton;

    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final ExpendableHashTagTextView contentText;

    /**
     * Held as a plain View, so only base View calls are available on it.
     */
    @NonNull
    public final View dimLayer;

    @NonNull
    public final RadiusConstraintLayout errorButton;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final PPDFollowButton followButton;

    /**
     * Filled from the view found under id invaild_contents_layer.
     */
    @NonNull
    public final ConstraintLayout invalidContentsLayer;

    @NonNull
    public final PPDLikeButton likeButton;

    @NonNull
    public final ImageView moveNextBullet;

    @NonNull
    public final TextView moveNextText;

    @NonNull
    public final PPDPagination pagination;

    @NonNull
    public final PPDItemScrollableView product;

    @NonNull
    public final PPDProfileView profileLayer;

    @NonNull
    public final PPDPromotionLandingButton promotionLandingButton;

    @NonNull
    public final PPDShareButton shareButton;

    @NonNull
    public final ConstraintLayout solidUiContainer;

    @NonNull
    public final CustomRecyclerView tagList;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so they can be
     * shown or hidden together.
     */
    @NonNull
    public final Group uiLayer;

    /**
     * Private so instances come only from bind, after every argument has been checked for null.
     */
    private PurpleDotDetailBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull PPDBookmarkButton bookmarkButton,
                                   @NonNull PPDPlayerContentButton contentButton,
                                   @NonNull ViewPager2 contentPager,
                                   @NonNull ExpendableHashTagTextView contentText,
                                   @NonNull View dimLayer,
                                   @NonNull RadiusConstraintLayout errorButton,
                                   @NonNull TextView errorTextView,
                                   @NonNull PPDFollowButton followButton,
                                   @NonNull ConstraintLayout invaildContentsLayer,
                                   @NonNull PPDLikeButton likeButton,
                                   @NonNull ImageView moveNextBullet,
                                   @NonNull TextView moveNextText,
                                   @NonNull PPDPagination pagination,
                                   @NonNull PPDItemScrollableView product,
                                   @NonNull PPDProfileView profileLayer,
                                   @NonNull PPDPromotionLandingButton promotionLandingButton,
                                   @NonNull PPDShareButton shareButton,
                                   @NonNull ConstraintLayout solidUiContainer,
                                   @NonNull CustomRecyclerView tagList,
                                   @NonNull Group uiLayer) {
        this.rootView = rootView;
        this.bookmarkButton = bookmarkButton;
        this.contentButton = contentButton;
        this.contentPager = contentPager;
        this.contentText = contentText;
        this.dimLayer = dimLayer;
        this.errorButton = errorButton;
        this.errorTextView = errorTextView;
        this.followButton = followButton;
        this.invalidContentsLayer = invaildContentsLayer;
        this.likeButton = likeButton;
        this.moveNextBullet = moveNextBullet;
        this.moveNextText = moveNextText;
        this.pagination = pagination;
        this.product = product;
        this.profileLayer = profileLayer;
        this.promotionLandingButton = promotionLandingButton;
        this.shareButton = shareButton;
        this.solidUiContainer = solidUiContainer;
        this.tagList = tagList;
        this.uiLayer = uiLayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static PurpleDotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurpleDotDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself, even
        // when a parent supplies layout params. bind therefore gets that root and not the parent.
        View root = inflater.inflate(AppResources.layout.fragment_purpledot_detail, parent, false);
        // Attaching happens here, after inflation, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child view makes bind throw, so inflate either returns a full holder or
        // throws.
        return bind(root);
    }

    @NonNull
    public static PurpleDotDetailBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing id is reported.
        int id;
        // Each lookup that returns null breaks out of this block and skips the return, so the code
        // after the block runs only for a missing view. For example, if bookmark_button is found
        // but content_button is not, the loop stops there and id holds content_button.
        missingId: {
            id = AppResources.id.bookmark_button;
            // The lookup searches the views under rootView. The result is cast to the variable's
            // type when assigned, so a view of another class fails with ClassCastException rather
            // than a null.
            PPDBookmarkButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkButton == null) {
                break missingId;
            }

            id = AppResources.id.content_button;
            PPDPlayerContentButton contentButton = ViewBindings.findChildViewById(rootView, id);
            if (contentButton == null) {
                break missingId;
            }

            id = AppResources.id.content_pager;
            ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }

            id = AppResources.id.content_text;
            ExpendableHashTagTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = AppResources.id.dim_layer;
            View dimLayer = ViewBindings.findChildViewById(rootView, id);
            if (dimLayer == null) {
                break missingId;
            }

            id = AppResources.id.error_button;
            RadiusConstraintLayout errorButton = ViewBindings.findChildViewById(rootView, id);
            if (errorButton == null) {
                break missingId;
            }

            id = AppResources.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = AppResources.id.follow_button;
            PPDFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            // The id spelling here matches the constructor parameter, not the invalidContentsLayer
            // field.
            id = AppResources.id.invaild_contents_layer;
            ConstraintLayout invaildContentsLayer = ViewBindings.findChildViewById(rootView, id);
            if (invaildContentsLayer == null) {
                break missingId;
            }

            id = AppResources.id.like_button;
            PPDLikeButton likeButton = ViewBindings.findChildViewById(rootView, id);
            if (likeButton == null) {
                break missingId;
            }

            id = AppResources.id.move_next_bullet;
            ImageView moveNextBullet = ViewBindings.findChildViewById(rootView, id);
            if (moveNextBullet == null) {
                break missingId;
            }

            id = AppResources.id.move_next_text;
            TextView moveNextText = ViewBindings.findChildViewById(rootView, id);
            if (moveNextText == null) {
                break missingId;
            }

            id = AppResources.id.pagination;
            PPDPagination pagination = ViewBindings.findChildViewById(rootView, id);
            if (pagination == null) {
                break missingId;
            }

            id = AppResources.id.product;
            PPDItemScrollableView product = ViewBindings.findChildViewById(rootView, id);
            if (product == null) {
                break missingId;
            }

            id = AppResources.id.profile_layer;
            PPDProfileView profileLayer = ViewBindings.findChildViewById(rootView, id);
            if (profileLayer == null) {
                break missingId;
            }

            id = AppResources.id.promotion_landing_button;
            PPDPromotionLandingButton promotionLandingButton = ViewBindings.findChildViewById(rootView, id);
            if (promotionLandingButton == null) {
                break missingId;
            }

            id = AppResources.id.share_button;
            PPDShareButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = AppResources.id.solid_ui_container;
            ConstraintLayout solidUiContainer = ViewBindings.findChildViewById(rootView, id);
            if (solidUiContainer == null) {
                break missingId;
            }

            id = AppResources.id.tag_list;
            CustomRecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = AppResources.id.ui_layer;
            // A Group is looked up like any other child view.
            Group uiLayer = ViewBindings.findChildViewById(rootView, id);
            if (uiLayer == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; a root of another class throws
            // ClassCastException here.
            return new PurpleDotDetailBinding((ConstraintLayout) rootView, bookmarkButton,
                    contentButton, contentPager, contentText, dimLayer, errorButton, errorTextView,
                    followButton, invaildContentsLayer, likeButton, moveNextBullet, moveNextText,
                    pagination, product, profileLayer, promotionLandingButton, shareButton,
                    solidUiContainer, tagList, uiLayer);
        }
        // id still holds the value set just before the failing lookup, so the message names the
        // first missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        // The result is a NullPointerException whose message is the prefix joined to the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
