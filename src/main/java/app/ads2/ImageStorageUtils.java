package app.ads2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.privavo.writepunjabitextonphoto.R;

import naming.FileNameFormatter;
import util.DebugLog;
import utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utils class to handle multiple get multiple working with Image files, work as Helper Class
 * */
public class ImageStorageUtils {
    /**
     * @return Image Content-Provider's Uri for new File, or null without a writable folder
     */
    public static Uri createImageUri(Context context, Bitmap.CompressFormat compressFormat, boolean isTempFile) {
        // The timestamp gives the file name, the media title and the seconds used for the added
        // and modified dates.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        String formattedDate = sdf.format(date);
        String saveUriImageName;
        // Temporary images always reuse the name tempImage, so each new one replaces the last one
        // in the cache subfolder.
        if (isTempFile)
            saveUriImageName = "tempImage";
        else
            saveUriImageName = FileNameFormatter.format("FILE_", formattedDate);

        String subFolder = "";
        if (isTempFile)
            subFolder += "/cache";
        saveUriImageName += "." + getImageExtension(compressFormat);

        String storageDir = getStorageDir(context);
        // Without a writable folder there is nowhere to create the file.
        if (storageDir.isEmpty())
            return null;
        String path = storageDir + subFolder + "/" + saveUriImageName;
        File pictureFile = new File(path);
        if (!pictureFile.getParentFile().exists())      // create parent dirs
            pictureFile.getParentFile().mkdirs();

        //delete previous file with same path (in particular cases of overwriting, while editing)
        deleteMediaFile(Uri.fromFile(pictureFile), context);

        // A temp file is only marked for deletion on exit and is not created here; only a kept
        // file is created empty up front.
        if (isTempFile)         // if temp file must delete
            pictureFile.deleteOnExit();
        else            // its not temp but creating to store
            if (!pictureFile.exists()) {
                try {
                    pictureFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        DebugLog.log("Created New File :: " + pictureFile.getPath());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.TITLE, formattedDate);
        // The file's hash code is used as the bucket id.
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, pictureFile.hashCode());
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, context.getString(R.string.app_name));
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, saveUriImageName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/" + getImageExtension(compressFormat));
        values.put(MediaStore.Images.ImageColumns.DATA, path);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timeStamp / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timeStamp / 1000);
        if (pictureFile.exists())
            values.put(MediaStore.Images.ImageColumns.SIZE, pictureFile.length());
        // Returns null if the insert fails; callers must check for it.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);        // create mediaStore Uri
        DebugLog.log("SaveUri = " + uri);
        return uri;
    }

    /**
     * Deletes File from MediaStore as well android system.
     *
     * @param imageFileUri Uri of file to delete
     */
    public static void deleteMediaFile(Uri imageFileUri, Context context) {
        try {
            String[] projection = {MediaStore.Images.Media._ID};
            // Match on the file path
            String selection = MediaStore.Images.Media.DATA + " = ?";
            // The MediaStore row is matched by the absolute file path stored in the DATA column.
            String[] selectionArgs = new String[]{FileUtils.getFile(context, imageFileUri).getAbsolutePath()};
            // Query for the ID of the media matching the file path
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
            // When a row is found, deleting it through the content provider also removes the file;
            // otherwise only the file on disk is deleted.
            if (c.moveToFirst()) {
                // We found the ID. Deleting the item via the content provider will also remove the file
                long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                contentResolver.delete(deleteUri, null, null);
            } else {
                // File not found in media store DB
                try {
                    FileUtils.getFile(context, imageFileUri).delete();
                } catch (Exception ee) {
                    ee.printStackTrace();
                    // Returns before the cursor is closed when the direct delete throws.
                    return;
                }
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the Images Cache Directory
     * Removes all the Images from it and also clears the entries from MediaStore DB
     */
    public static void clearCacheFolder(Context context) {
        DebugLog.log("deleteFile Invoked " + new Date());

        try {
            // Only the cache subfolder is cleared, and it is created if it does not exist yet.
            String dir = getStorageDir(context) + "/cache";
            File pictureFile = new File(dir);
            DebugLog.log("File " + pictureFile.getPath() + " Exist :: " + pictureFile.exists());
            if (pictureFile.exists()) {
                // Only the direct children are deleted; subfolders are not entered.
                if (pictureFile.isDirectory()) {
                    String[] children = pictureFile.list();
                    for (int i = 0; i < children.length; i++) {
                        DebugLog.log("Delete File " + children[i]);
                        deleteMediaFile(Uri.fromFile(new File(pictureFile, children[i])), context);
                    }
                }
            } else
                pictureFile.mkdirs();

        } catch (Exception e) {
            e.printStackTrace();
        }

        DebugLog.log("deleteFile Invoked Finied" + new Date());
    }

    /**
     * @return the repository path to store image, it will be query on the basis of sdk version
     */
    public static String getStorageDir(final Context context) {
        // Returns an empty string when no writable folder is found, so callers must handle that
        // case.
        String picureFilePath = "";
        File externalFilePath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, the app's external files folder is used as the starting point.
            File extStorageDir = context.getExternalFilesDir(null);       // for >= android 10
            // The result is always the folder passed in, so both calls only log and leave
            // extStorageDir unchanged.
            extStorageDir = getExternalStorageRoot(extStorageDir);
            extStorageDir = getExternalStorageRoot(extStorageDir);
            DebugLog.log("extStorageDir :: " + extStorageDir.getPath());

            // A folder named after the app is created inside the base folder, and only if the base
            // folder can be written.
            if (extStorageDir.canWrite())
                externalFilePath = new File(extStorageDir.getPath() + "/" + context.getResources().getString(R.string.app_name));
            if (externalFilePath != null) {
                if (!externalFilePath.exists())
                    externalFilePath.mkdirs();
                if (externalFilePath.canWrite())
                {
                    picureFilePath = externalFilePath.getPath();
                }
            }
        } else {
            File extStorageDir = Environment.getExternalStorageDirectory();     // outside the app's data folder
            DebugLog.log("extStorageDir :: " + extStorageDir.getPath());

            if (extStorageDir.canWrite())
                externalFilePath = new File(extStorageDir.getPath() + "/" + context.getResources().getString(R.string.app_name));
            if (externalFilePath != null) {
                if (!externalFilePath.exists())
                    externalFilePath.mkdirs();
                if (externalFilePath.canWrite())
                {
                    picureFilePath = externalFilePath.getPath();
                }
            }
        }
        DebugLog.log("Storage Dir :: " + picureFilePath);
        return picureFilePath;
    }

    /**
     * walks up the parent folders recursively, logging each, until the external storage root is reached;
     * returns the given file
     */
    public static File getExternalStorageRoot(final File extStorageDir) {
        DebugLog.log("getExternalStorage Invoked With " + extStorageDir.getPath());
        // Recursion ends at either of these two emulated storage paths, or at the root for a path
        // outside them.
        if (extStorageDir.getPath().equals("/storage/emulated/0") || extStorageDir.getPath().equals("/storage/emulated")) {
            DebugLog.log("Found Right Path...");
            return extStorageDir;
        }
        File parentFile = extStorageDir.getParentFile();
        if (parentFile == null)
            return extStorageDir;
        // The parent result is thrown away; the argument itself is always returned.
        getExternalStorageRoot(parentFile);
        return extStorageDir;
    }

    public static String getImageExtension(final Bitmap.CompressFormat compressFormat) {
        DebugLog.log("getMimeType CompressFormat = " + compressFormat);
        DebugLog.log("getMimeType CompressFormat = " + compressFormat);
        // JPEG maps to jpeg and WEBP to webp; PNG and any other format are named png. The name is
        // also used in the MIME type.
        switch (compressFormat) {
            case JPEG:
                return "jpeg";
            case WEBP:
                return "webp";
            case PNG:
            default:
                return "png";
        }
    }
}
