/*
 * Horizontal seek bar that draws a caption "label N%" above a grey track with a white circular
 * thumb, and turns touches into a progress from 0 to 100. onMeasure fixes the width, height and
 * thumb size. onDraw and caleProgress use the same geometry, so the drawn thumb and the touch
 * mapping agree. onTouchEvent accepts a gesture only if it starts inside the padded content and
 * keeps the parent from intercepting it. The listener is told on down (start), on moves (throttled
 * changes) and on up or cancel (stop).
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class LabelSeekBarView extends View {

    private static final String TAG = "View.lsbv";

    /**
     * Callbacks for one drag: onStartTrackingTouch once on an accepted down, onSeekBarChanged
     * during moves, onStopTrackingTouch on up or cancel.
     */
    public interface OnLabelSeekBarListener {
        void onSeekBarChanged(int progress);

        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }

    private OnLabelSeekBarListener listener;

    private int min = 0;
    private int max = 100;
    /**
     * Read as a percentage: onDraw and caleProgress both treat 100 as the full track.
     */
    private int progress = 50;
    private int width = 0;
    private int height = 0;

    private Paint paint = null;
    private Paint paintText = null;
    private String label = "";
    private float strokeWidth = 1F;//描边宽度
    /**
     * Diameter of the thumb in pixels; zero until onMeasure runs.
     */
    private float thumbSize = 0;
    /**
     * Time of the last forwarded change; set on down and reset to 0 on up or cancel.
     */
    private long lastTrigger = 0;
    private boolean triggerEnable = false;
    private int triggerInterval = 0;

    public LabelSeekBarView(Context context) {
        this(context, null);
    }

    public LabelSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LabelSeekBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setDither(true);
        paintText.setAntiAlias(true);
        paintText.setTextSize((getResources().getDisplayMetrics().density) * 14F);
        paintText.setColor(Color.WHITE);
        paintText.setStyle(Paint.Style.FILL);

        strokeWidth = (getResources().getDisplayMetrics().density) * 2F;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelSeekBarView);
        label = typedArray.getString(R.styleable.LabelSeekBarView_lsbvLabel);
        if (label == null) {
            label = "";
        }
        // Minimum milliseconds between onSeekBarChanged calls during a drag when throttling is
        // enabled; the default is 200.
        triggerInterval = typedArray.getInt(R.styleable.LabelSeekBarView_lsbvTriggerInterval, 200);
        triggerEnable = typedArray.getBoolean(R.styleable.LabelSeekBarView_lsbvTriggerEnable, true);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float padding = thumbSize * 0.5F;

        float leftX = getPaddingStart();

        String text = String.format(Locale.getDefault(), "%s %d%%", label, progress);
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        float fontHeight = (fontMetrics.bottom - fontMetrics.top);
        // The caption baseline sits above the thumb: view height minus thumb size, a 6px gap and
        // half the font height.
        canvas.drawText(text, leftX, (float) height - thumbSize - 6F - (fontHeight * 0.5F), paintText);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#aaaaaa"));
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(strokeWidth);
        // The track spans the padded width at the thumb's vertical centre, which is half a thumb
        // plus 6px above the bottom edge.
        canvas.drawLine(leftX, (float) height - padding - 6F,
                (float) width - getPaddingEnd(), (float) height - padding - 6F, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The thumb centre is the inverse of caleProgress: start + thumbSize/2 + progressWidth *
        // progress / 100, so at 0 and 100 the whole thumb stays inside the padding.
        canvas.drawCircle(getPaddingStart() + padding + (getProgressWidth() * (((float) progress) / 100F)),
                (float) height - padding - 6F, padding, paint);
    }

    private float getContentWidth() {
        return (float) width - getPaddingStart() - getPaddingEnd();
    }

    private float getProgressWidth() {
        // The distance the thumb centre can travel: content width minus one thumb diameter.
        return getContentWidth() - thumbSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Uses the spec sizes directly, not the measured dimensions.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // The thumb is 60% of the height but at most 20dp; e.g. a 100px height at density 3 gives
        // min(60, 60) = 60.
        thumbSize = Math.min(height * 0.6F, (getResources().getDisplayMetrics().density) * 20F);
    }


    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    /**
     * Maps a touch x to progress: x is clamped to the thumb-centre range, then scaled to 0–100 and
     * truncated. E.g. width 300, no padding, thumb 40: startX 20, endX 280, realWidth 260; x 150
     * gives 130 * 100 / 260 = 50, x 5 gives 0 and x 295 gives 100.
     */
    private void caleProgress(float x) {
        float startX = getPaddingStart() + (thumbSize * 0.5F);
        float endX = (float) width - (thumbSize * 0.5F) - getPaddingEnd();

        float realWidth = getProgressWidth();

        float clampedX = x < startX ? startX : x;
        clampedX = clampedX > endX ? endX : clampedX;

        progress = (int) (((clampedX - startX) * 100F) / realWidth);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();

        boolean result = false;

        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE:

                caleProgress(x);

                invalidate();

                int progress = getProgress();

                long timestamp = System.currentTimeMillis();

                // A change is forwarded only if at least triggerInterval ms have passed since the
                // last one; because down sets lastTrigger, moves in the first interval after
                // touching are not forwarded.
                if (triggerEnable) {

                    if ((timestamp - lastTrigger) >= triggerInterval) {
                        lastTrigger = timestamp;

                        if (listener != null) listener.onSeekBarChanged(progress);
                    }

                } else {
                    // With throttling off, every move event is forwarded.
                    if (listener != null) listener.onSeekBarChanged(progress);
                }

                result = true;

                break;

            case MotionEvent.ACTION_DOWN:

                // Only a down inside the padded content starts a drag; returning false means the
                // view gets no further events of that gesture.
                result = x >= getPaddingStart() && x <= (width - getPaddingEnd());

                if (result) {
                    lastTrigger = System.currentTimeMillis();
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    caleProgress(x);

                    invalidate();

                    if (listener != null) listener.onStartTrackingTouch();
                }
                return result;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // The final position updates progress but is not passed to onSeekBarChanged; a
                // listener that needs it can read getProgress in onStopTrackingTouch.
                caleProgress(x);

                invalidate();

                lastTrigger = 0;
                // Lets the parent intercept touches again.
                getParent().requestDisallowInterceptTouchEvent(false);

                if (action == MotionEvent.ACTION_UP) performClick();

                if (listener != null) listener.onStopTrackingTouch();

            // ACTION_UP and ACTION_CANCEL fall through here on purpose; result stays false, so
            // super.onTouchEvent also sees the event.
            default:
                break;
        }

        if (!result) return super.onTouchEvent(event);

        return true;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets the value without clamping and without calling the listener, then redraws.
     */
    public void setProgress(int progress) {
        this.progress = progress;

        invalidate();
    }

    public void setOnLabelSeekBarListener(OnLabelSeekBarListener listener) {
        this.listener = listener;
    }

}
