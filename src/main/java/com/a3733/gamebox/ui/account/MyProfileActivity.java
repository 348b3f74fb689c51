/*
 * Shows the signed-in user's profile and lets them edit it through dialogs, photo picking and
 * server calls. onCreate fills the header from UserManager's cached user and sets up throttled
 * click handlers. Each time the screen resumes or an edit dialog closes, checkLogin either
 * finishes the screen (no login) or asks GameApi for fresh user info. showEditDialog chooses a
 * dialog by an integer code, and the QQ, birthday and sex dialogs are prefilled from userEx when
 * it has been set. Avatar images come from PhotoPicker, which needs the activity results forwarded
 * to it.
 */
package com.a3733.gamebox.ui.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.analytics.PhotoPicker;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.SetAvatarDialog;
import com.a3733.gamebox.widget.dialog.SetBirthdayDialog;
import com.a3733.gamebox.widget.dialog.SetNicknameDialog;
import com.a3733.gamebox.widget.dialog.SetQQDialog;
import com.a3733.gamebox.widget.dialog.SetSexDialog;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class MyProfileActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    @BindView(R.id.itemAvatar)
    FrameLayout itemAvatar;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.itemUsername)
    SettingItem itemUsername;
    @BindView(R.id.itemNickname)
    SettingItem itemNickname;
    @BindView(R.id.itemBindPhone)
    SettingItem itemBindPhone;
    @BindView(R.id.itemChangePassword)
    SettingItem itemChangePassword;
    @BindView(R.id.itemCertification)
    SettingItem itemCertification;
    @BindView(R.id.itemBirthday)
    SettingItem itemBirthday;
    @BindView(R.id.itemSex)
    SettingItem itemSex;
    @BindView(R.id.itemQQNum)
    SettingItem itemQQNum;
    @BindView(R.id.btnLogout)
    View btnLogout;

    /**
     * Extended profile data. It stays null until something assigns it, and while it is null the
     * dialogs open without prefilled values.
     */
    BeanUserEx userEx;

    /**
     * Maps a code to a dialog: 0 nickname, 1 QQ, 2 birthday, 3 avatar, 4 phone binding, 5 sex. Any
     * other code returns without creating or showing anything.
     */
    void showEditDialog(int requestCode) {
        Dialog dialog;
        switch (requestCode) {
            case 0:
                dialog = new SetNicknameDialog(mActivity);
                break;
            case 1:
                dialog = new SetQQDialog(mActivity);
                if (userEx != null) {
                    ((SetQQDialog) dialog).changeQQNum(userEx.getQq());
                }
                break;
            case 2:
                dialog = new SetBirthdayDialog(mActivity);
                if (userEx != null) {
                    ((SetBirthdayDialog) dialog).setDate(userEx.getBirthday());
                }
                break;
            case 3:
                dialog = new SetAvatarDialog(mActivity);
                break;
            case 4:
                dialog = new BindPhoneDialog(mActivity);
                break;
            case 5:
                dialog = new SetSexDialog(mActivity);
                if (userEx != null) {
                    ((SetSexDialog) dialog).setSex(userEx.getSex());
                }
                break;
            default:
                return;
        }
        // Because this activity is the dismiss listener, every edit ends in onDismiss, which
        // rechecks login and requests the user info again.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    /**
     * Returns before the loading indicator is shown when the file is null or missing. Otherwise
     * the file is uploaded under the "avatar" type and UploadAvatarCallback handles the reply.
     */
    void uploadAvatar(File file) {
        if (file == null || !file.exists())
            return;

        LoadingUtil.show(mActivity);

        ImageUploadApi.getInstance().uploadImage("avatar", file,
                mActivity, new UploadAvatarCallback(this));
    }

    /**
     * Passes the given avatar string to GameApi.changeAvatar, and UserInfoCallback receives the
     * reply.
     */
    void bindPhone(String avatar) {
        GameApi.getInstance().changeAvatar(avatar,
                mActivity, new UserInfoCallback(this));
    }

    /**
     * Runs on resume and after each dialog closes. A logged-out user closes the screen; otherwise
     * the user info is fetched again.
     */
    private void checkLogin() {
        if (!UserManager.getInstance().isLogin()) {
            finish();
            return;
        }
        requestUserInfo();
    }

    /**
     * throttleFirst keeps only the first click in each 500 ms window, so a double tap opens one
     * dialog or starts one action, not two.
     */
    private void bindClicks() {
        RxView.clicks(itemAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new AvatarReviewConsumer(this));

        RxView.clicks(itemNickname)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileTab0Listener(this));

        RxView.clicks(itemBindPhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileTab4Listener(this));

        RxView.clicks(itemSex)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileTab5Listener(this));

        RxView.clicks(itemBirthday)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileTab2Listener(this));

        RxView.clicks(itemQQNum)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileTab1Listener(this));

        RxView.clicks(itemChangePassword)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new ChangePasswordClick(this));

        RxView.clicks(itemCertification)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CertificationClick(this));

        RxView.clicks(btnLogout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new LogoutClick(this));
    }

    /**
     * Reads the cached user from UserManager rather than the server. A null user finishes the
     * activity before any view is touched.
     */
    final void refreshUserInfo() {
        BeanUser user = UserManager.getInstance().getUser();
        if (user == null) {
            finish();
            return;
        }

        // 头像
        ImageLoader.loadAvatar(mActivity, user.getAvatar(), ivAvatar);

        // 用户名
        if (itemUsername != null) {
            itemUsername.setRightText(user.getUsername());
        }

        if (itemNickname != null) {
            itemNickname.setRightText(user.getNickname());
        }

        if (itemBindPhone != null) {
            String mobile = user.getMobile();
            // An empty or missing mobile number is replaced by a prompt text inviting the user to
            // tap and bind one.
            if (isEmpty(mobile)) {
                mobile = "点此绑定";
            }
            itemBindPhone.setRightText(mobile);
        }
    }

    /**
     * The reply is handled by MyProfileUserCallback, not here.
     */
    private void requestUserInfo() {
        GameApi.getInstance().getUserInfo(true, mActivity, new MyProfileUserCallback(this));
    }

    /**
     * Sends the extended-info request; its callback receives the reply.
     */
    final void requestUserInfoEx() {
        GameApi.getInstance().getUserInfoExDefault(mActivity, new MyProfileUserExCallback(this));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("个人资料");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_my_profile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to PhotoPicker first, which is the route by which picks started in
        // openCamera and openGallerySingle come back.
        PhotoPicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached data is shown at once. Fresh data is requested later through checkLogin, because
        // onResume follows onCreate.
        refreshUserInfo();
        bindClicks();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        checkLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLogin();
    }

    public void openCamera() {
        // AvatarPickListener receives the photo that is taken.
        PhotoPicker.openCamera(mActivity, new AvatarPickListener(this));
    }

    /**
     * 打开相册
     */
    public void openGallerySingle() {
        // ProfileImageCallback receives the image picked from the gallery.
        PhotoPicker.openGallery(mActivity, new ProfileImageCallback(this), 1, 1);
    }

}
