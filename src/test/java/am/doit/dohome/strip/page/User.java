package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;
import am.doit.dohome.strip.service.BleUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What a user does to the running app in the tests, and what the strips then hold. */
public class User {
    /** Drags a finger across the view, from and to points given as fractions of its size. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY, StandInStrip... strips) {
        final long down = SystemClock.uptimeMillis();
        final float w = view.getWidth(), h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX * w, fromY * h, 0));
        for (int i = 1; i <= 4; i++) {
            final float x = (fromX + (toX - fromX) * i / 4) * w, y = (fromY + (toY - fromY) * i / 4) * h;
            // The finger rests before its last move, as controls that send at most every so often expect.
            Radio.run(i == 4 ? 400 : 60, strips);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX * w, toY * h, 0));
        Radio.run(400, strips);
    }

    /** A quick drag across the middle of the view whose last move comes at once, inside a throttled control's wait. */
    public static void flick(View view, float fromX, float toX, StandInStrip... strips) {
        final long down = SystemClock.uptimeMillis();
        final float w = view.getWidth(), y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX * w, y, 0));
        Radio.run(300, strips);
        for (float x : new float[]{(fromX + toX) / 2, toX}) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x * w, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX * w, y, 0));
        Radio.run(400, strips);
    }

    /** Taps the view and lets the app and the strips settle; taps on one view come 0.5 s apart at least. */
    public static void tap(View view, StandInStrip... strips) {
        view.performClick();
        Radio.run(600, strips);
    }

    /** Selects a tab and lets the page it shows be built. */
    public static void select(TabLayout tabs, int position, StandInStrip... strips) {
        tabs.getTabAt(position).select();
        Radio.run(300, strips);
    }

    /** Opens a tab of the main screen (0 colour, 1 mode, 2 record, 3 timer) and returns its page. */
    public static <T extends Fragment> T mainTab(FragmentActivity activity, int position, StandInStrip... strips) {
        final ViewGroup main = (ViewGroup) activity.findViewById(R.id.viewPager).getParent();
        for (int i = 0; i < main.getChildCount(); i++) {
            if (main.getChildAt(i).getId() == R.id.tab_layout) {
                select((TabLayout) main.getChildAt(i), position, strips);
            }
        }
        return page(activity, position);
    }

    /** Taps a control of the main screen that opens another screen, and starts that screen. */
    public static <T extends Activity> T open(Activity main, int control, Class<T> screen, StandInStrip... strips) {
        tap(main.findViewById(control), strips);
        final Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A page of a ViewPager2 (FragmentStateAdapter) hosted by the activity or by a fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(Object host, int position) {
        return (T) (host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager()
                : ((Fragment) host).getChildFragmentManager()).findFragmentByTag("f" + position);
    }

    /** The packets the strip received, in hex, and forgets them. */
    public static List<String> packets(StandInStrip strip) {
        final List<String> hex = new ArrayList<>();
        for (byte[] packet : strip.getPackets()) {
            hex.add(BleUtils.bytes2HexStr(packet));
        }
        strip.clearPackets();
        return hex;
    }
}
