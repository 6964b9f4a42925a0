package com.velbenor.cjmall.detail.view;

/**
 * Changes a ZoomState by zoom and pan steps, keeping zoom in 1..16 and the image inside the view.
 */
public class BasicZoomControl {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 16f;

    private final ZoomState mState = new ZoomState();
    private AspectQuotient mAspectQuotient = new AspectQuotient();

    public void setAspectQuotient(AspectQuotient aspectQuotient) {
        mAspectQuotient = aspectQuotient;
    }

    public ZoomState getZoomState() {
        return mState;
    }

    /** Zooms by f around the point (x, y), given as fractions of the view size. */
    public void zoom(float f, float x, float y) {
        final float aspectQuotient = mAspectQuotient.get();
        final float prevZoomX = mState.getZoomX(aspectQuotient);
        final float prevZoomY = mState.getZoomY(aspectQuotient);

        mState.setZoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, mState.getZoom() * f)));

        final float newZoomX = mState.getZoomX(aspectQuotient);
        final float newZoomY = mState.getZoomY(aspectQuotient);
        mState.setPanX(mState.getPanX() + (x - .5f) * (1f / prevZoomX - 1f / newZoomX));
        mState.setPanY(mState.getPanY() + (y - .5f) * (1f / prevZoomY - 1f / newZoomY));

        limitPan();
        mState.notifyObservers();
    }

    /** Pans by (dx, dy), given as fractions of the view size. */
    public void pan(float dx, float dy) {
        final float aspectQuotient = mAspectQuotient.get();
        mState.setPanX(mState.getPanX() + dx / mState.getZoomX(aspectQuotient));
        mState.setPanY(mState.getPanY() + dy / mState.getZoomY(aspectQuotient));

        limitPan();
        mState.notifyObservers();
    }

    public void resetZoomControl() {
        mState.setPanX(.5f);
        mState.setPanY(.5f);
        mState.setZoom(1f);
        mState.notifyObservers();
    }

    private void limitPan() {
        final float aspectQuotient = mAspectQuotient.get();
        final float maxDeltaX = getMaxPanDelta(mState.getZoomX(aspectQuotient));
        final float maxDeltaY = getMaxPanDelta(mState.getZoomY(aspectQuotient));
        mState.setPanX(Math.max(.5f - maxDeltaX, Math.min(.5f + maxDeltaX, mState.getPanX())));
        mState.setPanY(Math.max(.5f - maxDeltaY, Math.min(.5f + maxDeltaY, mState.getPanY())));
    }

    private float getMaxPanDelta(float zoom) {
        return Math.max(0f, .5f * ((zoom - 1) / zoom));
    }
}
