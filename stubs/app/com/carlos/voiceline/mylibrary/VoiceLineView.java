package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the VoiceLineView library, which no registry serves here: bars across the view
 * whose height follows the last volume (0..255, the scale the mic page passes), redrawn on each setVolume.
 */
public class VoiceLineView extends View {
    private static final int BARS = 24;
    private static final int MAX_VOLUME = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume = 0;

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(volume, MAX_VOLUME));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float barWidth = getWidth() / (float) (BARS * 2);
        final float centerY = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // Bars are tallest in the middle, so the line reads as one wave.
            final float shape = 1f - Math.abs(i - (BARS - 1) / 2f) / BARS;
            final float half = Math.max(1f, getHeight() / 2f * volume / (float) MAX_VOLUME * shape);
            final float left = barWidth * (2 * i + 0.5f);
            canvas.drawRect(left, centerY - half, left + barWidth, centerY + half, paint);
        }
    }
}
