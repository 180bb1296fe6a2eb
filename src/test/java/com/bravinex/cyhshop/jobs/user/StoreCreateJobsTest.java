package com.bravinex.cyhshop.jobs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.dialog.InviteCodeSureDialog;
import com.bravinex.cyhshop.scanecode.ActivityScanerCode;
import com.bravinex.cyhshop.ui.user.bean.StoreListItem;
import com.bravinex.cyhshop.ui.user.storeAuth.StoreAuthActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Creating a store: the store form with a door photo from the camera. A class of its own: the
 * account's second store would change how the other tests' login selects a store.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCreateJobsTest extends LoggedInTest {

    @Test
    public void h7CreateStoreUploadsPhotoAndSubmitsForReview() throws Exception {
        Activity form = filledForm("李记面馆", "李老板");

        // no invite code: the form asks to confirm; cancelled, the inviter's code is scanned and checked
        press(form.findViewById(R.id.btn_commit));
        // (the confirmation among the shown dialogs: a type picker may show late)
        Dialog sure = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InviteCodeSureDialog && d.isShowing())
                .reduce((a, b) -> b).orElse(null);
        assertNotNull(ShadowToast.getTextOfLatestToast(), sure);
        press(sure.findViewById(R.id.btn_cancel));
        press(form.findViewById(R.id.iv_invite_code_scan));
        ShadowActivity.IntentForResult scan = nextForResult(form);
        assertEquals(ActivityScanerCode.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result_type", 1)
                .putExtra("result_string", "WAITERC-INV001"));
        assertEquals("INV001", ((TextView) form.findViewById(R.id.edit_invite_code)).getText().toString());
        android.widget.ImageView state = form.findViewById(R.id.iv_invite_code_state);
        await(() -> state.getDrawable() != null && shadowOf(state.getDrawable()).getCreatedFromResId() == R.mipmap.ic_true);
        assertEquals(R.mipmap.ic_true, shadowOf(state.getDrawable()).getCreatedFromResId());
        press(form.findViewById(R.id.btn_commit)); // a valid code: no question this time
        await(form::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("提交成功，请等待客服审核"));
        await(() -> storeNames().contains("李记面馆"));
        assertEquals(List.of("张记小馆", "李记面馆"), storeNames());
    }

    /** Creating a store: a checked invite code shortened below five characters is no longer taken as valid: the form asks. */
    @Test
    public void h7ShortenedInviteCodeAsksBeforeSubmitting() throws Exception {
        Activity form = filledForm("王记粥铺", "王老板");

        TextView code = form.findViewById(R.id.edit_invite_code);
        code.setText("INV001");
        android.widget.ImageView state = form.findViewById(R.id.iv_invite_code_state);
        await(() -> state.getDrawable() != null && shadowOf(state.getDrawable()).getCreatedFromResId() == R.mipmap.ic_true);
        code.setText("INV");
        press(form.findViewById(R.id.btn_commit));
        Dialog sure = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InviteCodeSureDialog && d.isShowing())
                .reduce((a, b) -> b).orElse(null);
        assertNotNull(ShadowToast.getTextOfLatestToast(), sure);
        assertTrue(String.join("", textList(sure.getWindow().getDecorView())).contains("当前邀请码填写不正确"));
        press(sure.findViewById(R.id.btn_cancel));
        assertTrue(!form.isFinishing());
    }

    /** Logged in, the store form filled for review: names, type (餐馆), address from the map and a door photo from the camera. */
    private static Activity filledForm(String shopName, String linkman) throws Exception {
        passSignatureCheck();
        logIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // the device has a camera and a camera app
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter shoot = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoot.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, shoot);

        ARouter.getInstance().build("/user/storeAuth/apply").navigation();
        Activity form = startNext();
        assertTrue(form instanceof StoreAuthActivity);
        ((TextView) form.findViewById(R.id.edit_shop_name)).setText(shopName);
        ((TextView) form.findViewById(R.id.edit_linkman)).setText(linkman);
        // the store type: its picker (once the types are loaded) confirms the first, 餐馆
        String ok = app().getString(android.R.string.ok);
        View[] confirm = new View[1];
        await(() -> {
            press(form.findViewById(R.id.edit_style));
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing() && (confirm[0] = withText(picker.getWindow().getDecorView(), ok)) != null;
        });
        press(confirm[0]);
        assertEquals("餐馆", ((TextView) form.findViewById(R.id.edit_style)).getText().toString());

        // the address comes back from the map screen
        press(form.findViewById(R.id.ll_select_location));
        ShadowActivity.IntentForResult map = nextForResult(form);
        shadowOf(form).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("address", "人民广场")
                .putExtra("address_info", "3号门").putExtra("lon", "121.4752").putExtra("lat", "31.2286"));

        // the door photo: the camera writes a picture where the app asked it to
        press(form.findViewById(R.id.iv_store_photo));
        ShadowActivity.IntentForResult shot = nextForResult(form);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        shadowOf(app().getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_reupload).getVisibility());
        return form;
    }

    private static List<String> storeNames() {
        List<String> names = new ArrayList<>();
        List<StoreListItem> stores = StoreManager.getInstance().getStoreListLiveData().getValue();
        if (stores != null) for (StoreListItem s : stores) names.add(s.getShopName());
        return names;
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // started for a result (the list also holds plain starts, such as this form's own; ARouter starts late)
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && next[0].requestCode >= 0);
        if (next[0] == null || next[0].requestCode < 0) throw new AssertionError("nothing started, toast: " + ShadowToast.getTextOfLatestToast());
        return next[0];
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown()) return v;
        return null;
    }
}
