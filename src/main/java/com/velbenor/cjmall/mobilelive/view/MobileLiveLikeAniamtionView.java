/*
 * Runs the like effect for a live screen: a fixed pool of heart ImageViews, one per row of dx/dy,
 * is added hidden to the given RelativeLayout, and each call to starting() flies the next heart
 * along a four-segment zigzag path. While it draws, each path animation records its current point
 * in imageViewpos; when it ends, the listener uses that last point to place the matching pop view,
 * plays a one-shot frame burst there and hides the heart. Slots are handed out round-robin through
 * selectCount, so a slot is reused even if its heart is still flying. setXpos and setBottomPos
 * move the launch point, and clearScreen hides every view.
 */
package com.velbenor.cjmall.mobilelive.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.util.HashMap;

// 라이브에서 사용하는 좋아요 애니메이션 Class
public class MobileLiveLikeAniamtionView {

	/**
	 * Flight time of each heart in milliseconds, copied into duration and applied to every zigzag
	 * animation.
	 */
	private final int tt = 1000;
	private ImageView[] likeViews;
	private ImageView[] popViews;
	private AnimationSet[] AniSet;
	int duration = tt;

	/**
	 * Scratch buffer shared by all seven path animations; getPosTan writes the current point here
	 * before it is copied into imageViewpos, which works because the animations run one at a time
	 * on the UI thread.
	 */
	float []pos = new float[2];
	/**
	 * Pool size, taken from the number of rows in dx; dx is a field initializer, so it is already
	 * filled when the constructor reads it.
	 */
	private int qty;
	int selectPos;
	/**
	 * Next slot to launch; starting() wraps it back to 0 once it reaches qty.
	 */
	private int selectCount;
	private Animation[] zigzag;
	private Context mContext;
	private PathMeasure[] path;
	/**
	 * Last point reached on each path, relative to the heart's laid-out position; onAnimationEnd
	 * reads it to place the pop view.
	 */
	private float [][] imageViewpos;
	private AnimationDrawable[] pangAni;
	private boolean[] flowFinish;
	/**
	 * Maps each AnimationSet to the heart it runs on, so onAnimationEnd can find the view to hide
	 * from the animation alone.
	 */
	private HashMap<Animation,ImageView> hm;
	private RelativeLayout bg;
	private boolean[] isAnimating;
	/**
	 * Extra right offset in dp, added to the 82dp base margin; it stays 0 until setXpos is called.
	 */
	private int posX;

	public MobileLiveLikeAniamtionView(Context mContext, View layout) {
		// Every per-slot array below is sized from qty, so qty must match the number of zigzag
		// animations defined further down (indices 0 to 6), or setDuration meets a null entry.
		qty = dx.length;
		this.mContext = mContext;
		bg = (RelativeLayout) layout;
		likeViews = new ImageView[qty];
		popViews  = new ImageView[qty];
		AniSet 	  = new AnimationSet[qty];
		zigzag 	  = new Animation[qty];
		pangAni   = new AnimationDrawable[qty];
		isAnimating = new boolean[qty];
		hm = new HashMap<Animation,ImageView>();
		path 	  = new PathMeasure[qty];
		imageViewpos  = new float[qty][2];
		flowFinish 	  = new boolean[qty];


		for (int i = 0; i < qty; i++) {
			flowFinish[i] = false;
			isAnimating[i] = false;
			likeViews[i] = new ImageView(mContext);
			popViews[i]  = new ImageView(mContext);

			// Slot i uses sprite set i%3, so slots 0, 3 and 6 share the first set; the background
			// is the first frame of that set.
			if ( i%3 == 0)
				likeViews[i].setBackgroundResource(R.drawable.ic_shocklive_like_ani_01_02);
			else if ( i%3 == 1)
				likeViews[i].setBackgroundResource(R.drawable.ic_shocklive_like_ani_02_02);
			else
				likeViews[i].setBackgroundResource(R.drawable.ic_shocklive_like_ani_03_02);


			// The same i%3 picks the burst frames, keeping each heart's burst in the colour of its
			// own sprite set.
			pangAni[i] = readFrame(i%3);
			pangAni[i].setOneShot(true);
			bg.addView(likeViews[i]);
			bg.addView(popViews[i]);

			likeViews[i].setVisibility(View.GONE);
			popViews[i].setVisibility(View.GONE);
			popViews[i].setScaleType(ScaleType.MATRIX);

			// The cast holds because addView without params gives the child RelativeLayout's
			// default LayoutParams; -1 passed to addRule means the rule is on.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) likeViews[i].getLayoutParams();
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
			// posX is still 0 here, so every heart starts 82dp from the right edge and 30dp above
			// the bottom.
			params.rightMargin = ConvertUtil.dpToPixel(mContext, posX + 82);
			params.bottomMargin = ConvertUtil.dpToPixel(mContext, 30);
			likeViews[i].setLayoutParams(params);

			// 애니메이션 경로
			Path mPath = new Path();
			// Each row of dx/dy gives four relative steps from the start point; for row 0 the
			// turns are (60,-50), (10,-130), (60,-310) and the end (0,-640), a total length of
			// about 695.
			mPath.moveTo(0, 0);
			mPath.rLineTo(dx[i][0], dy[i][0]);
			mPath.rLineTo(dx[i][1], dy[i][1]);
			mPath.rLineTo(dx[i][2], dy[i][2]);
			mPath.rLineTo(dx[i][3], dy[i][3]);
			path[i] = new PathMeasure(mPath, false);
		}

		//애니메이션 정의
		zigzag[0] = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				// Converts animation progress into distance along the path; at progress 0.5 on row
				// 0 the heart is about 347 units along it.
				float distance = interpolatedTime * path[0].getLength();
				path[0].getPosTan(distance, pos, null);
				// Path units are applied as pixels by this translation, so the zigzag is not
				// scaled by screen density.
				t.getMatrix().postTranslate(pos[0], pos[1]);

				imageViewpos[0][0] = pos[0];
				imageViewpos[0][1] = pos[1];
				boolean f = flowFinish[0];
			}
		};
		zigzag[1] = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				float distance = interpolatedTime * path[1].getLength();
				path[1].getPosTan(distance, pos, null);
				t.getMatrix().postTranslate(pos[0], pos[1]);

				imageViewpos[1][0] = pos[0];
				imageViewpos[1][1] = pos[1];
				boolean f = flowFinish[1];
			}
		};
		zigzag[2] = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				float distance = interpolatedTime * path[2].getLength();
				path[2].getPosTan(distance, pos, null);
				t.getMatrix().postTranslate(pos[0], pos[1]);


				imageViewpos[2][0] = pos[0];
				imageViewpos[2][1] = pos[1];
				boolean f = flowFinish[2];

			}
		};
		zigzag[3] = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				float distance = interpolatedTime * path[3].getLength();
				path[3].getPosTan(distance, pos, null);
				t.getMatrix().postTranslate(pos[0], pos[1]);


				imageViewpos[3][0] = pos[0];
				imageViewpos[3][1] = pos[1];
				boolean f = flowFinish[3];

			}
		};
		zigzag[4] = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				float distance = interpolatedTime * path[4].getLength();
				path[4].getPosTan(distance, pos, null);
				t.getMatrix().postTranslate(pos[0], pos[1]);


				imageViewpos[4][0] = pos[0];
				imageViewpos[4][1] = pos[1];
				boolean f = flowFinish[4];

			}
		};

		zigzag[5] = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				float distance = interpolatedTime * path[5].getLength();
				path[5].getPosTan(distance, pos, null);
				t.getMatrix().postTranslate(pos[0], pos[1]);


				imageViewpos[5][0] = pos[0];
				imageViewpos[5][1] = pos[1];
				boolean f = flowFinish[5];

			}
		};
		zigzag[6] = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				super.applyTransformation(interpolatedTime, t);
				float distance = interpolatedTime * path[6].getLength();
				path[6].getPosTan(distance, pos, null);
				t.getMatrix().postTranslate(pos[0], pos[1]);


				imageViewpos[6][0] = pos[0];
				imageViewpos[6][1] = pos[1];
				boolean f = flowFinish[6];

			}
		};

		// 각 경로 애니메이션을 AnimationSet에 담는다
		for ( int i = 0; i < qty; i++ ){
			zigzag[i].setDuration(duration);
			// Each zigzag gets its own set, which serves as the key for hm and the index lookup in
			// the listener.
			AniSet[i] = new AnimationSet(true);
			AniSet[i].addAnimation(zigzag[i]);
		}
	}

	private BitmapDrawable makeBitmap() {
		// createBitmap starts with all-zero pixels, so this 1x1 bitmap is fully transparent; as
		// the last frame of a one-shot animation it leaves the pop view empty when the burst ends.
		Bitmap bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		return new BitmapDrawable(mContext.getResources(),bmp);
	}

	// like 효과 frame animation
	private AnimationDrawable readFrame(int what) {
		// Builds a one-shot burst for sprite set what (0, 1, anything else uses the third set).
		AnimationDrawable f = new AnimationDrawable();
		BitmapDrawable b1 = null;
		BitmapDrawable b2 = null;
		BitmapDrawable b3 = null;
		BitmapDrawable b4 = null;
		BitmapDrawable b5 = null;
		BitmapDrawable b6 = null;
		BitmapDrawable b7 = null;
		BitmapDrawable b8 = null;
		BitmapDrawable b9 = makeBitmap();

		if (what == 0) {
			b1 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_02);
			b2 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_03);
			b3 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_04);
			b4 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_05);
			b5 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_06);
			b6 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_07);
			b7 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_08);
			b8 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_01_09);
		} else if (what == 1) {
			b1 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_02);
			b2 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_03);
			b3 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_04);
			b4 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_05);
			b5 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_06);
			b6 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_07);
			b7 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_08);
			b8 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_02_09);
		} else {
			b1 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_02);
			b2 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_03);
			b3 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_04);
			b4 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_05);
			b5 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_06);
			b6 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_07);
			b7 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_08);
			b8 = (BitmapDrawable) mContext.getResources().getDrawable( R.drawable.ic_shocklive_like_ani_03_09);
		}

		// Seven frames at 80ms each give a burst of 560ms, ending on the transparent frame.
		int pangTime = 80;
		f.addFrame(b2, pangTime);
		f.addFrame(b3, pangTime);
		f.addFrame(b4, pangTime);
		f.addFrame(b5, pangTime);
		f.addFrame(b6, pangTime);
		f.addFrame(b8, pangTime);
		f.addFrame(b9, pangTime);

		return f;
	}

	public void clearScreen() {
		for ( int i = 0; i < qty; i++ ) {
			if ( likeViews[i] != null )
				likeViews[i].setVisibility(View.GONE);
			if ( popViews[i] != null )
				popViews[i].setVisibility(View.GONE);
		}
	}

	public void setBottomPos(int pos)
	{
		// Moves the whole layer, not single hearts; the value is in pixels and the cast needs the
		// layer's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) bg.getLayoutParams();
		params.bottomMargin = pos;
		bg.setLayoutParams(params);
	}

	public void setXpos(int pos){
		posX = pos;

		for ( int i = 0; i < qty; i++ ) {
			RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) likeViews[i].getLayoutParams();
			// Example: setXpos(10) puts every heart 92dp, converted to pixels, from the right
			// edge; the bottom margin is reset to 30dp.
			params.rightMargin = ConvertUtil.dpToPixel(mContext,posX + 82);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
			params.rightMargin = ConvertUtil.dpToPixel(mContext, posX + 82);
			params.bottomMargin = ConvertUtil.dpToPixel(mContext, 30);
			likeViews[i].setLayoutParams(params);
		}
	}

	public void starting()
	{
		// Round-robin over the pool: after slots 0 to 6 the eighth call starts again at slot 0.
		if ( selectCount >= qty )
			selectCount = 0;

		selectPos = selectCount;

		likeViews[selectPos].setVisibility(View.VISIBLE);

		// The listener is attached after startAnimation, which is still in time because
		// onAnimationStart fires on the next draw, not during this call.
		likeViews[selectPos].startAnimation(AniSet[selectPos]);
		hm.put(AniSet[selectPos], likeViews[selectPos]);
		AniSet[selectPos].setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				int i = 0;
				// Finds which slot owns the animation by comparing against the AniSet entries;
				// index 0 is used if none matches.
				for (i = 0; i < AniSet.length; i++) {
					if (animation.equals(AniSet[i])) {
						break;
					}
				}
				// 찾지 못하면 0번을 사용
				if (i >= AniSet.length)
					i = 0;
				flowFinish[i] = false;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				ImageView targetView = hm.get(animation);
				int i = 0;
				for (i = 0; i < AniSet.length; i++) {
					if (animation.equals(AniSet[i])) {
						break;
					}
				}
				// 찾지 못하면 0번을 사용
				if (i >= AniSet.length)
					i = 0;
				flowFinish[i] = true;

				// The recorded point is relative to the heart's layout position, so adding its
				// left and top gives coordinates inside bg; row 0 ends 640 pixels above the
				// heart's top.
				int x = (int) imageViewpos[i][0];
				int y = (int) imageViewpos[i][1];
				x += targetView.getLeft();
				y += targetView.getTop();

				// The pop view has no alignment rules, so these margins place it from bg's
				// top-left corner at the heart's end point.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popViews[i].getLayoutParams();
				params.topMargin  = y - 1;
				params.leftMargin = x;
				popViews[i].setLayoutParams(params);
				popViews[i].setImageDrawable(pangAni[i]);
				popViews[i].setVisibility(View.VISIBLE);
				// stop() before start() rewinds the one-shot burst so it plays again when the slot
				// is reused.
				pangAni[i].stop();
				pangAni[i].start();
				targetView.setVisibility(View.GONE);
			}
		});

		selectCount++;
	}


	/**
	 * Each row is one flight path of four horizontal steps; adding or removing rows changes qty.
	 */
	private float [][] dx = {

		// 상승자
		{ 60,-50,50,-60},
		{-30,80,-30,50},
		{ 90,-80,20,-60},
		{-60,50,-50,50,},
		{-20,67,-77,90},
		{-90,80,-20,50},
		{-120,120,-20,80},
	};

	/**
	 * Vertical steps paired with dx by row; all are negative, so every heart only rises, and each
	 * path ends with a 330-unit climb.
	 */
	private float [][] dy = {
		{-50,-80,-180,-330},
		{-30,-80,-160,-330},
		{-90,-100,-250,-330},
		{-60,-150,-180,-330},
		{-20,-167,-197,-330},
		{-90,-110,-250,-330},
		{-120,-150,-250,-330},
	};
}
