/*
 * Covers a first start. With no stored token, the splash screen hands off to mobile login after a
 * delay. Permissions are requested, and the user may grant or deny them. The bundled database must
 * be in place, and every layout resource in this module must inflate. The permission tests deny
 * both permissions up front so the splash screen starts the grantor library's PermissionActivity.
 * That activity is then built by hand from the started intent and answered directly through
 * onRequestPermissionsResult.
 */
package com.lorvevel.zhisheng.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.dfqin.grantor.PermissionActivity;
import com.lorvevel.zhisheng.AppTestCase;
import com.lorvevel.zhisheng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

public class StartTest extends AppTestCase {
    /**
     * The order matters: at the request step, assertArrayEquals compares the requested permissions
     * element by element against this array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Test
    public void withoutTokenSplashOpensMobileLogin() {
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        // Advancing the main looper's clock three seconds lets any delayed work posted by the
        // splash screen run before the next started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginMobileActivity login = follow(splash, LoginMobileActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(login.findViewById(R.id.title_bar));
    }

    @Test
    public void missingPermissionsAreRequestedAndGrantingMovesOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(PERMISSIONS);
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();

        // Robolectric does not start the launched activity itself, so PermissionActivity is built
        // and set up from the intent the splash screen started.
        PermissionActivity request = Robolectric.buildActivity(PermissionActivity.class, nextStarted(splash)).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);

        // Granting in the shadow application before delivering the result keeps the reported
        // permission state in step with the granted result codes.
        shadowOf(app).grantPermissions(PERMISSIONS);
        request.onRequestPermissionsResult(asked.requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Five seconds of looper time covers any delay between the grant and the login screen
        // opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        follow(splash, LoginMobileActivity.class);
    }

    @Test
    public void deniedPermissionsStillMoveOnToLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        SplashActivity splash = launch(SplashActivity.class, new Intent()).get();
        PermissionActivity request = Robolectric.buildActivity(PermissionActivity.class, nextStarted(splash)).setup().get();
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // the tip's cancel button, "不让看"
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The first idle runs the work queued by the button click. The timed idle then covers any
        // delayed hand-off, so a denial still ends on the login screen.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        follow(splash, LoginMobileActivity.class);
    }

    @Test
    public void bundledDatabaseArrivesOnFirstStart() {
        // Flag 0 opens the file read-write without creating it, so a missing database fails here.
        // At least one region with parent_id 0 must exist.
        File db = RuntimeEnvironment.getApplication().getDatabasePath("android_zhisheng.db");
        android.database.Cursor cursor = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0)
                .rawQuery("SELECT count(*) FROM regions WHERE parent_id = ?", new String[]{"0"});
        cursor.moveToFirst();
        assertTrue(cursor.getInt(0) > 0);
        cursor.close();
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        SplashActivity activity = launch(SplashActivity.class, new Intent()).get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int count = 0;
        // Every public field of R.layout is tried, but only those backed by an XML file in this
        // module's layout folder are inflated, which skips layouts coming from libraries.
        for (Field field : R.layout.class.getFields()) {
            if (new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                // Inflating into a FrameLayout with attachToRoot true gives each layout a parent,
                // which layouts with a merge root require.
                assertNotNull(field.getName(), inflater.inflate(field.getInt(null), new FrameLayout(activity), true));
                count++;
            }
        }
        // The count must equal the number of entries in the folder, so every file there needs a
        // matching R.layout field. The path is relative to the test's working directory.
        assertEquals(new File("src/main/res/layout").list().length, count);
    }
}
