/*
 * Lets the signed-in user edit their profile. initData copies the UserInfo cached by LoginManager
 * into the data-bound form. The user changes the avatar through a gallery or camera popup, the
 * birthday through a lunar-aware date picker, the area through a map screen and the sex through a
 * radio group. These results are held in imagePath, selectedDate, sex and lunar until submit
 * builds a new UserInfo and passes it, with the optional avatar file, to
 * LoginManager.updateUserInfo. onCreate loads the stored data before it builds the picker, so the
 * stored lunar flag is already in place then.
 */
package com.tallalix.userinfo.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.databinding.ActivityEditBinding;
import com.tallalix.userinfo.databinding.PopupwindowLayoutBinding;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.util.PictureImageEngine;
import com.tallalix.userinfo.viewModel.EditViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torlevia.commonlib.ConstellationDefault;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.map.MapCommonActivity;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.login.LoginManager;

import permission.PermissionRequester;
import permission.PermissionResult;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.timepicker.TimePickerHelper;

import com.bigkoo.pickerview.view.TimePickerView;

public class EditActivity extends AppCompatActivity {

    /**
     * Set in onCreate; every other method reaches the views through it, so they depend on onCreate
     * having run.
     */
    public ActivityEditBinding binding;
    public EditViewModel viewModel;
    public PopupWindow photoPopup;
    public EditListener listener;
    /**
     * Path of the cropped avatar chosen this session; while it is null, submit skips the type
     * check and sends no file.
     */
    public String imagePath;
    /**
     * Used both to format a picked date and to parse the stored birthday, so the two always agree;
     * 5 March 1990 becomes 1990年03月05日.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Set only by the picker, never from the stored birthday, so a submit without a new pick sends
     * no birthday or constellation.
     */
    public Date selectedDate = null;
    /**
     * Starts from the stored profile and is then rewritten by the radio listener: 2 for female, 1
     * for male.
     */
    public int sex;
    /**
     * Taken from the stored profile when it has a birthday, then overwritten whenever the picker
     * reports its lunar switch; submit always sends it.
     */
    public boolean lunar;
    public TimePickerView datePicker;

    //反射设置popupwindow全屏状态
    public static void setLayoutInScreen(PopupWindow mPopupWindow, boolean needFullScreen) {
        // Writes PopupWindow's private mLayoutInScreen field by reflection so the popup is laid
        // out against the whole screen; if the field is absent, the exception is printed and the
        // popup keeps its normal layout.
        try {
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            mLayoutInScreen.setAccessible(needFullScreen);
            mLayoutInScreen.set(mPopupWindow, needFullScreen);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the date for submit and updates the shown text. Lunar mode shows the NoramlDay
     * conversion, or the plain formatted date if that conversion throws. Solar mode adds the
     * prefix, so 5 March 1990 shows as 公历 1990年03月05日.
     */
    private void onDatePicked(Date date, View v) {
        selectedDate = date;

        String formattedDate = dateFormat.format(date);
        if (lunar) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String calendar1 = NoramlDay.getLunarDate(calendar);
                viewModel.text.setValue(calendar1);
            } catch (Exception e) {
                viewModel.text.setValue(formattedDate);
            }
        } else {
            viewModel.text.setValue("公历 " + formattedDate);
        }
    }

    /**
     * Takes one photo with compression and a cropper that starts square but can be resized freely;
     * the result returns to onActivityResult under request code 909.
     */
    public final void openCamera2() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .forResult(909);
    }

    /**
     * With no focused view, getCurrentFocus returns null; that exception, like any other here, is
     * logged rather than thrown.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                //隐藏键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            DebugLog.e("zr_knowledge", "sendTalkComment err: " + e);
        }
    }

    /**
     * A null path, such as a missing crop path, only shows the failure toast and keeps any earlier
     * choice; otherwise the path is remembered for submit and previewed in the avatar view.
     */
    public final void handleImagePath(String imagePath) {
        if (imagePath != null) {
            BitmapFactory.decodeFile(imagePath);
            this.imagePath = imagePath;
            ImageLoader.getInstance().loadSimple(getApplicationContext(), imagePath, binding.avatarImage);
        } else {
            ToastUtil.showToast(this, "获取相册图片失败");
        }
    }

    /**
     * Picks exactly one image, with no camera tile, compressed and given the same square-start
     * free crop as the camera; the result returns under PictureConfig.CHOOSE_REQUEST.
     */
    public final void openGallery2() {//调用Pictureture相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .loadImageEngine(PictureImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(true)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .maxSelectNum(1)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Runs at creation and again after a successful submit, refreshing from LoginManager's cached
     * user; with no cached user, every view keeps what it has.
     */
    public final void initData() {
        UserInfo userInfo = LoginManager.getInstance().getUserInfo();
        if (userInfo != null) {
            LogUtils2.logTagged("EditActivity", ">>>>>>>>initData userInfo = " + userInfo.toString());
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                binding.nicknameEdit.setText(userInfo.getNickname());
                // Moves the cursor after the last character so typing continues the existing
                // nickname.
                Editable etext = binding.nicknameEdit.getText();
                Selection.setSelection(etext, etext.length());
            }

            if (!TextUtils.isEmpty(userInfo.getBrief())) {
                binding.briefEdit.setText(userInfo.getBrief());
            }

            String avatar = userInfo.getAvatar();
            // No avatar shows the camera icon; otherwise the URL is loaded with the image already
            // in the view passed as the placeholder.
            if (TextUtils.isEmpty(avatar)) {
                ImageLoader.getInstance().loadResource(this, R.mipmap.camera_icon, binding.avatarImage);
            } else {
                ImageLoader.getInstance().loadResourceCache(getApplicationContext(), avatar, true, binding.avatarImage.getDrawable(), binding.avatarImage);
            }

            sex = userInfo.getSex();
            // The listener is set before the initial check below, so a selection change made by
            // that check already goes through it and rewrites sex as 1 or 2.
            binding.sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (checkedId == R.id.radioButton_female) {
                        LogUtils2.logTagged("EditActivity", ">>>>>>>>initData radioButton_female ======== ");
                        sex = 2;
                        binding.radioButtonFemale.setChecked(true);
                        binding.sexGroup.check(R.id.radioButton_female);
                    } else if (checkedId == R.id.radioButton_male) {
                        LogUtils2.logTagged("EditActivity", ">>>>>>>>initData radioButton_male ======== ");
                        sex = 1;
                        binding.radioButtonMale.setChecked(true);
                        binding.sexGroup.check(R.id.radioButton_male);
                    }
                }
            });
            LogUtils2.logTagged("EditActivity", ">>>>>>>>initData defultSex ======== " + sex);
            LogUtils2.logTagged("EditActivity", ">>>>>>>>initData userInfo.getSex() ======== " + userInfo.getSex());
            // Every stored value other than 2, 0 included, selects the male button.
            if (sex == 2) {
                binding.sexGroup.check(R.id.radioButton_female);
            } else {
                binding.sexGroup.check(R.id.radioButton_male);
            }

            // With no stored birthday, the lunar flag keeps its previous value and the date text
            // is left alone.
            if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                lunar = userInfo.isLunar();
                if (lunar) {
                    try {
                        // The stored text is parsed with the same pattern it was written in; a
                        // parse or conversion failure shows the raw stored text instead.
                        Date parsedDate = dateFormat.parse(userInfo.getBirthday());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(parsedDate);
                        String calendar1 = NoramlDay.getLunarDate(calendar);
                        viewModel.text.setValue(calendar1);
                    } catch (Exception e) {
                        viewModel.text.setValue(userInfo.getBirthday());
                    }
                } else {
                    viewModel.text.setValue("公历 " + userInfo.getBirthday());
                }
            }

            if (!TextUtils.isEmpty(userInfo.getArea())) {
                binding.areaText.setText(userInfo.getArea());
            }
        }
    }

    /**
     * Builds the date picker once, with only the year, month and day columns shown. Each pick goes
     * to onDatePicked. The helper adds a lunar switch whose changes update the lunar field.
     */
    public final void initTimePicker() {
        TimePickerBuilder initTime = new TimePickerBuilder(this, (date, v) -> {
            onDatePicked(date, v);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true);

        TimePickerHelper helper = new TimePickerHelper();
        // isInitiallyLunar reads the field at call time, so it returns the last switch position or
        // the stored value.
        datePicker = helper.createLunarAwarePicker(this, "选择日期", Calendar.getInstance(), initTime, new TimePickerHelper.TimePickerCallback() {
            @Override
            public void onChecked(boolean lcheck) {
                DebugLog.e("timePickerBuilder lcheck = " + lcheck);
                lunar = lcheck;
            }

            @Override
            public boolean isInitiallyLunar() {
                return lunar;
            }
        });
    }

    /**
     * The listener must be built before binding.setViewAction. The nickname is required, and the
     * network is checked before submit.
     */
    public final void initActions() {
        listener = new EditListener() {
            @Override
            public void onConfirm() {
                // TextUtils.isEmpty does not trim, so a nickname made only of spaces passes this
                // check.
                if (!TextUtils.isEmpty(binding.nicknameEdit.getText().toString())) {
                    if (AppUtils.isNetUsable(EditActivity.this)) {
                        hideKeyboard();
                        submit();
                    } else {
                        ToastUtil.showToast(EditActivity.this, "网络连接不上啦~");
                    }
                } else {
                    ToastUtil.showToast(EditActivity.this, "昵称不能为空");
                }
            }

            @Override
            public void onCancel() {
                // Shows the picker built in initTimePicker, which onCreate creates before any tap
                // can arrive.
                datePicker.show();
            }

            @Override
            public void onLocationPick() {
                // Request code 1 is matched in onActivityResult together with result code 1, not
                // RESULT_OK.
                startActivityForResult(new Intent(EditActivity.this, MapCommonActivity.class), 1);
            }
        };

        binding.setViewAction(listener);

        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoPopup(EditActivity.this, view);
            }
        });
    }

    public final void showPhotoPopup(Activity activity, View parentView) {
        // A tap while the popup is open closes it instead of opening a second one.
        if (photoPopup != null && photoPopup.isShowing()) {
            photoPopup.dismiss();
            return;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_layout, null);
        PopupwindowLayoutBinding popupBinding = DataBindingUtil.bind(view);

        // Fills the screen and is focusable, so it takes touches and the back key while shown.
        photoPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setLayoutInScreen(photoPopup, true);

        // The root view fills the screen, so a tap outside the buttons dismisses the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoPopup != null) {
                    photoPopup.dismiss();
                }
            }
        });

        hideKeyboard();

        // One listener serves all three buttons, and each branch dismisses the popup first. Only
        // the gallery path asks for storage permission. A refusal leaves the avatar unchanged and
        // shows no message.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.photo) {
                    photoPopup.dismiss();
                    PermissionRequester.with(EditActivity.this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .rationale("上传头像需要授权手机外部存储读写权限")
                            .request(this::onPermissionResult);
                } else if (view.getId() == R.id.camera) {
                    photoPopup.dismiss();
                    openCamera2();
                } else if (view.getId() == R.id.dissim) {
                    photoPopup.dismiss();
                }
            }

            private void onPermissionResult(PermissionResult mPermissionResult) {
                if (mPermissionResult.isGranted()) {
                    openGallery2();
                }
            }
        };
        popupBinding.photo.setOnClickListener(listener);
        popupBinding.camera.setOnClickListener(listener);
        popupBinding.dissim.setOnClickListener(listener);

        photoPopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    public final void submit() {
        File file = null;
        if (imagePath != null) {
            file = new File(imagePath);
            try {
                URL url = file.toURI().toURL();
                URLConnection uc;
                String mimeType = null;
                // The type comes from the file URL connection and is matched by substring against
                // the allowed list, so image/png passes while image/gif shows the format toast and
                // stops the submit. Any exception here is only logged, and the submit goes on.
                uc = url.openConnection();
                mimeType = uc.getContentType();
                String allowedType = "image/jpeg, image/png, image/jpg";
                if (allowedType.contains(mimeType)) {
                } else {
                    ToastUtil.showToast(this, "请选择正确格式的照片(jpeg、png、jpg)");
                    return;
                }
            } catch (Exception e) {
                LogUtils2.logNote("mimeType Exception : " + e);
            }
        }
        // A fresh object carries only the edited fields; its counters and account flags stay at
        // their defaults.
        UserInfo userInfo = new UserInfo();
        userInfo.setNickname(binding.nicknameEdit.getText().toString());
        if (selectedDate != null) {
            userInfo.setBirthday(dateFormat.format(selectedDate));
            // The constellation follows the picked date and is sent as the decimal string of its
            // code; when there is no match, it stays unset.
            ConstellationDefault.ConstellationInfo constellationInfo = ConstellationDefault.findByDate(selectedDate);
            if (constellationInfo != null) {
                userInfo.setConstellation(String.valueOf(constellationInfo.getCode()));
            }
        }
        userInfo.setLunar(lunar);

        // After a submit, both text fields stop taking focus until tapped again; their click
        // listeners in onCreate turn focus back on.
        binding.nicknameEdit.setFocusableInTouchMode(false);
        binding.briefEdit.setFocusableInTouchMode(false);
        binding.nicknameEdit.setFocusable(false);
        binding.briefEdit.setFocusable(false);

        userInfo.setSex(sex);
        userInfo.setBrief(binding.briefEdit.getText().toString());
        userInfo.setArea(binding.areaText.getText().toString());
        LogUtils2.logTagged("EditActivity", ">>>>>>>>initData submit userInfo = " + userInfo);

        // runOnUiThread puts the toasts, initData and finish on the main thread, whichever thread
        // delivers the result.
        LoginManager.getInstance().updateUserInfo(getLifecycle(), userInfo, file, new LoginManager.LoginCallback() {
            @Override
            public void onResult(int code, String message) {
                runOnUiThread(() -> {
                    // 0 shows the server message and reloads the form. 1303 and 1302 report a
                    // rejected image or text and keep the screen open. 1004 and 1003 report a
                    // closed account or an expired login and close the screen. Any other code
                    // shows nothing.
                    if (code == 0) {
                        ToastUtil.showToast(EditActivity.this, message);
                        initData();
                    } else if (code == 1303) {
                        ToastUtil.showToast(EditActivity.this, "图片不合规");
                    } else if (code == 1302) {
                        ToastUtil.showToast(EditActivity.this, "内容包含敏感词");
                    } else if (code == 1004) {
                        ToastUtil.showToast(EditActivity.this, "您的账号已注销成功，请重新注册登录");
                        finish();
                    } else if (code == 1003) {
                        ToastUtil.showToast(EditActivity.this, "您的账号登录状态已失效，请重新登录");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The map screen answers with result code 1 rather than RESULT_OK, so this branch and the
        // one below never both run for one result.
        if (resultCode == 1 && requestCode == 1 && data != null) {
            //这里的data已经得到城市 ，地址。。。所需的信息
            MyLocation myLocation = data.getParcelableExtra("resultInfo");
            LogUtils2.logTagged("MineFavoritesViewModel", ">>>>>>>>>>>onActivityResult getCity = " + myLocation.getCity());
            LogUtils2.logTagged("MineFavoritesViewModel", ">>>>>>>>>>>onActivityResult getAddress = " + myLocation.getAddress());
            LogUtils2.logTagged("MineFavoritesViewModel", ">>>>>>>>>>>onActivityResult getDistrict = " + myLocation.getProvince());
            String area;
            // When city and province are equal, only one is shown; otherwise they are joined by a
            // space, so province P and city C give "P C".
            if (myLocation.getCity().equals(myLocation.getProvince())) {
                area = myLocation.getCity();
            } else {
                area = myLocation.getProvince() + " " + myLocation.getCity();
            }
            binding.areaText.setText(area);
        }

        // Gallery and camera results both read the crop path, since both open the cropper; each
        // item goes through handleImagePath, so the last non-null crop path is the one kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: //选择相片成功后

                    List<LocalMedia> selectList =PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        DebugLog.i("xTAG", "是否压缩:" + media.isCompressed());
                        DebugLog.i("xTAG", "压缩:" + media.getCompressPath());
                        DebugLog.i("xTAG", "原图:" + media.getPath());
                        DebugLog.i("xTAG", "是否裁剪:" + media.isCut());
                        DebugLog.i("xTAG", "裁剪:" + media.getCutPath());
                        DebugLog.i("xTAG", "是否开启原图:" + media.isOriginal());
                        DebugLog.i("xTAG", "原图路径:" + media.getOriginalPath());
                        Log.i("xTAG", "Android Q 特有Path:" + media.getAndroidQToPath());
                        handleImagePath(media.getCutPath());
                    }

                    break;
                case 909:
                    // 图片选择结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList2) {
                        handleImagePath(media.getCutPath());
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.setStatusBarDark(this, true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        // Pads the root by the status bar height so content starts below it.
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);

        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(EditViewModel.class);

        initActions();
        binding.setViewModel(viewModel);
        // Lets the layout observe viewModel.text, so the setValue calls in initData and
        // onDatePicked reach the date view.
        binding.setLifecycleOwner(this);

        initData();
        initTimePicker();

        // Tapping either text field makes it focusable again, undoing what submit turns off.
        binding.briefEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.briefEdit.setFocusableInTouchMode(true);
                binding.briefEdit.setFocusable(true);
            }
        });

        binding.nicknameEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.nicknameEdit.setFocusableInTouchMode(true);
                binding.nicknameEdit.setFocusable(true);
            }
        });
        // Saved styles 1 and 2 choose other accent colours and radio backgrounds; any other value
        // keeps the first set.
        int style = SettingsStore.getSavedStyle(this);
        int resColor = getResources().getColor(R.color.style_one_color);
        if (style == 1) {
            resColor = getResources().getColor(R.color.style_two_color);
        } else if (style == 2) {
            resColor = getResources().getColor(R.color.style_three_color);
        }
        binding.accentText.setTextColor(resColor);

        int resRadio = R.drawable.radiobutton_style;
        if (style == 1) {
            resRadio = R.drawable.radiobutton_style_orange;
        } else if (style == 2) {
            resRadio = R.drawable.radiobutton_style_red;
        }
        binding.radioButtonFemale.setBackgroundResource(resRadio);
        binding.radioButtonMale.setBackgroundResource(resRadio);
    }

    /**
     * Set on the layout through binding.setViewAction: onConfirm validates and submits, onCancel
     * opens the date picker and onLocationPick opens the map.
     */
    public interface EditListener {
        void onConfirm();

        void onCancel();

        void onLocationPick();
    }
}
