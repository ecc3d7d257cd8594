/*
 * Wrapping row layout. onMeasure measures every child with its margins, then runs flow without
 * placing anything to get the total height. onLayout runs the same flow with placement, so both
 * passes break rows at the same children.
 */
package com.eltevio.xiaonei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row where one doesn't fit. Children are
 * added with MarginLayoutParams.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // The width is always the spec size, even for an UNSPECIFIED spec, where it may be 0 and
        // put each child on a row of its own.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = flow(width - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the children in rows no wider than maxWidth, placing them when layout is true;
     * returns the height of the rows.
     */
    private int flow(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children must carry MarginLayoutParams, as TagUtils.getTagLayoutParams supplies; any
            // other params fail this cast.
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // The x > 0 guard puts a child wider than maxWidth on its own row instead of leaving
            // an empty row before it. With maxWidth 100 and widths 60 and 50, the second child
            // starts a new row at y equal to the first row's height.
            if (x > 0 && x + width > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x + params.leftMargin;
                int top = getPaddingTop() + y + params.topMargin;
                // Margins offset the child's box but are not part of its size; the row advance
                // below adds them.
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += width;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
        }
        // Adds the last row's height, which the loop never folds into y; no visible children gives
        // 0.
        return y + rowHeight;
    }
}
