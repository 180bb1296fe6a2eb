/*
 * Four static entry points, one each for login, timeout, custom and no-network clicks, each taking
 * a listener, a layout and the clicked view id; as written, each returns without calling the
 * listener.
 */
package com.bravinex.mobile.caicommonkit.ui.view.loading;

public final class CaiLoadingClickNotifier {
    public static void notifyLoginClick(CaiLoadingLayout.OnCaiLoadingClickListener listener,
                                        CaiLoadingLayout target, int id) {
    }

    public static void notifyTimeoutClick(CaiLoadingLayout.OnCaiLoadingClickListener listener,
                                          CaiLoadingLayout target, int id) {
    }

    public static void notifyCustomClick(CaiLoadingLayout.OnCaiLoadingClickListener listener,
                                         CaiLoadingLayout target, int id) {
    }

    public static void notifyNoNetworkClick(CaiLoadingLayout.OnCaiLoadingClickListener listener,
                                            CaiLoadingLayout target, int id) {
    }
}
