/*
 * Gives callers one shared PipPicture entry point and forwards each picture-in-picture call to a
 * singleton view chosen by the current view type. MLC and SHORTS have their own views, and DETAIL
 * and any other type use the detail PIP view. Callers pick the type with setBindViewType, and
 * switching to a different type first removes the PIP of the view bound until then. Every
 * PipPicture method passes its arguments straight to the bound view. The volume, speed, recommend,
 * promotion, feed and highlight accessors act only for the types that support them; otherwise they
 * return a fixed default or do nothing.
 */
package com.velbenor.cjmall.voddetail.view.picture;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;
import com.velbenor.cjmall.media.feed.shorts.data.FeedData;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;

import java.util.ArrayList;

/**
 * PIP 화면 어댑터 클래스
 */

public class PictureInPipPictureVideoAdapter implements PipPicture{
    /**
     * Starts as DETAIL, so before any setBindViewType call every forwarded call reaches
     * PictureInPipPictureVideoView.
     */
    private  PictureViewType mViewType = PictureViewType.DETAIL;

    //view type
    public enum PictureViewType {DETAIL,MLC,SHORTS,LEGACY_MOBILELIVE}

    /**
     * setPlayerBehavior hands this listener to the bound view unchanged.
     */
    public interface OnRenderFirstFrame {
        void onRender();
    }

    /**
     * Holds only the view type. The playback state lives in the view singletons it forwards to.
     */
    private static PictureInPipPictureVideoAdapter mInstance = null;

    //singleton
    public static PictureInPipPictureVideoAdapter getInstance(){
        // Creates the instance on the first call and returns that same instance afterwards.
        if(mInstance == null) mInstance = new PictureInPipPictureVideoAdapter();

        return mInstance;
    }

    /**
     * Makes the same choice as getBindViewInstance but is typed as the base view class.
     * LEGACY_MOBILELIVE falls to default and gets the detail view.
     */
    public BasePictureInPipPictureVideoView getBindView(){
        switch (mViewType){
            case MLC:
                return MLCPictureInPipPictureVideoView.getInstance();
            case SHORTS:
                return FeedPipVideoView.getInstance();
            case DETAIL:
            default:
                return PictureInPipPictureVideoView.getInstance();
        }
    }

    /**
     * Every forwarding method resolves its target here, so mViewType at the moment of the call
     * decides which singleton receives it.
     */
    public PipPicture getBindViewInstance(){
        switch (mViewType){
            case MLC:
                return MLCPictureInPipPictureVideoView.getInstance();
            case SHORTS:
                return FeedPipVideoView.getInstance();
            case DETAIL:
            default:
                return PictureInPipPictureVideoView.getInstance();
        }
    }

    public void setBindViewType(PictureViewType type){
        // Only a real change of type triggers removal. getBindViewInstance still resolves the old
        // type at this point, so the old view's PIP is removed with forceRemove true and
        // startedByPipPlayer false before the new type is stored. Setting the same type again
        // keeps the current PIP.
        if(mViewType != null && !mViewType.equals(type)){
            getBindViewInstance().removePip(true,false);
        }
        mViewType = type;
    }

    /**
     * getBindViewType and getPipType both return this same field.
     */
    public PictureViewType getBindViewType(){
        return mViewType;
    }

    public PictureViewType getPipType(){
        return mViewType;
    }

    @Override
    public boolean isPipShowing() {
        return getBindViewInstance().isPipShowing();
    }


    @Override
    public boolean isPlayingVideo() {
        return getBindViewInstance().isPlayingVideo();
    }

    @Override
    public VideoPlayerModel getCurrentVideoData() {
        return getBindViewInstance().getCurrentVideoData();
    }

    @Override
    public int getCurrentVideoIndex() {
        return getBindViewInstance().getCurrentVideoIndex();
    }

    @Override
    public void setCurrentVideoId(int vmId) {
        getBindViewInstance().setCurrentVideoId(vmId);
    }

    @Override
    public int getCurrentVideoId() {
        return getBindViewInstance().getCurrentVideoId();
    }

    @Override
    public VideoPlayerModel getNextVideoData() {
        return getBindViewInstance().getNextVideoData();
    }

    @Override
    public int getNextVideoProgress() {
        return getBindViewInstance().getNextVideoProgress();
    }

    @Override
    public long getCurrentVideoPosition() {
        return getBindViewInstance().getCurrentVideoPosition();
    }

    /**
     * Only the shorts feed view takes a volume. For every other type the value is ignored.
     */
    public void setVideoVolume(float option) {
        switch(mViewType){
            case MLC: break;
            case SHORTS:
                FeedPipVideoView view = FeedPipVideoView.getInstance();
                if(view != null) view.setVideoVolume(option);
                break;
            case DETAIL:
            default: break;
        }
    }

    /**
     * Returns the feed view's volume for SHORTS. Other types, or a null FeedPipVideoView instance,
     * give -1.
     */
    public float getVideoVolume() {
        switch(mViewType){
            case MLC: break;
            case SHORTS:
                FeedPipVideoView view = FeedPipVideoView.getInstance();
                if(view != null) return view.getVideoVolume();
                break;
            case DETAIL:
            default: break;
        }
        return -1;
    }

    /**
     * Acts only when MLC is bound, unlike setCurrentVideoSpeed, which forwards to whichever view
     * is bound.
     */
    public void setVideoSpeed(float option) {
        switch(mViewType){
            case MLC:
                MLCPictureInPipPictureVideoView view = MLCPictureInPipPictureVideoView.getInstance();
                if(view != null) view.setCurrentVideoSpeed(option);
                break;

            case DETAIL:
            case SHORTS:
            default:
                break;
        }
    }

    /**
     * Falls back to 1f for non-MLC types or a null MLC view.
     */
    public float getVideoSpeed() {
        switch(mViewType){
            case MLC:
                MLCPictureInPipPictureVideoView view = MLCPictureInPipPictureVideoView.getInstance();
                if(view != null) return view.getVideoSpeed();
                break;

            case DETAIL:
            case SHORTS:
            default:
                break;
        }
        return 1f;
    }

    @Override
    public CommonPlayerFactory.ContentType getContentType() {
        return getBindViewInstance().getContentType();
    }

    @Override
    public void setContentType(CommonPlayerFactory.ContentType contentType) {
        getBindViewInstance().setContentType(contentType);
    }

    /**
     * Removes the PIP of the currently bound view only. Views of other types are not touched.
     */
    @Override
    public void removePip(boolean forceRemove, boolean startedByPipPlayer) {
        getBindViewInstance().removePip(forceRemove,startedByPipPlayer);
    }

    @Override
    public boolean pipReadyToBeRemoved() {
        return getBindViewInstance().pipReadyToBeRemoved();
    }

    @Override
    public void forcePausePip() {
        getBindViewInstance().forcePausePip();
    }

    @Override
    public boolean forcePauseByOtherPlayer() {
        return getBindViewInstance().forcePauseByOtherPlayer();
    }

    /**
     * MLC video speed
     */
    @Override
    public void setCurrentVideoSpeed(float duration) {
        // Forwards to whichever view the current type selects.
        getBindViewInstance().setCurrentVideoSpeed(duration);
    }

    @Override
    public void startPipWithoutPlayer(ArrayList<VideoPlayerModel> videoDataList, int startVideoIndex, long seek, boolean shouldNotAutoStart) {
        getBindViewInstance().startPipWithoutPlayer(videoDataList,startVideoIndex,seek, shouldNotAutoStart);
    }

    @Override
    public PlayerInterface.PlayerBehavior getPlayerBehavior() {
        return getBindViewInstance().getPlayerBehavior();
    }

    @Override
    public void setPlayerBehavior(@NonNull PlayerInterface.PlayerBehavior playerBehavior, boolean continuousMode, int startCase, OnRenderFirstFrame listener) {
        getBindViewInstance().setPlayerBehavior(playerBehavior, continuousMode, startCase, listener);
    }

    @Override
    public void setContinousPlay(boolean autoPlay) {
        getBindViewInstance().setContinousPlay(autoPlay);
    }

    /**
     * Returns null for every type except SHORTS, where the value is read from the feed view.
     */
    public Boolean getIsRecommend() {
        Boolean result = null;
        switch(mViewType){
            case MLC:
                break;
            case SHORTS:
                result = FeedPipVideoView.getInstance().getIsRecommend();
                break;
            case DETAIL:
            default:
                break;
        }
        return result;
    }

    /**
     * Ignored unless SHORTS is bound.
     */
    public void setIsRecommend(Boolean isRecommend) {
        switch(mViewType){
            case MLC:
                break;
            case SHORTS:
                FeedPipVideoView.getInstance().setIsRecommend(isRecommend);
                break;
            case DETAIL:
            default:
                break;
        }
    }

    @Override
    public void setOrderType(String orderType) {
        getBindViewInstance().setOrderType(orderType);
    }

    @Override
    public void setPrevVodList(ArrayList<String> prevList) {
        getBindViewInstance().setPrevVodList(prevList);
    }

    @Override
    public void setPlayerType(CommonPlayerFactory.PlayerType type) {
        getBindViewInstance().setPlayerType(type);
    }

    @Override
    public CommonPlayerFactory.PlayerType getPlayerType() {
        return getBindViewInstance().getPlayerType();
    }

    @Override
    public void setData(ArrayList<VideoPlayerModel> videoPlayerModelArrayList) {
        getBindViewInstance().setData(videoPlayerModelArrayList);
    }

    @Override
    public ArrayList<VideoPlayerModel> getVideoList() {
        return getBindViewInstance().getVideoList();
    }

    @Override
    public boolean isShowNextVideoProgressLayout() {
        return getBindViewInstance().isShowNextVideoProgressLayout();
    }

    @Override
    public void setAlpha(float alpha) {
        getBindViewInstance().setAlpha(alpha);
    }

    @Override
    public void hideButton() {
        getBindViewInstance().hideButton();
    }

    @Override
    public void completeState() {
        getBindViewInstance().completeState();
    }

    /**
     * Reads the item code from the MLC view whatever the current type is. It returns null only
     * when that view is null.
     */
    public String getItemCd(){
        MLCPictureInPipPictureVideoView view = MLCPictureInPipPictureVideoView.getInstance();
        if(view != null) return view.getItemCd();
        return null;
    }

    /**
     * SHORTS and MLC each keep their own promotion number in their own view. DETAIL and other
     * types give null.
     */
    public String getPromotionNumber(){
        switch(mViewType){
            case SHORTS:
                return FeedPipVideoView.getInstance().getPromotionNumber();

            case MLC:
                MLCPictureInPipPictureVideoView view = MLCPictureInPipPictureVideoView.getInstance();
                if(view != null) return view.getPromotionNumber();
                break;

            case DETAIL:
            default:
                break;
        }
        return null;
    }

    /**
     * Feed data is kept only by the shorts view, so other types give null.
     */
    public FeedData getFeedData(){
        switch(mViewType){
            case SHORTS:
                return FeedPipVideoView.getInstance().getFeedData();

            case DETAIL:
            case MLC:
            default:
                break;
        }
        return null;
    }

    /**
     * False for every type but MLC.
     */
    public boolean isMLCHighLight(){
        switch(mViewType){
            case MLC:
                return MLCPictureInPipPictureVideoView.getInstance().isHighLight();

            case DETAIL:
            case SHORTS:
            default:
                break;
        }
        return false;
    }

    /**
     * Also false for every type but MLC.
     */
    public boolean isExpandingMLCChattingList(){
        switch(mViewType){
            case MLC:
                return  MLCPictureInPipPictureVideoView.getInstance().isExpandingChattingList();

            case DETAIL:
            case SHORTS:
            default:
                break;
        }
        return false;
    }

    /**
     * Writes only to the view of the current type. DETAIL and other types drop the value.
     */
    public void setPromotionNumber(String promotionNumber){
        switch(mViewType){
            case SHORTS:
                FeedPipVideoView.getInstance().setPromotionNumber(promotionNumber);break;
            case MLC:
                MLCPictureInPipPictureVideoView view = MLCPictureInPipPictureVideoView.getInstance();
                if(view != null) view.setPromotionNumber(promotionNumber);
                break;

            case DETAIL:
            default:
                break;
        }
    }

    /**
     * Like getItemCd, this writes to the MLC view regardless of the current type.
     */
    public void setItemCd(String itemCd){
        MLCPictureInPipPictureVideoView view = MLCPictureInPipPictureVideoView.getInstance();
        if(view != null) view.setItemCd(itemCd);
    }

    /**
     * Dropped unless SHORTS is bound.
     */
    public void setFeedData(FeedData feedData){
        switch(mViewType){
            case SHORTS:
                FeedPipVideoView.getInstance().setFeedData(feedData);break;
            case DETAIL:
            case MLC:
            default:
                break;
        }
    }

    /**
     * Applied only when MLC is bound.
     */
    public void setMLCHighLight(boolean isVod){
        switch(mViewType){
            case MLC:
                MLCPictureInPipPictureVideoView.getInstance().setHighLight(isVod);break;
            case DETAIL:
            case SHORTS:
            default:
                break;
        }
    }

    /**
     * The same MLC-only rule applies to the chat-list expansion flag.
     */
    public void setExpandingMLCChattingList(boolean isVod){
        switch(mViewType){
            case MLC:
                MLCPictureInPipPictureVideoView.getInstance().setExpandingChattingList(isVod);break;
            case DETAIL:
            case SHORTS:
            default:
                break;
        }
    }
}
