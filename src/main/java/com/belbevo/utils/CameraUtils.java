/*
 * Static helpers for camera and media handling: permission checks passed on to AppUtil, feature
 * checks, building image or video file paths under the public Pictures folder, wrapping a file in
 * a FileProvider URI, decoding a downsampled bitmap, asking the media scanner to index a file, and
 * opening the app's settings screen. The methods share no state apart from the constants, and a
 * path from getOutputMediaFile can be passed to getOutputMediaFileUri, optimizeBitmap and
 * refreshGallery.
 */
package com.belbevo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {

    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int WRITE_EXTERNAL_STORAGE_CODE = 101;
    /**
     * Evaluated once when the class loads, so every file in one process goes into the same folder,
     * and a new process uses a folder with a different millisecond suffix.
     */
    public static final String GALLERY_DIRECTORY_NAME = "image"+System.currentTimeMillis();

    public static final String IMAGE_EXTENSION = "jpg";
    public static final String VIDEO_EXTENSION = "mp4";

    public static final String KEY_IMAGE_STORAGE_PATH = "image_path";

    public static  String[] fileFormat = {"xlsx","xls","doc","docx","txt","pdf","gif","ppt","pptx"};

    /**
     * Holds the nine entries of fileFormat followed by four video extensions.
     */
    public static  String[] fileFormatForVid = {"xlsx","xls","doc","docx","txt","pdf","gif","ppt","pptx","mp4","avi","flv","mkv"};

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    public static final int CAMERA_CAPTURE = 1;
    public static final int PICK_THE_FILE = 0;
    public static final int PICK_FROM_GALLERY = 2;
    /**
     * A sample size of 8 divides width and height by 8, so a 4000x3000 photo decodes to 500x375,
     * one sixty-fourth of the pixels.
     */
    public static final int BITMAP_SAMPLE_SIZE = 8;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void getPermission(Context context) {
        AppUtil.checkAndGetStorageAndCameraPermissions(context);
    }

    public static void refreshGallery(Context context,String filePath) {
        // The scan runs asynchronously, and the empty callback means nothing happens when it
        // completes.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    public static boolean checkPermissions(Context context) {
        return AppUtil.checkAndGetStorageAndCameraPermissions(context);
    }

    public static Bitmap optimizeBitmap(int sampleSize, String filePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;

        // decodeFile returns null if the file is missing or cannot be decoded, so callers must
        // check the result.
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static boolean isDeviceSupportCamera(Context context) {
        if (context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            return true;
        } else
            return false;
    }

    public static void openSettings(Context context){
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.fromParts("package", "com.belbevo.visitor_mis", null));
        // The NEW_TASK flag allows this to start from a non-Activity context such as the
        // application context.
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(settingsIntent);
    }

    public static Uri getOutputMediaFileUri(Context context, File file) {
        // The authority is the running package name plus ".provider", and it must match a
        // FileProvider declared with that authority or getUriForFile fails.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * Only builds the path and does not create the file, for example
     * Pictures/imageNNN/IMG_yyyyMMdd_HHmmss.jpg for type 1. Two calls within the same second
     * return the same path, and any type other than 1 or 2 returns null.
     */
    public static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                GALLERY_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + "." + IMAGE_EXTENSION);
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + "." + VIDEO_EXTENSION);
        } else {
            return null;
        }

        return mediaFile;
    }

    public static boolean checkCameraFront(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT))
            return true;
        else
            return false;
    }

}
