/*
 * Bottom-sheet share dialog that sends a link to KakaoTalk, Facebook, the system share chooser or
 * the clipboard. A newInstance factory packs the link, title, image URL and options into the
 * arguments; onCreateView passes this fragment to the data-binding layout and then calls initView,
 * which copies those arguments into the fields the public onClick* handlers read. Each handler
 * first calls sendGA, which forwards the label to the optional OnShareListener and reports a click
 * code, taken from the arguments or else from a LiveLogConstants default. The KakaoTalk path loads
 * the share image first so its pixel size can go into the feed template, and shows a progress view
 * until the Kakao SDK answers. show() adds the fragment under TAG, and hide() removes whichever
 * fragment carries that tag.
 */
package com.velbenor.cjmall.common.view.dialog;

import com.kakao.sdk.share.ShareClient;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.voddetail.manager.PipManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.lib.statistics.libsHelper.FaceBookAppTrackerHelper;
import com.velbenor.common.util.OShoppingLog;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;

import app.databinding.ShareDialogBinding;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Class: ShareDialogFragment
 *
 * 공유 팝업
 */
public class ShareDialogFragment extends BottomSheetDialogFragment {
	/**
	 * Used both as the log tag and as the fragment tag that show() adds and hide() looks up.
	 */
	private static final String TAG = ShareDialogFragment.class.getSimpleName();

    /**
     * Argument keys shared by the factories and initView; a key that a factory doesn't set reads
     * back as null, or false for the cancelable flag.
     */
    private static final String BUNDLE_KEY_LINK_URL = "linkUrl";
    private static final String BUNDLE_KEY_TITLE = "title";
    private static final String BUNDLE_KEY_IMAGE_URL = "imgUrl";    // 공유용 사진(비율이 중요함.)
    private static final String BUNDLE_KEY_APP_PATH = "appPath";
    private static final String BUNDLE_KEY_ETC_TITLE = "etcTitle";
    private static final String BUNDLE_KEY_SERVER_CALLBACK_ARGS = "serverCallbackArgs";
    private static final String BUNDLE_KEY_SHARE_LISTENER = "shareListener";
    private static final String BUNDLE_KEY_DIALOG_CANCELABLE = "dialog_cancelable";

    public static final String TITLE_PREFIX = "[EXAMPLE MALL 공유하기]";
    private static final String DEFAULT_RATIO = "300:200";
    /**
     * Package id used to build the store link that opens when KakaoTalk sharing isn't available.
     */
    private static final String KAKAO_URI = "com.kakao.talk";

	/**
	 * Set from the arguments in initView; it feeds setCancelable and decides whether
	 * onClickBackground closes the dialog. Factories that don't store the flag leave it false.
	 */
	private Boolean dialogCancelable = Boolean.FALSE;

	private Context mContext;

	private GABaseModel mGAModel;

	private ShareDialogBinding mBinding;

	private String linkUrl;		// 카카오톡 링크주소
    private String title;		// 카카오톡 제목
    private String imgUrl;		// 카카오톡 공유용 사진(비율이중요함.)
    private String mAppPath;
    private String etcTitle;	// 기타 선택 시 제목
    /**
     * Passed unchanged to ShareClient.shareDefault; it is null when the chosen factory didn't
     * supply it.
     */
    private Map<String, String> serverCallbackArgs; //콜백 Arguments

    private String mVodCd;
    /**
     * Click codes for the analytics events, read in initView from arguments keyed by MapCode
     * values; when one is null, its handler falls back to a LiveLogConstants code.
     */
    private String mCloseClickCd;
    private String mFacebookClickCd;
    private String mKakaoTalkClickCd;
    private String mUrlClickCd;
    private String mEtcClickCd;

    /**
     * When false, onClickClose sends no analytics event; only the three-argument show overload
     * changes it.
     */
    private boolean mUseCloseButtonGA = true;

    /**
     * Keys the map-taking newInstance stores as plain string arguments, using getValue() as the
     * bundle key; initView reads the click codes and vod code back with the same keys.
     */
    public enum MapCode {
        ClickCd ("clickCd"),
        CloseClickCd ("closeClickCd"),
        FacebookClickCd ("facebookClickCd"),
        KakaoTalkClickCd ("kakaoTalkClickCd"),
        UrlClickCd ("urlClickCd"),
        EtcClickCd ("etcClickCd"),
        VodCd ("vodCd"),
        Rpic ("rPic");

        private String mCd;

        MapCode (String cd) {
            mCd = cd;
        }

        public String getValue() {
            return mCd;
        }
    }

    private OnShareListener shareListener;	//공유 리스너

    /**
     * Notified on close, back press and cancelable background clicks. It is set by setListener
     * rather than stored in the arguments.
     */
    private OnClickListener mListener;

    public interface OnClickListener {
        void onCancel();
    }

    /**
     * Extends Parcelable so it can travel inside the arguments bundle; onShareContent receives the
     * analytics label of the chosen share action.
     */
    public interface OnShareListener extends Parcelable {
        void onShareContent(String cjkey);
    }

    /**
     * For callers that supply the etc title, app path and cancel flag but no server callback args
     * or share listener.
     */
    public static ShareDialogFragment newInstance(String linkUrl, String title, String etcTitle, String imgUrl, String appPath, boolean cancelable) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_LINK_URL, linkUrl);
        bundle.putString(BUNDLE_KEY_TITLE, title);
        bundle.putString(BUNDLE_KEY_IMAGE_URL, imgUrl);
        bundle.putString(BUNDLE_KEY_APP_PATH, appPath);
        bundle.putString(BUNDLE_KEY_ETC_TITLE, etcTitle);
        bundle.putBoolean(BUNDLE_KEY_DIALOG_CANCELABLE, cancelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the previous factory, but also stores serverCallbackArgs as a Serializable for the
     * Kakao share call.
     */
    public static ShareDialogFragment newInstance(String linkUrl, String title, String etcTitle, String imgUrl, String appPath, boolean cancelable, HashMap<String, Object> serverCallbackArgs) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_LINK_URL, linkUrl);
        bundle.putString(BUNDLE_KEY_TITLE, title);
        bundle.putString(BUNDLE_KEY_IMAGE_URL, imgUrl);
        bundle.putString(BUNDLE_KEY_APP_PATH, appPath);
        bundle.putString(BUNDLE_KEY_ETC_TITLE, etcTitle);
        bundle.putBoolean(BUNDLE_KEY_DIALOG_CANCELABLE, cancelable);
        bundle.putSerializable(BUNDLE_KEY_SERVER_CALLBACK_ARGS, serverCallbackArgs);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores no cancel flag, so dialogCancelable stays false and the dialog isn't cancelable.
     */
    public static ShareDialogFragment newInstance(String linkUrl, String title, String imgUrl, HashMap<String, Object> serverCallbackArgs) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_LINK_URL, linkUrl);
        bundle.putString(BUNDLE_KEY_TITLE, title);
        bundle.putString(BUNDLE_KEY_IMAGE_URL, imgUrl);
        bundle.putSerializable(BUNDLE_KEY_SERVER_CALLBACK_ARGS, serverCallbackArgs);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ShareDialogFragment newInstance(String linkUrl, String title, String imgUrl, @Nullable OnShareListener listener) {
	    // Delegates with cancelable set to false.
	    return newInstance(linkUrl, title, imgUrl, false, listener);
    }

	public static ShareDialogFragment newInstance(String linkUrl, String title, String imgUrl, boolean cancelable, @Nullable OnShareListener listener) {
		ShareDialogFragment fragment = new ShareDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString(BUNDLE_KEY_LINK_URL, linkUrl);
		bundle.putString(BUNDLE_KEY_TITLE, title);
		bundle.putString(BUNDLE_KEY_IMAGE_URL, imgUrl);
		bundle.putBoolean(BUNDLE_KEY_DIALOG_CANCELABLE, cancelable);
		bundle.putParcelable(BUNDLE_KEY_SHARE_LISTENER, listener);
		fragment.setArguments(bundle);

		return fragment;
	}

	/**
	 * Each map entry becomes a string argument keyed by MapCode.getValue(); for example
	 * {KakaoTalkClickCd: "K1"} is stored under "kakaoTalkClickCd" and read back into
	 * mKakaoTalkClickCd. No cancel flag is stored.
	 */
	public static ShareDialogFragment newInstance(String linkUrl, String title, String imgUrl, String appPath, HashMap<MapCode, String> map) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_LINK_URL, linkUrl);
        bundle.putString(BUNDLE_KEY_TITLE, title);
        bundle.putString(BUNDLE_KEY_IMAGE_URL, imgUrl);
        bundle.putString(BUNDLE_KEY_APP_PATH, appPath);
        if (map != null) {
            for (HashMap.Entry<MapCode, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey().getValue(), entry.getValue());
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Works only when the context is a FragmentActivity. It finds the fragment that show() added
     * under TAG and removes it with state loss allowed, and does nothing if there is none.
     */
    public static void hide(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            return;
        }
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Transparent background and bottom gravity place the window at the bottom of the screen;
     * nothing is changed if the dialog has no window.
     */
    private void initDialogFragment() {
        if (getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * With no arguments it returns before FaceBookAppTrackerHelper.init(), and every share field
     * keeps its default (null, or false for the cancel flag).
     */
    private void initView() {
        Bundle args = getArguments();

        if(args == null) {
            return;
        }

        FaceBookAppTrackerHelper.init();

        linkUrl = args.getString(BUNDLE_KEY_LINK_URL);
        title = args.getString(BUNDLE_KEY_TITLE);
        imgUrl = args.getString(BUNDLE_KEY_IMAGE_URL);
        mAppPath = args.getString(BUNDLE_KEY_APP_PATH);
        etcTitle = args.getString(BUNDLE_KEY_ETC_TITLE);
        serverCallbackArgs = (Map<String, String>) args.getSerializable(BUNDLE_KEY_SERVER_CALLBACK_ARGS);
        shareListener = args.getParcelable(BUNDLE_KEY_SHARE_LISTENER);
		dialogCancelable = args.getBoolean(BUNDLE_KEY_DIALOG_CANCELABLE);

        mVodCd = args.getString(MapCode.VodCd.getValue());
        mCloseClickCd = args.getString(MapCode.CloseClickCd.getValue());
        mFacebookClickCd = args.getString(MapCode.FacebookClickCd.getValue());
        mKakaoTalkClickCd = args.getString(MapCode.KakaoTalkClickCd.getValue());
        mUrlClickCd = args.getString(MapCode.UrlClickCd.getValue());
        mEtcClickCd = args.getString(MapCode.EtcClickCd.getValue());
    }

    /**
     * The content id passed on is the analytics label given to sendGA.
     */
    private void onShareActionListener(String contentID) {
        if (shareListener != null) {
            //공유 리스너
            shareListener.onShareContent(contentID);
        }
    }

	/**
	 * 카카오톡에 공유하기
	 * 피드 구성에 필요한 파라미터와 콜백을 설정하고, 액티비티를 실행한다.
	 * @param template feed 타입 템플릿
	 * @throws PackageManager.NameNotFoundException
	 */
    private void sendDefaultMessage(FeedTemplate template) throws PackageManager.NameNotFoundException {
		// The SDK callback always hides the progress view first. An error or an empty result shows
		// the failure alert, and a result launches the intent it returns.
		if (ShareClient.getInstance().isKakaoTalkSharingAvailable(mContext)) {
			ShareClient.getInstance().shareDefault(mContext, template, serverCallbackArgs, ((result, throwable) -> {
                showProgressBar(false);
                if (throwable != null) {
                    //오류시 처리하기
                    showAlert(mContext.getResources().getString(R.string.share_failed));
                } else if (result != null) {
                    //성공시 처리하기
                    OShoppingLog.d(TAG, "카카오톡 공유 성공 " + result.getIntent());
                    OShoppingLog.DEBUG_LOG(TAG, "Successfully sent KakaoLink v2 message.");
                    startActivity(result.getIntent());
                    OShoppingLog.w(TAG, "Warning Msg:" + result.getWarningMsg());
                    OShoppingLog.w(TAG, "Argument Msg:" + result.getArgumentMsg());
                } else {
                    showAlert(mContext.getResources().getString(R.string.share_failed));
                    OShoppingLog.e(TAG, "Kakao share returned neither a result nor an error.");
                }
                // The SDK callback is a Kotlin function type that must return a value, so the
                // lambda returns null.
                return null;
			}));
		} else {
            OShoppingLog.DEBUG_LOG(TAG, "onClickKakaoTalkWithSize() kakaoTalk is not installed");
			// Without KakaoTalk sharing, the store page for the KakaoTalk package opens instead
			// and the progress view is hidden.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + KAKAO_URI)));
            showProgressBar(false);
		}
	}

    /**
     * 공유 GA 수집
     * GABaseModel 해당하는 아이템으로 캐스팅하여
     * 공유하기 라벨과 클릭코드를 파라미터로 넘긴다.
     * @param label GA 라벨
     * @param clickCd GA 클릭코드
     */
    private void sendGA(String label, String clickCd){
        // The share listener is notified before the analytics model check, so it fires even when
        // no model was given to show().
        onShareActionListener(label);

        try {
            if(mGAModel == null) {
                return;
            }

            // Only GACommonModel and GAModuleModel send an event; any other model type sends
            // nothing. Exceptions are logged, not thrown, so a share action carries on after a
            // failed report.
            if ( mGAModel instanceof GACommonModel ) {
                ((GACommonModel) mGAModel).setEventLabel(label, null).sendCommonEventTag(clickCd, "click", "클릭");

            } else if ( mGAModel instanceof GAModuleModel ) {
                ((GAModuleModel) mGAModel).sendModuleEventTag(label, null, "클릭", "click", clickCd);
            }

        } catch (Exception e) {
            OShoppingLog.e(ShareDialogFragment.TAG, "sendGA() Exception");
        }
    }

    /**
     * Non-cancelable alert whose one confirm button just dismisses it; it is built on mContext,
     * the activity captured in onCreate.
     */
    private void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
            .setMessage(message)
            .setTitle(R.string.alert_dialog_title)
            .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
			.setCancelable(false);

        builder.show();
    }

	/**
	 * 카카오톡 공유 이미지 다운로드 프로그래스바 표시
     * @param isShow
	 */
    private void showProgressBar(boolean isShow) {
		// The progress view shows from the KakaoTalk click until the share callback, the store
		// fallback or an error path hides it.
		if (isShow) {
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.loadingView.showProgressbar();
		} else {
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.loadingView.hideProgressbar();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getAttributes() != null) {
            // Applied only when the dialog, its window and the window attributes all exist.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		}
	}

	/**
	 * 반투명 배경 클릭 시 이벤트 처리
	 * @param view	클릭된 뷰
	 */
	public void onClickBackground(View view){
		// Background clicks close the dialog only when the cancelable flag was passed in the
		// arguments; otherwise they are ignored.
		if (dialogCancelable) {
			if (mListener != null) {
				mListener.onCancel();
			}

			onDismiss(getDialog());
		}
	}

    /**
     * 닫기 버튼 클릭 시 이벤트 처리
     * @param view	클릭된 뷰
     */
	public void onClickClose(View view){
	    if(mUseCloseButtonGA) {
            // The close event uses the code from the arguments, or the LiveLogConstants default
            // when none was given.
            String clickCd = mCloseClickCd != null ? mCloseClickCd : LiveLogConstants.SHOCK_LIVE_SHARE_CLOSE_BUTTON;
            sendGA("공유하기|레이어닫기", clickCd);
        }

        if(mListener != null){
            mListener.onCancel();
        }
        // Runs whether or not the analytics event was sent, so the close button always notifies
        // mListener and closes the dialog.
        onDismiss(getDialog());
	}


	/**
	 * 기타 버튼 클릭 시 이벤트 처리
     * @param view	클릭된 뷰
	 */
	public void onClickEct(View view){
	    String clickCd = mEtcClickCd != null ? mEtcClickCd : LiveLogConstants.SHOCK_LIVE_SHARE_ETC;
        sendGA("공유하기|기타", clickCd);

        // etcTitle wins when it is non-empty; otherwise the main title is used. For example, title
        // "Sale" with link "x.y/1" sends the text "Sale x.y/1".
        String title = this.title;
        if (!TextUtils.isEmpty(etcTitle)) {
            title = etcTitle;
        }

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, title + " " + linkUrl);
		sendIntent.setType("text/plain");

		// The chooser is given an empty title.
		startActivity(Intent.createChooser(sendIntent, ""));
	}

    /**
     * 페이스북 버튼 클릭 시 이벤트 처리
     * @param view 클릭된 뷰
     */
	public void onClickFacebook(View view){
        PipManager.removePip(true, false);

        // The analytics event is sent before the share attempt, so it is recorded even if the
        // Facebook dialog fails.
        String clickCd = mFacebookClickCd != null ? mFacebookClickCd : LiveLogConstants.SHOCK_LIVE_SHARE_FACEBOOK;
        sendGA("공유하기|페이스북", clickCd);

		try {
                // The link goes through CommonUtil.appendHttp before parsing, and any exception
                // from building or showing the share dialog ends in the failure alert.
                ShareDialog.show(this, new ShareLinkContent.Builder()
                    .setQuote(title)
                    .setContentUrl(Uri.parse(CommonUtil.appendHttp(linkUrl)))
                    .build());
		} catch (Exception e) {
			e.printStackTrace();
            showAlert(mContext.getResources().getString(R.string.share_failed));
		}
	}

    /**
     * 카카오톡 버튼 클릭 시 이벤트 처리
     * 카카오 공유 이미지 다운로드
     * @param view 클릭된 뷰
     */
	public void onClickKakaoTalk(View view){
        showProgressBar(true);

        // Either callback continues the share, so the feed is still sent when the image can't be
        // loaded.
        ImageLoader.OnResourceListener onResourceListener = new ImageLoader.OnResourceListener() {
            // A load failure, or a null drawable from onResourceReady, falls back to a 300x200
            // image size.
            @Override
            public void onLoadFailed() {
                //이미지 로드 실패 -> 기본 비율로 처리
                onClickKakaoTalkWithSize(new Point(300, 200));
            }

            @Override
            public void onResourceReady(Drawable resource) {
                if (resource == null) {
                    onLoadFailed();
                } else {
                    // The drawable's intrinsic size becomes the template's image size; a 600x400
                    // image gives Point(600, 400).
                    Point resolution = new Point(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                    onClickKakaoTalkWithSize(resolution);
                }
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {
            }
        };

        // The load is asynchronous; the share continues from the listener, not here.
        ImageLoader.loadDrawableToSimpleTarget(onResourceListener, imgUrl);
    }

    /**
     * 카카오톡 공유하기
     * 카카오톡 설치 확인
     * @param resolution 이미지 해상도
     */
    public void onClickKakaoTalkWithSize(Point resolution) {
        // Called from the image callbacks, so the KakaoTalk analytics event is sent after the
        // image loads rather than at the click.
        String clickCd = mKakaoTalkClickCd != null ? mKakaoTalkClickCd : LiveLogConstants.SHOCK_LIVE_SHARE_KAKAO;
        sendGA("공유하기|카카오톡", clickCd);

        try {
            // The encoded link is put into the shared-path format to build the app button's URL,
            // while the content and web button use the raw linkUrl. A null linkUrl makes encode
            // throw, and the catch below turns that into the failure alert.
            String encLinkUrl = URLEncoder.encode(this.linkUrl, "utf-8");
            String appPath = "https://base.mall.example" + String.format(WebUrlConstants.WEB_URL_PATH_SHARED_KAKAO_TALK, encLinkUrl);
            Link link = new Link(linkUrl, linkUrl);
            // Only the second (mobile web) URL is set for the app button.
            Link appLink = new Link(null, appPath);

            ArrayList<Button> buttons = new ArrayList<>();
            buttons.add(new Button(mContext.getString(R.string.share_button_app), appLink));
            buttons.add(new Button(mContext.getString(R.string.share_button_web), link));

            // A null result becomes an empty string, so the Content constructor always gets a
            // non-null image URL.
            String imageUrl = CommonUtil.appendHttp(imgUrl);
            if (imageUrl == null) {
                imageUrl = "";
            }

            FeedTemplate params = new FeedTemplate(new Content(title, imageUrl, link,
                mContext.getString(R.string.share_description), resolution.x, resolution.y), null, null, buttons);

            // Any exception here, including the NameNotFoundException this method declares, hides
            // the progress view and shows the failure alert.
            sendDefaultMessage(params);
        } catch (Exception e) {
            showProgressBar(false);
            showAlert(mContext.getResources().getString(R.string.share_failed));
            OShoppingLog.DEBUG_LOG(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

	//URL 복사하기
    public void onClickUrlCopy(View view){
        String clickCd = mUrlClickCd != null ? mUrlClickCd : LiveLogConstants.SHOCK_LIVE_SHARE_URL;
        sendGA("공유하기|URL복사", clickCd);

        // Copies the raw linkUrl as plain text, then confirms with an alert.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", linkUrl);
        clipboard.setPrimaryClip(clip);
        showAlert(mContext.getResources().getString(R.string.share_copy_url));
    }

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // mContext is the hosting activity, used by the alerts, clipboard, Kakao SDK and width
        // lookup.
        mContext = getActivity();

        if (savedInstanceState != null) {
		    // A restored instance dismisses itself at once; mListener and mGAModel come from
		    // method calls, not arguments, so a recreated instance would lack them.
		    dismissAllowingStateLoss();
        }
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Back press notifies mListener and closes the dialog even when the cancelable flag is
		// false.
		return new Dialog(getActivity(), getTheme()){
			@Override
			public void onBackPressed(){
				if (mListener != null) {
                    mListener.onCancel();
                }

				onDismiss(getDialog());
			}
		};
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; setFragment hands this fragment to the layout's bindings.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_share_popup, null, false);
        mBinding.setFragment(this);

        // Must run before setCancelable, because initView is where dialogCancelable is read from
        // the arguments.
        initDialogFragment();
        initView();

		setCancelable(dialogCancelable);

        // The window starts not focusable and copies the activity's system UI visibility. The flag
        // is cleared, and the attributes reapplied through WindowManager, only once the dialog is
        // shown, so this order must be kept.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
        getDialog().setOnShowListener(dialog -> {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            wm.updateViewLayout(getDialog().getWindow().getDecorView(), getDialog().getWindow().getAttributes());
        });

		return mBinding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();

        if (getDialog().getWindow() != null) {
            // Width is the full display width from CommonUtil and height wraps the content; this
            // runs after super.onStart(), once the window exists.
            getDialog().getWindow().setLayout(CommonUtil.getDisplayWidth(mContext), WindowManager.LayoutParams.WRAP_CONTENT);
        }
	}

	/**
	 * 콜백 세팅
     * @param listener 콜백
	 */
	public void setListener(OnClickListener listener){
		mListener = listener;
	}

    /**
     * Adds the fragment under TAG so hide() can find it; a null or destroyed manager makes it do
     * nothing. No analytics model is set, so sendGA only notifies the share listener.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, TAG);
        transaction.commitAllowingStateLoss();
    }

    public void show(FragmentManager fragmentManager, GABaseModel gaModel) {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }

        // Stored before the transaction commits, so it is in place before any click handler can
        // call sendGA.
        mGAModel = gaModel;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, TAG);
        transaction.commitAllowingStateLoss();
    }

    public void show(FragmentManager fragmentManager, GABaseModel gaModel, boolean useGA) {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }

        mGAModel = gaModel;
        // Also decides whether the close button sends its analytics event.
        mUseCloseButtonGA = useGA;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, TAG);
        transaction.commitAllowingStateLoss();
    }
}
