/*
 * Lets the user crop and rotate the photo at PhotoSelector's picture path, and saves the result as
 * a JPEG to the edited path. dialogEditImage builds the dialog into the public dialog field,
 * decodes a downsampled bitmap for the crop view and wires the buttons. showPhotoDialog then shows
 * that same field, so it must be called after dialogEditImage. The ok button writes the crop
 * through saveBitmapToFile and puts it in the given ImageView.
 */
package com.galvitro.touchcompany.UI.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.PhotoSelector;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.FileOutputStream;
import java.io.IOException;

public class Dialogs extends Activity {

    public Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dialogEditImage(Context mContext, final ImageView profilePhoto) {
        dialog = new Dialog(mContext, R.style.CustomAlertDialog);
        dialog.setContentView(R.layout.dialog_crop_image);
        TextView okBtn = dialog.findViewById(R.id.dialogCrop_ok);
        TextView backBtn = dialog.findViewById(R.id.dialogCrop_back);
        ImageView rotateRight = dialog.findViewById(R.id.dialogCrop_rotateRight);
        ImageView rotateLeft = dialog.findViewById(R.id.dialogCrop_rotateLeft);
        final CropImageView photoPreview = dialog.findViewById(R.id.dialogCrop_preview);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the bounds and returns no bitmap. The second decode is
        // downsampled while the shorter side of the image stays at least the shorter screen side.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(PhotoSelector.getPicturePath(), options);
        options.inSampleSize = 1;
        int minScreenSide = Math.min(mContext.getResources().getDisplayMetrics().widthPixels,
                mContext.getResources().getDisplayMetrics().heightPixels);
        // Example: a 4000x3000 photo on a 1080x1920 screen gives a minimum side of 1080; 3000/2 =
        // 1500 is at least 1080, so the size doubles to 2, then 3000/4 = 750 falls below and the
        // loop stops, decoding 2000x1500. A photo whose short side is under twice the screen's
        // keeps size 1.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= minScreenSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        final Bitmap selectedBitmap = BitmapFactory.decodeFile(PhotoSelector.getPicturePath(), options);

        photoPreview.setImageBitmap(selectedBitmap);
        photoPreview.setCropMode(CropImageView.CropMode.RATIO_FREE);

        rotateRight.setOnClickListener(new View.OnClickListener() { // 90 degrees rotate right
            @Override
            public void onClick(View v) {
                photoPreview.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });
        rotateLeft.setOnClickListener(new View.OnClickListener() { // 90 degrees rotate left
            @Override
            public void onClick(View view) {
                // ROTATE_270D turns the image 270 degrees clockwise, the same as 90 degrees
                // counter-clockwise.
                photoPreview.rotateImage(CropImageView.RotateDegrees.ROTATE_270D);
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap cropped = photoPreview.getCroppedBitmap();
                // A null crop saves nothing and leaves the source bitmap alone, but the dialog
                // still closes.
                if (cropped != null) {
                    saveBitmapToFile(cropped);
                    profilePhoto.setImageBitmap(photoPreview.getCroppedBitmap());
                    selectedBitmap.recycle();
                }
                dialog.cancel();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showPhotoDialog() {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Not cancelable, so back presses and outside touches do nothing; only the ok and back
        // buttons close it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setAttributes(getDialogLayoutParams());

    }

    /**
     * Writes a JPEG at quality 90 to the edited picture path, overwriting any file there. The
     * given bitmap is recycled in finally whether or not the write worked, so the caller must not
     * draw it afterwards; a failed open or write only prints its stack trace.
     */
    public void saveBitmapToFile(Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            try {
                out = new FileOutputStream(PhotoSelector.getPicturePathEdited());
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                bitmap.recycle();
                e.printStackTrace();
            }
        } finally {
            bitmap.recycle();
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the EXIF orientation tag and treats a missing tag as normal. Only the three pure
     * rotation values produce a rotated copy; other values, such as mirrored ones, return the
     * input unchanged.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, String file) throws IOException {
        final ExifInterface exif = new ExifInterface(file);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Builds a rotated copy with filtering on and recycles the input, so callers must use only the
     * returned bitmap.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    private WindowManager.LayoutParams getDialogLayoutParams(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }
}
