/*
 * Builds a post from text and uploaded picture URLs. A pick opens the gallery through PhotoPicker,
 * whose result comes back through this activity's onActivityResult. The chosen file's path is
 * uploaded at once, and each returned URL is appended to images before the nine-grid is rebuilt.
 * Submitting checks login first, then non-empty trimmed text, then sends images and content
 * together.
 */
package com.a3733.gamebox.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.adapter.DynamicAdapter;
import com.a3733.gamebox.analytics.ImageUploadCallback;
import com.a3733.gamebox.analytics.PhotoPicker;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.NineImageAdapter;
import com.a3733.gamebox.widget.NineView;
import com.a3733.zbyxh.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 发布动态 (api/dynamic/submit): text and up to nine pictures. Each picture picked from the gallery
 * is uploaded at once and its URL goes with the post. Success shows the server's message and
 * closes the screen; a logged-out user goes to login and keeps the text.
 */
public class DynamicReleaseActivity extends BaseActivity {

    /**
     * Checked before the gallery opens, not when an upload finishes.
     */
    private static final int MAX_IMAGES = 9;

    EditText etContent;
    NineView nineView;
    /**
     * URLs of finished uploads in the order they completed; this class only ever adds to it.
     */
    final ArrayList<String> images = new ArrayList<>();

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("发布动态");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etContent = findViewById(R.id.etContent);
        nineView = findViewById(R.id.nineView);
        findViewById(R.id.tvAddImage).setOnClickListener(v -> pickImage());
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void pickImage() {
        // Only finished uploads count, because images grows only on upload success.
        if (images.size() >= MAX_IMAGES) {
            ToastUtil.show(this, "最多" + MAX_IMAGES + "张图片");
            return;
        }
        PhotoPicker.openGallery(this, new ImageUploadCallback() {
            @Override
            public void onSuccess(String path) {
                upload(new File(path));
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(activity, msg);
            }
        }, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery's result arrives here and is passed on to PhotoPicker, which is the route
        // back to the callback given in pickImage.
        PhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    void upload(File file) {
        // Shown for each upload and dismissed on both success and error.
        LoadingUtil.show(this);
        ImageUploadApi.getInstance().uploadImage("dynamic", file, this, new ApiCallback<JBeanImageUpload>() {
            @Override
            public void onSuccess(JBeanImageUpload bean) {
                LoadingUtil.dismiss();
                images.add(bean.getData().getObject());
                // The grid is rebuilt from the whole list each time, not extended by one picture.
                nineView.setAdapter(new NineImageAdapter(activity, DynamicAdapter.photos(images)));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed upload adds nothing to images, and nothing here shows a message.
                LoadingUtil.dismiss();
            }
        });
    }

    private void submit() {
        // Login is checked before the text, and the activity stays open, so the typed text is
        // still there when login returns.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.start(this);
            return;
        }
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.show(this, "请输入内容");
            return;
        }
        // Only onSuccess is overridden, so failures get ApiCallback's default handling and the
        // screen stays open; finish runs only after the server accepts the post.
        GameApi.getInstance().submitDynamic(images, content, 0, this, new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                ToastUtil.show(activity, bean.getMsg());
                finish();
            }
        });
    }
}
