package com.app.booster.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.BackgroundExecutor;
import app.ui.BackupImageItem;
import app.ui.IoUtils;
import app.ui.PictureBackupActivity;

/**
 * Backs up the pictures picked on the picture backup grid: each one is copied into the app's own folder on storage
 * (the folder the scan leaves out), then the screen tells how many were copied.
 */
public class KYCImageRecoveryActivity extends AppCompatActivity {

    private TextView stateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_recovery);
        TextView titleText = findViewById(R.id.title_text);
        titleText.setText(R.string.home_main_function_image_recovery);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        stateText = findViewById(R.id.recovery_state);
        stateText.setText(R.string.image_backup_running);

        List<BackupImageItem> picked = new ArrayList<>();
        synchronized (PictureBackupActivity.imageItems) {
            for (BackupImageItem item : PictureBackupActivity.imageItems) {
                if (item.isSelected()) {
                    picked.add(item);
                }
            }
        }
        String targetDir = PictureBackupActivity.excludedDir;
        BackgroundExecutor.executeIo(() -> {
            int copied = backUp(picked, new File(targetDir));
            BackgroundExecutor.postMain(() -> {
                if (!isFinishing()) {
                    stateText.setText(getString(R.string.image_backup_done, copied, targetDir));
                }
            });
        });
    }

    /** Copies each picture into the folder under its own name; returns how many were copied. */
    static int backUp(List<BackupImageItem> pictures, File targetDir) {
        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            return 0;
        }
        int copied = 0;
        for (BackupImageItem picture : pictures) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(picture.path);
                out = new FileOutputStream(new File(targetDir, picture.name));
                IoUtils.copy(in, out);
                copied++;
            } catch (Exception e) {
                // the picture is left out; the others are still copied
            } finally {
                IoUtils.closeQuietly(in);
                IoUtils.closeQuietly(out);
            }
        }
        return copied;
    }
}
