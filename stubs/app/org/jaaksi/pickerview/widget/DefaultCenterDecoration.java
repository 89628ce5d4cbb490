package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.jaaksi.pickerview.util.Util;

/**
 * Stand-in for the pickerview library: fills the centre row with a colour and draws a line above
 * and below it, inside the margins.
 */
public class DefaultCenterDecoration {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF margin = new RectF();

    public DefaultCenterDecoration(Context context) {
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Util.dip2px(context, 1));
        fillPaint.setColor(Color.TRANSPARENT);
    }

    public DefaultCenterDecoration setLineColor(int color) {
        linePaint.setColor(color);
        return this;
    }

    public DefaultCenterDecoration setLineWidth(float width) {
        linePaint.setStrokeWidth(width);
        return this;
    }

    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        margin.set(left, top, right, bottom);
        return this;
    }

    public DefaultCenterDecoration setDrawable(int color) {
        fillPaint.setColor(color);
        return this;
    }

    void draw(Canvas canvas, float left, float top, float right, float bottom) {
        left += margin.left;
        top += margin.top;
        right -= margin.right;
        bottom -= margin.bottom;
        canvas.drawRect(left, top, right, bottom, fillPaint);
        if (linePaint.getStrokeWidth() > 0) {
            canvas.drawLine(left, top, right, top, linePaint);
            canvas.drawLine(left, bottom, right, bottom, linePaint);
        }
    }
}
