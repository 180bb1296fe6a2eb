// Stand-in for Umeng one-key verify (com.umeng.umverify), not served: a carrier sign-in service, a plain stand-in that answers one-key login is unavailable.
package com.umeng.umverify.listener;

import android.content.Context;

/** Taps on the auth page's own controls, by code, with details as a JSON text. */
public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
