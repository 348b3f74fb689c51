/*
 * Feeds synthetic camera preview frames to the QR reader and checks the dialog it raises. A frame
 * without a code must raise no dialog. A frame built from a ZXing-encoded text must open a
 * ConfirmDialog showing that text. With 不再提醒 ticked, the 复制 button must still put the text on the
 * clipboard, and the next coded frame must open a new dialog.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.util.ConfirmDialog;

import com.a3733.gamebox.GameBoxApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** a preview frame holding a QR code shows its text in the result dialog; 复制 copies it (also with its reminder off) and scanning goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class QRCodeActivityTest {

    /** An NV21 frame: the code drawn black on white in the luminance plane, grey chroma. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // Encodes the text into a 240×240 matrix centred in the frame. If the preview were smaller
        // than 240 on a side, left or top would go negative and part of the code would fall
        // outside the frame.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // NV21 stores width×height luma bytes followed by half as many chroma bytes. For example,
        // 640×480 gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the chroma half stays grey; the loop below then overwrites the
        // whole luma half.
        Arrays.fill(data, (byte) 128);
        int left = (width - code.getWidth()) / 2, top = (height - code.getHeight()) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int cx = x - left, cy = y - top;
                boolean black = cx >= 0 && cy >= 0 && cx < code.getWidth() && cy < code.getHeight() && code.get(cx, cy);
                // Only the first width×height bytes, the luma plane, are written: 0 for a dark
                // module and 255 for a light one.
                data[y * width + x] = (byte) (black ? 0 : 255);
            }
        }
        return data;
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The view that shows the text, or null. */
    private static View find(View view, String text) {
        // The search is depth-first and returns the first match. contentEquals compares against
        // the CharSequence directly, so styled text matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void frameWithCodeShowsResultDialog() throws Exception {
        QRCodeActivity a = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        QRCodeActivity.QRCodeReaderView reader = a.qrCodeReaderView;
        reader.surfaceCreated(reader.getHolder()); // the device reports its surface: the camera opens
        Camera camera = reader.camera;
        assertNotNull(camera);
        // Frames are built at the camera's own preview size so the reader decodes them with the
        // right dimensions.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = "http://u.sample-site.example/game/101";

        // A frame of the right length with no code in it must not open a dialog.
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertEquals(null, ShadowDialog.getLatestDialog());
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog);
        assertTrue(shows(dialog.getWindow().getDecorView(), text));

        find(dialog.getWindow().getDecorView(), "不再提醒").performClick(); // no reminder, but 复制 still copies
        ((ConfirmDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // 复制 closed the dialog: the scanner reads the next code
        shadowOf(camera).invokePreviewCallback(frame(text + "?2", size.width, size.height));
        Dialog next = ShadowDialog.getLatestDialog();
        // A second code must open a different dialog that is showing its own text; if the first
        // dialog were kept or reused, the identity check would fail.
        assertTrue(next != dialog && next.isShowing() && shows(next.getWindow().getDecorView(), text + "?2"));
    }
}
