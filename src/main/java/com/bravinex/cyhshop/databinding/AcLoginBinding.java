/*
 * Binds the ac_login layout's eleven views by id: phone and code inputs with their underline
 * views, a send-code text, a login text, an other-login text, a setting text, a back icon, an
 * agree check icon and agreement text. inflate creates the views from the layout and hands the
 * root to bind. bind fetches the children in a fixed order and either returns a binding with every
 * field set or throws on the first missing id. Callers reach the views through the public fields
 * and put getRoot on screen.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * View binding for R.layout.ac_login.
 */
public final class AcLoginBinding implements ViewBinding {
  /**
   * Only a LinearLayout root is accepted, because bind casts to it before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View codeLine;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView setting;

  private AcLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreeCheck, @NonNull TextView agreement, @NonNull ImageView back, @NonNull EditText codeInput, @NonNull View codeLine, @NonNull TextView loginButton, @NonNull TextView otherLogin, @NonNull EditText phoneInput, @NonNull View phoneLine, @NonNull TextView sendCodeButton, @NonNull TextView setting) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreement = agreement;
    this.back = back;
    this.codeInput = codeInput;
    this.codeLine = codeLine;
    this.loginButton = loginButton;
    this.otherLogin = otherLogin;
    this.phoneInput = phoneInput;
    this.phoneLine = phoneLine;
    this.sendCodeButton = sendCodeButton;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false: the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means bind always receives the
    // layout's own root view. The parent is still used for layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters. Because id is overwritten before
    // each check, a break carries the id that failed. If code_line is the first view absent, the
    // exception names code_line even when later views are also missing.
    missingId: {
      id = R.id.agree_check;
      ImageView agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_line;
      View codeLine = rootView.findViewById(id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = rootView.findViewById(id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      TextView sendCodeButton = rootView.findViewById(id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so every public field is
      // set.
      return new AcLoginBinding((LinearLayout) rootView, agreeCheck, agreement, back, codeInput, codeLine, loginButton, otherLogin, phoneInput, phoneLine, sendCodeButton, setting);
    }
    // The resource name is looked up only on the failure path, so a successful bind never touches
    // Resources. The name has the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
