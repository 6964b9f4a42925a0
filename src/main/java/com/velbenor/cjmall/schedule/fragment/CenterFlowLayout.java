/*
 * Places child views left to right in rows that wrap at the available width, then optionally
 * re-centres each row horizontally, vertically or both. onMeasure and onLayout walk the children
 * with the same row rule. onMeasure measures each child, counts rows against maxLineCount and sets
 * isChildFull when a child would open a row past it. onLayout places each child, removes children
 * that cannot fit, and passes each finished row to one of the alineCenter methods. Default
 * LayoutParams carry the hSpace/vSpace given to setSpace or addChild, and addViewFunction adds
 * views from a list until the limit is hit, waiting for a size first.
 */
package com.velbenor.cjmall.schedule.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 가운데 정렬 flowlayout
 */
public class CenterFlowLayout extends ViewGroup {
    /**
     * Row limit used until setMaxLine changes maxLineCount.
     */
    public static final int DEFAULT_LINE_COUNT = 99;

    /**
     * Values for setAline; onLayout re-aligns rows only for the last three, so NONE or any other
     * number leaves children where the row walk put them.
     */
    public static final int NONE = 1000;
    public static final int CENTER_HORIZONTAL = 1001;
    public static final int CENTER_VERTICAL = 1002;
    public static final int CENTER = 1003;

    /**
     * Set at the end of onMeasure to the largest child height plus vertical_spacing seen in that
     * pass.
     */
    protected int line_height;

    /**
     * Extra gap after child 0 in the row walks, and after the first child of every row in the
     * align methods.
     */
    protected int firstItemSpace;
    /**
     * Extra indent for each row after the first; the first row starts at getPaddingLeft() alone.
     */
    protected int paddingLeft;

    /**
     * Spacing copied into LayoutParams made by generateDefaultLayoutParams.
     */
    private int hSpace;
    private int vSpace;

    /**
     * Rows are counted from 1 and checked only when a child wraps, so the first row is always
     * allowed.
     */
    protected int maxLineCount = DEFAULT_LINE_COUNT;
    /**
     * Set by onMeasure when a child would open a row past maxLineCount; onMeasure never clears it,
     * only onViewRemoved, removeAllViews and setFull do.
     */
    protected boolean isChildFull;

    private int mAlineType = NONE;

    /**
     * Cleared after the first onSizeChanged.
     */
    boolean first = true;

    /**
     * 한 라인의 가로/세로 가운데 정렬
     * @param index    마지막 child index + 1
     * @param lineHeight 라인 높이
     * @param width      너비
     * @param top        top
     * @param first      라인의 first index
     */
    private void alineCenter(int index, int lineHeight, int width, int top, int first) {
        // Re-places children that onLayout already positioned, starting where the row is centred:
        // measured width 300 and row width 200 give a left edge of 50.
        int leftPosNew = (getMeasuredWidth() - width) / 2;
        for(int i = first; i < index; i++) {
            View child = getChildAt(i);
            // GONE children take no slot and add no width.
            if(child == null || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();


            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int cHeight =0;
            // A shorter child is pushed down by half the difference: row 40, child 20 gives an
            // offset of 10; a taller child stays at the row top.
            if (lineHeight > childHeight) {
                cHeight = (lineHeight - childHeight)/2;
            }
            child.layout(leftPosNew, top+cHeight, leftPosNew+childWidth, top+childHeight+cHeight);

            if(i == first) {
                leftPosNew += childWidth + lp.horizontal_spacing + firstItemSpace;
            }
            else {
                leftPosNew += childWidth + lp.horizontal_spacing;
            }
        }
    }

    /**
     * Horizontal-only variant: centres the row like alineCenter but keeps each child's top at the
     * row top.
     */
    private void alineCenterH(int index, int width, int top, int first) {
        int leftPosNew = (getMeasuredWidth() - width) / 2;
        for(int i = first; i < index; i++) {
            View child = getChildAt(i);
            if(child == null || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();


            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            child.layout(leftPosNew, top, leftPosNew+childWidth, top+childHeight);

            if(i == first) {
                leftPosNew += childWidth + lp.horizontal_spacing + firstItemSpace;
            }
            else {
                leftPosNew += childWidth + lp.horizontal_spacing;
            }
        }
    }

    /**
     * Hook called by onLayout when a child would open a row past maxLineCount; false makes
     * onLayout drop that child and all later ones with removeViewsInLayout, true skips that
     * removal.
     */
    protected boolean removeViewsSelf(int index) {
        return false;
    }

    /**
     * Vertical-only variant: every row restarts at getPaddingLeft(), without the paddingLeft
     * indent, and each child is centred within lineHeight.
     */
    private void alineCenterV(int index, int lineHeight, int width, int top, int first) {
        int leftPosNew = getPaddingLeft();
        for(int i = first; i < index; i++) {
            View child = getChildAt(i);
            if(child == null || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();


            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int cHeight =0;
            if (lineHeight > childHeight) {
                cHeight = (lineHeight - childHeight)/2;
            }
            child.layout(leftPosNew, top+cHeight, leftPosNew+childWidth, top+childHeight+cHeight);

            if(i == first) {
                leftPosNew += childWidth + lp.horizontal_spacing + firstItemSpace;
            }
            else {
                leftPosNew += childWidth + lp.horizontal_spacing;
            }
        }
    }

    public void setAline(int alineType) {
        this.mAlineType = alineType;
    }

    public CenterFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterFlowLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int flowLineCount = getChildCount();
        // Wrap limit: width minus right padding, so width 320 with right padding 10 gives 310.
        int parentWidth = r - l - getPaddingRight();

        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int rowHeight = 0;
        // Running maximum of child height plus vertical_spacing over all children so far; it is
        // not reset per row, so each row advances by the tallest value seen.
        int bottom = 0;
        int currentLineCount = 1;
        int currentLineWidth = 0;
        int firstIndex = 0;

        for (int i = 0; i < flowLineCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if(rowHeight < childHeight) {
                rowHeight = childHeight;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            boolean match = lp.width == LayoutParams.MATCH_PARENT;
            bottom = Math.max(bottom, child.getMeasuredHeight() + lp.vertical_spacing);

            // MATCH_PARENT 자식은 폭/줄바꿈 검사를 하지 않는다
            if (!match) {
                // A child at least as wide as the limit can never fit, so it and every later child
                // are removed and the walk stops.
                if(childWidth  >= parentWidth) {
                    removeViewsInLayout(i, flowLineCount  - i);
                    break;
                }

                // Wrap when the right edge would reach or pass the limit: childLeft 250 plus width
                // 60 equals 310, so the child starts a new row.
                if (childLeft + childWidth >= parentWidth) {
                    currentLineCount++;

                    // Each removal runs onViewRemoved, which clears isChildFull.
                    if(currentLineCount > maxLineCount) {
                        if(!removeViewsSelf(i)) {
                            removeViewsInLayout(i, flowLineCount  - i);
                        }

                        break;
                    }

                    // Re-align the finished row, children firstIndex..i-1, before the cursors move
                    // on.
                    if(mAlineType == CENTER) {
                        alineCenter(i, rowHeight, currentLineWidth, childTop, firstIndex);
                    }
                    else if(mAlineType == CENTER_HORIZONTAL) {
                        alineCenterH(i, currentLineWidth, childTop, firstIndex);
                    }
                    else if(mAlineType == CENTER_VERTICAL) {
                        alineCenterV(i, rowHeight, childLeft, childTop, firstIndex);
                    }

                    // The next row starts at left padding plus paddingLeft, one running-maximum
                    // height lower, with fresh height and width.
                    childLeft = getPaddingLeft() + paddingLeft;
                    childTop += bottom;
                    rowHeight = 0;
                    firstIndex = i;
                    currentLineWidth = 0;
                }
            }

            // Provisional placement; with an alignment mode set, the align methods move this child
            // again when its row closes.
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

            // Only child 0, not the first child of later rows, gets firstItemSpace here.
            if (i == 0) {
                childLeft += childWidth + lp.horizontal_spacing + firstItemSpace;
            }
            else {
                childLeft += childWidth + lp.horizontal_spacing;
            }

            // Spacing counts only between children: widths 50 and 70 with spacing 10 give 130.
            int dwidth = currentLineWidth == 0 ? childWidth : lp.horizontal_spacing + childWidth;
            currentLineWidth += dwidth;

            if(rowHeight < childHeight) {
                rowHeight = childHeight;
            }
        }

        // The last row never wraps, so it is aligned here; after a removal, indices past the end
        // give null from getChildAt and are skipped.
        if(mAlineType == CENTER) {
            alineCenter(flowLineCount, rowHeight, currentLineWidth, childTop, firstIndex);
        }
        else if(mAlineType == CENTER_HORIZONTAL) {
            alineCenterH(flowLineCount, currentLineWidth, childTop, firstIndex);
        }
        else if(mAlineType == CENTER_VERTICAL) {
            alineCenterV(flowLineCount, rowHeight, childLeft, childTop, firstIndex);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize( heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int flowLineCount = getChildCount();

        int currentLineCount = 1;
        int currentChildLeft = getPaddingLeft();
        int currentChildTop = getPaddingTop();

        int childHeightModeInt = MeasureSpec.getMode(heightMeasureSpec);
        // Children get an AT_MOST height bounded by the inner height when the parent is AT_MOST,
        // otherwise UNSPECIFIED.
        int childHeight = (childHeightModeInt == MeasureSpec.AT_MOST)
                ? MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int bottom = 0;

        for (int i = 0; i < flowLineCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            // EXACTLY unless the width is 0, MIN_VALUE or WRAP_CONTENT. Default LayoutParams have
            // width 0, so they are measured AT_MOST.
            int mode = MeasureSpec.EXACTLY;

            int width = lp.width;
            int height = lp.height;

            int childWidth, childWidthMode;
            // 폭이 0(기본값)이거나 WRAP_CONTENT면 가용 폭 안에서, MATCH_PARENT면 가용 폭 전체로 측정
            if (width == 0 || width == Integer.MIN_VALUE || width == LayoutParams.WRAP_CONTENT) {
                mode = MeasureSpec.AT_MOST;
                childWidth = widthSize;
            } else if (width == LayoutParams.WRAP_CONTENT || width == LayoutParams.MATCH_PARENT) {
                childWidth = widthSize;
            } else {
                childWidth = width;
            }
            childWidthMode = MeasureSpec.makeMeasureSpec(childWidth, mode);
            // A height other than 0 or Integer.MIN_VALUE becomes an EXACTLY spec that replaces the
            // shared one for this and every later child.
            if (height != 0 && height != Integer.MIN_VALUE) {
                childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            child.measure(childWidthMode, childHeight);
            int dWidth = child.getMeasuredWidth();
            bottom = Math.max(bottom, child.getMeasuredHeight() + lp.vertical_spacing);
            
            if (currentChildLeft + dWidth >= widthSize) {
                currentLineCount++;

                // The child that would open row maxLineCount+1 is measured but not counted; the
                // walk stops and the view reports full.
                if (currentLineCount > maxLineCount) {
                    isChildFull = true;
                    break;
                }

                currentChildLeft = getPaddingLeft() + paddingLeft;
                currentChildTop += bottom;
            }

            if (i == 0) {
                currentChildLeft += dWidth + lp.horizontal_spacing + firstItemSpace;
            } else {
                currentChildLeft += dWidth + lp.horizontal_spacing;
            }
        }
        line_height = bottom;

        // Width is always the spec size, whatever its mode.
        int wantedWidth = widthSize + getPaddingLeft() + getPaddingRight();
        int wantedHeight = heightSize;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Content height is the last row's top plus the running maximum: two rows with maximum 40
        // and no top padding give 40 + 40 = 80.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            wantedHeight = currentChildTop + bottom;
        }
        else if (heightMode == MeasureSpec.AT_MOST) {
            int correct = currentChildTop + bottom;
            if (correct < heightSize) {
                wantedHeight = correct;
            }
        }
        setMeasuredDimension(wantedWidth, wantedHeight);
    }

    /**
     * Replays the row walk while adding views, with the width and height measured at construction,
     * so views past the line limit are never added.
     */
    final class ViewHelper {
        int x;
        int lineCount;
        int width;
        int height;
        ViewHelper() {
            x = getPaddingLeft();
            lineCount = 1;
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }

        /**
         * Measures the child, advances the cursor and adds it; returns true without adding it when
         * it would open a row past maxLineCount. Null adds nothing; GONE children are added
         * without moving the cursor.
         */
        boolean addViewAndCheckOverMaxLine(View child, boolean isFirst) {
            if (child == null) {
                return false;
            }

            if (child.getVisibility() == GONE) {
                addView(child);
                return false;
            }

            LayoutParams lp;
            if (child.getLayoutParams() != null) {
                lp = (LayoutParams) child.getLayoutParams();
            }
            else {
                lp = (LayoutParams) generateDefaultLayoutParams();
            }

            int width = lp.width;
            int w = 0;
            // MeasureSpec.UNSPECIFIED is 0, so this excludes the default width 0 and WRAP_CONTENT,
            // which are measured AT_MOST below.
            if (width != MeasureSpec.UNSPECIFIED && width != LayoutParams.WRAP_CONTENT) {
                if (width == LayoutParams.MATCH_PARENT) {
                    child.measure(MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.EXACTLY), this.height);
                    w = child.getMeasuredWidth();
                } else {
                    child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), this.height);
                    w = child.getMeasuredWidth();
                }
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.AT_MOST), this.height);
                w = child.getMeasuredWidth();
            }

            // Wrap when the child plus its trailing spacing exceeds the width: x 250, w 60,
            // spacing 10 in width 310 gives 320 > 310.
            if (x + w + lp.horizontal_spacing > this.width) {
                if (++lineCount > maxLineCount) {
                    return true;
                }
                x = getPaddingLeft() + paddingLeft;
            }

            if (isFirst) {
                x += w + lp.horizontal_spacing + firstItemSpace;
            } else {
                x += w + lp.horizontal_spacing;
            }
            addView(child);
            return false;
        }
    }

    /**
     * Converts each item with f and adds the result until a view would pass the line limit; later
     * items are never converted. Null results are skipped, and only item 0 counts as first, so if
     * it maps to null no view gets firstItemSpace.
     */
    private void processAddView(List v, Function1<Object, View> f) {
        ViewHelper helper = new ViewHelper();

        for (int i = 0; i < v.size(); i++) {
            View view = f.invoke(v.get(i));
            if (view != null) {
                boolean isMaxLine = helper.addViewAndCheckOverMaxLine(view, i == 0);
                if (isMaxLine) {
                    break;
                }
            }
        }
    }

    public void addChild(View child, ViewGroup.LayoutParams params) {
        addView(child, params);
    }

    /**
     * Device width and height go in as raw measure specs; a plain positive pixel count decodes as
     * UNSPECIFIED with that size. The returned flag may be left over from an earlier pass.
     */
    public boolean addChildWithMeasure(View child, ViewGroup.LayoutParams params) {
        addView(child, params);
        measure(CommonSharedPreference.getDeviceWidth(CJmallApplication.getInstance()), CommonSharedPreference.getDeviceHeight(CJmallApplication.getInstance()));
        return isChildFull;
    }

    public boolean addChildWithMeasure(View child, ViewGroup.LayoutParams params, int w, int h) {
        addView(child, params);
        measure(w, h);
        return isChildFull;
    }

    /**
     * Spacing is stored before addView so the default params it assigns to a child without params
     * carry it; it stays in effect for later defaults.
     */
    public void addChild(View child, int hasp, int vasp) {
        hSpace = hasp;
        vSpace = vasp;
        addView(child);
    }

    public void addChild(View child) {
        addView(child);
    }

    /**
     * Runs at once when a width is measured; otherwise keeps the list and f for onSizeChanged, and
     * a second call before sizing replaces the pending one.
     */
    public <T> void addViewFunction(List<T> list, Function1<Object, View> f) {
        if (getMeasuredWidth() != 0) {
            processAddView(list, f);
        }
        else {
            mTempAddViewFunction = new Pair(list, f);
        }
    }

    public boolean addChildWithMeasure(View child) {
        addView(child);
        measure(CommonSharedPreference.getDeviceWidth(CJmallApplication.getInstance()), CommonSharedPreference.getDeviceHeight(CJmallApplication.getInstance()));
        return isChildFull;
    }

    /**
     * Any removal, including the trimming in onLayout, clears the full flag.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        isChildFull = false;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        isChildFull = false;
    }

    public void setFull(boolean mIsChildFull) {
        isChildFull = mIsChildFull;
    }

    public boolean isFull() {
        return isChildFull;
    }

    /**
     * Defaults have width and height 0, measured AT_MOST; with hSpace 0 both spacings become 1 and
     * vSpace is ignored.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (hSpace != 0) {
            return new LayoutParams(hSpace, vSpace);
        }
        else {
            return new LayoutParams(1, 1);
        }
    }

    @Override
    // override to make sure we're dealing with CenterFlowLayout.LayoutParams type generated by generateDefaultLayoutParams
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * ViewGroup calls this for params that fail checkLayoutParams; only width and height are kept,
     * and spacing comes from the defaults.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        LayoutParams lp = (LayoutParams) generateDefaultLayoutParams();
        return new LayoutParams(p.width, p.height, lp.horizontal_spacing, lp.vertical_spacing);
    }


    public void setMaxLine(int maxLine) {
        maxLineCount = maxLine;
    }

    /**
     *
     * @param fSpace       첫 아이템 뒤의 추가 간격
     * @param left         한줄 시작 좌측 margin
     * @param hSpace    가로 방향의 spacing
     * @param vSpace    세로 방향의 spacing
     */
    public void setSpace(int fSpace, int left, int hSpace, int vSpace) {
        // Only params generated afterwards get these values; children already added keep theirs.
        firstItemSpace = fSpace;
        paddingLeft = left;
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    /**
     * Adds gaps to width and height: horizontal_spacing after the child on its row,
     * vertical_spacing in the row advance.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public int horizontal_spacing;
        public int vertical_spacing;

        public LayoutParams(int hSpace, int vSpace) {
            super(0, 0);
            horizontal_spacing = hSpace;
            vertical_spacing = vSpace;
        }

        public LayoutParams(int width, int height, int hSpace, int vSpace) {
            super(width, height);
            horizontal_spacing = hSpace;
            vertical_spacing = vSpace;
        }
    }

    /**
     * Pending list and view factory from addViewFunction, replayed once and cleared by
     * onSizeChanged.
     */
    private Pair<List, Function1<Object, View>> mTempAddViewFunction;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only when both dimensions are positive.
        if (w > 0 && h > 0) {
            if (mTempAddViewFunction != null) {
                processAddView(mTempAddViewFunction.first, mTempAddViewFunction.second);
                mTempAddViewFunction = null;
            }
        }

        first = false;
    }
}
