package com.app.booster.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.ui.BackupImageItem;
import app.ui.PictureBackupActivity;

@RunWith(RobolectricTestRunner.class)
public class KYCImageRecoveryActivityTest {

    private static BackupImageItem picture(String name, boolean selected) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return new BackupImageItem(name, file.getPath(), file.length(), file.lastModified(), selected, 1, 1);
    }

    @Test
    public void thePickedPicturesAreCopiedIntoTheBackupFolder() throws Exception {
        File backupDir = new File(Environment.getExternalStorageDirectory(), "backup");
        PictureBackupActivity.excludedDir = backupDir.getPath();
        PictureBackupActivity.imageItems.add(picture("a.png", true));
        PictureBackupActivity.imageItems.add(picture("b.png", false));
        KYCImageRecoveryActivity activity = Robolectric.buildActivity(KYCImageRecoveryActivity.class).setup().get();
        TextView state = activity.findViewById(R.id.recovery_state);
        String done = activity.getString(R.string.image_backup_done, 1, backupDir.getPath());
        for (int i = 0; i < 200 && !done.contentEquals(state.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.contentEquals(state.getText()));
        assertArrayEquals(new String[]{"a.png"}, backupDir.list());
        assertArrayEquals("a.png".getBytes(), Files.readAllBytes(new File(backupDir, "a.png").toPath()));
        PictureBackupActivity.imageItems.clear();
    }
}
