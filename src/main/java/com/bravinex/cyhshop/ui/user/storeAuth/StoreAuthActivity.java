/*
 * Runs the store application screen, which creates a new store when no storeId arrives and edits
 * that store otherwise. The presenter supplies business types, store details, invite-code checks
 * and upload results through the View callbacks. Those callbacks fill the fields that
 * refreshSubmitState and the commit handler read. Submitting follows a chain: submitStoreAuth
 * uploads a newly picked photo first, and showUploadResult then builds the create or update
 * request from the uploaded URL. Location comes from a map screen reached after a permission and
 * GPS check, and the invite code can be typed or scanned.
 */
package com.bravinex.cyhshop.ui.user.storeAuth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.constant.IntentConstant;
import com.bravinex.cyhshop.databinding.AcUserStoreAuthBinding;
import com.bravinex.cyhshop.dialog.InviteCodeSureDialog;
import com.bravinex.cyhshop.picker.FilePicker;
import com.bravinex.cyhshop.scanecode.ActivityScanerCode;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeBean;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeRequest;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryItem;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.cyhshop.ui.user.request.StoreAuthCreateReq;
import com.bravinex.cyhshop.ui.user.request.StoreAuthUpdateReq;
import com.bravinex.cyhshop.utils.CustomerServiceUtils;
import com.bravinex.cyhshop.utils.PermissionDialogUtil;
import com.bravinex.cyhshop.utils.Utils;
import com.bravinex.mobile.caicommonkit.CaiInject;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.IBridgeComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.SingleUploadResp;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiCameraUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@CaiLogPage(name = "storeAuth")
@Route(path = "/user/storeAuth/apply")
public class StoreAuthActivity extends CaiVActivity<AcUserStoreAuthBinding, StoreAuthPresentImpl>
    implements StoreAuthContract.View {
  /**
   * Request code that onActivityResult uses to tell the scanner's result apart from the map
   * picker's.
   */
  private static final int SCAN_REQUEST_CODE = 210;
  @CaiInject
  @Autowired(desc = "门店id, 传递代替编辑，不传代表创建", name = "storeId") String storeId;

  /**
   * photoUrl holds the server-side photo address, filled by showStoreInfo when editing or by the
   * upload response. The location fields and businessTypeId stay null until the map picker or the
   * store details fill them, and the commit check reads businessTypeId == null as no type chosen.
   */
  private String photoUrl = "", address, businessTypeId, roomNumber, longitude, latitude, salerId = null;
  /**
   * Set only by the file picker callback; in create mode its presence is what satisfies the photo
   * requirement, and in edit mode it decides whether submitting uploads first.
   */
  private String localPhotoPath = null;// 本地图片路径
  /**
   * Stays null until showCategories runs, so tapping the type field does nothing before the
   * business types arrive.
   */
  private List<StoreCategoryItem> categories;
  private StoreInfoBean storeInfo;
  private InputMethodManager inputMethodManager;
  private View decorView;
  /**
   * Set by showInviterCheck and cleared when the code is too short to check. The create flow reads it to decide whether to ask the user to
   * confirm.
   */
  private boolean inviteCodeValid = false;
  /**
   * Set when the user is sent to the system location settings, so that onResume can continue to
   * the map picker once they come back.
   */
  private boolean pendingLocationCheck = false;
  private FilePicker filePicker;

  /**
   * Shows the refusal toast, then opens the permission settings screen for the given permissions.
   */
  private void onPermissionDenied(List<String> permissions) {
    CaiToast.showShortMessage(UIUtils.getString(R.string.refuse_permission_tip));
    XXPermissions.startPermissionActivity(this, permissions);
  }

  //门店类型选择器
  private void showCategoryPicker() {
    // Names are built in the same order as categories, so the picker's first index selects both
    // the label shown and the type id stored.
    final List<String> names = new ArrayList<>();
    for (int i = 0; i < categories.size(); i++) {
      names.add(categories.get(i).getName());
    }

    // Preselects the first entry, and setOutSideCancelable(false) means a tap outside the picker
    // does not dismiss it.
    OptionsPickerView<String> pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        binding.editStyle.setText(names.get(options1));
        businessTypeId = categories.get(options1).getTypeId();
      }
    }).setSelectOptions(0)
        .setOutSideCancelable(false)
        .build();

    pickerView.setPicker(names);
    pickerView.setTitleText("门店类型");
    pickerView.show();
  }


  /**
   * Single click handler for every wired view, dispatched by view id.
   */
  private void OnClickView(View v) {
    switch (v.getId()) {
      case R.id.ll_back://返回
        finish();
        break;
      case R.id.tv_contacts_service:
        CustomerServiceUtils.openCustomerService(this, null);
        break;
      case R.id.edit_style://店铺类型
        // Categories arrive asynchronously; while the list is missing or empty, the click is
        // ignored.
        if (categories != null && categories.size() > 0) {
          showCategoryPicker();
        }
        break;
      case R.id.iv_invite_code_scan://扫码
        // Scanning needs camera and both storage permissions. When they are granted but the camera
        // cannot be opened, the user gets the same denial toast and settings screen as for a
        // refusal.
        if (XXPermissions.isGranted(this, Permission.CAMERA,
            Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
          if (CaiCameraUtils.isCameraUsable()) {
            startActivityForResult(new Intent(this, ActivityScanerCode.class), SCAN_REQUEST_CODE);
          } else {
            onPermissionDenied(null);
          }
        } else {
          // Without the permissions, an explanation dialog comes first, and the system request
          // only starts when the user confirms it.
          PermissionDialogUtil.createCameraDialog(this, new PermissionDialogUtil.OnPermissionCallBack() {
            @Override
            public void onConfirm() {
              XXPermissions.with(StoreAuthActivity.this)
                  .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                  .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean quick) {
                      if (quick) {
                        onPermissionDenied(permissions);
                      }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean quick) {
                      // The scanner starts only when the library's flag is set and the camera is
                      // usable.
                      if (quick && CaiCameraUtils.isCameraUsable()) {
                        startActivityForResult(new Intent(StoreAuthActivity.this, ActivityScanerCode.class), SCAN_REQUEST_CODE);
                      } else {
                        onDenied(null, false);
                      }
                    }
                  });
            }

            @Override
            public void onCancel() {
            }
          }).show();
        }
        break;
      case R.id.iv_store_photo:
        PermissionDialogUtil.showCameraStoragePermissionDialog(this, filePicker);
        break;
      case R.id.ll_select_location:
      case R.id.tv_address:
      case R.id.tv_arrow:
        // Utils.isFastClick filters rapid repeat taps, so the permission dialog or the map screen
        // is not opened twice.
        if (!Utils.isFastClick()) {
          checkLocationPermission();
        }
        break;
      case R.id.btn_commit:
        // Checks run in order and only the first missing item is reported; for example, an empty
        // shop name is reported even when the type is also missing.
        if (TextUtils.isEmpty(binding.editShopName.getText().toString())) {
          CaiToast.showShortMessage("请填写门店名称");
        } else if (businessTypeId == null) {
          CaiToast.showShortMessage("请选择门店类型");
        } else if (TextUtils.isEmpty(binding.editLinkman.getText().toString())) {
          CaiToast.showShortMessage("请填写联系人信息");
        } else if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
          CaiToast.showShortMessage("请选择门店地址");
        } else if ((storeId == null && CaiEmptyUtils.isEmpty(localPhotoPath)) || (storeId != null && CaiEmptyUtils.isEmpty(photoUrl))) {
          CaiToast.showShortMessage("请上传门店门脸照片");
        } else {
          InviteCodeSureDialog sureDialog = null;
          // Only create mode asks about the invite code. An empty code, or one not confirmed
          // valid, opens a confirmation dialog whose OK button submits; a validated code submits
          // at once. Edit mode hides the invite section and submits directly.
          if (storeId == null) {
            if (CaiEmptyUtils.isEmpty(binding.editInviteCode.getText())) {
              sureDialog = new InviteCodeSureDialog(StoreAuthActivity.this, "提示", "当前邀请码未填写。是否确认提交？");
            } else if (!inviteCodeValid) {
              sureDialog = new InviteCodeSureDialog(StoreAuthActivity.this, "提示", "当前邀请码填写不正确。是否确认提交？");
            } else {
              submitStoreAuth();
            }
            if (sureDialog != null) {
              sureDialog.setOnOkClickListener(new InviteCodeSureDialog.OnOkClickLisenter() {
                @Override
                public void onOkClick() {
                  submitStoreAuth();
                }
              });
              sureDialog.show();
            }
          } else {
            submitStoreAuth();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Picks the next step of the submit chain. Create mode always uploads the photo, and
   * showUploadResult then sends the create request. In edit mode without loaded details, it
   * reloads them instead of submitting. With details and no new photo, it updates with the
   * existing photoUrl; with a new photo, it uploads first.
   */
  private void submitStoreAuth() {
    if (storeId == null) {
      presenter.uploadShopImage(localPhotoPath);
    } else if (storeInfo == null) {
      presenter.loadStoreInfo(storeId);
    } else if (localPhotoPath == null) {
      presenter.updateStoreAuth(buildUpdateRequest());
    } else {
      presenter.uploadShopImage(localPhotoPath);
    }
  }

  /**
   * Reads the fields the flow has collected. photoUrl must already hold the uploaded address,
   * which is why only showUploadResult calls this. salerId is whatever the last successful invite
   * check set, or null.
   */
  private StoreAuthCreateReq buildCreateRequest() {
    StoreAuthCreateReq req = new StoreAuthCreateReq();
    req.setAddress(address);
    req.setRoomNumber(roomNumber);
    req.setBusinessTypeId(businessTypeId);
    req.setLatitude(latitude);
    req.setLongitude(longitude);
    req.setLinkmanName(binding.editLinkman.getText().toString());
    req.setShopName(binding.editShopName.getText().toString());
    req.setPhoto(photoUrl);
    req.setSalerId(salerId);
    req.setInviteCode(binding.editInviteCode.getText().toString());
    return req;
  }

  /**
   * Carries the same fields as the create request, minus the invite code and saler id, plus
   * storeId as the shop id.
   */
  private StoreAuthUpdateReq buildUpdateRequest() {
    StoreAuthUpdateReq req = new StoreAuthUpdateReq();
    req.setAddress(address);
    req.setRoomNumber(roomNumber);
    req.setBusinessTypeId(businessTypeId);
    req.setLatitude(latitude);
    req.setLongitude(longitude);
    req.setLinkmanName(binding.editLinkman.getText().toString());
    req.setShopName(binding.editShopName.getText().toString());
    req.setPhoto(photoUrl);
    req.setShopId(storeId);
    return req;
  }

  /**
   * With GPS on, opens the map picker for REQUEST_CODE_21. The previous room number and
   * coordinates are passed only when a room number exists, so a first pick starts without them.
   * With GPS off, it sends the user to location settings and sets pendingLocationCheck so onResume
   * can continue.
   */
  private void openMapAddress() {
    if (Utils.isGpsOpen(this)) {
      Postcard postcard = ARouter.getInstance().build("/user/mapAddress");
      if (!TextUtils.isEmpty(roomNumber)) {
        postcard.withString("addressInfo", roomNumber).withString("lon", longitude).withString("lat", latitude);
      }
      postcard.navigation(this, IntentConstant.REQUEST_CODE_21);
    } else {
      CaiToast.showShortMessage("请手动打开GPS开关");
      Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      pendingLocationCheck = true;
      startActivityForResult(intent, IntentConstant.REQUEST_CODE_23);
    }
  }

  /**
   * Only dims or brightens the commit button; the click handler still validates on its own, so a
   * dimmed button stays clickable. Full opacity needs a shop name, a type, a chosen latitude, a
   * contact name and, in create mode, a picked photo. For example, everything filled except the
   * photo in create mode gives alpha 0.6.
   */
  public void refreshSubmitState() {
    if (!TextUtils.isEmpty(binding.editShopName.getText().toString())
        && businessTypeId != null
        && !TextUtils.isEmpty(latitude)
        && !TextUtils.isEmpty(binding.editLinkman.getText().toString())
        && (storeId != null || localPhotoPath != null)) {
      binding.btnCommit.setAlpha(1);
    } else {
      binding.btnCommit.setAlpha(Float.parseFloat("0.6"));
    }
  }

  /**
   * With fine location granted, goes straight to openMapAddress. Otherwise it shows an explanation
   * dialog and requests the permission only on confirm.
   */
  public void checkLocationPermission() {
    if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
      openMapAddress();
    } else {
      PermissionDialogUtil.createLocationDialog(this, new PermissionDialogUtil.OnPermissionCallBack() {
        @Override
        public void onConfirm() {
          XXPermissions.with(StoreAuthActivity.this)
              .permission(Permission.ACCESS_FINE_LOCATION)
              .request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean quick) {
                  if (quick) {
                    onPermissionDenied(permissions);
                  }
                }

                @Override
                public void onGranted(List<String> permissions, boolean quick) {
                  if (quick) {
                    openMapAddress();
                  } else {
                    onDenied(null, false);
                  }
                }
              });
        }

        @Override
        public void onCancel() {
        }
      }).show();
    }
  }


  @Override
  public void showShopId(String shopId) {
    CaiToast.showShortMessage("提交成功，请等待客服审核");

    ARouter.getInstance().build("/manageStore/auth/response")
        .withString("storeId", shopId)
        .navigation();
    finish();

    StoreManager.getInstance().smartPullStoreList();
    IBridgeComponent bridge = Cai.getComponentByClass(IBridgeComponent.class);
    if (bridge != null) {
      bridge.sendEvent("native_to_flutter_refresh_shop_manager", null);
    }
  }

  @Override
  protected void initViews() {
    //查询业态
    presenter.loadBusinessTypes();
    // This callback is the only place localPhotoPath is set. A picked file is previewed with
    // Glide, the upload hint is swapped for the re-upload label, and the submit state is
    // refreshed.
    filePicker = FilePicker.createForActivity(this, false, false, new FilePicker.FileCallback() {
      @Override
      public void onError(int requestCode, int errorCode, @NonNull String message) {
        // Every error code except -1 is shown to the user.
        if (errorCode != -1) {
          CaiToast.showShortMessage(message);
        }
      }

      @Override
      public void onSuccess(int requestCode, @NonNull File file) {
        if (file == null) {
          return;
        }
        localPhotoPath = file.getAbsolutePath();
        Glide.with(StoreAuthActivity.this).load(file).into(binding.ivStorePhoto);
        if (binding.layoutUploadHint.getVisibility() == View.VISIBLE) binding.layoutUploadHint.setVisibility(View.GONE);
        if (binding.tvReupload.getVisibility() == View.GONE) binding.tvReupload.setVisibility(View.VISIBLE);

        //刷新提交状态
        refreshSubmitState();
      }
    });
    filePicker.setUseCacheDir(false);
  }

  @Override
  public void showCategories(List<StoreCategoryItem> categories) {
    // Only stored for the type picker; nothing on screen changes here.
    this.categories = categories;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    ZXingLibrary.initDisplayOpinion(this);
    // Edit mode hides the invite section, because only create mode checks the code. It swaps the
    // upload hint for the re-upload label, since the store already has a photo, and loads the
    // details into the form.
    if (CaiEmptyUtils.isNotEmpty(storeId)) {
      binding.llInviteCode.setVisibility(View.GONE);
      binding.layoutUploadHint.setVisibility(View.GONE);
      binding.tvReupload.setVisibility(View.VISIBLE);
      //加载门店信息
      presenter.loadStoreInfo(storeId);
    }

    inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    decorView = getWindow().peekDecorView();

    //        监听内容变化
    binding.editShopName.addTextChangedListener(new MyTextWatcher(binding.editShopName, 16));
    // The contact name is capped at 10 characters and the shop name above at 16; both watchers
    // refresh the submit state after each edit.
    binding.editLinkman.addTextChangedListener(new MyTextWatcher(binding.editLinkman, 10));
    binding.editInviteCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Codes of 5 or more characters are sent to the presenter for checking, and salerId is
        // cleared first so an old id never goes out with a changed code. Shorter codes clear
        // validity and the icon without a request; for example, "abcd" hides the icon and "abcde"
        // triggers a check.
        if (s.length() > 0) {
          if (!TextUtils.isEmpty(binding.editInviteCode.getText().toString())
              && binding.editInviteCode.getText().toString().length() >= 5) {
            salerId = null;
            SellerInviterCodeRequest request = new SellerInviterCodeRequest();
            request.setCode(binding.editInviteCode.getText().toString());
            presenter.checkInviterCode(request);
          } else {
            salerId = null;
            inviteCodeValid = false;
            binding.ivInviteCodeState.setVisibility(View.GONE);
          }

        } else {
          salerId = null;
          binding.ivInviteCodeState.setVisibility(View.GONE);
        }
      }
    });
    binding.tvContactsService.setOnClickListener(this::OnClickView);
    binding.editStyle.setOnClickListener(this::OnClickView);
    binding.ivStorePhoto.setOnClickListener(this::OnClickView);
    binding.ivInviteCodeScan.setOnClickListener(this::OnClickView);
    binding.tvAddress.setOnClickListener(this::OnClickView);
    binding.llSelectLocation.setOnClickListener(this::OnClickView);
    binding.tvArrow.setOnClickListener(this::OnClickView);
    binding.btnCommit.setOnClickListener(this::OnClickView);
    binding.llBack.setOnClickListener(this::OnClickView);
  }

  @Override
  public void showInviterCheck(@Nullable SellerInviterCodeBean bean) {
    if (bean == null) {
      inviteCodeValid = false;
      binding.ivInviteCodeState.setVisibility(View.VISIBLE);
      binding.ivInviteCodeState.setImageResource(R.mipmap.ic_false);
    } else {
      inviteCodeValid = true;
      salerId = bean.getSalerId();
      binding.ivInviteCodeState.setVisibility(View.VISIBLE);
      binding.ivInviteCodeState.setImageResource(R.mipmap.ic_true);
    }
  }

  @Override
  public void showStoreInfo(StoreInfoBean storeInfo) {
    this.storeInfo = storeInfo;
    address = storeInfo.getAddress();
    roomNumber = this.storeInfo.getRoomNumber();
    latitude = this.storeInfo.getLatitude();
    longitude = this.storeInfo.getLongitude();
    binding.editShopName.setText(this.storeInfo.getShopName());
    binding.editStyle.setText(this.storeInfo.getBusinessTypeName());//业态
    businessTypeId = this.storeInfo.getBusinessTypeId();
    binding.tvAddress.setText(address + roomNumber);
    binding.editLinkman.setText(this.storeInfo.getLinkmanName());
    photoUrl = this.storeInfo.getPhoto();
    Glide.with(this).load(this.storeInfo.getPhoto()).into(binding.ivStorePhoto);

    //刷新提交状态
    if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
      // An empty address text keeps the select prompt; otherwise the action reads as updating the
      // location.
      binding.tvLocationAction.setText(R.string.location_select_map);
    } else {
      binding.tvLocationAction.setText(R.string.location_update_map);
    }
    refreshSubmitState();
  }

  @Override
  public void showUploadResult(SingleUploadResp resp) {
    // Second half of the chain started in submitStoreAuth: photoUrl takes the returned address,
    // then a create or update is sent, depending on whether storeId is null.
    photoUrl = resp.getImgUrl();
    if (storeId == null) {//创建
      photoUrl = resp.getImgUrl();

      presenter.createStoreAuth(buildCreateRequest());
    } else {//编辑
      presenter.updateStoreAuth(buildUpdateRequest());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK counts, so a cancelled map screen leaves the address unchanged.
    if (requestCode == IntentConstant.REQUEST_CODE_21 && resultCode == RESULT_OK) {
      //选择地址
      address = data.getStringExtra("address");
      // The room number comes back under "address_info", while openMapAddress sends it as
      // "addressInfo".
      roomNumber = data.getStringExtra("address_info");
      longitude = data.getStringExtra("lon");
      latitude = data.getStringExtra("lat");
      binding.tvAddress.setText(address + roomNumber);
      binding.tvLocationAction.setText(R.string.location_update_map);
      refreshSubmitState();
    }
    // For the scanner result, result_type 1 carries decoded text and 2 means decoding failed;
    // other values do nothing.
    if (requestCode == SCAN_REQUEST_CODE && data != null) {
      //处理扫描结果（在界面上显示）
      Bundle bundle = data.getExtras();
      if (bundle == null) {
        return;
      }
      if (bundle.getInt("result_type") == 1) {
        String result = bundle.getString("result_string");
        // Only text containing WAITERC is accepted. Everything after the first hyphen fills the
        // invite field, which starts the invite check through its watcher; for example,
        // "WAITERC-12345" gives "12345".
        if (result.contains("WAITERC")) {
          result = result.substring(result.indexOf("-") + 1, result.length());
          binding.editInviteCode.setText(result);
        } else {
          CaiToast.showLongMessage("请使用菜优汇的邀请码");
        }

      } else if (bundle.getInt("result_type") == 2) {
        CaiToast.showLongMessage("解析二维码失败");
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is cleared first, so only one resume acts on it. The map opens only if permission
    // and GPS are both on now. This skips openMapAddress, so a GPS switch that is still off does
    // not send the user to settings again.
    if (pendingLocationCheck) {
      pendingLocationCheck = false;
      if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
        return;
      }
      if (!Utils.isGpsOpen(this)) {
        return;
      }
      Postcard postcard = ARouter.getInstance().build("/user/mapAddress");
      if (!TextUtils.isEmpty(roomNumber)) {
        postcard.withString("addressInfo", roomNumber).withString("lon", longitude).withString("lat", latitude);
      }
      postcard.navigation(this, IntentConstant.REQUEST_CODE_21);
    }
  }

  @Override
  protected StoreAuthPresentImpl createPresenter() {
    return new StoreAuthPresentImpl();
  }

  @Override
  protected AcUserStoreAuthBinding createBinding() {
    return AcUserStoreAuthBinding.inflate(getLayoutInflater());
  }

  /**
   * Caps an EditText at maxLength characters, with -1 disabling the cap, and refreshes the submit
   * state after every change.
   */
  class MyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int maxLength;

    public MyTextWatcher(EditText et, int maxLength) {
      this.editText = et;
      this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Truncating with setText fires this watcher again, but the new length equals maxLength, so
      // it stops after one pass. For example, pasting 20 characters into the shop name keeps the
      // first 16, moves the cursor to the end and shows a toast.
      if (maxLength != -1 && s.length() > maxLength) {
        editText.setText(s.toString().substring(0, maxLength));
        editText.setSelection(maxLength);
        CaiToast.showShortMessage("详细信息不能超过" + maxLength + "个字，请修改");
      }

    }

    @Override
    public void afterTextChanged(Editable s) {
      refreshSubmitState();
    }
  }
}
