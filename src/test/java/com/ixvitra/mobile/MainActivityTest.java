/*
 * Robolectric tests check that launching MainActivity asks for camera and microphone permissions
 * under request code 1001, and that it asks only for those not yet granted. A shared helper brings
 * each activity to the resumed state before the assertions read its shadow's last permission
 * request.
 */
package com.ixvitra.mobile;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity launch(Intent intent) {
        // setup() runs create, start and resume, so a permission request made in those callbacks
        // is recorded before the test reads it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launchAsksForCameraAndMicrophone() {
        Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage("com.ixvitra.mobile");
        // The package's launcher intent must resolve to MainActivity, which confirms it is the
        // app's entry point.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = launch(intent);
        assertTrue(activity.isResumed());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(new String[]{CAMERA, RECORD_AUDIO}, request.requestedPermissions);
    }

    @Test
    public void asksOnlyForPermissionsNotYetGranted() {
        shadowOf(getApplication()).grantPermissions(CAMERA);
        assertArrayEquals(new String[]{RECORD_AUDIO}, shadowOf(launch(null)).getLastRequestedPermission().requestedPermissions);
        // Grants stay on the application across launches in this test, so the next activity starts
        // with both permissions held.
        shadowOf(getApplication()).grantPermissions(RECORD_AUDIO);
        // With both granted, this fresh activity records no request, so null is expected rather
        // than an empty array.
        assertNull(shadowOf(launch(null)).getLastRequestedPermission());
    }
}
