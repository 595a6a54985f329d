/*
 * Stand-in for io.woong.shapedimageview.RoundSquareImageView (library "shapedimageview", not served
 * by any registry here): a RoundImageView whose width and height are both the smaller of the two
 * measured sizes.
 */
package io.woong.shapedimageview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundSquareImageView extends RoundImageView {
    public RoundSquareImageView(Context context) {
        this(context, null);
    }

    public RoundSquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundSquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }
}
