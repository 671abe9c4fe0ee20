/*
 * Part of the stand-in for the Facebook SDK (sign-in and share, a sign-in service, not rebuilt):
 * nobody is signed in until a test sets a token, and the share dialog logs what it shares.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {
    public ShareDialog(Activity activity) {
    }

    /**
     * Only logs; the SDK opens a share dialog.
     */
    public void show(SharePhotoContent content) {
        for (SharePhoto photo : content.getPhotos()) {
            Bitmap bitmap = photo.getBitmap();
            Log.i("FacebookShare", "share photo " + bitmap.getWidth() + "x" + bitmap.getHeight());
        }
    }
}
