/*
 * Shows a bottom-sheet popup of related products over an Activity's content view, loading the list
 * from the display API and sending analytics events when the popup is closed or swiped. The
 * Builder collects the click code, vmId, optional module tuple and touch flags. build() runs the
 * constructor, which inflates the layout. Only for an Activity context with no popup of this type
 * already present does it attach the view with a slide-up animation, wire touch handling and start
 * the request. A successful response fills a RecyclerView through RelatedItemAdapter, and a
 * failure shows an error subtitle instead. dismiss() slides the sheet down before removing it, and
 * detaching the view cancels any pending request.
 */
package com.velbenor.cjmall.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelatedItemBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.common.view.adapter.RelatedItemAdapter;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.vod.CommonRelatedItemModel;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 *  CommonRelatedItem 용도로 사용할 view
 *
 */

public class CommonRelatedItemView extends ConstraintLayout {

    private final String TAG = "===>" + CommonRelatedItemView.class.getSimpleName();

    private Context mContext;
    /**
     * Content FrameLayout this view was added to; stays null when initView returned before
     * attaching, which dismissDirectly checks for.
     */
    private ViewGroup mParentView;
    private ArrayList<CommonRelatedItemModel.RelatedItemModel> mItemList;
    /**
     * Base click code; action suffixes such as popclose__ and swipe__ are merged into it for each
     * analytics event.
     */
    private String mClickCodeString;
    /**
     * When non-null, close and swipe events go out as module events; when null they are sent only
     * for the VIPP domain.
     */
    private BaseModuleApiTupleModel mModuleTuple;
    private String mHomeTabId;
    /**
     * When true, a touch-down on the footer area dismisses the popup without consuming the event.
     */
    private boolean passTouch;
    /**
     * When true, dragging the empty area can slide the sheet down and close it (see
     * setDragGesture).
     */
    private boolean gestureMode;

    /**
     * -1 means no id has been generated yet; see getId.
     */
    private int viewId = -1;

    private RelatedItemBinding mBinding;
    private String vmId;
    private OnItemSelectedListener mListener;
    /**
     * Pending related-item request, cancelled in onDetachedFromWindow.
     */
    private Subscription mSubscription;

    /**
     * Copies the builder's settings before initView runs, because initView reads passTouch,
     * gestureMode and vmId while wiring touches and starting the request; the listener and home
     * tab id are copied only when set.
     */
    public CommonRelatedItemView(@NonNull Builder builder) {
        super(builder.mContext);
        this.mClickCodeString  = builder.mClickCode;
        this.vmId = builder.vmId;
        if (builder.mListener != null) {
            this.mListener = builder.mListener;
        }
        if (builder.mHomeTabId != null) {
            this.mHomeTabId = builder.mHomeTabId;
        }
        this.mModuleTuple  = builder.mModuleTuple;
        this.passTouch     = builder.passTouch;
        this.gestureMode = builder.gestureMode;
        initView(builder.mContext);
    }

    /**
     *  x 버튼 눌렀을때 팝업끄기
     */
    public void onClickDismiss(){
        dismiss();

        // The merged popclose__ click code is sent in whichever branch below applies.
        String clickCode = LiveLogUtil.getMergeClickCode(mClickCodeString, "popclose__");
        if ( mModuleTuple != null){
            new GAModuleModel().setModuleEventTagData(mModuleTuple, null,
                    mHomeTabId, null)
                    .sendModuleEventTag("\uad00\ub828\uc0c1\ud488\ud31d\uc5c5\ub2eb\uae30",
                            null,
                            "\ud074\ub9ad",
                            "click",
                            clickCode);

        } else {
            // 모듈 정보가 없으면 VIPP 도메인일 때만 x 버튼 ga 전송
            String domainCode = LiveLogUtil.getDomainCode(clickCode);
            // The null check comes before equals, so a click code with no domain sends no event.
            if (domainCode != null && domainCode.equals("VIPP")) {
                String type = LiveLogUtil.getDomainType(mContext);
                new GACommonModel()
                        .setEventCategory(type, null, null)
                        .setEventAction(null, "related", "\uad00\ub828\uc0c1\ud488\ud31d\uc5c5")
                        .setEventLabel("\uad00\ub828\uc0c1\ud488\ud31d\uc5c5\ub2eb\uae30", null)
                        .sendCommonEventTag(clickCode, "click", "\ud074\ub9ad");
            }
        }
    }

    @Override
    public int getId() {
        // Generated on the first call and cached, so every later call returns the same id.
        if (viewId == -1) {
            viewId = ViewUtil.generateViewId();
        }
        return viewId;
    }

    /**
     * Reports whether the parent already holds any CommonRelatedItemView; it runs before this view
     * is added, so true means another popup is already showing. Any exception is logged and
     * treated as false.
     */
    private boolean isAddedView(ViewGroup parentView) {
        try {
            for (int index = 0; index < parentView.getChildCount(); index++) {
                View view = parentView.getChildAt(index);
                if (view instanceof CommonRelatedItemView ) {
                    return true;
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }

        return false;
    }

    private void initView(Context context) {
        mContext = context;

        // Inflates the layout into this view and hands this view to the binding so the layout's
        // bindings can reach its methods.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.view_related_item, this, true);
        mBinding.setRelatedItemView(this);

        // Without an Activity there is no content root to attach to, so the view stays inflated
        // but is never shown and no request is made.
        if(!(mContext instanceof Activity)) return;

        // Focusable so the view can receive key events such as Back in onKeyDown.
        setFocusable(true);

        try {
            // android.R.id.content is the Activity's content root; it is cast to FrameLayout
            // below.
            ViewGroup parentView = ((Activity) mContext).findViewById(android.R.id.content);

            //View add 제한 걸기 위한 코드
            if (isAddedView(parentView)) {
                // A second popup is not added: this instance stays detached, gets no touch
                // handlers and fetches nothing.
                return;
            }

            mParentView = parentView;
            addOnFrameLayout((FrameLayout) parentView); // parentView에 addView
            // On touch-down the popup starts dismissing; with passTouch the event is left
            // unconsumed so views beneath the popup can receive it, otherwise every event is
            // consumed here.
            mBinding.footerDivider.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        dismiss();
                        if(passTouch) {
                            return false;
                        }
                    }
                    return true;
                }
            });

            if (gestureMode) {
                setDragGesture();
            }
            // Consumes touches on the sheet itself so they don't fall through to views behind it.
            mBinding.contentLayout.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            // The fetch starts only after the view is attached and wired, so the progress view
            // appears inside the visible sheet.
            getRelatedItemData();

        } catch (Exception e) {}
    }

    /**
     *  View를 FrameLayout에 add
     * @param parentView
     */
    private void addOnFrameLayout(FrameLayout parentView) {
        // Full-size params anchored bottom-center let the popup cover the whole content area.
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        parentView.addView(CommonRelatedItemView.this);

        // Both are made visible before the slide-up starts; dismiss hides the footer again.
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        mBinding.footerDivider.setVisibility(View.VISIBLE);

        Animation slideUp = AnimationUtils.loadAnimation(mContext, AppResources.anim.anim_bottom_to_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mBinding.contentLayout.startAnimation(slideUp);
    }

    /**
     *  해당 개체 dismiss
     */
    public void dismiss() {
        // The footer is hidden and its listener removed first, so further taps during the
        // slide-down can't call dismiss again.
        mBinding.footerDivider.setVisibility(GONE);
        mBinding.footerDivider.setOnTouchListener(null);
        Animation slideUp = AnimationUtils.loadAnimation(mContext, AppResources.anim.anim_up_to_bottom);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal waits for the slide-down to end; it needs mParentView, which initView
                // sets only when the view was attached.
                mParentView.removeView(CommonRelatedItemView.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mBinding.contentLayout.startAnimation(slideUp);
    }

    /**
     * 바로 종료 가능     */
    public void dismissDirectly() {
        // No-op when the view was never attached; otherwise removes it at once with no animation.
        if (mParentView == null) return;
        mParentView.removeView(CommonRelatedItemView.this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the request callbacks from updating a view that is no longer
        // shown, however it was removed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * dismiss
     *
     * @param context
     */
    public static void dismissOnActivity(Context context) {
        // Removes CommonRelatedItemView children of the Activity's content root without animation;
        // a non-Activity context throws on the cast and is silently ignored.
        try {
            ViewGroup parentView = ((Activity) context).findViewById(android.R.id.content);
            if (parentView == null) return;
            for (int i = 0; i < parentView.getChildCount(); i++) {
                View view = parentView.getChildAt(i);
                if (view instanceof CommonRelatedItemView) {
                    parentView.removeView(view);
                }
            }
        } catch (Exception e) {}
    }


    public static void dismissFromOther(Context context) { }

    /**
     * 관련상품 dataList 가져오기
     */
    private void getRelatedItemData() {

        final String vmId = this.vmId;
        HashMap<String, String> params = new HashMap<>();
        boolean isStaff = LoginSharedPreference.isStaff(mContext);
        // The staff flag is sent as the string true or false, together with the stored discount
        // rate and a fixed pmType of M.
        params.put("cjMemberYn", isStaff ? "true" : "false" );
        params.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(mContext));
        params.put("pmType", "M");

        //  vmId 형식 체크
        if (TextUtils.isEmpty(vmId)) {
            // An empty vmId shows the default no-items message and skips the network call, so the
            // progress view is never shown.
            showErrorView(mContext.getString(AppResources.string.related_item_no_case));
            return;
        }

        showProgressView();
        // Runs the call on the IO scheduler and delivers results on the main thread, since the
        // callbacks touch views; the subscription is kept so onDetachedFromWindow can cancel it.
        mSubscription = ApiListService
                .api(UrlHostConstants.getDisplayHost())
                .getRelationItemList(vmId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<CommonRelatedItemModel>>() {
                    @Override
                    public void onCompleted() {
                        hideProgressView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "onError " + e.toString());
                        hideProgressView();
                        // Every failure, including those passed on from onNext, ends with the same
                        // default message.
                        showErrorView(mContext.getString(AppResources.string.related_item_no_case));
                    }

                    @Override
                    public void onNext(Response<CommonRelatedItemModel> response) {
                        try {
                            OShoppingLog.e(TAG, "onNext ");
                            // A null body or result throws here and, like an empty list, is sent
                            // to onError through the catch below.
                            CommonRelatedItemModel commonRelatedItemModel = response.body();

                            mItemList = commonRelatedItemModel.result.relationItemList;
                            if (CommonUtil.isNullOrZeroSizeForList(mItemList)) {
                                throw new Exception("ItemSizeZeroException()");
                            }

                            setRecyclerView(mBinding.recyclerView, mItemList);
                            hideProgressView();
                        } catch (Exception e) {
                            OShoppingLog.DEBUG_LOG(TAG, e.toString());
                            onError(e);

                        }
                    }
                })
        ;
    }

    /**
     * progressDialog show
     */
    private void showProgressView() {
        if (mBinding.loadingView != null) {
            // Skipped while the loader is already showing; otherwise it hides the list and any
            // earlier error subtitle during loading.
            if (!mBinding.loadingView.isShown()) {
                mBinding.loadingView.setVisibility(VISIBLE);
                mBinding.loadingView.bringToFront();
                mBinding.loadingView.showProgressbar();
                mBinding.recyclerView.setVisibility(GONE);
                mBinding.subtitleText.setVisibility(GONE);
            }
        }
    }

    /**
     * progressView 숨기고 목록 표시
     */
    private void hideProgressView() {
        if (mBinding.loadingView != null) {
            mBinding.loadingView.setVisibility(GONE);
            mBinding.loadingView.hideProgressbar();
            // Shows the list again; on failure, showErrorView runs right after to show the
            // subtitle message.
            mBinding.recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * 관련상품 Error컨텐츠 View show
     *
     * @param err
     */
    private void showErrorView(String err) {
        String errorMessage;

        // 에러메세지 설정
        if (TextUtils.isEmpty(err)) {
            // Null or empty input falls back to the default no-items string.
            errorMessage = mContext.getString(AppResources.string.related_item_no_case);
        } else {
            errorMessage = err;
        }


        /* 서브타이틀 (에러메세지) 설정 */
        mBinding.subtitleText.setText(errorMessage);
        mBinding.subtitleText.setVisibility(VISIBLE);
    }

    /**
     * RecyclerView 세팅
     *
     * @param recyclerView
     * @param list
     */
    private void setRecyclerView(RecyclerView recyclerView, ArrayList<CommonRelatedItemModel.RelatedItemModel> list) {
        // The adapter gets the same module tuple, click code and home tab id that this popup uses
        // for its own events.
        RelatedItemAdapter adapter = new RelatedItemAdapter(mContext, mModuleTuple, mClickCodeString, list);
        adapter.setHometabId(mHomeTabId);
        adapter.setParentClass(CommonRelatedItemView.class.getSimpleName());
        recyclerView.setAdapter(adapter);

        // Each call adds another scroll listener; here it runs once per successful response.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so one swipe event is sent each time
                // a scroll comes to rest, not for each frame of movement.
                if(newState == 0) {

                    String clickCode = LiveLogUtil.getMergeClickCode(mClickCodeString, "swipe__");
                    if (mModuleTuple != null){
                        new GAModuleModel().setModuleEventTagData(mModuleTuple,
                                null,
                                mHomeTabId,
                                null)
                                .sendModuleEventTag("\uad00\ub828\uc0c1\ud488\uc2a4\uc640\uc774\ud504",
                                        null,
                                        "\uc2a4\uc640\uc774\ud504",
                                        "swipe",
                                        clickCode);

                    } else {
                        // 관련상품팝업 스와이프
                        String domainCode = LiveLogUtil.getDomainCode(clickCode);
                        // As with the close event, the event is sent without a module tuple only
                        // for the VIPP domain.
                        if (domainCode != null && domainCode.equals("VIPP")) {
                            String type = LiveLogUtil.getDomainType(mContext);
                            new GACommonModel()
                                    .setEventCategory(type, null, null)
                                    .setEventAction(null, "related", "\uad00\ub828\uc0c1\ud488\ud31d\uc5c5")
                                    .setEventLabel("\uad00\ub828\uc0c1\ud488\uc2a4\uc640\uc774\ud504", null)
                                    .sendCommonEventTag(clickCode, "swipe", "\uc2a4\uc640\uc774\ud504");
                        }
                    }


                }
            }
        });
    }

    /**
     * 팝업 밖 영역을 끌어내려 팝업을 닫는 제스처 설정
     */

    private void setDragGesture() {
        // Listens on the empty area but moves contentLayout, so dragging outside the sheet slides
        // the sheet itself.
        mBinding.emptyView.setOnTouchListener(new OnTouchListener() {
            // Kept across the events of one gesture: the finger-to-view offset, the parent height,
            // the dismiss threshold and the sheet's starting Y.
            float oldY, parentHeight, downPosition, viewYPosition;
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                final View view = mBinding.contentLayout;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset between the sheet's Y and the finger's raw screen Y, so the sheet
                        // follows the finger's travel exactly.
                        oldY = view.getY() - event.getRawY();
                        viewYPosition = view.getY();
                        ViewGroup parent = (ViewGroup) view.getParent();
                        parentHeight = parent.getHeight();
                        // The threshold is the sheet's visible height divided by 1.2; with a
                        // parent 2000 high and the sheet at Y 800, a visible height of 1200 gives
                        // 1000.
                        downPosition = (parentHeight - viewYPosition) / 1.2f;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float newY = event.getRawY() + oldY;
                        // Upward drags past the start are ignored, so the sheet can't be pulled
                        // higher than where it opened.
                        if(newY < viewYPosition) {
                            return true;
                        }

                        view.setY(newY);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Dismisses when the visible height left drops below the threshold, i.e.
                        // after a drag of more than a sixth of the sheet's height; in the example,
                        // moving below Y 1000 (200 px) closes it, and anything less snaps it back
                        // to Y 800.
                        if (downPosition > (parentHeight - view.getY())) {
                            dismiss();
                        } else {
                            view.setY(viewYPosition);
                        }
                        break;
                    default:
                        break;
                }

                // Consumes every event so the whole gesture stays with this listener.
                return true;
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the animated dismiss but returns false, leaving the key unconsumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return false;

            default:
                return super.onKeyDown(keyCode, event);

        }
    }

    /**
     * Collects the required click code and vmId plus optional settings; build() both creates the
     * popup and, for an Activity context, shows it at once.
     */
    public static class Builder {
        private String mClickCode;
        private String vmId;
        private OnItemSelectedListener mListener;
        private BaseModuleApiTupleModel mModuleTuple;
        private String mHomeTabId;
        private Context mContext;
        /**
         * Both flags default to true unless changed before build().
         */
        private boolean passTouch = true;
        private boolean gestureMode = true;

        public Builder(@NonNull Context context,@NonNull String clickCode,@NonNull String vmId){
            this.mContext  = context;
            this.mClickCode  = clickCode;
            this.vmId = vmId;
        }

        /**
         * 리스너 설정
         * @param listener
         * @return
         */
        public Builder withListener(OnItemSelectedListener listener){
            this.mListener = listener;
            return this;
        }


        /**
         * ga 전송에 사용할 모듈 정보 설정
         *
         * @param ga 모듈 정보
         * @param hometabId 홈탭 아이디
         * @return Builder
         */
        public Builder addModuleTuple(BaseModuleApiTupleModel ga,String hometabId){
            // Setting a tuple switches close and swipe analytics to module events; the home tab id
            // is also passed to the adapter.
            this.mModuleTuple = ga;
            this.mHomeTabId = hometabId;
            return this;
        }

        /**
         * 팝업밖영역 제스쳐 활성화 및 비활성화
         * 기본 : true
         * @param gestureMode
         * @return builder
         */
        public Builder gestureMode(boolean gestureMode) {
            this.gestureMode = gestureMode;
            return this;
        }


        /**
         * 팝업 밖 영역 touch passTouch 활성화 및 비활성화
         * 기본 : true
         * @param passTouch
         * @return builder
         */
        public Builder passTouch(boolean passTouch) {
            this.passTouch = passTouch;
            return this;
        }


        public CommonRelatedItemView build(){
            // Construction does the attaching and fetching, so no separate show call is needed.
            return new CommonRelatedItemView(this);
        }
    }

    /**
     * listener
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(RelatedItemModel relatedItemModel);
    }
}
