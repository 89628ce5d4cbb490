package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;

import am.doit.dohome.strip.BuildConfig;
import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;
import am.doit.dohome.strip.host.VersionServer;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);

    @After
    public void tearDown() {
        System.clearProperty("strip.api.url");
    }

    /** Starts the app against the server, opens the about page from the drawer and checks for an update. */
    private AboutActivity checkUpdate(VersionServer server) throws Exception {
        System.setProperty("strip.api.url", server.start());
        final Activity main = Host.start(rgb);
        final AboutActivity about = User.open(main, R.id.label_about, AboutActivity.class, rgb);
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.label_app_name)).getText().toString());
        assertEquals(BuildConfig.VERSION_NAME, content(about, R.id.siv_app_version));
        about.findViewById(R.id.siv_check_update).performClick();
        Radio.waitUntil(() -> !content(about, R.id.siv_check_update).isEmpty() || ShadowToast.getLatestToast() != null, 5000, rgb);
        return about;
    }

    private static String content(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.textview_content)).getText().toString();
    }

    @Test
    public void newerVersionIsAnnounced() throws Exception {
        final VersionServer server = new VersionServer(BuildConfig.VERSION_CODE + 1, "2027.1");
        assertEquals("New version 2027.1", content(checkUpdate(server), R.id.siv_check_update));
        server.stop();
    }

    @Test
    public void sameVersionIsUpToDate() throws Exception {
        final VersionServer server = new VersionServer(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME);
        assertEquals("Up to date (" + BuildConfig.VERSION_NAME + ")", content(checkUpdate(server), R.id.siv_check_update));
        server.stop();
    }

    @Test
    public void unreachableServerShowsAMessage() throws Exception {
        final VersionServer server = new VersionServer(1, "1") {
            @Override
            public String start() throws java.io.IOException {
                final String url = super.start();
                stop();
                return url;
            }
        };
        final AboutActivity about = checkUpdate(server);
        assertEquals(about.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("", content(about, R.id.siv_check_update));
    }
}
