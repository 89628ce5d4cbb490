/*
 * A number picker that keeps a reference touch point. The point is set on down and advanced only
 * on moves that are more vertical than horizontal. Every touch event is still passed unchanged to
 * PickerNumberView.
 */
package am.doit.dohome.strip.widget.extension;

import am.doit.dohome.strip.widget.PickerNumberView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomPickerNumberView extends PickerNumberView {

    public CustomPickerNumberView(Context context) {
        super(context);
    }

    public CustomPickerNumberView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomPickerNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ACTION_DOWN 记录 X 和 Y 值；ACTION_MOVE 仅在纵向移动大于横向移动时更新。
    float lastX = 0;
    float lastY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
        }
        else if (action == MotionEvent.ACTION_MOVE) {
            float currentX = ev.getX();
            float currentY = ev.getY();

            // Both branches end in the same super call, so this test only decides whether the
            // reference point moves. Example: a down at (0,0) then a move to (10,3) keeps (0,0); a
            // later move to (12,20) has |12| < |20| and updates the point.
            if (Math.abs(currentX - lastX) >= Math.abs(currentY - lastY)) {
                return super.dispatchTouchEvent(ev);
            }
            lastX = currentX;
            lastY = currentY;
        }
        return super.dispatchTouchEvent(ev);
    }


}
