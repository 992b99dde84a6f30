/*
 * Links AboutMeActivity's layout to its fields and click handler and later undoes that link. The
 * constructor finds each required view under the given root, casts it where the activity keeps a
 * field, and assigns it to that field. Each of the twelve clickable views gets a
 * DebouncingOnClickListener that forwards to the activity's onClick. Those same views are kept in
 * the btlVieDebouncing fields so that unbind can detach their listeners. unbind clears the
 * activity's fields and the listeners, and target doubles as the flag that shows the binding is
 * still live.
 */
package com.obtezo.zmcalendar.feature.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.obtezo.zmcalendar.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, set in the constructor and nulled by unbind; a null value means the bindings
     * are already cleared.
     */
    public AboutMeActivity target;
    /**
     * Each btlVieDebouncing field keeps one of the twelve views given a click listener, so that
     * unbind can reach it to remove that listener even where the activity holds no field for the
     * view.
     */
    public View btlVieDebouncing;
    public View btlVieDebouncing2;
    public View btlVieDebouncing3;
    public View btlVieDebouncing4;
    public View btlVieDebouncing5;
    public View btlVieDebouncing6;
    public View btlVieDebouncing7;
    public View btlVieDebouncing8;
    public View btlVieDebouncing9;
    public View btlVieDebouncing10;
    public View btlVieDebouncing11;
    public View btlVieDebouncing12;

    @UiThread
    public AboutMeActivity_ViewBinding(AboutMeActivity aboutMeActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(aboutMeActivity, aboutMeActivity.getWindow().getDecorView());
    }

    @UiThread
    public AboutMeActivity_ViewBinding(final AboutMeActivity aboutMeActivity, View view) {
        // Stored first, so that unbind can tell a live binding from a cleared one.
        this.target = aboutMeActivity;
        // findRequiredView throws IllegalStateException when the id is missing, using this
        // description string in the message; the string names both the field and the method,
        // because the view is stored and clicked.
        View findRequiredView = Utils.findRequiredView(view, R.id.zy_tv_appname, "field 'mZyTvAppname' and method 'onClick'");
        // castView checks the view against TextView and throws with the field description if the
        // type does not match.
        aboutMeActivity.mZyTvAppname = Utils.castView(findRequiredView, R.id.zy_tv_appname, "field 'mZyTvAppname'", TextView.class);
        this.btlVieDebouncing = findRequiredView;
        // The debouncing listener suppresses clicks that come in quick succession, so a rapid
        // double tap reaches onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        // Same pattern for the test-info text: store it in the activity, keep it here, forward its
        // clicks.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_test_info, "field 'mTv_test_info' and method 'onClick'");
        aboutMeActivity.mTv_test_info = Utils.castView(findRequiredView2, R.id.tv_test_info, "field 'mTv_test_info'", TextView.class);
        this.btlVieDebouncing2 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        // The text view with id beian is bound the same way; its click opens the matching
        // statement.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.beian, "field 'mTv_BeiAn' and method 'onClick'");
        aboutMeActivity.mTv_BeiAn = Utils.castView(findRequiredView3, R.id.beian, "field 'mTv_BeiAn'", TextView.class);
        this.btlVieDebouncing3 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        // The icon is bound as an ImageView, and its click reaches IconClickHandler through
        // onClick.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.zy_iv_icon, "field 'zy_iv_icon' and method 'onClick'");
        aboutMeActivity.zy_iv_icon = Utils.castView(findRequiredView4, R.id.zy_iv_icon, "field 'zy_iv_icon'", ImageView.class);
        this.btlVieDebouncing4 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        // Both switches and the ad row are bound by type only, with no listener; the switches get
        // their change listeners later in the activity's initView.
        aboutMeActivity.switch_button_ad = Utils.findRequiredViewAsType(view, R.id.switch_button_ad, "field 'switch_button_ad'", SwitchButton.class);
        aboutMeActivity.rl_ad = Utils.findRequiredViewAsType(view, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
        aboutMeActivity.switch_button_self_starting = Utils.findRequiredViewAsType(view, R.id.switch_button_self_starting, "field 'switch_button_self_starting'", SwitchButton.class);
        // From here on the rows are needed only for clicks, so they are not assigned to any
        // activity field and the description names just the method.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.zy_rl_copyright_statement, "method 'onClick'");
        this.btlVieDebouncing5 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.zy_rl_sdk_statement, "method 'onClick'");
        this.btlVieDebouncing6 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.zy_rl_personal_info_statement, "method 'onClick'");
        this.btlVieDebouncing7 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        // The permission-statement and user-agreement rows follow the same click-only pattern.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.zy_rl_permission_statement, "method 'onClick'");
        this.btlVieDebouncing8 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.zy_rl_user_agreement, "method 'onClick'");
        this.btlVieDebouncing9 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        // Both privacy rows, the full statement and the outline, are wired separately, since each
        // maps to its own statement type in onClick.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.zy_rl_privacy_statement, "method 'onClick'");
        this.btlVieDebouncing10 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        View findRequiredView11 = Utils.findRequiredView(view, R.id.zy_rl_privacy_statement_outline, "method 'onClick'");
        this.btlVieDebouncing11 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
        // The last of the twelve click targets, matching the twelve ids listed in the activity's
        // @OnClick annotation.
        View findRequiredView12 = Utils.findRequiredView(view, R.id.zy_rl_qualification_certificate, "method 'onClick'");
        this.btlVieDebouncing12 = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                aboutMeActivity.onClick(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AboutMeActivity aboutMeActivity = this.target;
        if (aboutMeActivity != null) {
            this.target = null;
            // Nulling the activity's view fields lets the views be collected after destruction,
            // even if the activity object is still referenced.
            aboutMeActivity.mZyTvAppname = null;
            aboutMeActivity.mTv_test_info = null;
            aboutMeActivity.mTv_BeiAn = null;
            aboutMeActivity.zy_iv_icon = null;
            aboutMeActivity.switch_button_ad = null;
            aboutMeActivity.rl_ad = null;
            aboutMeActivity.switch_button_self_starting = null;
            // Each listener holds the activity, so removing it from the view breaks that
            // reference; every btlVieDebouncing field is non-null here, because the constructor
            // set all twelve.
            this.btlVieDebouncing.setOnClickListener(null);
            this.btlVieDebouncing = null;
            this.btlVieDebouncing2.setOnClickListener(null);
            this.btlVieDebouncing2 = null;
            this.btlVieDebouncing3.setOnClickListener(null);
            this.btlVieDebouncing3 = null;
            this.btlVieDebouncing4.setOnClickListener(null);
            this.btlVieDebouncing4 = null;
            this.btlVieDebouncing5.setOnClickListener(null);
            this.btlVieDebouncing5 = null;
            this.btlVieDebouncing6.setOnClickListener(null);
            this.btlVieDebouncing6 = null;
            this.btlVieDebouncing7.setOnClickListener(null);
            this.btlVieDebouncing7 = null;
            this.btlVieDebouncing8.setOnClickListener(null);
            this.btlVieDebouncing8 = null;
            this.btlVieDebouncing9.setOnClickListener(null);
            this.btlVieDebouncing9 = null;
            this.btlVieDebouncing10.setOnClickListener(null);
            this.btlVieDebouncing10 = null;
            this.btlVieDebouncing11.setOnClickListener(null);
            this.btlVieDebouncing11 = null;
            this.btlVieDebouncing12.setOnClickListener(null);
            this.btlVieDebouncing12 = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before for this
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
