/*
 * Image viewer that pages through product images whose URLs are fetched from an API URL passed in
 * the intent. onCreate sets the layout, reads the API URL and start position from the extras,
 * finds the pager and progress bar, wires the close button and then starts the fetch task. The
 * task listener shows the progress bar while waiting. When the task finishes it builds the pager
 * adapter from the returned list and jumps to the start page. The page-change listener keeps the
 * current item inside one middle run of indexes so swiping wraps around, and back first undoes a
 * zoom on the current page before leaving.
 */
package com.velbenor.cjmall.detail.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.detail.adapter.CJmallImageViewerPagerAdapter;
import com.velbenor.cjmall.detail.fragment.CJmallImageViewerFragment;
import com.velbenor.cjmall.detail.model.CJmallImageViewerData;
import com.velbenor.cjmall.detail.task.CJmallGetProductImageUrlApiTask;
import com.velbenor.common.util.OShoppingLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * 이미지 viewer
 *
 */
public class CJmallImageViewerActivity extends BaseActivity {

	private static final String TAG = CJmallImageViewerActivity.class.getSimpleName();

	private ViewPager mViewPager = null;
	private CJmallImageViewerPagerAdapter mImageViewerPageAdapter = null;

	/**
	 * Index of the image to open first; it stays 0 when the extra is missing or empty.
	 */
	private int mImagePosition = 0;
	private String mImageAPIUrl = null;
	private ArrayList<String> mImageUrls = null;
	private ProgressBar mProgressBar = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Intent 데이터 추출
		// View 초기화
		// Image URL get API 호출

        setContentView(R.layout.activity_imageviewer);


		init();
		initView();
		initEvent();
		getImageUrls();

	}

	private void init() {

		/******************************
		 * imageAPIUrl : 이미지 URL를 얻기 위한 API URL
		 * imagePosition : 조회한 이미지의 위치
		 *****************************/
		// The pages load their images through it; nothing else in the app sets it up.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		Intent intent = getIntent();
		if (intent.hasExtra("imageAPIUrl")) {
			mImageAPIUrl = intent.getStringExtra("imageAPIUrl");
			OShoppingLog.DEBUG_LOG(TAG, "image api url : " + mImageAPIUrl);
		}
		if (intent.hasExtra("imagePosition")) {
			if(!TextUtils.isEmpty(intent.getStringExtra("imagePosition"))) {
				// The position arrives as a string extra, for example "2", and is parsed into an
				// int here.
				mImagePosition = Integer.parseInt(intent.getStringExtra("imagePosition"));
			}
			OShoppingLog.DEBUG_LOG(TAG, "image position : "  + mImagePosition);
		}

	}

	/**
	 * 화면 초기화
	 */
	private void initView () {

	    mViewPager = (ViewPager) findViewById(R.id.view_pager);
	    mViewPager.setOnPageChangeListener(mPageChangedListener);

        mProgressBar = (ProgressBar) findViewById(R.id.progress);

		getNavigationManager().hideBottomMenu();

	}

	/**
	 * 각종 이벤트 등록
	 */
	private void initEvent() {
        //닫기버튼 클릭
        ImageButton closeBtn =  (ImageButton) findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

	}

    private ViewPager.OnPageChangeListener mPageChangedListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Keeps the selection in indexes size to 2*size-1 by moving one list length without
        // animation. With 4 images, selecting 3 jumps to 7 and selecting 8 jumps to 4, so swiping
        // can go on past either end. Before the list arrives mImageUrls is null and nothing
        // happens.
        @Override
        public void onPageSelected(int position) {
            if (mImageUrls != null) {
                if (position < mImageUrls.size()) {
                    mViewPager.setCurrentItem(position + mImageUrls.size(), false);
                } else if (position >= mImageUrls.size() * 2) {
                    mViewPager.setCurrentItem(position - mImageUrls.size(), false);
                }
            }
        }
    };

	/**
	 * 이미지 URL get API 호출
	 */
	private void getImageUrls() {
		if(!TextUtils.isEmpty(mImageAPIUrl)) {

			if(!mImageAPIUrl.startsWith("http:")) {
				mImageAPIUrl = "http:" + mImageAPIUrl;
			}

			CJmallGetProductImageUrlApiTask task = new CJmallGetProductImageUrlApiTask(this, mGetImageUrlTaskListener);
			task.execute(mImageAPIUrl);
		}
	}


	/**
	 * The progress bar is shown in onReady and hidden in both onFinish and onCanceled, so it does
	 * not stay up however the task ends.
	 */
	private BaseAsyncTask.OnTaskListener mGetImageUrlTaskListener = new BaseAsyncTask.OnTaskListener() {

		@Override
		public void onReady(BaseAsyncTask task) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resCode,
				boolean isCachePacketData) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }

			// A null result is passed through here and ignored by setData.
			CJmallImageViewerData dataSet = (CJmallImageViewerData)result;
			setData(dataSet);
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {

            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
		}
	};

	/**
	 * set default data
	 * @param dataSet
	 */
	private void setData(CJmallImageViewerData dataSet) {
		// A null at any level of result.imageInfo.images throws inside the try; the catch only
		// logs it and leaves the pager without an adapter.
		if(dataSet != null) {
			try {
				mImageUrls = dataSet.result.imageInfo.images;

				mImageViewerPageAdapter = new CJmallImageViewerPagerAdapter(getSupportFragmentManager(), mImageUrls);
				mViewPager.setAdapter(mImageViewerPageAdapter);
                // Maps the requested position into the middle run the same way onPageSelected
                // does: with 5 images, position 2 opens item 7. A position from size to 2*size-1
                // leaves the current item as the pager set it.
                if (mImagePosition < mImageUrls.size()) {
                    mViewPager.setCurrentItem(mImagePosition + mImageUrls.size(), false);
                } else if (mImagePosition >= mImageUrls.size() * 2) {
                    mViewPager.setCurrentItem(mImagePosition - mImageUrls.size(), false);
                }

			} catch (Exception e) {
				OShoppingLog.e(TAG, "setData() : " + e.getMessage());
			}

		}
	}

	/**
	 * finish
	 */
	@Override
	public void finish() {
		super.finish();
		// The close button and the default back handling both end up here, so both get this exit
		// animation.
		overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);
	}

	protected int getHeaderType() {

		return 2;
	}

	@Override
	public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
		return null;
	}

	@Override
	public int getGnbType() {
		return -1;
	}

	@Override
	public String getGnbTitle() {
		return null;
	}

	@Override
	public int getBottomMenuType() {
		return -1;
	}

	@Override
	protected com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel generateViewModel() {
		return null;
	}

	@Override
	protected com.velbenor.cjmall.common.view.GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
		return null;
	}

    @Override
    public void onBackPressed() {

        // 이미지 목록을 받기 전에는 줌 상태가 없음
        if (mImageViewerPageAdapter == null || mImageUrls == null || mImageUrls.isEmpty()) {
            super.onBackPressed();
            return;
        }

        CJmallImageViewerFragment fragment = mImageViewerPageAdapter.getAttachedFragment(mViewPager.getCurrentItem());
        // A zoomed page has its zoom reset instead of closing the screen; back leaves only from an
        // unzoomed page.
        if (mImageViewerPageAdapter.isZoom(mViewPager.getCurrentItem())) {
            fragment.mZoomControl.resetZoomControl();

        } else {
            super.onBackPressed ();
        }
    }
}
