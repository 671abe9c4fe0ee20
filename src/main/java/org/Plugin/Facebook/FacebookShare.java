/*
 * Draws the window's decor view into a bitmap of its current size and offers it as a single photo
 * in Facebook's share dialog.
 */
package org.Plugin.Facebook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

/**
 * Shares a picture of the game screen through Facebook's share dialog.
 */
public class FacebookShare {
    public static void ImageShare(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 screen needs about 8.3 MB. A view
        // that has not been laid out has zero size, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();
        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
        new ShareDialog(activity).show(content);
    }
}
