package com.bravinex.mobile.caicommonkit.ui.view.loading;

/**
 * State switches of a loading control page, one per {@link CaiLoadingLayout.State}.
 */
public interface ICaiLoadingCtrl {
    void showContent();

    void showLoading();

    void showEmpty();

    void showError();

    void showNoNetwork();

    void showTimeout();

    void showLogin();

    void showCustom();
}
