// Stand-in for Umeng one-key verify (com.umeng.umverify), not served: a carrier sign-in service, a plain stand-in that answers one-key login is unavailable.
package com.umeng.umverify.listener;

/** Results of the environment check and the token request, each a JSON text (see UMTokenRet). */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
