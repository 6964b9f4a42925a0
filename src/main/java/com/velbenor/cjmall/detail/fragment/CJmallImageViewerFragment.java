/*
 * Shows one image, taken from an "imageUrl" argument, in an ImageZoomView that the user can pinch
 * and drag. newInstance puts the URL in the arguments; onCreateView finds the zoom view and calls
 * init, which builds a BasicZoomControl, shares its zoom state with both the view and a
 * MultiTouchZoomListener, then starts loading the image. onPause puts the zoom back to centered
 * 1x, and onDestroy detaches the touch listener and clears the zoom state's observers.
 */
package com.velbenor.cjmall.detail.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.R;
import com.velbenor.cjmall.detail.view.BasicZoomControl;
import com.velbenor.cjmall.detail.view.ImageZoomView;
import com.velbenor.cjmall.detail.view.MultiTouchZoomListener;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 이미지 확대 축소 Fragment
 */
public class CJmallImageViewerFragment extends Fragment {

    private MultiTouchZoomListener mZoomListener = null;
    private ImageZoomView mImageZoomView = null;
    /**
     * Public so the pager adapter can read getZoomState().getZoom() and count anything other than
     * 1 as zoomed; null until onCreateView has run init.
     */
    public BasicZoomControl mZoomControl = null;

    /**
     * The URL goes into the arguments bundle under "imageUrl", which init reads back, so the
     * fragment can still find it when the system recreates it.
     */
    public static CJmallImageViewerFragment newInstance(String imgUrl) {
        CJmallImageViewerFragment f = new CJmallImageViewerFragment();

        Bundle args = new Bundle();

        if (args != null) {
            args.putString("imageUrl", imgUrl);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_imageviewer, null);
        // The cast expects R.id.image in fragment_imageviewer to be an ImageZoomView.
        mImageZoomView = (ImageZoomView) v.findViewById(R.id.image);

        // Must run after mImageZoomView is found, because init reads its aspect quotient and
        // attaches the touch listener to it.
        init();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // 확대 및 이동 상태를 기본값으로 되돌림
        mZoomControl.getZoomState().setPanX(0.5f);
        mZoomControl.getZoomState().setPanY(0.5f);
        mZoomControl.getZoomState().setZoom(1f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImageZoomView != null) {
            mImageZoomView.setOnTouchListener(null);
            mZoomControl.getZoomState().deleteObservers();
        }
    }

    /**
     * 초기화 및 imageLoader 설정
     */
    private void init() {
        // Expects the arguments set by newInstance; a fragment built any other way has no URL
        // here.
        final String imageUrl = getArguments().getString("imageUrl");

        // init mZoomControl
        mZoomControl = new BasicZoomControl();
        mZoomControl.setAspectQuotient(mImageZoomView.getAspectQuotient());

        // 기본 수치로 설정되어 있어야 함
        mZoomControl.getZoomState().setPanX(0.5f);
        mZoomControl.getZoomState().setPanY(0.5f);
        mZoomControl.getZoomState().setZoom(1f);
        // Notifies at once so observers start from the centered 1x state instead of waiting for
        // the first touch.
        mZoomControl.getZoomState().notifyObservers();

        // set MultiTouchZoomListener
        mZoomListener = new MultiTouchZoomListener(getActivity());
        mZoomListener.setZoomControl(mZoomControl);

        // update
        mImageZoomView.setOnTouchListener(mZoomListener);
        // The listener writes through mZoomControl and the view reads the same ZoomState object,
        // so gestures and drawing stay in step.
        mImageZoomView.setZoomState(mZoomControl.getZoomState());

        downloadImage(imageUrl);
    }

    /**
     * 이미지 다운로드
     * @param imageUrl
     */
    private void downloadImage(String imageUrl) {
        // The load is asynchronous, so the view stays empty until the image arrives.
        ImageLoader.getInstance().displayImage(imageUrl, mImageZoomView);
    }
}
