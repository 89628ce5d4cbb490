/*
 * Gives typed access to the views of the fragment_mic layout, so callers need no id lookups of
 * their own. Callers get an instance from either inflate method, which builds the tree from the
 * layout and hands its root to bind, or by calling bind directly on a root inflated elsewhere.
 * bind resolves each required child by id in a fixed order and feeds them all to the private
 * constructor. Because only bind calls that constructor, an instance exists only once every listed
 * view was found. All fields are final and set once, so the binding keeps pointing at the views
 * present at bind time.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.ArcProgressView;
import am.doit.dohome.strip.widget.LabelSeekBarView;
import am.doit.dohome.strip.widget.MagicEffectView;
import am.doit.dohome.strip.widget.RgbEffectView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentMicBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the View of the ViewBinding
     * contract to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ArcProgressView arcProgressView;

    /**
     * A ConstraintLayout helper that lays itself out from the views it references; it is still
     * looked up like the other views, so the layout must carry this id.
     */
    @NonNull
    public final Barrier barrierGroupEffect;

    @NonNull
    public final ImageButton btnStartRecording;

    @NonNull
    public final LabelSeekBarView lsbvSensitivity;

    @NonNull
    public final MagicEffectView magicEffectView;

    @NonNull
    public final RadioGroup radioGroupMic;

    @NonNull
    public final MaterialRadioButton rbDeviceMic;

    @NonNull
    public final RadioButton rbPhoneMic;

    @NonNull
    public final RgbEffectView rgbEffectView;

    @NonNull
    public final VoiceLineView voiceLineView;

    /**
     * Only bind calls this, after every lookup returned a view, so each argument really is
     * non-null; the parameter order must match the argument list in bind.
     */
    private FragmentMicBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ArcProgressView arcProgressView,
        @NonNull Barrier barrierGroupEffect,
        @NonNull ImageButton btnStartRecording,
        @NonNull LabelSeekBarView lsbvSensitivity,
        @NonNull MagicEffectView magicEffectView,
        @NonNull RadioGroup radioGroupMic,
        @NonNull MaterialRadioButton rbDeviceMic,
        @NonNull RadioButton rbPhoneMic,
        @NonNull RgbEffectView rgbEffectView,
        @NonNull VoiceLineView voiceLineView
    ) {
        this.rootView = rootView;
        this.arcProgressView = arcProgressView;
        this.barrierGroupEffect = barrierGroupEffect;
        this.btnStartRecording = btnStartRecording;
        this.lsbvSensitivity = lsbvSensitivity;
        this.magicEffectView = magicEffectView;
        this.radioGroupMic = radioGroupMic;
        this.rbDeviceMic = rbDeviceMic;
        this.rbPhoneMic = rbPhoneMic;
        this.rgbEffectView = rgbEffectView;
        this.voiceLineView = voiceLineView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is deferred with false; had it been true, inflate would return the parent, and
        // bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_mic, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMicBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // Each lookup that returns null breaks out here, skipping the constructor and falling
        // through to the throw. Lookups run in field order, so when several views are missing, say
        // btn_start_recording and voice_line_view, the message names only btn_start_recording.
        missingId: {
            id = R.id.arc_progress_view;
            // findChildViewById searches the views below rootView, not rootView itself, and its
            // generic result is cast to the declared type, so a view with this id but another
            // class fails with ClassCastException rather than the missing-view error.
            ArcProgressView arcProgressView = ViewBindings.findChildViewById(rootView, id);
            if (arcProgressView == null) {
                break missingId;
            }

            id = R.id.barrier_group_effect;
            Barrier barrierGroupEffect = ViewBindings.findChildViewById(rootView, id);
            if (barrierGroupEffect == null) {
                break missingId;
            }

            id = R.id.btn_start_recording;
            ImageButton btnStartRecording = ViewBindings.findChildViewById(rootView, id);
            if (btnStartRecording == null) {
                break missingId;
            }

            id = R.id.lsbv_sensitivity;
            LabelSeekBarView lsbvSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (lsbvSensitivity == null) {
                break missingId;
            }

            id = R.id.magic_effect_view;
            MagicEffectView magicEffectView = ViewBindings.findChildViewById(rootView, id);
            if (magicEffectView == null) {
                break missingId;
            }

            id = R.id.radio_group_mic;
            RadioGroup radioGroupMic = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupMic == null) {
                break missingId;
            }

            id = R.id.rb_device_mic;
            MaterialRadioButton rbDeviceMic = ViewBindings.findChildViewById(rootView, id);
            if (rbDeviceMic == null) {
                break missingId;
            }

            id = R.id.rb_phone_mic;
            RadioButton rbPhoneMic = ViewBindings.findChildViewById(rootView, id);
            if (rbPhoneMic == null) {
                break missingId;
            }

            id = R.id.rgb_effect_view;
            RgbEffectView rgbEffectView = ViewBindings.findChildViewById(rootView, id);
            if (rgbEffectView == null) {
                break missingId;
            }

            id = R.id.voice_line_view;
            VoiceLineView voiceLineView = ViewBindings.findChildViewById(rootView, id);
            if (voiceLineView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; it runs only after all ten
            // lookups succeeded.
            return new FragmentMicBinding((ConstraintLayout) rootView, arcProgressView,
                barrierGroupEffect, btnStartRecording, lsbvSensitivity, magicEffectView,
                radioGroupMic, rbDeviceMic, rbPhoneMic, rgbEffectView, voiceLineView);
        }
        // Turns the int id into its full resource name, of the form package:id/name, so the error
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used because the @NonNull fields could not be filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
