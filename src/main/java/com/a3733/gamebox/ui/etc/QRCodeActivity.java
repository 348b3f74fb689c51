/*
 * Hosts a SurfaceView preview inside the plain page layout and ties the camera to the activity's
 * lifecycle: onResume asks for the preview and onPause releases the camera. Opening needs both the
 * request (previewWanted) and a live surface (surfaceReady), so whichever comes second actually
 * opens the camera. Each preview frame is decoded in onPreviewFrame. The first success sets
 * resultShown and opens the dialog, which stops further decoding until it is dismissed.
 */
package com.a3733.gamebox.ui.etc;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ConfirmDialog;
import cn.melsavio.libraries.util.DialogUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * 扫一扫: the camera preview the QR code is read from (zxing, frame by frame); opened once the
 * camera permission is granted. The first text read is shown in the result dialog. When the
 * camera cannot be opened it offers to retry or leave.
 */
public class QRCodeActivity extends BaseActivity {

    public QRCodeReaderView qrCodeReaderView;
    /** 不再提示 in the result dialog: the scanned text is not copied. */
    public boolean dontRemind;
    /** Set while a read code's dialog shows: frames are not decoded. */
    boolean resultShown;

    public static void start(Activity activity) {
        // The screen is reached only through the permission step; QRCodePermissionCallback
        // receives the calling activity.
        PermissionActivity.request(activity, new String[]{Manifest.permission.CAMERA},
                new QRCodePermissionCallback(activity));
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("扫一扫");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText("将二维码放入框内，即可自动扫描");
        qrCodeReaderView = new QRCodeReaderView(this);
        LinearLayout layoutContent = findViewById(R.id.layoutContent);
        layoutContent.addView(qrCodeReaderView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        qrCodeReaderView.startPreview();
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, so another app can open it while this screen is
        // hidden.
        qrCodeReaderView.stopPreview();
        super.onPause();
    }

    void showResult(String text) {
        // Set before the dialog shows, so frames arriving in the meantime are dropped in
        // onPreviewFrame.
        resultShown = true;
        ConfirmDialog dialog = new ConfirmDialog(this, "扫描结果", text);
        dialog.setListener(new QRCodeResultCallback(this, dialog, text));
        // Once the dialog is gone (复制, back) the scanner reads frames again; 确定 closes the screen.
        dialog.setOnDismissListener(d -> resultShown = false);
        dialog.show();
    }

    void onCameraError() {
        DialogUtil.showDialog(this, "提示", "无法打开相机，请检查相机权限后重试", "重试",
                new QRCodeRetryListener(this), "退出", new QRCodeExitListener(this), false);
    }

    /**
     * The back camera's preview; it opens once the surface exists and is asked for, and hands
     * each frame (NV21: the luminance plane comes first) to the QR reader.
     */
    @SuppressWarnings("deprecation")
    public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

        Camera camera;
        private final QRCodeReader reader = new QRCodeReader();
        private Camera.Size previewSize;
        private boolean surfaceReady;
        private boolean previewWanted;

        QRCodeReaderView(Context context) {
            super(context);
            getHolder().addCallback(this);
        }

        public void startPreview() {
            previewWanted = true;
            // Leaves without opening when the surface is not ready yet, since surfaceCreated
            // retries because previewWanted stays true, or when a camera is already open.
            if (!surfaceReady || camera != null) return;
            try {
                // Camera.open with no argument opens the first back-facing camera; rotating the
                // display by 90 suits a portrait screen.
                camera = Camera.open();
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(getHolder());
                // The size read here is what onPreviewFrame uses to size the luminance source.
                previewSize = camera.getParameters().getPreviewSize();
                camera.setPreviewCallback(this);
                camera.startPreview();
            } catch (Exception e) {
                // Any failure releases whatever was opened and clears previewWanted before the
                // error dialog offers a retry.
                stopPreview();
                onCameraError();
            }
        }

        public void stopPreview() {
            previewWanted = false;
            if (camera == null) return;
            // The frame callback is removed before stopping, so no frame is delivered for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The resultShown check keeps a second result dialog from opening over the first.
            if (resultShown || data == null) return;
            int width = previewSize.width, height = previewSize.height;
            try {
                // The whole frame is the crop: left 0, top 0 and the preview's own width and
                // height, e.g. 1280x720. false means no horizontal flip, and the data keeps the
                // camera's orientation rather than the rotated display.
                showResult(reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                        data, width, height, 0, 0, width, height, false)))).getText());
            } catch (ReaderException e) {
                // no readable code in this frame: wait for the next
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            // A preview requested before the surface existed starts now.
            if (previewWanted) startPreview();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
            // stopPreview clears previewWanted, so the request is saved and restored; a surface
            // rebuilt while the activity is resumed then opens the camera again.
            boolean wanted = previewWanted;
            stopPreview();
            previewWanted = wanted;
        }
    }
}
