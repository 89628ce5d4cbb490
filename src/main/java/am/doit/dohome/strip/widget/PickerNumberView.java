/*
 * Integer picker built on the library's PickerView, with a touch listener that decides whether the
 * picker or its parent handles a drag. On down the listener records the start point and blocks
 * parent interception. On each move it lets the parent intercept when the horizontal distance from
 * the start exceeds the vertical one, and blocks it otherwise. On up or cancel it releases the
 * parent.
 */
package am.doit.dohome.strip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.jaaksi.pickerview.widget.PickerView;

public class PickerNumberView extends PickerView<Integer> {

    public PickerNumberView(Context context) {
        this(context, null);
    }

    public PickerNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setShadowsColors(null);

        setOnTouchListener(new OnTouchListener() {
            // Start point of the current gesture, held in the listener and overwritten on every
            // down.
            float startX = 0F;
            float startY = 0F;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // E.g. moving 30px right and 10px down hands the gesture to a horizontally
                        // scrolling parent; 10px right and 30px down keeps it for the picker.
                        if (Math.abs(event.getX() - startX) > Math.abs(event.getY() - startY)) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }

                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                    default:
                        break;
                }

                // Returning false lets PickerView's own touch handling still receive every event.
                return false;

            }
        });
    }

}
