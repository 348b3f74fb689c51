/*
 * Loads an image file scaled down near a target size, and can re-save it as a JPEG.
 */
package com.a3733.gamebox.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {
    public static Bitmap decodeSampledBitmap(String path, int size) {
        File file = new File(path);
        if (!file.exists()) return null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions, with no pixel memory.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        // The ratio is the shorter side divided by size, using integer division. For example,
        // 3000x2000 with size 500 gives 2000 / 500 = 4. BitmapFactory rounds inSampleSize down to
        // a power of two.
        int ratio = 1;
        if (opts.outWidth < opts.outHeight) {
            if (opts.outWidth > size)
                ratio = opts.outWidth / size;
        } else {
            if (opts.outHeight > size)
                ratio = opts.outHeight / size;
        }
        opts.inSampleSize = ratio;
        opts.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, opts);
    }

    public static boolean saveBitmapAsJpeg(String sourcePath, int maxWidth, String destPath) {
        Bitmap bitmap = decodeSampledBitmap(sourcePath, maxWidth);
        if (bitmap != null) {
            try {
                // Saves at JPEG quality 80. Returns false when the source file is missing, fails
                // to decode or compress, or throws.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(destPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
