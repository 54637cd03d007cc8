package com.app.booster.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import com.app.booster.ui.similar_image.permission.PermissionEmptyActivity;

import org.robolectric.android.controller.ActivityController;

import app.ui.ImageItem;
import app.ui.RunningAppGroup;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KYCSimilarImagefilterActivityTest {

    /** A picture bright on one side: along x (left to right) or along y (top to bottom). */
    private static ImageItem picture(String name, boolean alongX, int shade) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                int grey = Math.min(255, (alongX ? x : y) * 4 + shade);
                bitmap.setPixel(x, y, Color.rgb(grey, grey, grey));
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        item.size = file.length() + shade;
        return item;
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void alikePicturesAreGroupedAndAllButTheBestDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageItem best = picture("DCIM/a.png", true, 8);
        ImageItem copy = picture("DCIM/b.png", true, 0);
        ImageItem other = picture("DCIM/c.png", false, 0);
        KYCSimilarImagefilterActivity activity = Robolectric.buildActivity(KYCSimilarImagefilterActivity.class).setup().get();
        View loading = activity.findViewById(R.id.loading);
        // The media store of the test answers nothing: the scan ends empty.
        waitUntil(() -> loading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());

        RunningAppGroup folder = new RunningAppGroup();
        folder.label = "DCIM";
        folder.members.add(copy);
        folder.members.add(other);
        folder.members.add(best);
        activity.onItems(Collections.singletonList(folder));
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.similar_list);
        assertEquals(1, list.getAdapter().getCount());
        RunningAppGroup group = (RunningAppGroup) list.getAdapter().getItem(0);
        assertEquals(2, group.getMemberCount());
        assertEquals(best, group.members.get(0));
        assertFalse(best.selected);
        assertTrue(copy.selected);

        activity.findViewById(R.id.bottom_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getVisibility() == View.GONE);
        assertFalse(new File(copy.path).exists());
        assertTrue(new File(best.path).exists());
        assertTrue(new File(other.path).exists());
    }

    /** The view-less permission screen: an interrupted answer still ends it, and a new request is the one asked. */
    @Test
    public void thePermissionScreenEndsOnAnEmptyAnswerAndAsksANewRequest() {
        Application app = RuntimeEnvironment.getApplication();
        Intent camera = new Intent(app, PermissionEmptyActivity.class).putExtra("", new String[] {Manifest.permission.CAMERA});
        PermissionEmptyActivity interrupted = Robolectric.buildActivity(PermissionEmptyActivity.class, camera).setup().get();
        interrupted.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(interrupted.isFinishing());

        ActivityController<PermissionEmptyActivity> reused = Robolectric.buildActivity(PermissionEmptyActivity.class, camera).setup();
        reused.newIntent(new Intent(app, PermissionEmptyActivity.class).putExtra("", new String[] {Manifest.permission.RECORD_AUDIO}));
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(reused.get()).getLastRequestedPermission().requestedPermissions[0]);
    }
}
