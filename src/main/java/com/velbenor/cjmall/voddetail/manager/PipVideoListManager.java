/*
 * Holds a list of video models and a current position, and answers which entry is current, next or
 * previous, wrapping around at both ends. The index getters return -1 for a null or empty list,
 * reset a negative stored index to 0, and reduce the index by the list size. getVideoData turns
 * any out-of-range index into null. getPrevVideoList gathers the vmIds of the entries before the
 * current one.
 */
package com.velbenor.cjmall.voddetail.manager;

import android.text.TextUtils;

import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;

import java.util.ArrayList;

public class PipVideoListManager {

    private static String TAG = "PipVideoListManager";
    /**
     * Not always below the list size: setCurrentVideoIndex keeps it unreduced when the list is
     * empty, so every reader takes it modulo the size.
     */
    private int mVideoIndex = 0;
    private ArrayList<VideoPlayerModel> mVideoList;

    private int getNextVideoIndex() {
        if (CommonUtil.isNullOrZeroSizeForList(mVideoList)) {
            return -1;
        }
        if (mVideoIndex < 0) {
            mVideoIndex = 0;
        }

        // With three videos and the index at 2, (2 + 1) % 3 gives 0, so next wraps to the first
        // entry.
        return (mVideoIndex + 1) % mVideoList.size();
    }


    private int getPrevVideoindex() {
        if (CommonUtil.isNullOrZeroSizeForList(mVideoList)) {
            return -1;
        }

        if (mVideoIndex < 0) {
            mVideoIndex = 0;
        }

        // Index 0 wraps to the last entry: with three videos this returns 2.
        if (mVideoIndex == 0) {
            return mVideoList.size() - 1;
        }

        return (mVideoIndex - 1) % mVideoList.size();
    }

    private VideoPlayerModel getVideoData(int index) {

        try {
            if (mVideoList == null || mVideoList.size() == 0 || index < 0 || index >= mVideoList.size()) {
                return null;
            }
            return mVideoList.get(index);
        } catch (Exception e) {
            return null;
        }
    }

    public VideoPlayerModel getCurrentVideoData() {
        return getVideoData(getCurrentVideoIndex());
    }

    public int getCurrentVideoIndex() {
        if (CommonUtil.isNullOrZeroSizeForList(mVideoList)) {
            return -1;
        }

        if (mVideoIndex < 0) {
            mVideoIndex = 0;
        }
        return mVideoIndex % mVideoList.size();
    }

    public VideoPlayerModel getNextVideoData() {
        return getVideoData(getNextVideoIndex());
    }

    public VideoPlayerModel getPrevVideoData() {
        return getVideoData(getPrevVideoindex());
    }

    public ArrayList<String> getPrevVideoList(ArrayList<String> prevVideoList) {
        try {
            if (prevVideoList == null) {
                prevVideoList = new ArrayList<String>();
            }
            int currentIndex = getCurrentVideoIndex();
            // A null or empty list makes currentIndex -1, so nothing is added. With the current
            // index at 2, the vmIds of entries 0 and 1 are appended in order. An empty vmId is
            // added as an empty string, so each preceding video still adds exactly one entry.
            for (int i = 0; i < currentIndex; i++) {
                VideoPlayerModel model = mVideoList.get(i);
                prevVideoList.add(TextUtils.isEmpty(model.vmId) ? "" : model.vmId);
            }
            return prevVideoList;
        } catch (Exception e) {
            return null;
        }
    }

    public ArrayList<VideoPlayerModel> getVideoList() {
        return mVideoList;
    }

    public void setCurrentVideoIndex(int index) {
        // Negative input is clamped to 0 rather than counted back from the end.
        if (index < 0) {
            this.mVideoIndex = 0;
        } else {
            // Stores the index reduced by the list size, so the list must be set first. An empty
            // list keeps the index as given.
            this.mVideoIndex = mVideoList.isEmpty() ? index : index % mVideoList.size();
        }
    }

    public void setVideoList(ArrayList<VideoPlayerModel> videoList) {
        mVideoList = videoList;
    }
}
