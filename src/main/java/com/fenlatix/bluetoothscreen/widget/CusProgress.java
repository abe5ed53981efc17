/*
 * Draws a circular gauge: a 270° background arc starting at 135°, a coloured arc over it whose
 * sweep is the current step's share of the max, and the current value with a percent sign in the
 * centre. Colours, stroke width, text size, max and current step come from the
 * CustomerProgressWidget attributes, with colour resources as defaults. onMeasure makes the view
 * square, and onDraw relies on that because it uses the width for both axes. setAnimator sets the
 * max and drives the current step from 0 to a target through setmCurrentStep, which redraws on
 * each frame.
 */
package com.fenlatix.bluetoothscreen.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.fenlatix.bluetoothscreen.R;

public class CusProgress extends View {

    private Paint mInnerPaint;
    private Paint mOuterPaint;
    private Paint mTextPaint;

    /**
     * These three hold colour resource ids only until the constructor replaces them with resolved
     * colour values.
     */
    private int mInnerColor = R.color.color_383B4B;
    private int mOuterColor = R.color.color_229DF3;
    private int mTextColor = R.color.white;
    /**
     * Text size in pixels, kept when step_text_size is not set.
     */
    private int mTextSize = 40;
    // 圆弧宽度
    private int mBorderWidth ;

    /**
     * Scale of the gauge; the current step is drawn as a fraction of it, so a step above the max
     * sweeps past 270°.
     */
    private float mMaxStep;

    private float mCurrentStep;

    public void setmCurrentStep(float mCurrentStep) {
        this.mCurrentStep = mCurrentStep;
        // invalidate schedules onDraw, so the new value shows on the next frame.
        invalidate();
    }

    public void setmMaxStep(float mMaxStep) {
        // No invalidate here; a new max shows at the next redraw.
        this.mMaxStep = mMaxStep;
    }

    public CusProgress(Context context) {
        this(context, null);
    }

    public CusProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerProgressWidget);

        // Default stroke width is 10 pixels.
        mBorderWidth = (int) typedArray.getDimension(R.styleable.CustomerProgressWidget_border_width, 10);

        // The defaults above are colour resources; an attribute left unset takes their colour.
        mOuterColor = typedArray.getColor(R.styleable.CustomerProgressWidget_outer_color,
                ContextCompat.getColor(context, mOuterColor));

        mInnerColor = typedArray.getInteger(R.styleable.CustomerProgressWidget_inner_color,
                ContextCompat.getColor(context, mInnerColor));

        mTextColor = typedArray.getColor(R.styleable.CustomerProgressWidget_step_text_color,
                ContextCompat.getColor(context, mTextColor));

        mTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomerProgressWidget_step_text_size,
                mTextSize);
        // 默认最大值
        mMaxStep = typedArray.getFloat(R.styleable.CustomerProgressWidget_max_step, 100);
        //当前值
        mCurrentStep = typedArray.getFloat(R.styleable.CustomerProgressWidget_current_step, 0);

        // recycle comes after every read; the array must not be used after it.
        typedArray.recycle();

        mInnerPaint = new Paint();
        mInnerPaint.setStyle(Paint.Style.STROKE);
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(mInnerColor);
        mInnerPaint.setStrokeWidth(mBorderWidth);
        // Round caps stretch each end of an arc by half the stroke width.
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);

        mOuterPaint = new Paint();
        mOuterPaint.setStyle(Paint.Style.STROKE);
        mOuterPaint.setAntiAlias(true);
        mOuterPaint.setColor(mOuterColor);
        mOuterPaint.setStrokeWidth(mBorderWidth);
        mOuterPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Both sides take the smaller spec size, so 400 by 300 measures as 300 by 300.
        setMeasuredDimension(width > height ? height : width, width > height ? height : width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 内圆半径 = （控件宽度 - 圆弧宽度）/2
        int innerRadius = (getWidth() - mBorderWidth) / 2;

        // With width 300 and border 10, innerRadius is 145 and innerXY is 150 + 145 = 295, so the
        // arc's box runs from 5 to 295 and the stroke stays inside the view.
        float innerXY = getWidth() / 2  + innerRadius;
        //画弧形
        RectF innerRectF = new RectF(mBorderWidth/2, mBorderWidth/2, innerXY, innerXY);

        // Angles run clockwise from three o'clock, so a start of 135° with a 270° sweep leaves a
        // 90° gap at the bottom.
        canvas.drawArc(innerRectF, 135, 270, false, mInnerPaint);

        // A zero max would divide by zero below, so only the background arc is drawn and no text.
        if (mMaxStep == 0) {
            return;
        }

        // 画弧度 净值占比
        float sweepAngle = mCurrentStep / mMaxStep * 270;

        // The sweep scales 270° by current over max; a step of 25 with a max of 100 gives 67.5°.
        canvas.drawArc(innerRectF, 135, sweepAngle, false, mOuterPaint);

        //中间净值
        String text = mCurrentStep + "%";

        // A float step of 25 shows as "25.0%".
        Rect textBounds = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), textBounds);

        // The text is centred horizontally on half its bounds width; the baseline is moved down
        // half the bounds height so the glyphs sit roughly at the vertical centre.
        int px = getWidth() / 2 - textBounds.width() / 2;
        int baseLine = getHeight() / 2 + textBounds.height() / 2;
        canvas.drawText(text, px, baseLine, mTextPaint);
    }

    public void setAnimator(float max, float maxStep, int time) {
        mMaxStep = max;
        // max becomes the scale, while maxStep is the value the current step animates to from 0
        // over time milliseconds.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, maxStep).setDuration(time);

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame reads the animated value and passes it to setmCurrentStep, which
                // redraws the view.
                float current = (float) valueAnimator.getAnimatedValue();

                CusProgress.this.setmCurrentStep(current);
            }
        });
        valueAnimator.start();
    }

}
