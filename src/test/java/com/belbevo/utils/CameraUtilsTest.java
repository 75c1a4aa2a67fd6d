/*
 * Robolectric tests of CameraUtils. They cover media file names and their content URIs, the camera
 * and storage permission request, and camera feature checks. They also cover the app settings
 * intent, downsampled bitmap decoding and gallery scanning.
 */
package com.belbevo.utils;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;

import com.belbevo.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mediaFilesAreNamedByTypeAndSharedThroughTheProvider() {
        // As on a device, Pictures lies in external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File image = CameraUtils.getOutputMediaFile(CameraUtils.MEDIA_TYPE_IMAGE);
        // Names are IMG_ followed by eight date digits, an underscore and six time digits; videos
        // use VID_ and .mp4.
        assertTrue(image.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(CameraUtils.getOutputMediaFile(CameraUtils.MEDIA_TYPE_VIDEO).getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
        // Type 3 is expected to give null rather than a file.
        assertNull(CameraUtils.getOutputMediaFile(3));
        String uri = CameraUtils.getOutputMediaFileUri(app, image).toString();
        // The URI uses the package name plus ".provider" as its content authority rather than a
        // file path.
        assertTrue(uri, uri.startsWith("content://com.belbevo.visitor_mis.provider/"));
    }

    @Test
    public void permissionsAreAskedForUntilGranted() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CameraUtils.getPermission(activity);
        // Both permissions are requested together, camera first.
        assertArrayEquals(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Asking does not grant, so checkPermissions stays false until the shadow grants both.
        assertFalse(CameraUtils.checkPermissions(activity));
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        assertTrue(CameraUtils.checkPermissions(activity));
    }

    @Test
    public void deviceChecksAndSettingsFollowTheDevice() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // The camera feature is switched on first so that the support check finds it.
        assertTrue(CameraUtils.isDeviceSupportCamera(app));
        assertFalse(CameraUtils.checkCameraFront(app));
        CameraUtils.openSettings(app);
        // The started intent carries the app's own package as a package: URI.
        assertEquals("package:com.belbevo.visitor_mis", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void imagesAreDecodedSmallAndScanned() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An 80 by 40 image that decodes to width 10 means a reduction by a factor of 8.
        assertEquals(10, CameraUtils.optimizeBitmap(CameraUtils.BITMAP_SAMPLE_SIZE, file.getPath()).getWidth());
        CameraUtils.refreshGallery(app, file.getPath());
        // The shadow records every path passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
    }
}
