package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import org.jaaksi.pickerview.adapter.WheelAdapter;

/**
 * Stand-in for the pickerview library: a vertical wheel of its adapter's items with the selected
 * one in the centre row. A vertical drag moves the selection one item per row height; the
 * listener hears of every change of position, from a drag or from setSelectedPosition.
 */
public class PickerView<T> extends View {
    /** Rows shown: the centre one and two on each side. */
    private static final int VISIBLE_ROWS = 5;

    public interface Formatter {
        CharSequence format(PickerView<?> picker, int position, CharSequence text);
    }

    public interface OnSelectedListener {
        void onSelected(PickerView<?> picker, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<? extends T> adapter;
    private Formatter formatter;
    private OnSelectedListener listener;
    private DefaultCenterDecoration centerDecoration;
    private int selectedPosition = 0;
    private float outTextSize;
    private float centerTextSize;
    private float dragStartY;
    private int dragStartPosition;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14, 18);
    }

    /** No shadow is drawn over the outer rows. */
    public void setShadowsColors(int[] colors) {
        invalidate();
    }

    public void setAdapter(WheelAdapter<? extends T> adapter) {
        this.adapter = adapter;
        selectedPosition = Math.max(0, Math.min(selectedPosition, count() - 1));
        invalidate();
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        this.centerDecoration = decoration;
        invalidate();
    }

    /** Sizes in sp: the outer rows and the centre row. */
    public void setTextSize(int outSize, int centerSize) {
        outTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, outSize, getResources().getDisplayMetrics());
        centerTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, centerSize, getResources().getDisplayMetrics());
        invalidate();
    }

    public void setSelectedPosition(int position) {
        if (count() == 0) {
            return;
        }
        position = Math.max(0, Math.min(position, count() - 1));
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        invalidate();
        if (listener != null) {
            listener.onSelected(this, position);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        return count() == 0 ? null : adapter.getItem(selectedPosition);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? height / (float) VISIBLE_ROWS : centerTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = (int) (centerTextSize * 2 * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float row = rowHeight();
        final float centerTop = getPaddingTop() + row * (VISIBLE_ROWS / 2);
        if (centerDecoration != null) {
            centerDecoration.draw(canvas, getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop + row);
        }
        final float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int offset = -(VISIBLE_ROWS / 2); offset <= VISIBLE_ROWS / 2; offset++) {
            final int position = selectedPosition + offset;
            if (position < 0 || position >= count()) {
                continue;
            }
            CharSequence text = String.valueOf(adapter.getItem(position));
            if (formatter != null) {
                text = formatter.format(this, position, text);
            }
            paint.setTextSize(offset == 0 ? centerTextSize : outTextSize);
            paint.setColor(offset == 0 ? Color.WHITE : Color.GRAY);
            final float y = centerTop + row * offset + row / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, 0, text.length(), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                dragStartPosition = selectedPosition;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up brings the later items to the centre.
                setSelectedPosition(dragStartPosition + Math.round((dragStartY - event.getY()) / rowHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
