package am.doit.dohome.strip.host;


import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The air between the phone and the stand-in strips: each round lets every strip serve, then runs
 * the phone's main looper with its clock moved on by the real time that passed, and draws each
 * window as the phone's screen would (animations such as a drawer's go on as they are drawn). The
 * BLE library waits in real time, so a round also sleeps.
 */
public class Radio {

    /** Runs rounds until done holds or the time is up; returns whether it holds. */
    public static boolean waitUntil(BooleanSupplier done, long timeoutMillis, StandInStrip... strips) {
        final long end = System.currentTimeMillis() + timeoutMillis;
        long last = System.currentTimeMillis();
        final Canvas screen = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        while (true) {
            for (StandInStrip strip : strips) {
                strip.serve();
            }
            final long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(now - last, TimeUnit.MILLISECONDS);
            last = now;
            for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
                final View root = WindowManagerGlobal.getInstance().getRootView(window);
                if (root != null && root.isShown()) {
                    root.draw(screen);
                }
            }
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Rounds for the given time, so that what is under way settles. */
    public static void run(long millis, StandInStrip... strips) {
        waitUntil(() -> false, millis, strips);
    }

}
