/*
 * Static entry points for Arm navigation. fromFragment, fromContext and fromSupportFragment
 * resolve an Activity and wrap it in an ArmLauncher, whose getters create the per-screen $Launcher
 * objects. The return and cancel helpers wrap the given activity in its $Result class and call
 * onSucceeded or onCanceled.
 */
package com.bravinex.mobile.caicommonkit.core.arm;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.bravinex.cyhshop.ui.login.bindPhone.BindPhoneLoginActivity$Launcher;
import com.bravinex.cyhshop.ui.main.guide.GuideActivity;
import com.bravinex.cyhshop.ui.main.guide.GuideActivity$Launcher;
import com.bravinex.cyhshop.ui.main.guide.GuideActivity$Result;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity$Launcher;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity$Result;
import com.bravinex.cyhshop.ui.user.storeAuth.StoreAuthActivity$Launcher;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

/**
 * 获得当前Activity的ArmLauncher方便跳转
 */
public final class CaiArm {
    private CaiArm() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static ArmLauncher fromFragment(Fragment fragment) {
        // A null fragment, or one that is not attached, gives a launcher holding a null activity.
        return new ArmLauncher(fragment == null ? null : fragment.getActivity());
    }

    public static ArmLauncher fromContext(Context context) {
        return new ArmLauncher(CaiActivityUtils.getActivityForContext(context));
    }

    public static ArmLauncher fromSupportFragment(androidx.fragment.app.Fragment fragment) {
        return new ArmLauncher((fragment == null ? null : fragment.getActivity()));
    }

    /**
     * Each call creates a fresh result wrapper, and nothing is kept between calls.
     */
    public static void returnGuideOk(GuideActivity activity) {
        new GuideActivity$Result(activity).onSucceeded();
    }

    public static void returnAvailableCommitListOk(AvailableCommitListActivity activity) {
        new AvailableCommitListActivity$Result(activity).onSucceeded();
    }

    public static void cancelGuide(GuideActivity activity) {
        new GuideActivity$Result(activity).onCanceled();
    }

    public static void cancelAvailableCommitList(AvailableCommitListActivity activity) {
        new AvailableCommitListActivity$Result(activity).onCanceled();
    }


    /**
     * Holds only the source activity. Each getter builds a new launcher for one target screen and
     * passes that activity along, so launchers are neither cached nor shared.
     */
    public final static class ArmLauncher {
        Activity activity;

        public ArmLauncher(Activity activity) {
            this.activity = activity;
        }

        public AvailableCommitListActivity$Launcher getAvailableCommitListLauncher() {
            return new AvailableCommitListActivity$Launcher(activity);
        }

        public BindPhoneLoginActivity$Launcher getBindPhoneLoginLauncher() {
            return new BindPhoneLoginActivity$Launcher(activity);
        }

        public GuideActivity$Launcher getGuideLauncher() {
            return new GuideActivity$Launcher(activity);
        }

        public StoreAuthActivity$Launcher getStoreAuthLauncher() {
            return new StoreAuthActivity$Launcher(activity);
        }

    }

}
