package app.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.KYCImageRecoveryActivity;
import com.app.booster.view.FLProgressBar;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class PictureBackupActivity extends PermissionActivity
        implements View.OnClickListener, ImageAdapter.SelectionListener {

    public static final String scanProgressAction;
    public static final String scanDoneAction;
    public static final String backupTipKey;
    public static final String backupStateKey;
    private static final int storageRequestCode = 20002;
    private static final int settingsRequestCode = 102;
    public static final ArrayList<BackupImageItem> imageItems;
    public static final AtomicBoolean scanning;
    private String launchSource;
    private ImageView backButton;
    private RecyclerView imageList;
    private TextView titleText;
    private MaterialButton backupButton;
    private TextView rescanButton;
    private RelativeLayout titleBar;
    private FLProgressBar progressBar;
    private ImageAdapter imageAdapter;
    private ConstraintLayout contentLayout;
    private ConstraintLayout emptyLayout;
    private TextView topTipText;
    private TextView topEmptyText;
    private Disposable scanDisposable;
    public static String excludedDir;
    public AtomicInteger scannedCount = new AtomicInteger(0);
    private final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    private final List<String> excludedSuffixes = Arrays.asList(new String[]{
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    });

    static {
        imageItems = new ArrayList();
        scanning = new AtomicBoolean(false);
        scanProgressAction = StringDecoder.decode("");
        scanDoneAction = StringDecoder.decode("");
        backupTipKey = StringDecoder.decode("");
        backupStateKey = StringDecoder.decode("");
    }

    public void showBackupTips() {
        ExitDialogBuilder dialogBuilder = new ExitDialogBuilder();
        dialogBuilder.setContext(this);
        dialogBuilder.setMessage(getResources().getString(R.string.pic_backup_tips));
        dialogBuilder.setPositiveText(getResources().getString(R.string.know));
        DialogFactory.create(dialogBuilder).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == settingsRequestCode) {
            int r = ContextCompat.checkSelfPermission(this,
                    StringDecoder.decode(""));
            if (r == -1) {
                finish();
            } else {
                scanStorage();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (scanning.get()) {
            createCancelDialog().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint(value = {"NonConstantResourceId"})
    public void onClick(final View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else {
            if (id == R.id.back_up_pic) {
                Intent kycIntent = new Intent(this, KYCImageRecoveryActivity.class);
                kycIntent.putExtra(StringDecoder.decode(""), launchSource);
                kycIntent.putExtra(StringDecoder.decode(""), 100);
                startActivity(kycIntent);
            } else if (id == R.id.re_scan_pic) {
                scanStorage();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_picture_backup);
        excludedDir = storageRoot + File.separator + getString(com.app.booster.R.string.app_name);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_2CD9A6));
        Intent openIntent = getIntent();
        launchSource = openIntent.getStringExtra(StringDecoder.decode(""));
        initViews();
        PermissionRequester checker = PermissionRequester.getInstance(this);
        if (checker.hasPermission(this, StringDecoder.decode(""))
                && checker.hasPermission(this, StringDecoder.decode(""))) {
            scanStorage();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runCheckStoragePermission(PictureBackupActivity.this);
                }
            }, 200L);
        }
        if (BoostApplication.refreshState()) {
            if (TextUtils.equals(StringDecoder.decode(""),
                    StringDecoder.decode(""))) {
                showBackupTips();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storageRequestCode) {
            boolean isPermissionGranted = false;
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = true;
                }
            }
            if (isPermissionGranted) {
                scanStorage();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        StringDecoder.decode(""))) {
                    AppPrefs.getInstance().setStoragePermanentlyDenied(true);
                }
                finish();
            }
        }
    }

    @Override
    public void onSelectionModeChanged(boolean active) {
    }

    public static ImageAdapter getImageAdapter(PictureBackupActivity activity) {
        return activity.imageAdapter;
    }

    public static void runCheckStoragePermission(PictureBackupActivity activity) {
        activity.checkStoragePermission();
    }

    private void checkStoragePermission() {
        PermissionRequester checker = PermissionRequester.getInstance(this);
        String firstPermission = StringDecoder.decode("");
        String secondPermission = StringDecoder.decode("");
        List<String> permissions = new ArrayList<>();
        if (!checker.hasPermission(this, firstPermission)) {
            permissions.add(firstPermission);
        }
        if (!checker.hasPermission(this, secondPermission)) {
            permissions.add(secondPermission);
        }
        if (permissions.isEmpty()) {
            scanStorage();
        } else {
            if (AppPrefs.getInstance().isStoragePermanentlyDenied()) {
                showConfirmDialog(R.string.access_storage_title, getString(R.string.access_storage_go_setting_message),
                        R.string.to_setting, (dialog, which) -> openAppSettings(dialog, which),
                        R.string.no_and_cancel, (dialog, which) -> closeActivity(dialog, which));
            } else {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]),
                        storageRequestCode);
            }
        }
    }

    private AlertDialog createCancelDialog() {
        ExitDialogBuilder builder = new ExitDialogBuilder();
        builder.setContext(this);
        builder.setTitle(getResources().getString(R.string.cancel_scanning));
        builder.setMessage(getResources().getString(R.string.cancel_image_recovery_tip));
        builder.setPositiveText(getResources().getString(R.string.app_clean_dialog_cancel));
        builder.setNegativeText(getResources().getString(R.string.common_cancel));
        builder.setNegativeAction(null);
        builder.setPositiveAction(() -> finishActivity());
        return DialogFactory.create(builder);
    }

    private void cancelScan() {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }

    private void startScan(File dir) {
        cancelScan();
        scanning.set(true);
        synchronized (imageItems) {
            imageItems.clear();
        }
        contentLayout.setVisibility(View.VISIBLE);
        topTipText.setText(getString(R.string.image_scanning));
        emptyLayout.setVisibility(View.GONE);
        scanDisposable = Flowable.fromCallable(() -> {
            int count = 0;
            File[] subDirs = dir.listFiles();
            if (subDirs != null) {
                for (File subDir : subDirs) {
                    if (subDir != null && !TextUtils.equals(subDir.getAbsolutePath(), excludedDir)) {
                        if (subDir.isDirectory()) {
                            File[] entries = subDir.listFiles();
                            if (entries != null) {
                                for (File entry : entries) {
                                    if (entry.isDirectory()) {
                                        File[] files = entry.listFiles();
                                        count += (files == null ? 0 : files.length);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return Pair.create(dir, count);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> onScanCounted(dir, result))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onScanFinished)
                .subscribe(this::onProgressUpdate, ErrorLogger.errorConsumer());
    }

    private void scanStorage() {
        File storageDir = new File(storageRoot);
        File[] children = storageDir.listFiles();
        if (children == null || children.length == 0) {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            startScan(storageDir);
        }
    }

    private void initViews() {
        titleBar = (RelativeLayout) findViewById(R.id.boost_result_title);
        backButton = (ImageView) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_text);
        imageList = (RecyclerView) findViewById(R.id.recyclerview);
        progressBar = (FLProgressBar) findViewById(R.id.progress_bar);
        progressBar.setBarColor(new int[]{96, 130, 230});
        progressBar.updateProgress(0);

        contentLayout = (ConstraintLayout) findViewById(R.id.content_layout);
        topTipText = (TextView) findViewById(R.id.top_tip_text);
        topEmptyText = (TextView) findViewById(R.id.top_empty_text);
        emptyLayout = (ConstraintLayout) findViewById(R.id.empty_layout);
        rescanButton = (TextView) findViewById(R.id.re_scan_pic);

        imageAdapter = new ImageAdapter(launchSource);
        imageAdapter.setSelectionListener(this);
        imageList.addItemDecoration(new GridSpacingDecoration());
        imageList.setAdapter(imageAdapter);
        backupButton = (MaterialButton) findViewById(R.id.back_up_pic);
        backupButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rescanButton.setOnClickListener(this);
        titleText.setText(R.string.home_main_function_image_recovery);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_2CD9A6));

        BroadcastRegistry.register(this, updateReceiver, scanProgressAction);
        BroadcastRegistry.register(this, updateReceiver, scanDoneAction);
        imageAdapter.getSelectedObservable().observe(this, this::onSelectionChanged);
    }

    // Files whose extension is in the excluded list are skipped; files without extension are kept
    private boolean isImageFile(String path) {
        int extIdx = path.lastIndexOf(StringDecoder.decode(""));
        if (extIdx == -1) return true;
        String ext = path.substring(extIdx);
        return !excludedSuffixes.contains(ext);
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        startActivityForResult(AppSettingsIntent.create(getPackageName()), settingsRequestCode);
    }

    private void closeActivity(DialogInterface dialog, int which) {
        finish();
    }

    private void onTopTipClick(View v) {
        imageAdapter.clearSelection();
        backupButton.setEnabled(false);
        topEmptyText.setVisibility(View.GONE);
        int textRes = scanning.get() ? R.string.image_scanning : R.string.top_tip_text;
        topTipText.setText(getString(textRes));
    }

    private void finishActivity() throws Exception {
        finish();
    }

    private Publisher<Integer> onScanCounted(File dir, Pair<File, Integer> result) throws Exception {
        progressBar.setTotalCount(result.second);
        progressBar.setVisibility(View.VISIBLE);
        return Flowable.<Integer>create(emitter -> emitScanProgress(dir, emitter), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.single());
    }

    private void onScanFinished() throws Exception {
        if (isFinishing()) return;
        refreshUi();
    }

    private void onProgressUpdate(Integer progress) throws Exception {
        if (isFinishing()) return;
        if (-1 == progress) {
            titleText.setText(getString(R.string.title_image_backup, imageItems.size()));
            ArrayList<BackupImageItem> snapshot;
            synchronized (imageItems) {
                snapshot = new ArrayList<>(imageItems);
            }
            imageAdapter.setData(snapshot);
        } else {
            progressBar.updateProgress(progress);
        }
    }

    private void onSelectionChanged(HashSet selected) {
        int size = selected.size();
        if (size == 0) {
            TextView tip = topTipText;
            int res = scanning.get() ? R.string.image_scanning : R.string.top_tip_text;
            tip.setText(getString(res));
            backupButton.setEnabled(false);
        } else {
            TextView tip = topTipText;
            String text = getString(R.string.top_tip_count_text, Integer.toString(size));
            tip.setText(text);
            backupButton.setEnabled(true);
        }
        updateBackupHint(size);
    }

    private void emitScanProgress(File dir, FlowableEmitter<Integer> emitter) throws Exception {
        if (emitter.isCancelled() || dir == null) {
            return;
        }
        ScanListener listener = new ScanListener() {
            @Override
            public void onFinished() {
                emitter.onNext(-1);
            }

            @Override
            public void onProgress(int progress) {
                emitter.onNext(progress);
            }
        };
        scanDirectory(dir, listener);
        emitter.onComplete();
    }

    private void refreshUi() {
        scanning.set(false);
        imageAdapter.notifyItemRangeChanged(0, imageItems.size(), 0);
        progressBar.setVisibility(View.GONE);
        if (imageItems.isEmpty()) {
            titleText.setText(getString(R.string.title_image_backup_empty));
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            int count = 0;
            synchronized (imageItems) {
                for (BackupImageItem item : imageItems) {
                    if (item.isSelected()) count++;
                }
            }
            String topText = count > 0
                    ? getString(R.string.top_tip_count_text, Integer.toString(count))
                    : getString(R.string.top_tip_text);
            topTipText.setText(topText);
        }
    }

    private void releaseResources() {
        cancelScan();
        scanning.set(false);
        synchronized (imageItems) {
            imageItems.clear();
        }
        unregisterReceiver(updateReceiver);
        imageAdapter.getSelectedObservable().removeObservers(this);
    }

    public void updateBackupHint(int count) {
        if (count > 0) {
            topEmptyText.setVisibility(View.VISIBLE);
            topEmptyText.setOnClickListener(this::onTopTipClick);
        } else {
            topEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    private void showConfirmDialog(@StringRes int titleRes, String message, @StringRes int positiveBtn,
                                   DialogInterface.OnClickListener positiveCallback,
                                   @StringRes int negativeBtn,
                                   DialogInterface.OnClickListener negativeCallback) {
        AlertBuilder builder = new AlertBuilder(this);
        builder.setCancelable(false);
        builder
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(positiveBtn, positiveCallback)
                .setNegativeButton(negativeBtn, negativeCallback)
                .show();
    }

    private void scanDirectory(File dir, ScanListener listener) {
        if (!scanning.get()) {
            return;
        }
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null || children.length == 0) {
            return;
        }
        for (File file : children) {
            if (!scanning.get()) {
                return;
            }
            if (file == null) continue;
            String relativePath = file.getAbsolutePath().replaceAll(storageRoot, "");
            String[] parts = relativePath.split(File.separator);
            int level = 0;
            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) level++;
            }
            // Progress is counted per entry three levels below the storage root
            if (level == 3 && listener != null) {
                listener.onProgress(scannedCount.incrementAndGet());
            }
            if (file.isDirectory()) {
                if (!TextUtils.equals(file.getPath(), excludedDir)) {
                    scanDirectory(file, listener);
                }
            } else if (isImageFile(file.getPath()) && new File(file.getAbsolutePath()).exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                if (options.outWidth != -1 && options.outHeight != -1) {
                    synchronized (imageItems) {
                        imageItems.add(new BackupImageItem(file.getName(), file.getAbsolutePath(),
                                file.length(), file.lastModified(), false, options.outWidth, options.outHeight));
                    }
                }
            }
        }
        if (listener != null) {
            listener.onFinished();
        }
    }

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, StringDecoder.decode(""))) {
                ImageUpdateEvent event = (ImageUpdateEvent) intent.getSerializableExtra(StringDecoder.decode(""));
                if (imageItems.isEmpty()) return;
                imageItems.get(event.position).setSelected(event.isSelected());
                imageAdapter.notifyItemChanged(event.position, event);
            } else if (TextUtils.equals(action, StringDecoder.decode(""))) {
                if (isFinishing()) return;
                int pos = intent.getIntExtra(StringDecoder.decode(""), -1);
                if (pos != -1) {
                    imageAdapter.notifyItemChanged(pos);
                }
            }
        }
    };

    public interface ScanListener {
        void onFinished();

        void onProgress(int progress);
    }
}
