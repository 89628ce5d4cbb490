/*
 * Gives typed access to the four required views of the fragment_mode layout, whose root is a
 * LinearLayout. Either inflate method builds the tree and passes its root to bind, or bind is
 * called on an existing root. bind checks each view by id in turn and builds the binding only when
 * all are present; otherwise it reports the first missing id.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.widget.LabelSeekBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentModeBinding implements ViewBinding {
    /**
     * The root is private and exposed through getRoot with the narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both seek bars share the LabelSeekBarView type and differ only by the id they were found
     * under.
     */
    @NonNull
    public final LabelSeekBarView lsbvBrightness;

    @NonNull
    public final LabelSeekBarView lsbvSpeed;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Reached only from bind, which guarantees every argument was found.
     */
    private FragmentModeBinding(
        @NonNull LinearLayout rootView,
        @NonNull LabelSeekBarView lsbvBrightness,
        @NonNull LabelSeekBarView lsbvSpeed,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.lsbvBrightness = lsbvBrightness;
        this.lsbvSpeed = lsbvSpeed;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so the returned root is the layout's own root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id naming that view; checks stop at the first gap, so
        // later missing views go unreported.
        missingId: {
            id = R.id.lsbv_brightness;
            LabelSeekBarView lsbvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (lsbvBrightness == null) {
                break missingId;
            }

            id = R.id.lsbv_speed;
            LabelSeekBarView lsbvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (lsbvSpeed == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentModeBinding((LinearLayout) rootView, lsbvBrightness, lsbvSpeed,
                tabLayout, viewPager);
        }
        // The int id is turned into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
