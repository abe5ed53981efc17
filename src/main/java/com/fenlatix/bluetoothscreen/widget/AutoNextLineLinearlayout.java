package com.fenlatix.bluetoothscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

/**
 * Flow layout. Children run left to right and wrap when a child's right edge, counting the
 * padding and the gaps, reaches the available width. Positions are computed in onMeasure and
 * applied in onLayout.
 */
public class AutoNextLineLinearlayout extends LinearLayout {
    public AutoNextLineLinearlayout(Context context) {
        super(context);
    }

    public AutoNextLineLinearlayout(Context context, int hSpace, int vSpace) {
        super(context);
    }

    public AutoNextLineLinearlayout(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childSpaceV = 5;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        final int count = getChildCount();
        mLeft = 0;
        mRight = 0;
        mTop = childSpaceV; // 从childSpaceV 开始
        mBottom = 0;
        // Bottom of the tallest child laid out so far, which is in the current row.
        int lineBottom = 0;
        int indexCache = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Zero specs mean UNSPECIFIED, so each child takes its own wanted size whatever its
            // layout params.
            view.measure(0, 0);

            Position position = new Position();

            // x of a child in a row is left padding plus earlier widths plus 8 per gap. Example:
            // padding 10, widths 40 and 60 put the third child at 126.
            mLeft = getPosition(i - indexCache, i);
            mRight = mLeft + view.getMeasuredWidth();

            // 换行
            if (mRight >= width - getPaddingRight()) {
                // A wrapped child starts at the left padding, below the previous row's tallest
                // child, and becomes index 0 of the new row for getPosition.
                mLeft = getPaddingLeft();
                indexCache = i;
                mRight = mLeft + view.getMeasuredWidth();
                mTop = lineBottom + childSpaceV;
            }

            mBottom = mTop + view.getMeasuredHeight();

            position.left = mLeft;
            position.top = mTop + 3;
            position.right = mRight;
            position.bottom = mBottom + 3;
            lineBottom = Math.max(lineBottom, position.bottom);

            map.put(view, position);
        }

        // Height is the last row's lowest bottom; with no children it is 0. The height spec is
        // ignored.
        setMeasuredDimension(width, lineBottom);
    }

    Hashtable map = new Hashtable();

    int mLeft, mRight, mTop, mBottom;

    private class Position {
        int left, right, top, bottom;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LinearLayout.LayoutParams(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // A child with no entry from a measure pass is not laid out.
            Position position = (Position) map.get(child);
            if (position != null) {
                child.layout(position.left, position.top, position.right,
                        position.bottom);
            }
        }

    }

    /**
     * Recursion depth equals indexInLine, one call per earlier child in the row.
     */
    public int getPosition(int indexInLine, int index) {
        int positionX;
        if (indexInLine > 0) {
            positionX = getChildAt(index - 1).getMeasuredWidth() + getPosition(indexInLine - 1, index - 1) + 8;
        } else {
            positionX = getPaddingLeft();
        }
        return positionX;
    }

}
