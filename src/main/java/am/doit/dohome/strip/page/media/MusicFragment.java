/*
 * Lists audio files from the device's media store, plays them through the shared MusicPlayer
 * singleton, and turns the player's visualizer data into colour updates for the LED strip through
 * StripManager. On resume the fragment asks for storage and audio permissions. Once they are
 * granted, loadLocalMusic starts an asynchronous query, and QueryHandler fills AdapterMusic and
 * reloads the player with that same list, so row positions match player indices. PlayerListener
 * callbacks then keep the seek bar, time labels, selected row and play button in step with
 * playback. The waveform callback stores a loudness value that the FFT callback reads to set
 * brightness, unless pauseFft has been called since the last onResume.
 */
package am.doit.dohome.strip.page.media;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.FragmentMusicBinding;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.util.PlatformUtils;
import am.doit.dohome.strip.util.SpUtils;
import am.doit.dohome.strip.widget.RecycleViewDivider;
import am.doit.dohome.strip.widget.dialog.AppConfirmPopupView;

import android.Manifest;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.ralvador.player.Music;
import com.ralvador.player.MusicPlayer;
import com.ralvador.player.PlayerListener;
import com.ralvador.player.PlayerMode;
import com.ralvador.player.PlayerStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MusicFragment extends BaseFragment<FragmentMusicBinding> implements PlayerListener {
    private static final String TAG = "fgt.music";
    private AdapterMusic adapter;
    private QueryHandler queryHandler;
    /**
     * Stops onResume from launching the permission request again while one is pending. It is reset
     * after a grant, after a query completes, and when the user is sent to the settings screen, so
     * the request runs again on the next resume.
     */
    private boolean requestPermission = false;
    /**
     * Holds a PlayerMode value that the mode button steps through from PM_LIST up to PM_SINGLE and
     * then wraps around.
     */
    private int mode = PlayerMode.PM_LIST;
    private final int color_2 = 0;

    private int colorSelect = 0;

    /**
     * Position in the six-colour cycle used by color(), advanced once for each FFT frame sent to
     * the strip.
     */
    private int colorIndex = 0;
    /**
     * Set by pauseFft and cleared by onResume; while it is true, FFT frames are analysed but
     * nothing is sent to the strip.
     */
    private boolean isPaused = false;
    /**
     * On a grant it clears the guard flag and loads music only if the list is still empty; on a
     * denial it shows the blocking permission dialog.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted.equals(true)) {
                    requestPermission = false;
                    if (adapter.getData().isEmpty()) loadLocalMusic();
                } else {
                    showDialog();
                }
            });
    private final ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), isGrantedMap -> {
                // A single permission that is not granted is enough to show the dialog and skip
                // loading.
                for (String permission : isGrantedMap.keySet()) {
                    if (!Boolean.TRUE.equals(isGrantedMap.get(permission))) {
                        showDialog();
                        return;
                    }
                }
                if (adapter.getData().isEmpty()) {
                    loadLocalMusic();
                }

            });

    @Override
    protected FragmentMusicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMusicBinding.inflate(inflater, container, false);
    }

    /**
     * Maps any index to an RGB triple by taking it modulo 6, so index 7 gives the same orange
     * {255, 125, 0} as index 1.
     */
    private int[] color(int index) {
        switch (index % 6) {
            case 0:
            default:
                return new int[]{255, 0, 0};
            case 1:
                return new int[]{255, 125, 0};
            case 2:
                return new int[]{255, 255, 0};
            case 3:
                return new int[]{0, 255, 0};
            case 4:
                return new int[]{0, 0, 255};
            case 5:
                return new int[]{0, 255, 255};
            case 6:
                return new int[]{255, 0, 255};
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The visualizer listener and the adapter are created here, before any view exists,
        // because the permission callbacks and the query can touch the adapter at any later point.
        colorSelect = getResources().getColor(R.color.tint);
        queryHandler = new QueryHandler(requireContext().getContentResolver());
        adapter = new AdapterMusic();

        // Restores the mode saved by the mode button and applies it to the player before any track
        // is loaded.
        mode = SpUtils.getMusicMode();
        MusicPlayer.getInstance().setVisualizerEnable(true);

        MusicPlayer.getInstance().setPlayerMode(mode);

        MusicPlayer.getInstance().setOnDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                // mean square of the waveform, converted to decibels
                long sum = 0;
                for (byte b : bytes) {
                    // Math.pow returns a double, and the compound assignment truncates it back
                    // into the long sum.
                    sum += Math.pow(b, 2);
                }
                // For example, if every sample is 100, the mean square is 10000, log10 gives 4,
                // and the result is 40 dB.
                double db = Math.log10((double) sum / bytes.length) * 10;
                currentVolume = (int) db;
            }

            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                // The FFT bytes come as real and imaginary pairs, so there is one magnitude for
                // every two bytes.
                float[] ffts = new float[(fft.length) / 2];
                int max = 0;// 傅里叶变换后的最大值所在数组的位置下标
                for (int i = 0; i < ffts.length; i++) {
                    ffts[i] = (float) Math.hypot(fft[2 * i], fft[2 * i + 1]);// 求得频率个个频率段的频率
                    if (ffts[max] < ffts[i]) {
                        max = i;
                    }
                }
                // Converts the index of the strongest bin to a frequency in the callback's
                // sampling-rate units. The long cast keeps the product from overflowing int: for
                // example, 511 × 44,100,000 is about 2.25e10, well beyond the int range.
                currentFrequency = (int) ((long) max * samplingRate / fft.length);
                if (currentFrequency >= 0) {
                    if (!isPaused) {
                        int currentColor = colorIndex;
                        // The index is advanced before it is used, so starting from 0 the first
                        // frame sent is orange (index 1), not red.
                        colorIndex = (colorIndex + 1) % 6;
                        int[] colors = color(colorIndex);
                        // Loudness above 40 dB is scaled into alpha, and only the low eight bits
                        // are sent. For example, 41 dB gives 1 × 0.85 × 255 = 216, while 42 dB
                        // gives 433, which becomes 177 after the & 0xff.
                        int alpha = (int) ((currentVolume - 40) * 0.85f * 255);
                        StripManager.getInstance().recorderUpdate(colors[0], colors[1], colors[2], alpha & 0xff, 3);
                    }
                }
            }
        });

    }


    /**
     * 申请权限
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!requestPermission) {
            requestPermission = true;
            permissionsLauncher.launch(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            });
        }

        // If playback was running when the fragment was left, the phone microphone is reopened on
        // the strip side.
        if (vb.btnPlay.isSelected()) {
            StripManager.getInstance().openPhoneMic();
        }
        // Resumes sending FFT frames after a pauseFft call.
        isPaused = false;

    }

    public void pauseFft() {
        isPaused = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.rvMusic.setLayoutManager(new LinearLayoutManager(requireContext()));
        vb.rvMusic.addItemDecoration(new RecycleViewDivider(
                requireContext(), LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.styleDivideColor)));
        vb.rvMusic.setHasFixedSize(true);
        vb.rvMusic.setAdapter(adapter);
        // Added with each view, as onDestroyView removes it.
        MusicPlayer.getInstance().addPlayerListener(this);
        // The clicked position indexes straight into the player's list, because the player was
        // reloaded with the adapter's own data.
        adapter.setOnItemClickListener((adapter, view1, position) -> MusicPlayer.getInstance().playWithIndex(position));
        // Each button ignores repeat clicks within 500 ms and does nothing while the list is
        // empty. The subscriptions end at ON_DESTROY.
        compositeDisposable.add(RxView.clicks(vb.btnMode).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(i -> !adapter.getData().isEmpty())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(i -> {
                    mode++;
                    if (mode > PlayerMode.PM_SINGLE) mode = PlayerMode.PM_LIST;
                    MusicPlayer.getInstance().setPlayerMode(mode);
                    // Saving the mode here is what lets onCreate restore it the next time the
                    // fragment is created.
                    SpUtils.setMusicMode(mode);
                    switch (mode) {
                        case PlayerMode.PM_SHUFFLE: {
                            vb.btnMode.setIconResource(R.mipmap.ic_player_mode_shuffle);
                            break;
                        }
                        case PlayerMode.PM_SINGLE: {
                            vb.btnMode.setIconResource(R.mipmap.ic_player_mode_single);
                            break;
                        }
                        default: {
                            vb.btnMode.setIconResource(R.mipmap.ic_player_mode_list);
                            break;
                        }
                    }
                }));
        compositeDisposable.add(RxView.clicks(vb.btnNext).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(i -> !adapter.getData().isEmpty())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(i -> {
                    MusicPlayer.getInstance().next();
                }));
        compositeDisposable.add(RxView.clicks(vb.btnPrevious).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(i -> !adapter.getData().isEmpty())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(i -> {
                    MusicPlayer.getInstance().previous();
                }));
        compositeDisposable.add(RxView.clicks(vb.btnPlay).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(i -> !adapter.getData().isEmpty())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(i -> {
                    MusicPlayer.getInstance().toggle();
                }));
        vb.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, only the elapsed-time label follows the thumb; the player
                // is not moved until the touch ends.
                if (fromUser && !adapter.getData().isEmpty()) {
                    vb.tvStart.setText(Music.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (adapter.getData().isEmpty()) {
                    return;
                }
                // Playback pauses for the whole drag, and seekTo on release applies the chosen
                // position.
                MusicPlayer.getInstance().pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (adapter.getData().isEmpty()) {
                    return;
                }
                MusicPlayer.getInstance().seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MusicPlayer.getInstance().pause();
        MusicPlayer.getInstance().removePlayerListener(this);
        // Drops any pending query result, so onQueryComplete cannot touch the adapter after the
        // view is gone.
        queryHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a dialog that cannot be dismissed with the back key or an outside touch. Cancel
     * closes the activity. Settings clears the guard flag, so the permission request runs again
     * when the user comes back and onResume fires.
     */
    private void showDialog() {
        AppConfirmPopupView view = new AppConfirmPopupView(requireContext()).configContent("",
                getString(R.string.toast_miss_permission)).configCancelButton(getString(R.string.cancel), () -> {
            requireActivity().finish();
        }).configCommitButton(getString(R.string.settings), () -> {
            requestPermission = false;
            PlatformUtils.openAppSetting(requireContext());
        });
        new XPopup.Builder(requireContext()).isViewMode(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(view)
                .show();
    }


    private void loadLocalMusic() {
        // Keeps only tracks longer than 5000 ms, which filters out short clips such as
        // notification sounds. The null projection asks for every column.
        String selection = String.format(Locale.getDefault(), "%s>?", MediaStore.Audio.AudioColumns.DURATION);
        String[] params = new String[]{String.valueOf(5000)};
        queryHandler.startQuery(0, "", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, selection, params, null);
    }

    @Override
    public void onMusicChanged(Music music) {
        vb.seekBar.setProgress(0);
        // The seek bar's maximum is the track duration, so progress values from onProgressChanged
        // map onto it directly.
        vb.seekBar.setMax(music.getDuration());
        vb.tvStart.setText("00:00");
        vb.tvEnd.setText(music.durationString());
        adapter.changeSelect(music);
        StripManager.getInstance().openPhoneMic();
    }

    @Override
    public void onBufferUpdate(int percent) {

    }

    @Override
    public void onProgressChanged(int progress) {
        vb.seekBar.setProgress(progress);
        vb.tvStart.setText(Music.formatDuration(progress));
    }

    @Override
    public void onPlayError(int code, String msg) {

    }

    @Override
    public void onStateChanged(int status) {
        // Player callbacks can still arrive when no binding is present, so the method returns
        // early in that case.
        if (vb == null) return;
        // Only PS_PLAYING counts as playing for the play button's selected state.
        boolean isPlaying = status == PlayerStatus.PS_PLAYING;
        vb.btnPlay.setSelected(isPlaying);
    }

    /**
     * Packs four colour components in the range 0 to 1 into one ARGB int, rounding each to the
     * nearest step. For example, alpha 1 and red 0.5 with green and blue 0 give 255 and 128, which
     * is 0xFF800000.
     */
    public static int argb(
            float alpha,
            float red,
            float green,
            float blue) {
        return (int) (alpha * 255.0f + 0.5f) << 24
                | (int) (red * 255.0f + 0.5f) << 16
                | (int) (green * 255.0f + 0.5f) << 8
                | (int) (blue * 255.0f + 0.5f);
    }

    /**
     * The ContentResolver query runs off the main thread, and onQueryComplete is delivered back on
     * the thread that created the handler, which is here the main thread in onCreate.
     */
    final class QueryHandler extends AsyncQueryHandler {

        public QueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);
            List<Music> musics = new ArrayList<>();
            // Walks every row and reads the columns by name; getColumnIndexOrThrow throws if a
            // column is absent. Each row becomes one Music entry.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Music music = new Music();
                music.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                music.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                music.setSinger(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                music.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                musics.add(music);
                cursor.moveToNext();
            }
            cursor.close();
            // A bundled 81-second track is always appended after the device tracks, so the list is
            // never empty after a query.
            musics.add(new Music("Happy birthday to you", "1.mp3", 81_000));
            // The adapter and the player are updated only while the hosting activity is not
            // finishing.
            if (!requireActivity().isFinishing()) {
                adapter.setNewInstance(musics);
                MusicPlayer.getInstance().reload(adapter.getData(), false);
            }
            // Clearing the flag means the next onResume launches the permission request again;
            // with grants in place, the callback then skips loading because the list is no longer
            // empty.
            requestPermission = false;
        }
    }


    /**
     * Written by the waveform callback and read by the FFT callback, so brightness always uses the
     * most recent loudness value.
     */
    private int currentVolume = 0;
    private int currentFrequency = 0;

    class AdapterMusic extends BaseQuickAdapter<Music, BaseViewHolder> {

        /**
         * Adapter position of the highlighted track, or -1 when no track is highlighted.
         */
        int selectPosition = -1;

        public AdapterMusic() {
            super(R.layout.adapter_music);
        }

        /**
         * Clears the highlight first and then redraws only the row that was highlighted before.
         */
        public void clearSelect() {
            int last = selectPosition;
            selectPosition = -1;
            if (last >= 0) {
                notifyItemChanged(last);
            }
        }

        public void changeSelect(Music music) {
            clearSelect();
            // getItemPosition gives -1 for a track that is not in the list, and in that case no
            // row is redrawn.
            selectPosition = MusicFragment.this.adapter.getItemPosition(music);
            if (selectPosition >= 0) {
                notifyItemChanged(selectPosition);
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, Music music) {
            holder.setText(R.id.tv_name, music.getName());
            holder.setText(R.id.tv_singer, music.getSinger());
            holder.setText(R.id.tv_duration, music.durationString());
            ImageView ivwAudio = holder.getView(R.id.ivw_audio);
            // The gray and white defaults are set on every bind, because recycled rows may still
            // carry the tint from a previously selected track.
            ivwAudio.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.gray));
            holder.setTextColor(R.id.tv_name, MusicFragment.this.getResources().getColor(R.color.white));
            int position = this.getItemPosition(music);
            if (position == selectPosition) {
                ivwAudio.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.tint));
                holder.setTextColor(R.id.tv_name, MusicFragment.this.getResources().getColor(R.color.tint));
            }
        }
    }
}
