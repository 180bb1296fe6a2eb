/*
 * Turns the root of the activity_about_us layout into one object that holds ten required views,
 * one of which is the binding of an included title layout rather than a plain view. Both inflate
 * overloads inflate the layout and pass the root to bind. A caller that already has a root calls
 * bind directly. bind returns an instance only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaiUILinearLayout cllConnectUs;

  /**
   * Holds a nested binding object, not a View; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final IncludeTitleRightBinding includeTitle;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBuildNo;

  @NonNull
  public final CaiUITextView tvCompanyProfile;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final CaiUITextView tvPrivacyAgreement;

  @NonNull
  public final CaiUITextView tvRelevantQualifications;

  @NonNull
  public final CaiUITextView tvServiceAgreement;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CaiUILinearLayout cllConnectUs, @NonNull IncludeTitleRightBinding includeTitle,
      @NonNull ImageView ivAppLogo, @NonNull TextView tvAppVersion, @NonNull TextView tvBuildNo,
      @NonNull CaiUITextView tvCompanyProfile, @NonNull TextView tvPhoneNum,
      @NonNull CaiUITextView tvPrivacyAgreement,
      @NonNull CaiUITextView tvRelevantQualifications,
      @NonNull CaiUITextView tvServiceAgreement) {
    this.rootView = rootView;
    this.cllConnectUs = cllConnectUs;
    this.includeTitle = includeTitle;
    this.ivAppLogo = ivAppLogo;
    this.tvAppVersion = tvAppVersion;
    this.tvBuildNo = tvBuildNo;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRelevantQualifications = tvRelevantQualifications;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached; the caller must add it to a window
    // or container, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards still gives the root
    // layout params from parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so when the block is left early, id names
    // exactly the view that was missing.
    missingId: {
      id = R.id.cll_connect_us;
      CaiUILinearLayout cllConnectUs = rootView.findViewById(id);
      if (cllConnectUs == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View because only the include's root matters here; its own children are
      // resolved in the next step.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the included layout is bound but a later view
      // such as iv_app_logo is missing, that work is discarded and the exception names
      // iv_app_logo.
      IncludeTitleRightBinding binding_includeTitle = IncludeTitleRightBinding.bind(includeTitle);

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_build_no;
      TextView tvBuildNo = rootView.findViewById(id);
      if (tvBuildNo == null) {
        break missingId;
      }

      id = R.id.tv_company_profile;
      // findViewById is generic, so the result is checked against CaiUITextView on assignment; a
      // view with this id of another type throws ClassCastException, not the missing-view
      // exception.
      CaiUITextView tvCompanyProfile = rootView.findViewById(id);
      if (tvCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      CaiUITextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_relevant_qualifications;
      CaiUITextView tvRelevantQualifications = rootView.findViewById(id);
      if (tvRelevantQualifications == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      CaiUITextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityAboutUsBinding((LinearLayout) rootView, cllConnectUs, binding_includeTitle,
          ivAppLogo, tvAppVersion, tvBuildNo, tvCompanyProfile, tvPhoneNum, tvPrivacyAgreement,
          tvRelevantQualifications, tvServiceAgreement);
    }
    // Only reached by a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
