/*
 * Binds the color fragment layout to ten typed views: five ColorPickerView instances, an RGB view,
 * two color-selection views, a light-switch image and a labeled brightness seek bar. Inflation
 * yields a ConstraintLayout root whose children bind resolves one by one. Any child that cannot be
 * found stops the bind with an exception naming it, so callers never get a binding with a null
 * field. The five picker fields share one type and are told apart only by their resource IDs, so
 * swapping two of those IDs in the layout would still bind without error.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.LabelSeekBarView;
import am.doit.dohome.strip.widget.color.ClassicSelectColorView;
import am.doit.dohome.strip.widget.color.ColorPickerView;
import am.doit.dohome.strip.widget.color.ColorRGBView;
import am.doit.dohome.strip.widget.color.CommonSelectColorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentColorBinding implements ViewBinding {
  /**
   * The root kept for getRoot; bind sets it only by casting the view it was passed, so it is the
   * same object the lookups searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorPickerView colorPickerViewCct;

  @NonNull
  public final ColorPickerView colorPickerViewColorPlate;

  @NonNull
  public final ColorPickerView colorPickerViewColorRing;

  @NonNull
  public final ColorPickerView colorPickerViewWb;

  @NonNull
  public final ColorRGBView colorRgbView;

  @NonNull
  public final ClassicSelectColorView cscvClassic;

  @NonNull
  public final CommonSelectColorView cscvCommon;

  @NonNull
  public final ImageView ivwLightSwitcher;

  @NonNull
  public final LabelSeekBarView lsbvBrightness;

  private FragmentColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull ColorPickerView colorPickerViewCct,
      @NonNull ColorPickerView colorPickerViewColorPlate,
      @NonNull ColorPickerView colorPickerViewColorRing,
      @NonNull ColorPickerView colorPickerViewWb, @NonNull ColorRGBView colorRgbView,
      @NonNull ClassicSelectColorView cscvClassic, @NonNull CommonSelectColorView cscvCommon,
      @NonNull ImageView ivwLightSwitcher, @NonNull LabelSeekBarView lsbvBrightness) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewCct = colorPickerViewCct;
    this.colorPickerViewColorPlate = colorPickerViewColorPlate;
    this.colorPickerViewColorRing = colorPickerViewColorRing;
    this.colorPickerViewWb = colorPickerViewWb;
    this.colorRgbView = colorRgbView;
    this.cscvClassic = cscvClassic;
    this.cscvCommon = cscvCommon;
    this.ivwLightSwitcher = ivwLightSwitcher;
    this.lsbvBrightness = lsbvBrightness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent only as a source of layout parameters. Attaching, when
    // asked, is a separate addView, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorBinding bind(@NonNull View rootView) {
    int id;
    // Each step first records the ID in id and then searches for it, which lets the code after the
    // block report exactly which view was missing.
    missingId: {
      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.color_picker_view_cct;
      ColorPickerView colorPickerViewCct = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewCct == null) {
        break missingId;
      }

      id = R.id.color_picker_view_color_plate;
      ColorPickerView colorPickerViewColorPlate = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewColorPlate == null) {
        break missingId;
      }

      id = R.id.color_picker_view_color_ring;
      ColorPickerView colorPickerViewColorRing = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewColorRing == null) {
        break missingId;
      }

      id = R.id.color_picker_view_wb;
      ColorPickerView colorPickerViewWb = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewWb == null) {
        break missingId;
      }

      id = R.id.color_rgb_view;
      ColorRGBView colorRgbView = ViewBindings.findChildViewById(rootView, id);
      if (colorRgbView == null) {
        break missingId;
      }

      id = R.id.cscv_classic;
      ClassicSelectColorView cscvClassic = ViewBindings.findChildViewById(rootView, id);
      if (cscvClassic == null) {
        break missingId;
      }

      // For example, if cscv_common is the only view absent from the layout, the seven lookups
      // before it succeed, the break leaves id at R.id.cscv_common, and ivw_light_switcher and
      // lsbv_brightness are never searched.
      id = R.id.cscv_common;
      CommonSelectColorView cscvCommon = ViewBindings.findChildViewById(rootView, id);
      if (cscvCommon == null) {
        break missingId;
      }

      id = R.id.ivw_light_switcher;
      ImageView ivwLightSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ivwLightSwitcher == null) {
        break missingId;
      }

      id = R.id.lsbv_brightness;
      LabelSeekBarView lsbvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (lsbvBrightness == null) {
        break missingId;
      }

      // All ten views have been found by this point; the cast of the root to ConstraintLayout is
      // the only step left that can fail.
      return new FragmentColorBinding((ConstraintLayout) rootView, colorPickerView, colorPickerViewCct, colorPickerViewColorPlate, colorPickerViewColorRing, colorPickerViewWb, colorRgbView, cscvClassic, cscvCommon, ivwLightSwitcher, lsbvBrightness);
    }
    // getResourceName gives the full package:type/entry name of the ID, which is added to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
