/*
 * Drives the color page: a picker with plate, ring, CCT and WB styles, a swatch showing the
 * current color, a common row of up to seven saved colors, a classic row of presets and a
 * brightness slider. Picker moves send the color to StripManager and store it in a common slot,
 * and swatch taps send their color and save which one was picked. onViewCreated wires every
 * listener, restores saved colors, selection and brightness, then selects a starting style from
 * deviceGroup. onResume re-sends the checked swatch and the saved brightness.
 */
package am.doit.dohome.strip.page.adjust.color;

import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.databinding.FragmentColorBinding;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.page.rgb.RgbContract;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.util.SpUtils;
import am.doit.dohome.strip.viewmodel.MainViewModel;
import am.doit.dohome.strip.widget.LabelSeekBarView;
import am.doit.dohome.strip.widget.color.ColorPickerView;
import am.doit.dohome.strip.widget.color.StripColor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

public class ColorFragment extends BaseFragment<FragmentColorBinding> {
    private static final String TAG = "fg.color";

    /**
     * Chooses which style buttons are enabled and whether classic swatches and RGB results reach
     * the picker; this private field is assigned only by its initializer.
     */
    private int deviceGroup = StripDevice.DeviceGroup.LIGHT_RGBCW;

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created. A null result is ignored; a returned color always
     * updates the swatch, and reaches the picker only for groups above 2.
     */
    private final ActivityResultLauncher<Integer> gotoRgbContract = registerForActivityResult(new RgbContract(), integer -> {
        if (integer == null) return;
        vb.colorRgbView.setColor(integer);
        if (deviceGroup > 2) {
            vb.colorPickerView.updateSelectColor(integer);
        }
    });

    @Override
    protected FragmentColorBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentColorBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A classic selection wins over a common one; a selection of 0 means none, and then no
        // color is re-sent.
        if (vb.cscvClassic.getWhichSelect() > 0) {
            updateColor(vb.cscvClassic.getCheckedColor());
        } else if (vb.cscvCommon.getWhichSelect() > 0) {
            updateColor(vb.cscvCommon.getCheckedColor());
        }

        // Saved brightness is reloaded into the slider and sent, so the strip matches the stored
        // value.
        int brightness = SpUtils.getLightBrightness();
        vb.lsbvBrightness.setProgress(brightness);
        updateBrightness(brightness);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst passes the first tap and drops the others within 500 ms, so the RGB screen
        // is not launched twice; AutoDispose ends the stream at ON_DESTROY.
        compositeDisposable.add(
                RxView.clicks(vb.colorRgbView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .to(AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                        ))
                        .subscribe(unit -> {
                            int color = vb.colorRgbView.getColor();
                            gotoRgbContract.launch(color);
                        })
        );

        vb.colorPickerView.setListener(new ColorPickerView.OnColorPickerViewListener() {
            @Override
            public void onStartTrackingTouch() {
                openPower();
            }

            @Override
            public void onColorChanged(int style, int color) {
                // Each move sends the color, records it into a common slot and shows it on the
                // swatch.
                updateColor(color);
                updateSelectComponent(color, style);
                vb.colorRgbView.setColor(color);
            }

            @Override
            public void onStopTrackingTouch() {
                // Release re-reads the picker's final color and repeats the same three steps.
                int color = vb.colorPickerView.getSelectColor();
                updateColor(color);
                updateSelectComponent(color, vb.colorPickerView.getStyle());
                vb.colorRgbView.setColor(color);
            }
        });

        vb.lsbvBrightness.setOnLabelSeekBarListener(new LabelSeekBarView.OnLabelSeekBarListener() {
            @Override
            public void onStartTrackingTouch() {
                openPower();
                updateBrightness(vb.lsbvBrightness.getProgress());
            }

            @Override
            public void onSeekBarChanged(int position) {
                updateBrightness(position);
            }

            @Override
            public void onStopTrackingTouch() {
                // The final value is sent again on release, as the throttle may have held it back.
                updateBrightness(vb.lsbvBrightness.getProgress());
                // Only the released value is persisted, not each intermediate position.
                SpUtils.setLightBrightness(vb.lsbvBrightness.getProgress());
            }
        });

        vb.cscvCommon.setListener((index, position, color) -> {
            vb.colorRgbView.setColor(color);
            vb.cscvClassic.clear();
            updateColor(color);
            // Common row swatches are saved as 1–7. Classic swatches are saved with an offset of
            // 7, as 8–14.
            SpUtils.setLightColorIndex(index);
            return true;
        });

        vb.cscvClassic.loadColor(StripColor.classic_rgb);
        vb.cscvClassic.setListener((index, position, color) -> {
            vb.colorRgbView.setColor(color);
            // Classic swatches apply only to RGB groups; otherwise only the swatch view changes
            // and false is returned.
            boolean flag = StripDevice.isRgb(deviceGroup);
            if (flag) {
                vb.cscvCommon.clear();
                updateColor(color);
                // For example, classic swatch 3 is saved as 10, which the restore below turns back
                // into 3.
                SpUtils.setLightColorIndex(index + 7);
                vb.colorPickerView.updateSelectColor(color);
            }
            return flag;
        });

        // Each style button switches the picker style and loads the matching classic presets; only
        // the ring style shows ivwLightSwitcher.
        compositeDisposable.add(RxView.clicks(vb.colorPickerViewColorPlate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                ))
                .subscribe(unit -> {
                    vb.ivwLightSwitcher.setVisibility(View.GONE);
                    vb.colorPickerView.changePickStyle(StripColor.ColorStyle.COLOR_PLATE);
                    vb.cscvClassic.loadColor(StripColor.classic_rgb);
                }));
        compositeDisposable.add(RxView.clicks(vb.colorPickerViewColorRing)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                ))
                .subscribe(unit -> {
                    vb.ivwLightSwitcher.setVisibility(View.VISIBLE);
                    vb.colorPickerView.changePickStyle(StripColor.ColorStyle.COLOR_RING);
                    vb.cscvClassic.loadColor(StripColor.classic_rgb);
                }));
        compositeDisposable.add(RxView.clicks(vb.colorPickerViewCct)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                ))
                .subscribe(unit -> {
                    vb.ivwLightSwitcher.setVisibility(View.GONE);
                    vb.colorPickerView.changePickStyle(StripColor.ColorStyle.CCT_RING);
                    vb.cscvClassic.loadColor(StripColor.classic_cct);
                }));
        compositeDisposable.add(RxView.clicks(vb.colorPickerViewWb)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    vb.ivwLightSwitcher.setVisibility(View.GONE);
                    vb.colorPickerView.changePickStyle(StripColor.ColorStyle.WB_RING);
                    vb.cscvClassic.loadColor(StripColor.classic_wb);
                }));

        vb.cscvCommon.loadColor(SpUtils.getCommonColors());
        int index = SpUtils.getLightColorIndex();
        // Indices above 7 restore as classic, using index - 7.
        if (index > 7) {
            vb.cscvClassic.updateChecked(index - 7);
        } else {
            vb.cscvCommon.updateChecked(index);
        }
        int brightness = SpUtils.getLightBrightness();
        vb.lsbvBrightness.setProgress(brightness);
        // Runs last because callOnClick only reaches the style handlers once the click
        // subscriptions above exist.
        updateUiByDeviceGroupType();
    }

    /**
     * Enables the style buttons allowed for deviceGroup and clicks a starting one: CCT groups
     * start on CCT with the RGB swatch disabled, RGBW drops CCT, RGBC drops WB, and any other
     * group enables all and starts on the plate.
     */
    private void updateUiByDeviceGroupType() {
        switch (deviceGroup) {
            case StripDevice.DeviceGroup.LIGHT_CCT:
                vb.colorPickerViewColorPlate.setEnabled(false);
                vb.colorPickerViewColorRing.setEnabled(false);
                vb.colorPickerViewCct.setEnabled(true);
                vb.colorPickerViewWb.setEnabled(false);
                vb.colorRgbView.setEnabled(false);
                vb.colorPickerViewCct.callOnClick();
                break;
            case StripDevice.DeviceGroup.LIGHT_RGBW:
                vb.colorPickerViewColorPlate.setEnabled(true);
                vb.colorPickerViewColorRing.setEnabled(true);
                vb.colorPickerViewCct.setEnabled(false);
                vb.colorPickerViewWb.setEnabled(true);
                vb.colorRgbView.setEnabled(true);
                vb.colorPickerViewColorPlate.callOnClick();
                break;
            case StripDevice.DeviceGroup.LIGHT_RGBC:
                vb.colorPickerViewColorPlate.setEnabled(true);
                vb.colorPickerViewColorRing.setEnabled(true);
                vb.colorPickerViewCct.setEnabled(true);
                vb.colorPickerViewWb.setEnabled(false);
                vb.colorRgbView.setEnabled(true);
                vb.colorPickerViewColorPlate.callOnClick();
                break;
            default:
                vb.colorPickerViewColorPlate.setEnabled(true);
                vb.colorPickerViewColorRing.setEnabled(true);
                vb.colorPickerViewCct.setEnabled(true);
                vb.colorPickerViewWb.setEnabled(true);
                vb.colorRgbView.setEnabled(true);
                vb.colorPickerViewColorPlate.callOnClick();
                break;
        }
    }

    private void updateSelectComponent(int color, int pickStyle) {
        // Ring results are treated as plate results when matched against the common row.
        if (pickStyle == StripColor.ColorStyle.COLOR_RING || pickStyle == StripColor.ColorStyle.COLOR_PLATE) {
            pickStyle = StripColor.ColorStyle.COLOR_PLATE;
        }
        // The common row returns the slot from 1 to 7 that took the color, and each slot is saved
        // to its own preference; any other result saves nothing.
        switch (vb.cscvCommon.updateColor(color, pickStyle)) {
            case 1:
                SpUtils.setCommonColor1(color);
                break;
            case 2:
                SpUtils.setCommonColor2(color);
                break;
            case 3:
                SpUtils.setCommonColor3(color);
                break;
            case 4:
                SpUtils.setCommonColor4(color);
                break;
            case 5:
                SpUtils.setCommonColor5(color);
                break;
            case 6:
                SpUtils.setCommonColor6(color);
                break;
            case 7:
                SpUtils.setCommonColor7(color);
                break;
        }
    }

    private void updateColor(int color) {
        // When the picker reports a color style the whole ARGB value is sent; otherwise only the
        // color's blue channel goes through ColorAdjust.
        if (vb.colorPickerView.isColorStyle()) {
            StripManager.getInstance().updateColor(color);

        } else {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            // Example: 0xFF3366CC gives blue 204, so the CCT style sends ColorAdjust(0, 0, 0, 0,
            // 204, 1) and the other style sends ColorAdjust(0, 0, 0, 204, 0, 1).
            int blue = Color.blue(color);
            if (vb.colorPickerView.isCctStyle()) {
                StripManager.getInstance().ColorAdjust(0, 0,
                        0, 0, blue, 1);
            } else {
                StripManager.getInstance().ColorAdjust(0, 0,
                        0, blue, 0, 1);
            }
        }
    }

    private void updateBrightness(int brightness) {
        StripManager.getInstance().updateBrightness(brightness);
    }

    private void openPower() {
        // postValue delivers on the main thread, and posts made before delivery collapse into the
        // last one.
        getActivityViewModel(MainViewModel.class).powerChanged.postValue(true);
    }
}
