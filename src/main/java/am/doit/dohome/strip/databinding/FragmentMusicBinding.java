/*
 * Gives typed access to the views of the fragment_music layout, a ConstraintLayout holding five
 * buttons, a divider, a list, a seek bar and two text views. Callers obtain it through inflate,
 * which builds the tree and hands its root to bind, or through bind on a root they already have.
 * bind looks up each view by id in a fixed order and calls the private constructor only when all
 * ten were found; the first missing one is named in a NullPointerException. All fields are final,
 * so the references never change after binding.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentMusicBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnMode;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnPlay;

    @NonNull
    public final MaterialButton btnPrevious;

    @NonNull
    public final MaterialDivider divider;

    /**
     * Typed as MaterialButton like the other buttons, so the layout must declare this id on that
     * class.
     */
    @NonNull
    public final MaterialButton ivwAudio;

    @NonNull
    public final RecyclerView rvMusic;

    /**
     * The platform SeekBar and TextView are named with full package paths rather than imports;
     * they are the usual android.widget classes.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.TextView tvEnd;

    @NonNull
    public final android.widget.TextView tvStart;

    /**
     * Only bind calls this, once every lookup has returned a view.
     */
    private FragmentMusicBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnMode,
        @NonNull MaterialButton btnNext,
        @NonNull MaterialButton btnPlay,
        @NonNull MaterialButton btnPrevious,
        @NonNull MaterialDivider divider,
        @NonNull MaterialButton ivwAudio,
        @NonNull RecyclerView rvMusic,
        @NonNull android.widget.SeekBar seekBar,
        @NonNull android.widget.TextView tvEnd,
        @NonNull android.widget.TextView tvStart
    ) {
        this.rootView = rootView;
        this.btnMode = btnMode;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.divider = divider;
        this.ivwAudio = ivwAudio;
        this.rvMusic = rvMusic;
        this.seekBar = seekBar;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the caller must
        // attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done later by addView, so the inflater returns the layout root that bind
        // expects; passing true here would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_music, parent, false);
        // attachToParent true requires a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicBinding bind(@NonNull View rootView) {
        // id sits outside the block so the throw below can still read the id that failed.
        int id;
        // Each lookup that returns null breaks out here; checks follow field order, so if both
        // btn_play and tv_end are missing the message names only btn_play.
        missingId: {
            id = R.id.btn_mode;
            MaterialButton btnMode = ViewBindings.findChildViewById(rootView, id);
            if (btnMode == null) {
                break missingId;
            }

            id = R.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_play;
            MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivw_audio;
            MaterialButton ivwAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivwAudio == null) {
                break missingId;
            }

            id = R.id.rv_music;
            RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
            if (rvMusic == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            // The generic lookup infers SeekBar from the variable type; a view with this id of
            // another class fails with ClassCastException.
            android.widget.SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_end;
            android.widget.TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_start;
            android.widget.TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // Reached only after all ten lookups passed; the cast requires a ConstraintLayout
            // root.
            return new FragmentMusicBinding((ConstraintLayout) rootView, btnMode, btnNext, btnPlay,
                btnPrevious, divider, ivwAudio, rvMusic, seekBar, tvEnd, tvStart);
        }
        // The resource name gives the full package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
