/*
 * Sends an image plus identifying form fields as a multipart upload through the shared HTTP
 * pipeline. The class is a single eagerly created instance whose Retrofit has only the RxJava2
 * call adapter. uploadImage builds the form, shrinks a large image if possible, and passes the
 * upload observable to request, so the result arrives as a JBeanImageUpload through the usual
 * callback handling. init must have run first, since apiService and versionCode come from it.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import cn.melsavio.libraries.util.StorageUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.util.BitmapUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 图片上传
 */
public class ImageUploadApi extends BaseHttpApi {

    private static final ImageUploadApi INSTANCE = new ImageUploadApi();

    public static ImageUploadApi getInstance() {
        return INSTANCE;
    }

    private ImageUploadApi() {
    }

    @Override
    protected Retrofit createRetrofit(OkHttpClient httpClient, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    public void uploadImage(String imageType, File file, Activity activity
            , ApiCallback<JBeanImageUpload> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        builder.addFormDataPart("versionCode", String.valueOf(versionCode));
        builder.addFormDataPart("channel", ChannelManager.getInstance().getChannel());
        builder.addFormDataPart("uuid", AppConfig.getInstance().getUuid());
        builder.addFormDataPart("token", UserManager.getInstance().getToken());
        // When the base URL equals this one literal, the type field is forced to "test"; any other
        // base URL sends the caller's imageType.
        String type = "http://api2.sample-api.example/".equals(ApiUrls.getBaseUrl()) ? "test" : imageType;
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("userId", UserManager.getInstance().getUserId());
        // Time is sent in whole seconds since the epoch.
        long curSecond = System.currentTimeMillis() / 1000;
        builder.addFormDataPart("time", String.valueOf(curSecond));
        builder.addFormDataPart("auth_key", "test");

        if (file != null && file.exists()) {
            String fileName = file.getName();
            // >7M 压缩
            if (file.length() > 7168000L) {
                // Files over 7168000 bytes are re-encoded through saveBitmapAsJpeg with 1080 into
                // a fixed cache file. If that fails, the original file is uploaded unchanged.
                String tempImagePath = StorageUtil.getCachePath() + "/temp.jpg";
                if (BitmapUtils.saveBitmapAsJpeg(file.getAbsolutePath(), 1080, tempImagePath)) {
                    file = new File(tempImagePath);
                }
            }
            // The part keeps the original file name even when the compressed temp file is sent. A
            // missing file means the form goes out with no image part.
            builder.addFormDataPart("image", fileName, RequestBody.create(MediaType.parse("image/*"), file));
        }

        // The upload goes to its own absolute address, not to the configured base URL.
        request(activity, callback, JBeanImageUpload.class
                , apiService.upload("http://image.sample-site.example/upload", builder.build()));
    }

}
