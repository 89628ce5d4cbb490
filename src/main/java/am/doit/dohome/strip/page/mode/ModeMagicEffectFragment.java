/*
 * Picker page for one group of magic modes, chosen by an index passed in the fragment arguments.
 * Each row is labelled with a colour name followed by the mode's text.
 */
package am.doit.dohome.strip.page.mode;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.Mode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class ModeMagicEffectFragment extends ModeEffectFragment {
    private static final String INDEX = "index";
    private String[] modeColors;

    /**
     * The index goes into the arguments, so a fragment rebuilt by the system still reads the same
     * group in onCreate.
     */
    public static ModeMagicEffectFragment newInstance(int index) {
        ModeMagicEffectFragment fragment = new ModeMagicEffectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeColors = getResources().getStringArray(R.array.mode_colors);
        // Missing arguments fall back to group 0, and the index must be a valid row of
        // MAGIC_MODES. Assigning modes here, before onViewCreated, lets the base class size its
        // adapter from it.
        int index = getArguments() != null ? getArguments().getInt(INDEX, 0) : 0;
        modes = Mode.MAGIC_MODES[index];
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each row shows the colour name for the mode's colour id followed by the mode's own text,
        // e.g. "<colour> <text>"; modeColors must cover every colour id used.
        vb.pickerView.setFormatter((pickerView, position, text) -> {
            Mode mode = modes[position];
            String modeText = mode.format(requireContext());
            return String.format(Locale.getDefault(), "%s %s", modeColors[mode.getColorId()], modeText);
        });

    }
}
