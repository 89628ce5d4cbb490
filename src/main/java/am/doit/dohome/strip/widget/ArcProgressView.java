/*
 * Draws a circular progress ring: a faint full-circle track, a tint-coloured arc for the current
 * percentage starting at the top, and the percentage as text above the centre. The constructor
 * builds three paints from the tint colour and screen density. onSizeChanged derives the centre,
 * radius, arc bounds and text size that onDraw reads, so those values are zero until the first
 * layout. setProgress stores the value and invalidates to redraw.
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ArcProgressView extends View {

    public static final int[] SWEEP_GRADIENT_COLORS = new int[] { 0xFF660099, 0xFF330033, 0xFF99FF00, 0xFFFFFF00, 0xFFFF6600, 0xFFFF0000, 0xFF660099 };

    /**
     * Read as a percentage: onDraw maps 100 to a full 360° sweep and prints the value with a %
     * sign.
     */
    private int progress;

    private final Paint paint;
    private final Paint progressPaint;
    private final Paint textPaint;

    private RectF rect = new RectF();
    private float radius = 0F;

    private static final float START_ANGLE = -90F;
    private static final float SWEEP_ANGLE = 360F;

    private float strokeWidth = 10F;

    private int tint = Color.WHITE;

    private float centerX;
    private float centerY;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ArcProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        tint = getResources().getColor(R.color.tint, null);

        // 18dp converted to pixels, with 0.5 added for rounding; at density 2 this is 36.5.
        strokeWidth = (context.getResources().getDisplayMetrics().density) * 18F + 0.5F;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Keeps the tint's RGB but sets alpha to 0x40, so the track shows as a faint ring behind
        // the arc.
        paint.setColor(0x40000000 | (tint & 0xFFFFFF));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        // The arc is 2px thinner than the track, so a thin rim of track stays visible around it.
        progressPaint.setStrokeWidth(strokeWidth - 2F);
        progressPaint.setColor(tint);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(tint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(centerX, centerY, radius, paint);

        // E.g. progress 25 gives 25 * 360 / 100 = 90°, an arc from the top (−90°) clockwise to
        // three o'clock.
        float sweepAngle = (progress * SWEEP_ANGLE) / 100F;
        canvas.drawArc(rect, START_ANGLE, sweepAngle, false, progressPaint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = (fontMetrics.bottom - fontMetrics.top);

        String text = progress + "%";
        int textSize = text.length();
        float textWidth = textPaint.measureText(text, 0, textSize);
        canvas.drawText(text, centerX - (0.5F * textWidth), centerY * 0.7F - (0.5F * fontHeight), textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Subtracting half the stroke keeps the stroke inside the view; e.g. 400x300 with stroke
        // 36.5 gives 150 − 18.25 = 131.75.
        radius = Math.min(w, h) * 0.5F - (strokeWidth * 0.5F);

        centerX = w * 0.5F;
        centerY = h * 0.5F;
        rect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Text size is 20% of the radius, so the label scales with the view.
        textPaint.setTextSize(radius * 0.2F);

    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

}
