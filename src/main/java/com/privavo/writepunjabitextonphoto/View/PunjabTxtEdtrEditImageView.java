package com.privavo.writepunjabitextonphoto.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads2.StickerTouchListener;
import app.sticker.StickerTextView;
import app.sticker.StickerView;
import callbacks.LoadListener;

/**
 * The editor's canvas: a base image (the photo, a background picture or a colour) with text and
 * picture layers above it. Decoding and writing run on a background thread; results are reported
 * on the main thread.
 */
public class PunjabTxtEdtrEditImageView extends RelativeLayout {
    /**
     * Prefix of the Uri path that names a file in the app's assets.
     */
    private static final String ASSET_PATH = "/android_asset/";

    /**
     * Added first, so later layers draw above it.
     */
    private ImageView baseImage;
    /**
     * Only ever grows, so the name of a removed layer is never reused.
     */
    private int stickerCount = 0;
    /**
     * One background thread, so loads and saves run one at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Result of save, reported on the main thread.
     */
    public interface SaveCallback {
        void onSuccess(Uri uri);

        void onError(Throwable t);
    }

    public PunjabTxtEdtrEditImageView(Context context) {
        super(context);
        init(context);
    }

    public PunjabTxtEdtrEditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PunjabTxtEdtrEditImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adds the base image, which fills the view and can be pinched, turned and moved.
     */
    private void init(Context context) {
        baseImage = new ImageView(context);
        baseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        baseImage.setOnTouchListener(new StickerTouchListener(this));
        addView(baseImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Decodes the image at uri into the base image. Besides content:// and file:// Uris it reads
     * file:///android_asset/... Uris from the app's assets.
     */
    public void loadAsync(final Context context, final Uri uri, final LoadListener listener) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap;
                    InputStream in = openImage(context, uri);
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    // decodeStream returns null rather than throwing for data it cannot decode;
                    // this turns that into an error.
                    if (bitmap == null) {
                        throw new IOException("Cannot decode image: " + uri);
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Views are touched only here, on the main thread.
                            baseImage.setImageBitmap(bitmap);
                            listener.onSuccess();
                        }
                    });
                } catch (final Throwable t) {
                    // Any Throwable, including OutOfMemoryError from a large image, is reported
                    // through onError.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(t);
                        }
                    });
                }
            }
        });
    }

    private static InputStream openImage(Context context, Uri uri) throws IOException {
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith(ASSET_PATH)) {
            return context.getAssets().open(path.substring(ASSET_PATH.length()));
        }
        // All other Uris, content or plain file, go through the content resolver.
        return context.getContentResolver().openInputStream(uri);
    }

    /**
     * Adds a text layer, placed in the middle of the view.
     */
    public void addText(String text, int fontRes, int color) {
        StickerTextView sticker = new StickerTextView(getContext());
        sticker.setText(text);
        sticker.setTypeface(fontRes);
        sticker.setTextColor(color);
        // Pre-increment, so the first layer gets 1.
        sticker.setStickerUniName(++stickerCount);
        LayoutParams params = (LayoutParams) sticker.getLayoutParams();
        // Example: a view 1080 wide and a sticker 600 wide give a margin of 240; Math.max keeps it
        // at 0 when the view is narrower or not yet laid out.
        params.leftMargin = Math.max(0, (getWidth() - params.width) / 2);
        params.topMargin = Math.max(0, (getHeight() - params.height) / 2);
        addView(sticker, params);
    }

    /**
     * Adds a picture layer. Its delete handle removes it, its top handle brings it to the front,
     * and while it is being edited the other layers hide their borders.
     */
    public void addSticker(Bitmap bitmap) {
        final StickerView sticker = new StickerView(getContext());
        sticker.setBitmap(bitmap);
        sticker.setStickerUniName(++stickerCount);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                removeView(sticker);
            }

            @Override
            public void onTop() {
                sticker.bringToFront();
            }

            @Override
            public void onEdit() {
                // Every other picture layer leaves edit mode and every text layer hides its
                // controls.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child instanceof StickerView && child != sticker) {
                        ((StickerView) child).setInEdit(false);
                    } else if (child instanceof StickerTextView) {
                        ((StickerTextView) child).hideControls();
                    }
                }
            }
        });
        addView(sticker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Fills the base image with one colour.
     */
    public void setColorBackground(int color) {
        baseImage.setImageDrawable(new ColorDrawable(color));
    }

    /**
     * Removes the layer whose unique name is stickerUniName.
     */
    public void removeSticker(String stickerUniName) {
        // Stops at the first match; an unknown name removes nothing.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Text and picture layers take names from one counter, so a name matches at most one
            // layer.
            if ((child instanceof StickerTextView && stickerUniName.equals(((StickerTextView) child).getStickerUniName()))
                    || (child instanceof StickerView && stickerUniName.equals(((StickerView) child).getStickerUniName()))) {
                removeView(child);
                return;
            }
        }
    }

    /**
     * Hides the controls of every text layer and the border and handles of every picture layer.
     */
    public void hideOtherOptions() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof StickerTextView) {
                ((StickerTextView) child).hideControls();
            } else if (child instanceof StickerView) {
                ((StickerView) child).setInEdit(false);
            }
        }
    }

    /**
     * Draws the view without layer controls into a bitmap and writes it as PNG to target.
     */
    public void save(final SaveCallback callback, final Uri target) {
        final Bitmap bitmap;
        try {
            // Controls are hidden before drawing so they stay out of the image; they are not shown
            // again afterwards.
            hideOtherOptions();
            // The view is drawn on the calling thread; only the PNG write goes to the executor. A
            // view of zero size makes createBitmap throw, which is reported through onError.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
        } catch (final Throwable t) {
            // Posted even from the main thread, so onError never runs inside save itself.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(t);
                }
            });
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    OutputStream out = getContext().getContentResolver().openOutputStream(target);
                    try {
                        // PNG is lossless, so the quality value of 100 has no effect.
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                            throw new IOException("Cannot write PNG: " + target);
                        }
                    } finally {
                        out.close();
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(target);
                        }
                    });
                } catch (final Throwable t) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(t);
                        }
                    });
                }
            }
        });
    }
}
