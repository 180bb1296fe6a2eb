// Stand-in for NewbieGuide (com.app.hubert.guide), not served: the classes missing beside the 3 in-tree ones, called members only, real work on Android views.
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Entry point: a guide over an Activity, or over a fragment (removed with the fragment's view). */
public final class NewbieGuide {
    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity(), fragment);
    }
}
