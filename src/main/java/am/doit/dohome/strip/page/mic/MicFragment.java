/*
 * Drives the microphone page, where the light strip follows either the phone's microphone or the
 * device's own microphone, chosen by a radio group. In phone mode the fragment asks for
 * permissions, starts DoitService and SystemRecorder, and turns each volume reading into a cycling
 * colour, a level and an effect, which it sends to StripManager. In device mode it sends only the
 * chosen effect and sensitivity. Effect values come from magicEffectView while it is visible and
 * from rgbEffectView otherwise. MusicPlayer playback and phone recording stop each other.
 */
package am.doit.dohome.strip.page.mic;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.databinding.FragmentMicBinding;
import am.doit.dohome.strip.notify.DoitService;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.util.PlatformUtils;
import am.doit.dohome.strip.viewmodel.MainViewModel;
import am.doit.dohome.strip.widget.LabelSeekBarView;
import am.doit.dohome.strip.widget.dialog.AppConfirmPopupView;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ralvador.player.Music;
import com.ralvador.player.MusicPlayer;
import com.ralvador.player.PlayerListener;
import com.ralvador.player.PlayerStatus;

/**
 * 麦克风 Fragment
 */
public class MicFragment extends BaseFragment<FragmentMicBinding> implements PlayerListener {
    private static final String TAG = "fg.mic";

    /**
     * Null until the first permission grant calls createRecorder. Until then startRecorder,
     * pauseRecorder and release do nothing.
     */
    private SystemRecorder systemRecorder = null;


    /**
     * 用户是否点击了暂停按钮
     */
    private boolean pauseByUser = false;
    /**
     * 请求权限时为 true
     */
    private boolean requestPermission = false;
    /**
     * 没有权限的提示
     */
    private BasePopupView noPermissionDialog;
    /**
     * 权限申请，权限申请完成，开始录音
     */
    private final ActivityResultLauncher<String[]> requestMultiplePermissions = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Access is granted only when every requested permission maps to true. An empty
                // result map leaves granted true.
                boolean granted = true;
                for (String permission : result.keySet()) {
                    if (!Boolean.TRUE.equals(result.get(permission))) {
                        granted = false;
                        break;
                    }
                }
                // On denial requestPermission stays true, so onResume asks no more until the
                // popup's settings button clears it. The popup is dismissed first so show() always
                // displays it afresh.
                if (!granted) {
                    if (noPermissionDialog.isShow()) {
                        noPermissionDialog.dismiss();
                    }
                    noPermissionDialog.show();
                } else {
                    requestPermission = false;
                    // 开启服务
                    requireContext().startService(new Intent(requireContext(), DoitService.class));
                    // 创建录音机
                    createRecorder();
                    //开始录音
                    startRecorder();
                }
            });

    public MicFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the system permission dialog or from app settings also resumes the
        // fragment. The flags stop a request from repeating while one is open, and stop recording
        // from restarting after the user paused it.
        if (isPhoneMic()) {
            if (!pauseByUser) {
                if (!requestPermission) {
                    requestMultiplePermissions();
                }
            }
        } else {
            deviceMicUpdate();
        }
    }

    @Override
    protected FragmentMicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the player listener stops onStateChanged from reaching this fragment after its
        // view is gone.
        requireContext().stopService(new Intent(requireContext(), DoitService.class));
        //移除播放器状态监听
        MusicPlayer.getInstance().removePlayerListener(this);
        release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built once per view and reused by the permission callback. Back and outside taps are
        // disabled, so the user must choose between cancel, which finishes the activity, and
        // settings. Settings clears requestPermission so the next onResume asks again.
        noPermissionDialog = new XPopup.Builder(requireContext()) //
                .isViewMode(true)//
                .dismissOnBackPressed(false)//
                .dismissOnTouchOutside(false)//
                .asCustom(new AppConfirmPopupView(requireContext())//
                        .configContent("", getString(R.string.no_permission))
                        .configCancelButton(getString(R.string.cancel), () -> requireActivity().finish())//
                        .configCommitButton(getString(R.string.settings), () -> {
                            requestPermission = false;
                            PlatformUtils.openAppSetting(requireContext());
                        }));
        // 开始录音按钮
        vb.btnStartRecording.setOnClickListener(v -> {
            // 已经在录音中，停止录音
            if (v.isSelected()) {
                // The selected state of the button marks recording. pauseByUser keeps onResume
                // from restarting a recording the user stopped.
                pauseByUser = true;
                pauseRecorder();
            } else {
                // Recording starts only from the permission callback, after every permission is
                // granted.
                pauseByUser = false;
                // 申请权限，录音机准备
                requestMultiplePermissions();
            }
        });

        vb.lsbvSensitivity.setOnLabelSeekBarListener(new LabelSeekBarView.OnLabelSeekBarListener() {
            @Override
            public void onSeekBarChanged(int progress) {
                // Sends each change at once. deviceMicUpdate returns early in phone mode, though
                // the bar is hidden there anyway.
                deviceMicUpdate();
            }

            @Override
            public void onStartTrackingTouch() {
            }

            @Override
            public void onStopTrackingTouch() {
                // The final value is sent again on release, as the throttle may have held it back.
                deviceMicUpdate();
            }
        });

        // 麦克风切换
        vb.radioGroupMic.setOnCheckedChangeListener((group, checkedId) -> {
            // Phone mode asks for permissions, and the grant starts recording. Device mode first
            // stops phone recording so both sources never feed the strip, then sends the
            // device-mic settings.
            if (checkedId == R.id.rb_phone_mic) {
                requestMultiplePermissions();
                vb.lsbvSensitivity.setVisibility(View.GONE);
            } else {
                pauseRecorder();
                deviceMicUpdate();
                vb.lsbvSensitivity.setVisibility(View.VISIBLE);
            }
        });
        vb.rgbEffectView.setRgbEffectViewListener(effect -> {
            deviceMicUpdate();
        });

        vb.magicEffectView.setMagicEffectViewListener(effect -> {
            deviceMicUpdate();
        });

        MainViewModel mainViewModel = getActivityViewModel(MainViewModel.class);
        mainViewModel.deviceTypeChanged.observe(getViewLifecycleOwner(), type -> {
            // The three LIGHT_MAGIC groups use magicEffectView. Every other group uses
            // rgbEffectView, and its visibility then decides which effect later updates send.
            if (type != StripDevice.DeviceGroup.LIGHT_MAGIC && type != StripDevice.DeviceGroup.LIGHT_MAGIC_CW && type != StripDevice.DeviceGroup.LIGHT_MAGIC_W) {
                vb.rgbEffectView.setVisibility(View.VISIBLE);
                vb.magicEffectView.setVisibility(View.GONE);
            } else {
                vb.rgbEffectView.setVisibility(View.GONE);
                vb.magicEffectView.setVisibility(View.VISIBLE);
            }
        });
        MusicPlayer.getInstance().addPlayerListener(this);
    }

    private void showDialog() {
        // 没有申请下来权限
        AppConfirmPopupView view = new AppConfirmPopupView(requireContext())//
                .configContent("", getString(R.string.toast_miss_permission))
                .configCancelButton(getString(R.string.cancel), () -> requireActivity().finish())//
                .configCommitButton(getString(R.string.settings), () -> {
                    requestPermission = false;
                    PlatformUtils.openAppSetting(requireContext());
                });
        new XPopup.Builder(requireContext()) //
                .isViewMode(true)//
                .dismissOnBackPressed(false)//
                .dismissOnTouchOutside(false)//
                .asCustom(view)//
                .show();
    }

    /**
     * 创建录音机
     */
    private void createRecorder() {
        // The recorder and its listener are set up only once. Later grants just call
        // startRecorder.
        if (systemRecorder != null) {
            return;
        }
        systemRecorder = SystemRecorder.getInstance();
        // Runs on SystemRecorder's background thread, about every 150 ms while recording.
        systemRecorder.setRecorderListener(volume -> {
            // 音量，负值按 0 处理
            int i = (int) volume;
            // Silence gives negative or infinite negative decibels upstream. The int cast of
            // negative infinity is Integer.MIN_VALUE, which is clamped here to 0.
            if (i < 0) {
                i = 0;
            }
            int finalI = i;
            requireActivity().runOnUiThread(() -> {
                // A reading can still arrive after pauseRecorder or after a switch to device mode.
                // Such readings are dropped so they do not overwrite the stopped state.
                if (!vb.btnStartRecording.isSelected() || !isPhoneMic()) {
                    return;
                }
                //变化幅度动画
                vb.arcProgressView.setProgress((int) (finalI / 255f * 100));
                vb.voiceLineView.setVolume(finalI);
                // Each reading takes the next of six colours, so the strip changes colour on every
                // update. colorIndex wraps from 5 back to 0.
                int[] rgb = color(colorIndex);
                colorIndex = (colorIndex + 1) % 6;
                int rgbEffect = vb.rgbEffectView.getRgbEffect();
                if (vb.magicEffectView.getVisibility() == View.VISIBLE) {
                    rgbEffect = vb.magicEffectView.getMagicEffect();
                }
                // The mask keeps the low byte, so a level of 300 would be sent as 44.
                StripManager.getInstance().recorderUpdate(rgb[0], rgb[1], rgb[2], finalI & 0xff, rgbEffect);
            });
        });
    }

    /**
     * Advanced only by the volume callback, read by pauseRecorder, and always in 0..5.
     */
    private int colorIndex = 0;

    /**
     * Called only after permission is granted. It does nothing before createRecorder or while
     * already recording.
     */
    public void startRecorder() {
        if (systemRecorder != null) {
            if (systemRecorder.isStartRecording()) {
                return;
            }
            // On the 0 result, music is paused so the player and microphone never run together;
            // onStateChanged keeps the reverse direction. The strip is then switched to phone
            // mode, and the button is marked as recording, which the volume callback checks.
            if (systemRecorder.startRecord() == 0) {
                MusicPlayer.getInstance().pause();
                StripManager.getInstance().openPhoneMic();
                vb.btnStartRecording.setSelected(true);
            }
        }
    }

    public void pauseRecorder() {
        // Acts only while recording, so repeated calls from the button, the radio group or the
        // player do nothing. The stop message carries the current colour, without advancing it,
        // and the active effect.
        if (systemRecorder != null && vb != null && systemRecorder.isStartRecording()) {
            systemRecorder.stopRecord();
            vb.btnStartRecording.setSelected(false);
            //变化幅度动画
            vb.arcProgressView.setProgress(0);
            int[] rgb = color(colorIndex);
            int rgbEffect = vb.rgbEffectView.getRgbEffect();
            if (vb.magicEffectView.getVisibility() == View.VISIBLE) {
                rgbEffect = vb.magicEffectView.getMagicEffect();
            }
            StripManager.getInstance().recorderStop(rgb[0], rgb[1], rgb[2], rgbEffect);
        }
    }

    /**
     * 释放麦克风
     */
    private void release() {
        if (systemRecorder != null) {
            systemRecorder.destroyRecord();
        }
    }

    private boolean isRecorderStarting() {
        // The button's selected state serves as the recording flag.
        return systemRecorder != null && vb.btnStartRecording.isSelected();
    }

    private boolean isPhoneMic() {
        // False once the view is gone, so late callbacks take the device branch. deviceMicUpdate
        // then stops at its own vb check.
        return vb != null && vb.radioGroupMic.getCheckedRadioButtonId() == R.id.rb_phone_mic;
    }

    /**
     * 设备麦克风更新
     */

    private void deviceMicUpdate() {
        // Sensitivity and effect apply only to the device's microphone. In phone mode the volume
        // callback sends the effect instead.
        if (vb == null || isPhoneMic()) {
            return;
        }
        int sensitivity = vb.lsbvSensitivity.getProgress();
        int rgbEffect = vb.rgbEffectView.getRgbEffect();
        if (vb.magicEffectView.getVisibility() == View.VISIBLE) {
            rgbEffect = vb.magicEffectView.getMagicEffect();
        }
        StripManager.getInstance().deviceMicUpdate(rgbEffect, sensitivity);
    }

    /**
     * 请求同意权限通知
     */
    private void requestMultiplePermissions() {
        // Set before launch so an onResume that fires while the system dialog is open does not
        // launch a second request.
        requestPermission = true;
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Before that
        // only RECORD_AUDIO is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestMultiplePermissions.launch(new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.POST_NOTIFICATIONS
            });
        } else {
            requestMultiplePermissions.launch(new String[]{
                    android.Manifest.permission.RECORD_AUDIO
            });
        }
    }

    /**
     * 按索引循环返回 RGB 颜色
     */
    private int[] color(int c) {
        // The index is taken mod 6, so 7 becomes 1 and returns {255, 125, 0}. Index 0 gives {255,
        // 0, 0}, as does any value no case matches.
        switch (c % 6) {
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
            case 0:
            default:
                return new int[]{255, 0, 0};
        }
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onBufferUpdate(int bufferedProgress) {

    }

    @Override
    public void onStateChanged(int state) {
        // Playback started anywhere stops phone recording, mirroring startRecorder, which pauses
        // the music.
        if (state == PlayerStatus.PS_PLAYING) {
            pauseRecorder();
        }
    }

    @Override
    public void onMusicChanged(Music music) {

    }

    @Override
    public void onPlayError(int errorCode, String errorMsg) {

    }
}
