package com.velbenor.cjmall.event.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.model.BannerData;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ScalableImageView;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.ImageLoader.OnImageDownLoadListener;
import com.velbenor.common.util.OShoppingLog;

/**
 * Header that shows one optional top banner. The whole banner stays hidden unless updateBanner
 * gets a banner with a non-empty image URL.
 */
public class EventHeaderView extends LinearLayout {

	private static final String TAG = EventHeaderView.class.getSimpleName();

	private Context mContext;	// 컨텍스트
	public BannerData mBannerInfo;	// 배너 정보
	private ScalableImageView ivBanner;	// 배너


	protected OnImageDownLoadListener mOnTopBannerImageDownLoadListener = new OnImageDownLoadListener() {
		// 배너 이미지 로드 리스너

		@Override
		public void onFail() {
			// 이미지 로드 실패
			OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onFail");
			// Only the image view is hidden on failure. The home_banner container keeps the
			// visibility set in updateBanner.
			ivBanner.setVisibility(View.GONE);
		}

		@Override
		public void onComplete() {
			// 이미지 로드 성공
			OShoppingLog.DEBUG_LOG(TAG, "mOnTopBannerImageDownLoadListener onComplete");
			ivBanner.setVisibility(View.VISIBLE);
		}
	};


	public EventHeaderView(Context context) {
		super(context);

		mContext = context;

		// 초기화 진행
		initLayout();
	}

	private void initLayout () {
		// 레이아웃 셋팅
		inflate(mContext, R.layout.view_event_header, this);
	}


	/**
	 * 배너 테이터 셋팅
	 *
	 * @param topBannerInfo
	 */
	public void updateBanner (BannerData topBannerInfo) {
		// 베너 기본 상태 셋팅
		findViewById(R.id.home_banner).setVisibility(View.GONE);

		// With a null banner the container stays hidden and the previously stored mBannerInfo is
		// kept.
		if (topBannerInfo != null) {
			// 베너 정보 셋팅
			this.mBannerInfo = topBannerInfo;

			if (!TextUtils.isEmpty(mBannerInfo.img_url)) {
				// 배너 이미지 정보 있을 경우 배너 노출
				findViewById(R.id.home_banner).setVisibility(View.VISIBLE);

				// 배너 UI View
				ivBanner = (ScalableImageView) findViewById(R.id.iv_home_banner);

				// 이미지 셋팅
				ImageLoaderHelper.getInstance(mContext).displayImage(CommonUtil.checkImageUrl(mBannerInfo.img_url), ivBanner, mOnTopBannerImageDownLoadListener);

				// 타이틀 셋팅
				// 접근성(TTS) 기능을 위해 alt값을 접근성 태그로 설정한다.
				ivBanner.setContentDescription(String.format(mContext.getString(R.string.description_top_banner), mBannerInfo.title));

				// 링크 여부 확인
				if ("Y".equalsIgnoreCase(mBannerInfo.link_yn)) {
					// 링크 API에서 붙여주는 경우와 그렇지 않을 경우를 나눈다.

					String linkUrl = "";

					if (mBannerInfo.link_url.startsWith("http://") || mBannerInfo.link_url.startsWith("https://")) {
						// 링크 값이 http로 시작 할 경우 붙여주는 api 있을 경우
						linkUrl = mBannerInfo.link_url;
					} else {
						linkUrl = "http://mobile.shop.example" + mBannerInfo.link_url;
					}

					// Effectively final copy so the anonymous click listener can capture it.
					final String finalUrl = linkUrl;

					// 클릭 이벤트 셋팅
					ivBanner.setOnClickListener(new OnClickListener() {

						// The context is cast to BaseActivity on click, so this view must be
						// created with a BaseActivity context.
						@Override
						public void onClick(View v) {
							// 랜딩 처리
							NavigationUtil.gotoCJMallWebViewActivity(mContext, finalUrl, "");

							// 이지 트래커 적용
							((BaseActivity) mContext).easyTrackerSend("click","event_top_banner");
						}
					});
				} else {
					ivBanner.setOnClickListener(null);
				}
			}
		}
	}

}
