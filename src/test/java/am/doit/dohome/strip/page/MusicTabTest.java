package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvador.player.MusicPlayer;
import com.ralvador.player.PlayerMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTabTest {
    private final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);

    private static List<String> names(RecyclerView list) {
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void songsPlayAndDriveTheStrip() {
        final FragmentActivity activity = (FragmentActivity) Host.start(rgb);
        final View music = User.mainTab(activity, 4, rgb).requireView();
        final RecyclerView list = music.findViewById(R.id.rv_music);
        assertTrue(Radio.waitUntil(() -> list.getChildCount() == 3, 3000, rgb));
        assertEquals(List.of("High Tone", "Low Tone", "Happy birthday to you"), names(list));

        rgb.clearPackets();
        final View play = music.findViewById(R.id.btn_play);
        User.tap(list.getChildAt(0), rgb);
        Radio.run(1000, rgb);
        assertTrue(play.isSelected());
        assertEquals("00:07", ((TextView) music.findViewById(R.id.tv_end)).getText().toString());
        final List<String> sent = User.packets(rgb);
        assertEquals("1104", sent.get(0));
        assertTrue(sent.toString(), sent.stream().filter(p -> p.matches("10[0-9a-f]{12}03")).count() >= 5);

        // Pause stops the packets; play goes on.
        User.tap(play, rgb);
        assertFalse(play.isSelected());
        User.packets(rgb);
        Radio.run(500, rgb);
        assertTrue(User.packets(rgb).isEmpty());
        User.tap(play, rgb);
        assertTrue(play.isSelected());

        // Seeking moves the position.
        final SeekBar seek = music.findViewById(R.id.seek_bar);
        User.drag(seek, 0.1f, 0.5f, 0.7f, 0.5f, rgb);
        assertTrue(MusicPlayer.getInstance().getPosition() > 4000);

        // Next and previous change the song.
        User.tap(music.findViewById(R.id.btn_next), rgb);
        assertEquals("00:06", ((TextView) music.findViewById(R.id.tv_end)).getText().toString());
        User.tap(music.findViewById(R.id.btn_previous), rgb);
        assertEquals("00:07", ((TextView) music.findViewById(R.id.tv_end)).getText().toString());

        // The bundled song plays from the app's assets.
        User.tap(list.getChildAt(2), rgb);
        Radio.run(500, rgb);
        assertTrue(play.isSelected());
        // Its length, about 6 s, is that of the MP3 in the assets.
        assertEquals(6192, MusicPlayer.getInstance().getTotal(), 100);
    }

    @Test
    public void playModeCyclesAndIsKept() {
        FragmentActivity activity = (FragmentActivity) Host.start(rgb);
        View music = User.mainTab(activity, 4, rgb).requireView();
        Radio.waitUntil(() -> ((RecyclerView) music.findViewById(R.id.rv_music)).getChildCount() == 3, 3000, rgb);
        User.tap(music.findViewById(R.id.btn_mode), rgb);
        assertEquals(PlayerMode.PM_SHUFFLE, MusicPlayer.getInstance().getPlayerMode());
        User.tap(music.findViewById(R.id.btn_mode), rgb);
        assertEquals(PlayerMode.PM_SINGLE, MusicPlayer.getInstance().getPlayerMode());
        activity.finish();
        activity = (FragmentActivity) Host.start(rgb);
        User.mainTab(activity, 4, rgb);
        assertEquals(PlayerMode.PM_SINGLE, MusicPlayer.getInstance().getPlayerMode());
    }
}
