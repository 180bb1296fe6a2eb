/*
 * Shows an app upgrade prompt as a centered, full-width dialog with a title, update notes, an
 * icon, a close button and an action button. The notes come from splitting the description into
 * lines, and the action button either starts an update or installs an APK that is already
 * downloaded. onCreate sets the layout and window size, then initViews binds the views and calls
 * applyConfig to apply any overrides from the optional VersionDialogConfig. Button presses go to
 * the OnClickListener set through setListener. setProgress, setProgressText and showInstallButton
 * work only after onCreate has bound the views.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinex.mobile.caibusiness.R;
import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo;
import com.bravinex.mobile.caibusinesskit.upgrade.config.VersionDialogConfig;
import com.bravinex.mobile.caicommonkit.core.CaiApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppUpdateVersionDialog extends Dialog implements View.OnClickListener {

    private final AppUpgradeInfo upgradeInfo;

    private final String updateDescription;
    private final List<String> descriptionList = new ArrayList<>();

    private TextView titleView;
    private TextView progressDesView;
    private TextView experienceView;

    private ImageView closeView;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;

    private ConstraintLayout rootLayout;

    /**
     * APK to install; while it is set, the action button calls onInstall instead of onUpdate.
     */
    private File apkFile;

    private VersionDialogConfig dialogConfig;

    /**
     * Icons for normal and grey releases; applyConfig may replace them before initViews picks one.
     */
    private int updateIconRes = R.mipmap.cai_upgrade_update;
    private int greyUpdateIconRes = R.mipmap.cai_upgrade_gray_update;

    private OnClickListener listener;

    /**
     * Receives action-button presses: onInstall with an APK that is ready, or onUpdate to begin
     * fetching the upgrade.
     */
    public interface OnClickListener {

        void onInstall(File file);

        void onUpdate(AppUpgradeInfo upgradeInfo);
    }

    public AppUpdateVersionDialog(Context context, AppUpgradeInfo info, VersionDialogConfig config) {
        super(context, R.style.cai_upgrade_sign_dialog);
        this.upgradeInfo = info;
        updateDescription = info.getUpdateDescription();
        dialogConfig = config;
    }

    /**
     * Use this form when an APK is already on disk, so the first press installs it.
     */
    public AppUpdateVersionDialog(Context context, AppUpgradeInfo info, File file, VersionDialogConfig config) {
        this(context, info, config);
        apkFile = file;
    }

    /**
     * Each override applies only when its config value is non-zero, non-empty or non-null;
     * otherwise the layout default stays. The config maps to views as follows: button background
     * sets the grey icon, content colour sets the title text, button text colour sets the progress
     * text, and title colour and positive background style the action button. The negative
     * background sets the close image.
     */
    private void applyConfig() {
        String title = upgradeInfo.getTitle();
        if (dialogConfig != null) {
            if (dialogConfig.getTopImageRes() != 0) {
                rootLayout.setBackgroundResource(dialogConfig.getTopImageRes());
            }
            if (dialogConfig.getIconRes() != 0) {
                updateIconRes = dialogConfig.getIconRes();
            }
            if (dialogConfig.getButtonBackgroundRes() != 0) {
                greyUpdateIconRes = dialogConfig.getButtonBackgroundRes();
            }
            if (!TextUtils.isEmpty(dialogConfig.getTitle())) {
                title = dialogConfig.getTitle();
            }
            if (dialogConfig.getContentColorRes() != 0) {
                titleView.setTextColor(getContext().getResources().getColor(dialogConfig.getContentColorRes()));
            }
            if (dialogConfig.getButtonTextColorRes() != 0) {
                progressDesView.setTextColor(getContext().getResources().getColor(dialogConfig.getButtonTextColorRes()));
            }
            if (dialogConfig.getBackground() != null) {
                progressBar.setProgressDrawable(dialogConfig.getBackground());
            }
            if (dialogConfig.getTitleColorRes() != 0) {
                experienceView.setTextColor(getContext().getResources().getColor(dialogConfig.getTitleColorRes()));
            }
            if (dialogConfig.getPositiveButtonBackgroundRes() != 0) {
                experienceView.setBackgroundResource(dialogConfig.getPositiveButtonBackgroundRes());
            }
            if (dialogConfig.getNegativeButtonBackgroundRes() != 0) {
                closeView.setImageResource(dialogConfig.getNegativeButtonBackgroundRes());
            }
        }

        // If neither the upgrade info nor the config gives a title, the cai_upgrade_update_title
        // string is formatted with the new version.
        titleView.setText(TextUtils.isEmpty(title) ? CaiApp.getInstance().getString(R.string.cai_upgrade_update_title, upgradeInfo.getVersionNew()) : title);
    }

    private void initViews() {
        // A forced update cannot be dismissed with the back key or by touching outside, and the
        // close icon is hidden below for the same case.
        setCancelable(!upgradeInfo.isForceUpdate());
        setCanceledOnTouchOutside(!upgradeInfo.isForceUpdate());
        titleView = findViewById(R.id.tv_version_title);
        rootLayout = findViewById(R.id.constraint);
        progressBar = findViewById(R.id.down_loading);
        progressDesView = findViewById(R.id.tv_progress_des);
        progressLayout = findViewById(R.id.ll_progress);
        RecyclerView recyclerView = findViewById(R.id.rcl_update_des);
        experienceView = findViewById(R.id.tv_experience);
        closeView = findViewById(R.id.iv_close);
        ImageView imageView = findViewById(R.id.iv_version);

        if (!TextUtils.isEmpty(updateDescription)) {
            // Each newline-separated line becomes one row, so "Fix crash\nFaster start" gives two
            // rows; a null or empty description leaves the list empty.
            descriptionList.addAll(Arrays.asList(updateDescription.split("\n")));
        }
        ApkUpdateDesAdapter adapter = new ApkUpdateDesAdapter(descriptionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // applyConfig needs the views bound above, and it must run before the icon choice below so
        // that config icon overrides take effect.
        applyConfig();
        if (upgradeInfo.isForceUpdate()) {
            closeView.setVisibility(View.GONE);
        }
        if (upgradeInfo.isGrey()) {
            imageView.setImageResource(greyUpdateIconRes);
        } else {
            imageView.setImageResource(updateIconRes);
        }

        closeView.setOnClickListener(this);
        experienceView.setOnClickListener(this);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * progressBar is null until onCreate has run.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setProgressText(String text) {
        progressDesView.setText(text);
    }

    /**
     * Swaps the progress row for the action button, labels it install, and stores the file so the
     * next press goes to onInstall.
     */
    public void showInstallButton(File file) {
        progressLayout.setVisibility(View.GONE);
        experienceView.setVisibility(View.VISIBLE);
        experienceView.setText(R.string.cai_upgrade_experience_install);
        apkFile = file;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_experience) {
            // Optional updates close the dialog on press; a forced update keeps it open so
            // progress can be shown.
            if (!upgradeInfo.isForceUpdate()) {
                dismiss();
            }

            // A known APK takes priority: the dialog asks to install it and skips the update path.
            if (apkFile != null && listener != null) {
                listener.onInstall(apkFile);
                return;
            }

            // For a forced in-app download, the progress row replaces the button; when
            // isShouldOuterDown is true, the button stays.
            if (upgradeInfo.isForceUpdate() && !upgradeInfo.isShouldOuterDown()) {
                progressLayout.setVisibility(View.VISIBLE);
                experienceView.setVisibility(View.GONE);
            }

            if (listener != null) {
                listener.onUpdate(upgradeInfo);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cai_upgrade_version_dialog);
        // Removes the decor padding and makes the window match the parent's width and wrap its
        // content's height, so the dialog spans the screen centered.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // initViews runs last because findViewById needs the content view set above.
        initViews();
    }
}
