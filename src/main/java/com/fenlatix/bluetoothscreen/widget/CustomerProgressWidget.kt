/*
 * Draws a square gauge: a 270° track from 135°, leaving a gap at the bottom, a progress arc over
 * it sweeping mCurrentStep/mMaxStep of 270°, and the current value as centred text. init reads
 * colours, stroke width, text size and both steps from XML attributes and builds the three paints.
 * setMCurrentStep and setAnimator redraw through invalidate, while setMMaxStep only stores the
 * value.
 */
package com.fenlatix.bluetoothscreen.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.fenlatix.bluetoothscreen.R

/**
 *  圆形的进度条
 */
class CustomerProgressWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 自定义属性
    private var mOuterColoor = R.color.color_7ED321
    /**
     * Like mOuterColoor, this holds a colour resource id only until init replaces it with a
     * resolved colour int for the paint.
     */
    private var mInnerColoor = R.color.color_F42850
    private var mTextColor = R.color.color_8B8C90
    private var mTextSize = 40
    private var mMaxStep = 100f
    /**
     * Both steps are read with getInteger, so XML gives whole numbers only; the animator later
     * sets fractional values.
     */
    private var mCurrentStep = 80f
    private var mBorderWidth = 0f
    //画笔
    private lateinit var mOuterPaint: Paint
    private lateinit var mInnerPaint: Paint
    private lateinit var mTextPaint: Paint//显示文字的paint
    fun setMCurrentStep(mCurrentStep: Float) {
        this.mCurrentStep = mCurrentStep
        invalidate()
    }

    /**
     * No invalidate here, so a new maximum appears only when something else triggers onDraw.
     */
    fun setMMaxStep(mMaxStep: Float) {
        this.mMaxStep = mMaxStep
    }

    init {
        //读 取属性
        context.obtainStyledAttributes(attrs, R.styleable.CustomerProgressWidget).apply {
            mBorderWidth = getDimension(R.styleable.CustomerProgressWidget_border_width,10f)
            // The defaults are colour resources; an attribute left unset takes their colour.
            mOuterColoor = getColor(R.styleable.CustomerProgressWidget_outer_color,
                    ContextCompat.getColor(context, mOuterColoor))
            mInnerColoor = getColor(R.styleable.CustomerProgressWidget_inner_color,
                    ContextCompat.getColor(context, mInnerColoor))
            mTextColor = getColor(R.styleable.CustomerProgressWidget_step_text_color,
                    ContextCompat.getColor(context, mTextColor))
            mTextSize = getDimension(R.styleable.CustomerProgressWidget_step_text_size,
                    mTextSize.toFloat()).toInt()
            mMaxStep = getInteger(R.styleable.CustomerProgressWidget_max_step,mMaxStep.toInt()).toFloat()
            mCurrentStep = getInteger(R.styleable.CustomerProgressWidget_current_step,
                    mCurrentStep.toInt()).toFloat()

            // Every attribute read must come before recycle, since the TypedArray may not be used
            // afterwards.
            recycle()
        }
        //初始化画笔
        //初始内层画笔
        mInnerPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = mInnerColoor
            strokeWidth = mBorderWidth
            strokeCap = Paint.Cap.ROUND
        }
        //初始外层层画笔
        mOuterPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = mOuterColoor
            strokeWidth = mBorderWidth
            strokeCap = Paint.Cap.ROUND
        }
        //初始化文本画笔
        mTextPaint = Paint().apply {
            isAntiAlias = true
            color = mTextColor
            textSize = mTextSize.toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 取控件宽高的最小值
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Keeps the smaller side, so 300 by 200 becomes 200 by 200, and onDraw can size the arc
        // from width alone.
        val size = if (measuredWidth > measuredHeight) measuredHeight else measuredWidth
        setMeasuredDimension(size, size) // 强制改为正方形
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制圆弧
        val centerX = width / 2
        //绘制外层圆
        // 设置画笔的颜色和宽度
        val size = width - mBorderWidth
        // Insets by half the stroke so the centred stroke stays inside the view: width 200 and
        // border 10 give size 190 and a square from 5 to 195.
        val arcRectF = RectF(
            mBorderWidth / 2,
            mBorderWidth / 2,
            (centerX + size / 2),
            (centerX + size / 2)
        )
        // The track is drawn with mInnerPaint before the zero check, so it still shows when
        // mMaxStep is 0; progress then uses mOuterPaint, with 80 of 100 giving a 216° sweep.
        canvas?.drawArc(
            arcRectF, // 绘制正方形的左上角x,y和右下角x,y
            135F, // 起始点
            270F, //经过的弧度
            false,   // 是否显示起始点到中心点的线
            mInnerPaint // 绘制的画笔
        )

        // 防止除数为0
        if (mMaxStep == 0f) return
        // 这个弧度=当前的进度百分比✖️270
        val sweepAngle = mCurrentStep / mMaxStep * 270
        //绘制内层圆
        canvas?.drawArc(
            arcRectF, // 绘制正方形的左上角x,y和右下角x,y
            135F, // 起始点
            sweepAngle, //经过的弧度
            false,   // 是否显示起始点到中心点的线
            mOuterPaint // 绘制的画笔
        )
        //绘制文本
        val text = mCurrentStep.toString()
        // The text is the Float's string, so 80f shows "80.0"; its bounds centre it across, and a
        // baseline half its height below the middle roughly centres it vertically.
        val textBounds = Rect()
        mTextPaint.getTextBounds(text, 0, text.length, textBounds)
        // 得到文本的宽度,高度
        val textWidth = textBounds.width()
        val textHeight = textBounds.height()
        //居中显示
        val x = width / 2 - textWidth / 2
        canvas?.drawText(text, x.toFloat(), (height / 2 + textHeight / 2).toFloat(), mTextPaint)

    }

    /**
     * 给控件设置数据,// 最大进度 // 当前进度
     * 展示动画的时间
     */
    fun setAnimator(maxStep: Float, currentStep: Float, duraTime: Long) {
        // Stored without invalidate; the first animation frame redraws with it.
        mMaxStep = maxStep
        // Always starts from 0, not the shown value: with maxStep 100, currentStep 80 and 1000 ms,
        // the arc grows from empty to 216°, fast at first.
        val animator = ValueAnimator.ofFloat(0f, currentStep)
        animator.apply {
            interpolator = DecelerateInterpolator() // 设置插值器：起始地方快，后面慢
            duration = duraTime // 动画时间
            // Each frame stores the value, and setMCurrentStep redraws the view.
            addUpdateListener { setMCurrentStep(animatedValue as Float) }
        }.start()
    }

}
