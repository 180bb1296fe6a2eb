/*
 * Screen registered at route /user/aboutUs that fills its views once, in initData. It sets the
 * title bar and back button, reads the app's version name and code, shows the configured service
 * phone with a tap-to-dial row, and wires four text links to web pages opened through the H5
 * component. There is no presenter and initViews is empty, so all setup lives in initData.
 */
package com.bravinex.cyhshop.ui.user.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.databinding.ActivityAboutUsBinding;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

/**
 * 关于我们: app version and build, company profile, qualifications, the two agreements (web pages
 * from config) and the customer service phone.
 */
@Route(path = "/user/aboutUs", name = "关于我们")
public class AboutUsActivity extends CaiVActivity<ActivityAboutUsBinding, IContract.IPresenter> {

    @Override
    protected ActivityAboutUsBinding createBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IContract.IPresenter createPresenter() {
        // Returning null leaves the base class without a presenter, so this screen has no
        // presenter-backed logic.
        return null;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        binding.includeTitle.centerText.setText("关于我们");
        binding.includeTitle.backLayout.setOnClickListener(v -> finish());
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The version name gets a V prefix, e.g. 2.3.1 shows as V2.3.1; the build number is
            // the integer versionCode.
            binding.tvAppVersion.setText("V" + info.versionName);
            binding.tvBuildNo.setText(String.valueOf(info.versionCode));
        } catch (Exception ignored) {
            // Own package is always found.
        }
        // Read once here and captured by the dial listener, so a later config change is not seen
        // until the screen is created again.
        String phone = ConfigHelper.getCustomerServiceTelephone();
        binding.tvPhoneNum.setText(phone);
        binding.cllConnectUs.setOnClickListener(v -> {
            // With a null or empty number the tap does nothing, instead of opening the dialer with
            // no number.
            if (!TextUtils.isEmpty(phone)) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
            }
        });
        // Each link URL is read from config at tap time, unlike the phone number.
        binding.tvCompanyProfile.setOnClickListener(v -> openUrl(ConfigHelper.getCompanyProfileUrl()));
        binding.tvRelevantQualifications.setOnClickListener(v -> openUrl(ConfigHelper.getQualificationsUrl()));
        binding.tvServiceAgreement.setOnClickListener(v -> openUrl(ConfigHelper.getServiceProtocolUrl()));
        binding.tvPrivacyAgreement.setOnClickListener(v -> openUrl(ConfigHelper.getPrivateProtocolUrl()));
    }

    @Override
    protected void initViews() {
    }

    private void openUrl(String url) {
        ICaiH5Component h5Component = Cai.getComponentByClass(ICaiH5Component.class);
        // If no H5 component is registered or the URL is empty, the tap is ignored without any
        // message.
        if (h5Component != null && !TextUtils.isEmpty(url)) {
            h5Component.loadUrl(url);
        }
    }
}
