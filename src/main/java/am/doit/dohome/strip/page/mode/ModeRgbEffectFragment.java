/*
 * Picker page for the RGB modes, whose rows show colour names. For languages other than Chinese
 * and English, each known colour character in a name is replaced by a dot in that colour. The
 * lookup table is filled in onCreate, before the base class builds the picker.
 */
package am.doit.dohome.strip.page.mode;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.Mode;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModeRgbEffectFragment extends ModeEffectFragment {
    private String[] modeRgbColors;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeRgbColors = getResources().getStringArray(R.array.mode_rgb_colors);
        modes = Mode.RGB_MODES;
        colorMap.put("红", 0xFFFF0000);
        colorMap.put("绿", 0xFF00FF00);
        colorMap.put("蓝", 0xFF0000FF);
        colorMap.put("黄", 0xFFFFFF00);
        colorMap.put("青", 0xFF00FFFF);
        colorMap.put("紫", 0xFFFF00FF);
        colorMap.put("橙", 0xFFFF9800);
        colorMap.put("白", 0xFFFFFFFF);
    }

    /**
     * Maps single-character colour names to opaque ARGB values. The field is initialised at
     * construction, so it already exists when onCreate fills it.
     */
    Map<String, Integer> colorMap = new HashMap<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The language is read once, when the view is created, and not again for each row.
        final String language = getResources().getConfiguration().locale.getLanguage();
        vb.pickerView.setFormatter((pickerView, position, text) -> {
            Mode mode = modes[position];
            String color = modeRgbColors[mode.getColorId()];
            if ("zh".equals(language) || "en".equals(language)) {
                return color;
            }
            // 使用 spannable 进行彩色显示
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String character;
            // Walks the name one char at a time, so only single-character keys can match. For
            // example, "红绿" becomes two dots, red then green, each followed by a space, because
            // each span covers exactly the two characters just appended.
            for (int i = 0; i < color.length(); i++) {
                character = String.valueOf(color.charAt(i));
                if (colorMap.containsKey(character)) {
                    final int startIndex = ssb.length();
                    ssb.append("● ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorMap.get(character));
                    // 为刚追加的圆点和空格设置颜色
                    ssb.setSpan(colorSpan, startIndex, startIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.append(character);
                }
            }
            return ssb;
        });
    }
}
