// Stand-in for the simplecropview library's CropImageView (not in any registry): shows an image with a crop frame the user drags.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the bitmap fitted to the view and a frame with corner handles over the part to keep (at
 * first the whole image, with a dimmed outside); dragging moves the frame corner nearest the finger.
 * getCroppedBitmap() gives a new bitmap of that part of the (rotated) image.
 */
public class CropImageView extends View {

    /**
     * The library's CropMode also has fixed-ratio modes such as SQUARE and RATIO_4_3, so code that
     * uses them compiles only against the real library, not this stub.
     */
    public enum CropMode {
        RATIO_FREE
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_270D(270);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private Bitmap bitmap;
    /** The crop in the bitmap's pixels. */
    private final RectF crop = new RectF();
    private final Matrix toView = new Matrix();
    private int corner = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        dimPaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCrop();
    }

    public void setCropMode(CropMode mode) {
        // The mode argument is ignored here and only the frame is reset, whereas the library
        // applies the chosen mode's aspect ratio to the frame.
        resetCrop();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees.degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        resetCrop();
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        Rect r = new Rect();
        crop.round(r);
        if (r.width() < 1 || r.height() < 1) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, -r.left, -r.top, null);
        return cropped;
    }

    private void resetCrop() {
        if (bitmap != null) {
            crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** Fits the bitmap inside the view, leaving room for the frame's handles. */
    private void updateMatrix() {
        float margin = 4 * framePaint.getStrokeWidth();
        float scale = Math.min((getWidth() - 2 * margin) / bitmap.getWidth(), (getHeight() - 2 * margin) / bitmap.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, toView, null);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF frame = new RectF(crop);
        toView.mapRect(image);
        toView.mapRect(frame);
        canvas.drawRect(image.left, image.top, image.right, frame.top, dimPaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
        float handle = 4 * framePaint.getStrokeWidth();
        framePaint.setStyle(Paint.Style.FILL);
        for (float x : new float[]{frame.left, frame.right})
            for (float y : new float[]{frame.top, frame.bottom})
                canvas.drawCircle(x, y, handle, framePaint);
        framePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        Matrix toBitmap = new Matrix();
        toView.invert(toBitmap);
        float[] p = {event.getX(), event.getY()};
        toBitmap.mapPoints(p);
        float x = Math.max(0, Math.min(bitmap.getWidth(), p[0]));
        float y = Math.max(0, Math.min(bitmap.getHeight(), p[1]));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press here always grabs the nearest corner, whereas the library moves the whole
            // frame on a press inside it and keeps the frame above a minimum size instead of just
            // 1 pixel.
            corner = (x - crop.left < crop.right - x ? 0 : 1) + (y - crop.top < crop.bottom - y ? 0 : 2);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && corner >= 0) {
            if ((corner & 1) == 0) {
                crop.left = Math.min(x, crop.right - 1);
            } else {
                crop.right = Math.max(x, crop.left + 1);
            }
            if ((corner & 2) == 0) {
                crop.top = Math.min(y, crop.bottom - 1);
            } else {
                crop.bottom = Math.max(y, crop.top + 1);
            }
            invalidate();
        } else {
            corner = -1;
        }
        return true;
    }
}
