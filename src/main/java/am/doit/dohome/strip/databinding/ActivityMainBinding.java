/*
 * View binding for the activity_main layout, whose root is a DrawerLayout. Bind looks up fifteen
 * child views by ID, covering buttons, labels, two LinearLayouts, a RecyclerView, a TabLayout, a
 * toolbar and a ViewPager2. Bind stops with NullPointerException at the first view it cannot find.
 * The drawer itself is not looked up but taken from the root, so layoutDrawer and the value of
 * getRoot are the same object. Callers build it only through the static inflate or bind methods.
 */
package am.doit.dohome.strip.databinding;

import am.doit.dohome.strip.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btLightManage;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageView ivwSel;

  @NonNull
  public final TextView labelAbout;

  @NonNull
  public final TextView labelOrderSetting;

  @NonNull
  public final TextView labelUserAgreement;

  @NonNull
  public final TextView labelUserPrivacy;

  /**
   * Same instance as rootView; kept as a field of its own so callers can reach the drawer under
   * this name.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RecyclerView listDevice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, passing the root twice: as rootView and as layoutDrawer.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btLightManage,
      @NonNull ImageButton btnMenu, @NonNull ImageButton btnPower, @NonNull ImageButton btnSetting,
      @NonNull ImageView ivwSel, @NonNull TextView labelAbout, @NonNull TextView labelOrderSetting,
      @NonNull TextView labelUserAgreement, @NonNull TextView labelUserPrivacy,
      @NonNull DrawerLayout layoutDrawer, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull RecyclerView listDevice,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btLightManage = btLightManage;
    this.btnMenu = btnMenu;
    this.btnPower = btnPower;
    this.btnSetting = btnSetting;
    this.ivwSel = ivwSel;
    this.labelAbout = labelAbout;
    this.labelOrderSetting = labelOrderSetting;
    this.labelUserAgreement = labelUserAgreement;
    this.labelUserPrivacy = labelUserPrivacy;
    this.layoutDrawer = layoutDrawer;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.listDevice = listDevice;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout, which is also layoutDrawer.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout params stay unapplied until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so bind always gets the DrawerLayout itself and not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // True with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id before the null check, so a break leaves the ID of the first
    // missing view for the message below. Later views are not checked once one is missing.
    missingId: {
      id = R.id.bt_light_manage;
      ImageView btLightManage = ViewBindings.findChildViewById(rootView, id);
      if (btLightManage == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnPower;
      ImageButton btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ivwSel;
      ImageView ivwSel = ViewBindings.findChildViewById(rootView, id);
      if (ivwSel == null) {
        break missingId;
      }

      id = R.id.label_about;
      TextView labelAbout = ViewBindings.findChildViewById(rootView, id);
      if (labelAbout == null) {
        break missingId;
      }

      id = R.id.label_order_setting;
      TextView labelOrderSetting = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSetting == null) {
        break missingId;
      }

      id = R.id.label_user_agreement;
      TextView labelUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (labelUserAgreement == null) {
        break missingId;
      }

      id = R.id.label_user_privacy;
      TextView labelUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (labelUserPrivacy == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A layout whose root is not a
      // DrawerLayout throws ClassCastException at this line before the remaining lookups run.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      // Still searched under the root, so these views must sit inside the drawer's tree.
      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.listDevice;
      RecyclerView listDevice = ViewBindings.findChildViewById(rootView, id);
      if (listDevice == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same cast as for layoutDrawer, applied again for rootView.
      return new ActivityMainBinding((DrawerLayout) rootView, btLightManage, btnMenu, btnPower,
          btnSetting, ivwSel, labelAbout, labelOrderSetting, labelUserAgreement, labelUserPrivacy,
          layoutDrawer, layoutLeft, layoutRight, listDevice, tabLayout, toolbar, viewPager);
    }
    // Resolves the integer ID to package:type/name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
