/*
 * Handles one pick at a time. start keeps the callback and the aspect ratio in static fields and
 * launches the camera or gallery. onActivityResult takes the callback back, gets a bitmap, crops
 * it and writes a JPEG at quality 90 to the cache directory. Because the state is static, a second
 * pick started before the first returns replaces the earlier callback, and that callback never
 * hears back. IO and runtime failures end in onError with a message rather than an exception to
 * the host.
 */
package com.a3733.gamebox.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照或从相册选一张图，按要求的宽高比居中裁剪后存成缓存目录里的 JPEG，把路径交给回调。
 * 宿主 Activity 要把 onActivityResult 转给这里。拍照不指定输出文件，用相机返回的预览图，
 * 所以不需要 FileProvider。
 */
public class PhotoPicker {

    private static final int REQUEST_CAMERA = 3701;
    private static final int REQUEST_GALLERY = 3702;
    private static final int MAX_SIZE = 1920;

    /**
     * Set by start and cleared once a result is handled or the launch fails, so a non-null value
     * means a pick is waiting.
     */
    private static ImageUploadCallback pending;
    private static int pendingAspectX, pendingAspectY;

    public static void openCamera(Activity activity, ImageUploadCallback callback) {
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA, callback, 0, 0);
    }

    /** aspectX、aspectY 大于 0 时按该比例裁剪。 */
    public static void openGallery(Activity activity, ImageUploadCallback callback, int aspectX, int aspectY) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(activity, intent, REQUEST_GALLERY, callback, aspectX, aspectY);
    }

    /** 网页选文件：从相册选图，不裁剪。 */
    public static void choose(Context context, ImageUploadCallback callback) {
        if (context instanceof Activity) {
            openGallery((Activity) context, callback, 0, 0);
        } else {
            callback.onError("无法打开相册");
        }
    }

    private static void start(Activity activity, Intent intent, int requestCode, ImageUploadCallback callback, int aspectX, int aspectY) {
        pending = callback;
        pendingAspectX = aspectX;
        pendingAspectY = aspectY;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            // 没有相机/相册应用，或缺少相机权限
            pending = null;
            callback.onError("无法打开" + (requestCode == REQUEST_CAMERA ? "相机" : "相册"));
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so the host can forward every result to this method. A
        // result that arrives with no waiting callback is also dropped.
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) || pending == null) return;
        ImageUploadCallback callback = pending;
        // Clearing before any work means each callback is answered at most once, even when
        // decoding throws.
        pending = null;
        // A cancelled pick and an OK result with no intent are both reported as cancelled.
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onError("已取消");
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == REQUEST_CAMERA) {
                Bundle extras = data.getExtras();
                // With no output file, the camera returns only a small preview bitmap in the data
                // extra, so camera photos never go through decode's downsampling.
                bitmap = extras == null ? null : (Bitmap) extras.get("data");
            } else {
                bitmap = decode(data.getData());
            }
            if (bitmap == null) {
                callback.onError("读取图片失败");
                return;
            }
            // Camera picks stored an aspect of 0:0, so crop hands them back unchanged.
            bitmap = crop(bitmap, pendingAspectX, pendingAspectY);
            // The timestamp in the name keeps each pick from overwriting the earlier files, which
            // stay in the cache directory.
            File file = new File(Utils.getApp().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            callback.onSuccess(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            callback.onError("读取图片失败");
        }
    }

    /** 先量尺寸，再按 2 的幂缩到长边不超过 MAX_SIZE。 */
    private static Bitmap decode(Uri uri) throws IOException {
        if (uri == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened twice because the bounds-only decode consumes the first one.
        InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
        if (in == null) return null;
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        // Example: a 5000×3000 image gives 5000/1 and 5000/2 above 1920, then 5000/4 = 1250, so
        // the sample is 4 and the result is about 1250×750. If the bounds pass fails, the sizes
        // are -1 and the sample stays 1.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = Utils.getApp().getContentResolver().openInputStream(uri);
        if (in == null) return null;
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private static Bitmap crop(Bitmap src, int aspectX, int aspectY) {
        if (aspectX <= 0 || aspectY <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        // Example at 1:1 on a 4000×3000 image: cropW = min(4000, 3000) = 3000 and cropH = 3000,
        // giving a centered square at x 500. At 16:9 on a 3000×4000 image: cropW = min(3000, 7111)
        // = 3000 and cropH = min(4000, 1687) = 1687, starting at y 1156.
        int cropW = Math.min(w, h * aspectX / aspectY);
        int cropH = Math.min(h, cropW * aspectY / aspectX);
        // When the image already has the ratio, the source is returned without making a copy.
        if (cropW == w && cropH == h) return src;
        return Bitmap.createBitmap(src, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }
}
