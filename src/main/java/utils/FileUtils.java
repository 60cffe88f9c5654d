package utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Uri-to-File resolution and the bitmap helpers of the photo screens.
 */
public class FileUtils {
    /**
     * Used when GL reports no texture size.
     */
    public static final int DEFAULT_MAX_SIZE = 2048;
    /**
     * Upper bound for the working image, whatever GL allows.
     */
    public static final int MAX_SIZE_LIMIT = 4096;

    /**
     * Resolves a file:// Uri, a media-provider content:// Uri (its _data column) or a Uri of this
     * app's FileProvider to the file it names; null when the provider knows no such file.
     */
    public static File getFile(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a plain path.
        if (scheme == null || "file".equals(scheme)) {
            return new File(uri.getPath());
        }
        if ((context.getPackageName() + ".provider").equals(uri.getAuthority())) {
            // The provider's roots (res/xml/provider_paths): external files dir and external
            // storage, each declared as "."; the first path segment names the root.
            List<String> segments = uri.getPathSegments();
            // The first segment, the root name, is dropped: segments [root, a, b.jpg] give
            // "a/b.jpg". A Uri with no path segments throws here.
            String relative = TextUtils.join("/", segments.subList(1, segments.size()));
            File[] roots = {context.getExternalFilesDir(null), Environment.getExternalStorageDirectory()};
            for (File root : roots) {
                File file = new File(root, relative);
                // A candidate file counts only if mapping it back gives the very same Uri, so a
                // root name is matched as well as the path.
                if (uri.equals(FileProvider.getUriForFile(context, uri.getAuthority(), file))) {
                    return file;
                }
            }
            return null;
        }
        // For any other content Uri, the provider's _data column gives the path. The result is
        // null on no cursor, no row or a null value.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Decodes the image at uri, sampled so both sides are at most maxSize, and turned upright as
     * its EXIF orientation says; null when it cannot be read (a missing or null uri included).
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int maxSize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            int sampleSize = 1;
            // The sample is the smallest power of two whose rounded-up sides fit maxSize. For a
            // 5000 x 3000 image and maxSize 2048, a sample of 2 gives 2500 wide, so 4 is used
            // (1250 x 750). maxSize must be positive.
            while ((options.outWidth + sampleSize - 1) / sampleSize > maxSize
                    || (options.outHeight + sampleSize - 1) / sampleSize > maxSize) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) {
                return null;
            }

            in = context.getContentResolver().openInputStream(uri);
            int degrees = new ExifInterface(in).getRotationDegrees();
            in.close();
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // Rotating by 90 or 270 swaps width and height. Both sides were bounded by
                // maxSize, so the bound still holds.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // This scales the result again should the decoded size exceed maxSize.
            return scaleToMaxSize(bitmap, context, maxSize);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the bitmap itself when both sides are at most max, otherwise a copy scaled down to
     * fit, keeping the aspect ratio.
     */
    public static Bitmap scaleToMaxSize(Bitmap bitmap, Context context, int max) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= max && height <= max) {
            return bitmap;
        }
        // Scale by the tighter side: 4000 x 3000 with max 2048 gives a scale of 0.512, so 2048 x
        // 1536.
        float scale = Math.min((float) max / width, (float) max / height);
        // Each side is at least 1 px, since a very thin image could otherwise round to 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    /**
     * GL_MAX_TEXTURE_SIZE of the device, read in a throwaway EGL context and limited to
     * MAX_SIZE_LIMIT; DEFAULT_MAX_SIZE when GL gives nothing.
     */
    public static int getMaxImageSize() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the EGL version into version[0] and version[1], and the version is
        // not used.
        if (display == null || display == EGL14.EGL_NO_DISPLAY
                || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return DEFAULT_MAX_SIZE;
        }
        int[] maxSize = new int[1];
        // A 1 x 1 pbuffer is enough, as only a current ES 2 context is needed to read the limit.
        int[] configAttribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        if (EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, configCount, 0) && configCount[0] > 0) {
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            if (EGL14.eglMakeCurrent(display, surface, surface, context)) {
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                // The context is released before it is destroyed, so none stays current on this
                // thread.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            }
            EGL14.eglDestroyContext(display, context);
            EGL14.eglDestroySurface(display, surface);
        }
        // Terminate runs on every path after a successful initialize, even when no config was
        // found.
        EGL14.eglTerminate(display);
        // maxSize stays 0 when no config or context could be made current.
        if (maxSize[0] <= 0) {
            return DEFAULT_MAX_SIZE;
        }
        return Math.min(maxSize[0], MAX_SIZE_LIMIT);
    }
}
