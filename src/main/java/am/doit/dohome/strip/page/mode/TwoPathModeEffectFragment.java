/*
 * Lists the two-path modes as a two-column grid of icon-and-name tiles instead of a picker, and
 * publishes the tapped mode to the shared mode view model. The adapter builds one Mode per icon
 * when it is constructed, so its data exists before the view does. onViewCreated attaches the
 * adapter and the click listener. onResume publishes the mode at the last tapped position again,
 * so coming back to the page re-announces its selection.
 */
package am.doit.dohome.strip.page.mode;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.Mode;
import am.doit.dohome.strip.databinding.FragmentTwoPathModeEffectBinding;
import am.doit.dohome.strip.page.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TwoPathModeEffectFragment extends BaseFragment<FragmentTwoPathModeEffectBinding> {
    private ModeVM modeVM;
    /**
     * Index of the last tapped tile. Its starting value of 0 means the first mode, id 200, is
     * published on the first resume.
     */
    private int position = 0;
    private final Adapter adapter = new Adapter();

    @Override
    protected FragmentTwoPathModeEffectBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTwoPathModeEffectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        modeVM = getActivityViewModel(ModeVM.class);
        vb.rvList.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false));
        vb.rvList.setHasFixedSize(true);
        vb.rvList.setAdapter(adapter);
        // The lambda's adapter parameter hides the field, hence this.adapter below; the name view1
        // avoids a clash with the method's view.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            this.position = position;
            modeVM.modeChanged.postValue(this.adapter.getItem(position));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // modeVM is set in onViewCreated, which runs before onResume, so it is ready here.
        modeVM.modeChanged.postValue(adapter.getItem(position));
    }

    class Adapter extends BaseQuickAdapter<Mode, BaseViewHolder> {
        /**
         * Parallel to names: index i gives the tile icon and name of mode 200 + i, so both arrays
         * must stay the same length and order.
         */
        int[] icons = new int[]{
                R.mipmap.wire2_scene_auto_mode,
                R.mipmap.wire2_scene_mutil_colors,
                R.mipmap.wire2_scene_async_jump,
                R.mipmap.wire2_scene_async_fade,
                R.mipmap.wire2_scene_sync_jump,
                R.mipmap.wire2_scene_sync_fade,
                R.mipmap.wire2_scene_twinkle2,
                R.mipmap.wire2_scene_twinkle3,
                R.mipmap.wire2_scene_strobe1,
                R.mipmap.wire2_scene_strobe7,
                R.mipmap.wire2_scene_flick,
                R.mipmap.wire2_scene_breath,
                R.mipmap.wire2_scene_ww_flick,
                R.mipmap.wire2_scene_ww_breath,
                R.mipmap.wire2_scene_rgbw_jump,
                R.mipmap.wire2_scene_rgbw_random,
                R.mipmap.wire2_scene_in_waves
        };

        int[] names = new int[]{
                R.string.wire2_scene_auto_mode_name,
                R.string.wire2_scene_mutil_color_name,
                R.string.wire2_scene_async_jump_name,
                R.string.wire2_scene_async_fade_name,
                R.string.wire2_scene_sync_jump_name,
                R.string.wire2_scene_sync_fade_name,
                R.string.wire2_scene_twinkle2_name,
                R.string.wire2_scene_twinkle3_name,
                R.string.wire2_scene_strobe1_name,
                R.string.wire2_scene_strobe7_name,
                R.string.wire2_scene_color_flick_name,
                R.string.wire2_scene_color_breathe_name,
                R.string.wire2_scene_ww_flick_name,
                R.string.wire2_scene_ww_breathe_name,
                R.string.wire2_scene_rgbw_flick_name,
                R.string.wire2_scene_rgbw_random_name,
                R.string.wire2_scene_in_waves_name
        };

        public Adapter() {
            super(R.layout.adapter_2path_mode);
            // Adds one mode per icon, 17 in all, so the last id is 216.
            for (int i = 0; i < icons.length; i++) {
                // two-path mode ids start at 200
                addData(new Mode(200 + i));
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Mode item) {
            // Looks up the item's list position to pick its icon and name; for example, the third
            // item, id 202, gets wire2_scene_async_jump. The modulo wraps any position past the
            // end of the arrays back to the start.
            int itemPosition = getItemPosition(item);
            holder.setBackgroundResource(R.id.siv_content, icons[itemPosition % icons.length]);
            holder.setText(R.id.label_title, names[itemPosition % names.length]);
        }
    }
}
