/*
 * Supplies the custom title bar the Nebula H5 container shows above each page. It inflates one
 * layout in the constructor and keeps references to the back button, title, option menu, divider
 * and status-bar spacer. Nebula drives it through the H5TitleView setters. Clicks on the back
 * button and option menu go back to the page attached with setH5Page as events. The title is drawn
 * in fake bold and trimmed unless the container config "h5_trimTitle" is "no". Members this bar
 * does not use return null or 0, or do nothing.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Param;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5StatusBarUtils;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.H5TitleBarFrameLayout;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.IH5TinyPopMenu;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

/**
 * H5 标题栏实现类，可以自定义实现该类，做一些扩展项
 */
class H5TitleBarImpl implements H5TitleView, View.OnClickListener {
  /** Content view. */
  private final View contentView;
  /** The Status bar adjust view. 使用沉浸式状态栏时，需要增加此View */
  private final View statusBarAdjustView;
  /** Title bar layout. */
  private final H5TitleBarFrameLayout titleBarLayout;
  /** The divider which is below title bar. */
  private final View titleDivider;
  /** The Back button. */
  private final ImageView backButton;
  /** The title view. */
  private final TextView titleView;
  /** The option menu view. */
  private final TextView optionMenuView;
  /** 标题左右两边的边距 */
  private final int titlePadding;
  private final Context context;
  /** The Trim title. */
  private boolean trimTitle;
  /** 当前页面实例 */
  private H5Page h5Page;

  /**
   * Instantiates a new H 5 title bar.
   *
   * @param context the context
   */
  H5TitleBarImpl(Context context) {
    this.context = context;
    // 44dp of horizontal padding per side for the title; showOptionMenu doubles it when the
    // right-hand menu is visible.
    this.titlePadding = CaiDensityUtils.dp2px(44.0F);

    // Inflating against the activity's content view lets the root's layout parameters resolve;
    // attachToRoot is false because the container places the view itself.
    ViewGroup parent = null;
    if (context instanceof Activity) {
      parent = ((Activity) context).findViewById(android.R.id.content);
    }
    contentView = LayoutInflater.from(context).inflate(R.layout.cai_h5_title_bar, parent, false);
    titleBarLayout = contentView.findViewById(R.id.h5_title_bar);
    statusBarAdjustView = contentView.findViewById(R.id.h5_status_bar_adjust_view);
    backButton = contentView.findViewById(R.id.iv_back);
    optionMenuView = contentView.findViewById(R.id.tv_right);
    titleView = contentView.findViewById(R.id.tv_title);
    titleDivider = contentView.findViewById(R.id.h5_h_divider_intitle);

    backButton.setOnClickListener(this);
    optionMenuView.setOnClickListener(this);
    loadTrimConfig();

  }

  /**
   * Is not http url.
   *
   * @param title the title
   * @return the boolean
   */
  private boolean isNotHttpUrl(String title) {
    if (!title.startsWith("http://") && !title.startsWith("https://")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Load trim config.
   */
  private void loadTrimConfig() {
    // Trimming is on by default and stays on when there is no config provider or no value; only
    // "no", in any letter case, turns it off.
    trimTitle = true;
    H5ConfigProvider configProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
    if (configProvider != null) {
      String trimTitleConfig = configProvider.getConfigWithProcessCache("h5_trimTitle");
      trimTitle = !"no".equalsIgnoreCase(trimTitleConfig);
    }
  }

  /**
   * Set bold title.
   *
   * @param title the title
   */
  private void setBoldTitle(String title) {
    titleView.setText(new CaiSpanUtils().append(title).setSpans(new FakeBoldSpan()).create());
  }

  private static class FakeBoldSpan extends CharacterStyle {
    /**
     * Fakes bold by setting the flag on the paint, so the text renders heavier without needing a
     * bold typeface.
     */
    public void updateDrawState(TextPaint tp) {
      tp.setFakeBoldText(true);
    }
  }


  @Override
  public ColorDrawable getContentBgView() {
    // A new white drawable is returned on every call, not a cached one.
    return new ColorDrawable(Color.WHITE);
  }

  @Override
  public View getHdividerInTitle() {
    return titleDivider;
  }

  @Override
  public TextView getMainTitleView() {
    return titleView;
  }

  @Override
  public View getContentView() {
    return contentView;
  }

  @Override
  public String getTitle() {
    return titleView.getText().toString();
  }

  @Override
  public void onClick(View v) {
    // Clicks before a page is attached are dropped. Otherwise each recognised view sends its event
    // name with an empty JSON payload.
    if (h5Page == null){
      return;
    }
    String action = null;
    JSONObject data = new JSONObject();
    if (v.equals(backButton)) {
      action = "h5ToolbarBack";
    } else if (v.equals(optionMenuView)) {
      action = "optionMenu";
    }
    if (!TextUtils.isEmpty(action)) {
      h5Page.sendEvent(action, data);
    }
  }

  @Override
  public void openTranslucentStatusBarSupport(int color) {
    if (H5StatusBarUtils.isSupport()) {
      int statusBarHeight = H5StatusBarUtils.getStatusBarHeight(context);
      // A zero height means there is nothing to make room for, so the spacer stays hidden and the
      // status bar colour is left unchanged.
      if (statusBarHeight == 0) {
        return;
      }
      // 增加一个高度为状态栏高度的黑色view，主要是为了左上角回退箭头的颜色变白
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarAdjustView.getLayoutParams();
      params.height = statusBarHeight;
      statusBarAdjustView.setLayoutParams(params);
      statusBarAdjustView.setVisibility(View.VISIBLE);
      try {
        // Casting context to Activity fails for a non-activity context; the catch logs the failure
        // after the spacer has already been shown.
        H5StatusBarUtils.setTransparentColor((Activity) context, color);
      } catch (Exception e) {
        H5Log.e("H5TitleBar", e);
      }
    }
  }

  @Override
  public void setBackgroundAlphaValue(int alpha) {
    // Both background setters act on the layout's own background drawable, not the one returned by
    // getContentBgView.
    titleBarLayout.getContentBgView().setAlpha(alpha);
  }

  @Override
  public void setBackgroundColor(int color) {
    titleBarLayout.getContentBgView().setColor(color);
  }

  @Override
  public void setH5Page(H5Page page) {
    h5Page = page;
  }

  @Override
  public void setOptionMenu(JSONObject param) {
    String title = H5Utils.getString(param, "title");
    // An empty or missing "title" hides the menu, so a colour without a title has no effect.
    if (TextUtils.isEmpty(title)) {
      optionMenuView.setVisibility(View.GONE);
    } else {
      optionMenuView.setVisibility(View.VISIBLE);
      optionMenuView.setText(title);

      String colorStr = H5Utils.getString(param, "color");
      // Defaults to opaque grey. An unparseable colour string leaves this default because the
      // exception is swallowed.
      int color = 0xff666666;
      if (!TextUtils.isEmpty(colorStr)) {
        try {
          color = Color.parseColor(colorStr);
        } catch (Exception e) {
        }
      }
      optionMenuView.setTextColor(color);
    }
  }

  @Override
  public void setOptionMenu(String s, JSONObject jsonObject) {
    // The first argument is ignored; only the JSON payload is applied.
    this.setOptionMenu(jsonObject);
  }

  @Override
  public void setTitle(String title) {
    if (title != null && isNotHttpUrl(title)) {
      if (trimTitle) {
        setBoldTitle(title.trim());
      } else {
        setBoldTitle(title);
      }
      titleView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setTitleTxtColor(int color) {
    // Forces full opacity, so a colour such as 0x00FF0000 is shown as 0xFFFF0000.
    titleView.setTextColor(color | 0xff000000);
  }

  @Override
  public void showBackButton(boolean show) {
    backButton.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showOptionMenu(boolean show) {
    optionMenuView.setVisibility(show ? View.VISIBLE : View.GONE);
    // Equal padding on both sides keeps the title centred: 88dp per side with the menu shown, 44dp
    // without.
    titleView.setPadding(
        (show ? titlePadding * 2 : titlePadding),
        0,
        (show ? titlePadding * 2 : titlePadding),
        0
    );
  }

  // 以下方法暂时不需要实现
  @Override
  public View getPopAnchor() {
    return null;
  }

  @Override
  public View getOptionMenuContainer() {
    return null;
  }

  @Override
  public View getOptionMenuContainer(int i) {
    return null;
  }

  @Override
  public int getBackgroundColor() {
    // Always 0, regardless of any colour set through setBackgroundColor.
    return 0;
  }

  @Override
  public TextView getSubTitleView() {
    return null;
  }

  @Override
  public View getDivider() {
    return null;
  }

  @Override
  public void switchToBlueTheme() {

  }

  @Override
  public void switchToWhiteTheme() {

  }

  @Override
  public void releaseViewList() {

  }

  @Override
  public void setIconWhiteTheme() {

  }

  @Override
  public void setIconBlueTheme() {

  }

  @Override
  public void setImgTitle(Bitmap bitmap) {

  }

  @Override
  public void setImgTitle(Bitmap bitmap, final String s) {

  }

  @Override
  public void setTitleColorBlueTheme() {

  }

  @Override
  public void setTitleColorWhiteTheme() {

  }

  @Override
  public void setBtIcon(Bitmap bitmap, int i) {

  }

  @Override
  public void setTitleView(View view) {

  }

  @Override
  public void showBackHome(boolean b) {

  }

  @Override
  public void setSubTitle(String s) {

  }

  @Override
  public void showTitleDisclaimer(boolean b) {

  }

  @Override
  public void showCloseButton(boolean b) {

  }

  @Override
  public void switchToTitleBar() {

  }

  @Override
  public void setBackCloseBtnImage(String s) {

  }

  @Override
  public void showTitleLoading(boolean b) {

  }

  @Override
  public void setOptionType(H5Param.OptionType optionType) {

  }

  @Override
  public void setOptionType(H5Param.OptionType optionType, int i, boolean b) {

  }

  @Override
  public void enableBackButtonBackground(boolean b) {

  }

  @Override
  public void enableTitleSegControl(boolean b) {

  }

  @Override
  public void initTitleSegControl(JSONObject jsonObject) {

  }

  @Override
  public void setIH5TinyPopMenu(IH5TinyPopMenu ih5TinyPopMenu) {

  }

  @Override
  public IH5TinyPopMenu getH5TinyPopMenu() {
    return null;
  }

  @Override
  public void resetTitleColor(int i) {

  }

  @Override
  public View setTitleBarSearch(Bundle bundle) {
    return null;
  }
}
