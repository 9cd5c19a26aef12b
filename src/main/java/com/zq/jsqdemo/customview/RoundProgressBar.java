/*
 * Draws a circular progress indicator made of a full background ring, a percentage label in the
 * middle, and a coloured arc whose sweep is currentProgress out of maxProgress. The constructor
 * reads the ring colours, ring width, style and maximum from XML attributes. onDraw then repaints
 * all three layers with one shared Paint, switching its style, colour and stroke width between
 * steps. setCurrentProgress checks and clamps the value and schedules a redraw, while the other
 * setters only store values for the next onDraw.
 */
package com.zq.jsqdemo.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zq.jsqdemo.R;

public class RoundProgressBar extends View {

    //内环外环属性---->变量
    float roundWidth;
    //当前进度
    float currentProgress;
    //文本显示大小
    float textSize;

    /**
     * When true the arc grows clockwise from the top, when false counter-clockwise; it is read
     * only in onDraw.
     */
    boolean isWise=true;
    //最大进度
    int maxProgress;

    //外圆颜色
    int roundColor;
    //进度颜色
    int roundProgressColor;
    //内环样式
    int roundStyle;
    //文字颜色
    int textColor;
    //绘图控制对象
    Paint paint = new Paint();

    /**
     * Used for inflation from XML; attributes left out fall back to the defaults below, e.g. a
     * maximum of 1000 and a ring width of 15 pixels.
     */
    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is pooled and must be recycled once all reads are done.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        //最大进度
        maxProgress = types.getInteger(R.styleable.RoundProgressBar_maxProgress, 1000);

        //外圆的颜色
        roundColor = types.getColor(R.styleable.RoundProgressBar_roundColor, Color.parseColor("#D5D5D5"));
        //环的宽度
        roundWidth = types.getDimension(R.styleable.RoundProgressBar_roundWidth, 15);
        //环的风格
        roundStyle = types.getInteger(R.styleable.RoundProgressBar_roundStyle, 0);
        //进度颜色
        roundProgressColor = types.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.parseColor("#FA6A02"));
        types.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //编写需要在界面上绘制的内容
        //首先画一个空心的圆环
        float centre = getWidth() / 2;
        // getWidth() / 2 is integer division, so a width of 201 gives centre 100. With width 200
        // and roundWidth 15: radius = 100 - 7.5 = 92.5, so the stroke's outer edge meets the view's.
        float radius = centre -roundWidth / 2;
        //恢复画笔状态
        paint.setStyle(Paint.Style.STROKE);
        // The background ring is drawn first; both centre coordinates come from the width, so the
        // ring fits a square view.
        paint.setColor(roundColor);
        paint.setStrokeWidth(roundWidth);
        canvas.drawCircle(centre, centre, radius, paint);
        paint.setColor(textColor);
        //字体加粗
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        //文字的大小
        paint.setTextSize(textSize);
        // The text is drawn with the same Paint as the ring, so the stroke width changes here and
        // is set again before the arc.
        paint.setStrokeWidth(0);
        paint.setAntiAlias(true);
        //百分比文字
        String percentText = (int) ((currentProgress / maxProgress) * 100) + "%";
        // Example: progress 250 of 1000 gives 0.25 * 100 = 25 and the label "25%"; the cast
        // truncates, so 999 of 1000 shows "99%".
        float textWidth = paint.measureText(percentText);
        // Shifting x left by half the measured width centres the label horizontally; y is the text
        // baseline, so the glyphs sit just above the centre line.
        canvas.drawText(percentText, centre - textWidth / 2, centre, paint);
        //然后画进度
        float left = centre - radius;
        float right = centre + radius;
        // This is the same square as the background ring's stroke centre line, so the arc lies
        // exactly on top of the ring.
        RectF rectF = new RectF(left, left, right, right);
        // The text step left the stroke width at 0, so the stroke style and width are set again
        // before the arc is drawn.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        if (isWise) {
            // Angle 0 is three o'clock and positive sweeps run clockwise, so -90 starts at the
            // top; 250 of 1000 sweeps 250 * 360 / 1000 = 90 degrees and ends at three o'clock.
            canvas.drawArc(rectF, -90, (currentProgress * 360) / maxProgress, false, paint);

        } else {
            // 270 is also the top; the negated sweep runs counter-clockwise, so 250 of 1000 ends
            // at nine o'clock.
            canvas.drawArc(rectF, 270, -(currentProgress * 360) / maxProgress, false, paint);

        }

    }

    /**
     * Synchronized with the other progress accessors; postInvalidate lets this be called from a
     * worker thread, and the redraw happens later on the UI thread.
     */
    public synchronized void setCurrentProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        // Values above the maximum are clamped: with maxProgress 1000, a value of 1200 is stored
        // as 1000 and drawn as a full ring.
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.currentProgress = progress;
            postInvalidate();
        }
    }

    public boolean isWise() {
        return isWise;
    }

    public synchronized void setWise(boolean wise) {
        isWise = wise;
    }

    public synchronized float getCurrentProgress() {
        return currentProgress;
    }

    /**
     * Takes effect at the next draw; the stored progress is not clamped again against the new
     * maximum.
     */
    public synchronized void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * This setter and the ones below only store the value, which the view shows at its next
     * onDraw.
     */
    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
    }

    public void setRoundStyle(int roundStyle) {
        this.roundStyle = roundStyle;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
