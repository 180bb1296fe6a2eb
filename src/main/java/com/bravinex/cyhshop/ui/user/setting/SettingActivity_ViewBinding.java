/*
 * Connects SettingActivity's annotated fields to the views with matching ids under a root view,
 * and routes clicks from ten views to its onClickView. The constructor looks up each id, checks
 * that it exists and has the expected type, and stores the clicked views in its own fields,
 * including three that the activity has no field for. unbind reverses this once: it drops the
 * activity reference, nulls the activity's view fields and removes every click listener it set.
 */
package com.bravinex.cyhshop.ui.user.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each of these view fields holds a view that received a click listener, so unbind can remove
   * it.
   */
  private View viewRlClear;

  private View viewRlVersion;

  private View viewRlAppService;

  private View viewRlPrivate;

  private View viewTvAboutUs;

  private View viewTvLoginOutAccount;

  private View viewLlBack;

  private View viewRlAppAccountManager;

  private View viewTvLogin;

  private View viewRlAppPush;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // named type; the quoted text names the field in that error.
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_app_code = Utils.findRequiredViewAsType(source, R.id.tv_app_code, "field 'tv_app_code'", TextView.class);
    target.mIvVersionNew = Utils.findRequiredViewAsType(source, R.id.iv_version_new, "field 'mIvVersionNew'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", BoldTextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onClickView'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", CaiUIRelativeLayout.class);
    viewRlClear = view;
    // The debouncing listener ignores repeat clicks that come in before the previous click has
    // been handled. doClick hands the clicked view to onClickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClickView'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", CaiUIRelativeLayout.class);
    viewRlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_service, "field 'rlAppService' and method 'onClickView'");
    target.rlAppService = Utils.castView(view, R.id.rl_app_service, "field 'rlAppService'", CaiUIRelativeLayout.class);
    viewRlAppService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_private_manager, "field 'rlPrivate' and method 'onClickView'");
    target.rlPrivate = Utils.castView(view, R.id.rl_app_private_manager, "field 'rlPrivate'", CaiUIRelativeLayout.class);
    viewRlPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClickView'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", CaiUITextView.class);
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_logout_account, "field 'tvLoginOutAccount' and method 'onClickView'");
    target.tvLoginOutAccount = Utils.castView(view, R.id.tv_user_logout_account, "field 'tvLoginOutAccount'", CaiUITextView.class);
    viewTvLoginOutAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // fr_logout is bound only as a field and gets no listener.
    target.frLogout = Utils.findRequiredViewAsType(source, R.id.fr_logout, "field 'frLogout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_app_account_manager, "field 'rlAppAccountManager' and method 'onClickView'");
    target.rlAppAccountManager = Utils.castView(view, R.id.rl_app_account_manager, "field 'rlAppAccountManager'", CaiUIRelativeLayout.class);
    viewRlAppAccountManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // tv_login, ll_back and rl_app_push are click targets only, so they are kept just in this
    // class's fields.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClickView'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickView'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_app_push, "method 'onClickView'");
    viewRlAppPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the views from the activity.
    target.tv_clear = null;
    target.tv_back = null;
    target.tv_app_code = null;
    target.mIvVersionNew = null;
    target.tvCenter = null;
    target.tvTopRight = null;
    target.rlClear = null;
    target.rlVersion = null;
    target.rlAppService = null;
    target.rlPrivate = null;
    target.tvAboutUs = null;
    target.tvLoginOutAccount = null;
    target.frLogout = null;
    target.rlAppAccountManager = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    viewRlClear.setOnClickListener(null);
    viewRlClear = null;
    viewRlVersion.setOnClickListener(null);
    viewRlVersion = null;
    viewRlAppService.setOnClickListener(null);
    viewRlAppService = null;
    viewRlPrivate.setOnClickListener(null);
    viewRlPrivate = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewTvLoginOutAccount.setOnClickListener(null);
    viewTvLoginOutAccount = null;
    viewRlAppAccountManager.setOnClickListener(null);
    viewRlAppAccountManager = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlAppPush.setOnClickListener(null);
    viewRlAppPush = null;
  }
}
