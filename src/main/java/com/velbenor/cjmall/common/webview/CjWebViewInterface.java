/*
 * Bridges calls from web page JavaScript into app actions: adult-certification result broadcasts,
 * screen navigation, a camera-or-gallery choice dialog for comments and claim images, a plain-text
 * share chooser, tracker event forwarding and saving of recently viewed products. Android runs
 * bridge methods off the UI thread, so anything that touches UI or sends the result broadcasts is
 * posted to the Handler given at construction. The Context and Handler are shared by every method.
 * The two listeners must be registered before the page calls setProductComment or imageUpload, or
 * the values those calls pass are not handed on.
 */
package com.velbenor.cjmall.common.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.velbenor.R;
import com.velbenor.cjmall.comment.manager.ProductCommentManager;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.manager.ImageUploadManager;
import com.velbenor.cjmall.common.model.ResponseLogData;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.recentlyViewedProducts.task.RecentlyViewedSaveTask;
import com.velbenor.common.lib.statistics.libsHelper.FaceBookAppTrackerHelper;
import com.velbenor.commons.libsHelper.MobileAppTrackerHelper;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 웹뷰로부터 요청을 처리하는 클래스
 */
public class CjWebViewInterface {

	/* Constant */
	private static final String TAG = CjWebViewInterface.class.getSimpleName();

	/**
	 * Handler that bridge calls post to before broadcasting, showing dialogs, going back,
	 * forwarding tracker data or starting the share chooser.
	 */
	private Handler mHandler;
	/**
	 * Context used for broadcasts, dialogs and navigation; back() only has an effect when it is a
	 * BaseSlideMenuActivity.
	 */
	private Context mContext;

	public void setProductCommentSeqListener(ProductCommentSeqListener listener) {
		mProductCommentSeqListener = listener;
	}

	/**
	 * Receives the product seq from setProductComment before the source dialog appears; while
	 * null, the seq is not passed on.
	 */
	private ProductCommentSeqListener mProductCommentSeqListener;

	public interface ProductCommentSeqListener {
		public void setProductSeq(int  seq);
	}

	public void setImageUploadListener(ImageUploadListener listener) {
		mImageUploadListener = listener;
	}

	public interface ImageUploadListener {
		public void setParameter(String claimType, String orderNo, String gSeq, String dSeq, String wSeq, String uploadType);
	}

	/**
	 * Receives the six strings from imageUpload unchanged, before the camera or gallery choice is
	 * shown.
	 */
	private ImageUploadListener mImageUploadListener;

	public CjWebViewInterface(Handler handler, Context context) {
		mContext = context;
		mHandler = handler;
	}

	/**
	 * 성인인증 성공했을 때 호출. 웹에서 콜한다.
	 */
	@JavascriptInterface
	public void adultCertificationSuccess() {
		// Without a handler the result is only logged and no broadcast goes out.
		if( mHandler == null ) {
			OShoppingLog.DEBUG_LOG(TAG, "adultCertificationSuccess mHandler is null");
		} else {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if( mContext != null ) {
						OShoppingLog.DEBUG_LOG(TAG, "adultCertificationSuccess");
						// Receivers must filter on this exact action; the failure path uses a
						// separate action and intentType value.
						Intent intent = new Intent("com.cjoshpping.cjmall.ACTION_SUCCESS_ADULT_CERTIFICATION");
						intent.putExtra("intentType", "adultCertificationSuccess");
						mContext.sendBroadcast(intent);
					}
				}
			});
		}
	}

	/**
	 * 성인인증 실패했을 때 호출. 실패 브로드캐스트를 보낸다.
	 */
	@JavascriptInterface
	public void adultCertificationFail() {
		if( mHandler == null ) {
			OShoppingLog.DEBUG_LOG(TAG, "adultCertificationFail mHandler is null");
		} else {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if( mContext != null ) {
						OShoppingLog.DEBUG_LOG(TAG, "adultCertificationFail");
						Intent intent = new Intent("com.cjoshpping.cjmall.ACTION_FAIL_ADULT_CERTIFICATION");
						intent.putExtra("intentType", "adultCertificationFail");
						mContext.sendBroadcast(intent);
					}
				}
			});
		}
	}

	/**
	 * Records the page's product seq through the listener, then offers a two-item choice whose
	 * pick launches ProductCommentManager's camera or gallery.
	 */
	@JavascriptInterface
	public void setProductComment(int seq) {

		if (mProductCommentSeqListener != null)
			mProductCommentSeqListener.setProductSeq(seq);

		final CharSequence[] items = new CharSequence[] { "\uc0ac\uc9c4 \ucc0d\uae30", "\uae30\uc874 \ud56d\ubaa9 \uc120\ud0dd" };
		// Dialog creation is posted because the bridge thread is not the UI thread that must build
		// and show it.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.alert);
		// -1 means no item starts checked, so the first tap picks the source.
		builder.setSingleChoiceItems(items, -1, // No preselection
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int item) {
						if (item == 0) {
							// 카메라 실행
							ProductCommentManager.callCamera(mContext);
						} else if (item == 1) {
							// 갤러리 실행
							ProductCommentManager.callGallery(mContext);
						}

						// The dialog closes after any tap; an index other than 0 or 1 just closes
						// it.
						dialog.dismiss();
					}

				});

		builder.show();
			}
		});
	}

	/**
	 * 선택한 상품에 대한 상세 모달 페이지를 호출. 열어야 하는 URL을 파라미터로 받는다.
	 */
	@JavascriptInterface
	public void expandProductView(String url){
		OShoppingLog.DEBUG_LOG(TAG, "expandProductView()");
		// Passes the page-supplied URL straight to the navigation helper.
		NavigationUtil.gotoCJmallExpandProductWebViewActivity(mContext, url);
	}


	@JavascriptInterface
	public void back() {

		OShoppingLog.DEBUG_LOG(TAG, "back()");

		if (mContext != null && mHandler != null) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// If mContext is not a BaseSlideMenuActivity the cast throws, the exception is
					// logged and nothing else happens.
					try {
						((BaseSlideMenuActivity) mContext).clickBackButton();
					} catch (Exception e) {
						OShoppingLog.DEBUG_LOG(TAG, "back() Exception : " + e.getMessage());
					}
				}

			});
		}
	}

	@JavascriptInterface
	public void goToSearch() {
		OShoppingLog.DEBUG_LOG(TAG, "goToSearch()");
		if (mContext != null) {
			// Opens search with empty strings and false for the remaining arguments.
			NavigationUtil.gotoSearchWebViewActivity(mContext, "", "", false);
		}
	}

	@JavascriptInterface
	public void goToMain() {
		OShoppingLog.DEBUG_LOG(TAG, "goToMain()");
		if (mContext != null) {
			NavigationUtil.gotoMainActivity(mContext);
		}
	}

	@JavascriptInterface
	public void goToPhotoViewer(String imageAPIUrl, String positionNum) {
		OShoppingLog.DEBUG_LOG(TAG, "goToPhotoViewer(), imageAPIUrl:"+imageAPIUrl);

		// A null or empty image URL skips navigation; positionNum is forwarded as the string it
		// arrived as.
		if (mContext != null && !TextUtils.isEmpty(imageAPIUrl)) {
			NavigationUtil.gotoPhotoViewerActivity(mContext, imageAPIUrl, positionNum);
		}
	}
	
	@JavascriptInterface
	public void showTextIntentChooser(final String content)
	{
		
		OShoppingLog.DEBUG_LOG(TAG, "showTextIntentChooser(), content : " + content);
		
		// Nothing is shared when context, handler or content is missing or the content is empty.
		if (mContext != null && mHandler != null && !TextUtils.isEmpty(content)) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					try {
						// 텍스트 전송 기능을 가진 어플리케이션을 모두 가져옴
						Intent intent = new Intent(Intent.ACTION_SEND);
						// ACTION_SEND with text/plain and EXTRA_TEXT lets the chooser list apps
						// that accept plain text; the chooser title is empty.
						intent.setType("text/plain");
						intent.putExtra(Intent.EXTRA_TEXT, content);
						
						//보내기
						mContext.startActivity(Intent.createChooser(intent, ""));

					} catch (Exception e) {
						OShoppingLog.DEBUG_LOG(TAG, "showTextIntentChooser(), content : " + content);
					}
				}

			});
		}
	}

	/**
	 * 상담 채팅 목록 화면으로 이동
	 */
	@JavascriptInterface
	public void setChatting(String memberlevel){
		NavigationUtil.gotoChattingListActivity(mContext, memberlevel, false);
	}

	/**
	 * Parses the JSON string into ResponseLogData with Gson and forwards it to the two tracker
	 * helpers only when itemObjJsonArr is non-empty.
	 */
	@JavascriptInterface
	public void setSendLogData(String object){
		Gson gson = new Gson();
		final ResponseLogData dataSet = gson.fromJson(object, ResponseLogData.class);
		if(dataSet.itemObjJsonArr.size() > 0){
			// 연동은 메인에서
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					// Events are forwarded only when the survey-enable preference equals "1",
					// ignoring case; any other value drops them.
					if(CommonSharedPreference.getSurveyEnable(mContext).equalsIgnoreCase("1")){
						MobileAppTrackerHelper.checkMATEventSend(dataSet);
						FaceBookAppTrackerHelper.setFaceBookLogdata(mContext,dataSet);
					}

				}
			});
		}
	}

	/**
	 * 이미지 업로드 연동
	 */
	@JavascriptInterface
	public void imageUpload(String claimType, String orderNo, String gSeq, String dSeq, String wSeq, String uploadType){
		OShoppingLog.d(TAG, "imageUpload parameter : claimType : " + claimType
				+ " orderNo : " + orderNo
				+ " gSeq : " + gSeq
				+ " dSeq : + " + dSeq
				+ " wSeq : " + wSeq
				+ " uploadType : " + uploadType);
		// Stores the claim and order identifiers through the listener before the source dialog
		// opens.
		if (mImageUploadListener != null) {
			mImageUploadListener.setParameter(claimType, orderNo, gSeq, dSeq, wSeq, uploadType);
		}

		final CharSequence[] items = new CharSequence[] { "\uc0ac\uc9c4 \ucc0d\uae30", "\uae30\uc874 \ud56d\ubaa9 \uc120\ud0dd" };
		// Same two-item dialog as setProductComment, but the picks go to ImageUploadManager.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.alert);
		builder.setSingleChoiceItems(items, -1, // No preselection
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int item) {
						if (item == 0) {
							// 카메라 실행
							ImageUploadManager.callCamera(mContext);
						} else if (item == 1) {
							// 갤러리 실행
							ImageUploadManager.callGallery(mContext);
						}

						dialog.dismiss();
					}

				});

		builder.show();
			}
		});
	}

	/**
	 * 최근 본 상품 저장
	 */
	@JavascriptInterface
	public void saveProductDetailInfo(final String detailInfo) {
	    try {
	        // The page sends URL-encoded text, which is decoded as UTF-8 before saving; any
	        // failure is logged and swallowed so the JavaScript call returns normally.
	        String decode = URLDecoder.decode(detailInfo, "utf-8");

	        OShoppingLog.DEBUG_LOG(TAG, "saveProductDetailInfo() detailInfo : " + decode);

	        saveProductInfoTask(decode);
        } catch (UnsupportedEncodingException e) {
            OShoppingLog.e(TAG, "saveProductDetailInfo() UnsupportedEncodingException : " + e.getMessage());
        } catch (Exception e){
            OShoppingLog.e(TAG, "saveProductDetailInfo() Exception : " + e.getMessage());
        }
	}

    /**
     * 최근본상품 데이터를 저장하는 부분
     */
	private void saveProductInfoTask(String decode) {
        // Creates a new RecentlyViewedSaveTask for each save and gives it the decoded string.
        RecentlyViewedSaveTask task = new RecentlyViewedSaveTask(mContext);
        task.execute(decode);
    }
}
