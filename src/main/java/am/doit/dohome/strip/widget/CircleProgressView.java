/*
 * Draws a dashed circular progress ring with the percentage as text. Field initialisers and init()
 * build three paints. onMeasure sets the centre, radius, arc bounds and text size from the
 * measured size. onDraw draws a full dashed background ring, then a dashed arc for mProgress out
 * of mMax, then the text. setProgress stores the value and invalidates.
 */
package am.doit.dohome.strip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleProgressView extends View {

    /**
     * Index 0 colours the background ring and the text, index 1 the progress arc.
     */
    private final int[] COLOR = new int[] {Color.rgb(0, 255, 255), Color.rgb(248, 96, 48)};

    private int mMax = 100;
    private int mProgress = 0;

    private int mCenterX;
    private int mCenterY;
    private RectF mRingRect = new RectF();

    private int mRingRadius;

    /**
     * 10dp in pixels; this field initialiser runs after the View constructor, so resources are
     * already available.
     */
    private int mRingWidth = dp2px(10);

    private int textSize;

    private int textColor = Color.WHITE;

    private Paint mRingBgPaint;
    private Paint mRingPaint;
    private Paint mTextPaint;

    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

    }

    private void init() {
        mRingBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingBgPaint.setStyle(Paint.Style.STROKE);
        mRingBgPaint.setStrokeWidth(mRingWidth);
        mRingBgPaint.setColor(COLOR[0]);
        mRingBgPaint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));

        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setColor(COLOR[1]);
        // Phase 6 shifts the 6-on/6-off pattern by one dash, so the progress dashes fall into the
        // gaps of the background ring's dashes.
        mRingPaint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 6));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(2);
        // textSize is still 0 at this point; onMeasure sets the real size before any drawing.
        mTextPaint.setTextSize(textSize);
        // textColor keeps its white default, so the text is drawn in COLOR[0].
        mTextPaint.setColor(textColor == (Color.WHITE) ? COLOR[0] : textColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = getMeasuredWidth();
        int heightSpecSize = getMeasuredHeight();

        mCenterX = widthSpecSize / 2;
        mCenterY = heightSpecSize / 2;

        int min = Math.min(widthSpecSize, heightSpecSize);

        // E.g. 300x200 with a 20px ring gives (200 − 20) / 2 = 90, which keeps the stroke within
        // the shorter side.
        mRingRadius = (min - mRingWidth) / 2;

        mRingRect.left = mCenterX - mRingRadius;
        mRingRect.top = mCenterY - mRingRadius;
        mRingRect.right = mCenterX + mRingRadius;
        mRingRect.bottom = mCenterY + mRingRadius;

        textSize = min / 10;
        mTextPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(mRingRect, -90, 360, false, mRingBgPaint);
        // With mMax at 100, progress 50 sweeps 180° clockwise from the top.
        canvas.drawArc(mRingRect, -90, mProgress * 360F / mMax, false, mRingPaint);

        //绘制百分比
        String text = mProgress + "%";
        int textWidth = (int) mTextPaint.measureText(text, 0, text.length());
        // The baseline is measured from the view's top, not its centre: radius 90 and text size 20
        // put it at y = 55.
        canvas.drawText(text, mCenterX - textWidth * 0.5F, mRingRadius * 0.5F + textSize * 0.5F, mTextPaint);
    }


    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }
}
