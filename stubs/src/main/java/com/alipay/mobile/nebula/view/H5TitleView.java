// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebula.view;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Param;

/** A page's title bar as the app builds it: the container shows getContentView() above the page and sets the title. */
public interface H5TitleView {
    ColorDrawable getContentBgView();
    View getHdividerInTitle();
    TextView getMainTitleView();
    View getContentView();
    String getTitle();
    void openTranslucentStatusBarSupport(int color);
    void setBackgroundAlphaValue(int alpha);
    void setBackgroundColor(int color);
    void setH5Page(H5Page page);
    void setOptionMenu(JSONObject param);
    void setOptionMenu(String s, JSONObject jsonObject);
    void setTitle(String title);
    void setTitleTxtColor(int color);
    void showBackButton(boolean show);
    void showOptionMenu(boolean show);
    View getPopAnchor();
    View getOptionMenuContainer();
    View getOptionMenuContainer(int index);
    int getBackgroundColor();
    TextView getSubTitleView();
    View getDivider();
    void switchToBlueTheme();
    void switchToWhiteTheme();
    void releaseViewList();
    void setIconWhiteTheme();
    void setIconBlueTheme();
    void setImgTitle(Bitmap bitmap);
    void setImgTitle(Bitmap bitmap, String contentDescription);
    void setTitleColorBlueTheme();
    void setTitleColorWhiteTheme();
    void setBtIcon(Bitmap bitmap, int index);
    void setTitleView(View view);
    void showBackHome(boolean show);
    void setSubTitle(String subTitle);
    void showTitleDisclaimer(boolean show);
    void showCloseButton(boolean show);
    void switchToTitleBar();
    void setBackCloseBtnImage(String image);
    void showTitleLoading(boolean show);
    void setOptionType(H5Param.OptionType optionType);
    void setOptionType(H5Param.OptionType optionType, int index, boolean visible);
    void enableBackButtonBackground(boolean enable);
    void enableTitleSegControl(boolean enable);
    void initTitleSegControl(JSONObject param);
    void setIH5TinyPopMenu(IH5TinyPopMenu popMenu);
    IH5TinyPopMenu getH5TinyPopMenu();
    void resetTitleColor(int color);
    View setTitleBarSearch(Bundle param);
}
