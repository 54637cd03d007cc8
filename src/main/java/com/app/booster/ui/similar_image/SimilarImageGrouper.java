package com.app.booster.ui.similar_image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.ImageItem;
import app.ui.IoUtils;
import app.ui.RunningAppGroup;

/**
 * Finds the alike pictures of each folder: every picture is shrunk to 8x8 grey cells and marked by which cells are
 * brighter than its mean (64 bits); pictures whose marks differ in at most {@link #MAX_DISTANCE} bits are alike.
 */
public final class SimilarImageGrouper {

    static final int MAX_DISTANCE = 10;
    private static final int HASH_SIDE = 8;

    private SimilarImageGrouper() {
    }

    /**
     * Returns one group per set of at least two alike pictures, named after their folder. The largest picture of a
     * group comes first: it is the best one, the one kept.
     */
    public static List<RunningAppGroup> group(List<RunningAppGroup> folders) {
        List<RunningAppGroup> groups = new ArrayList<>();
        for (RunningAppGroup folder : folders) {
            if (folder == null || folder.members == null) {
                continue;
            }
            List<RunningAppGroup> open = new ArrayList<>();
            List<Long> openHashes = new ArrayList<>();
            for (ImageItem image : folder.members) {
                Long hash = averageHash(image.path);
                if (hash == null) {
                    continue;
                }
                int match = -1;
                for (int i = 0; i < open.size() && match < 0; i++) {
                    if (Long.bitCount(openHashes.get(i) ^ hash) <= MAX_DISTANCE) {
                        match = i;
                    }
                }
                if (match < 0) {
                    RunningAppGroup group = new RunningAppGroup();
                    group.label = folder.label;
                    group.category = folder.category;
                    open.add(group);
                    openHashes.add(hash);
                    match = open.size() - 1;
                }
                RunningAppGroup group = open.get(match);
                group.members.add(image);
                group.size += image.size;
            }
            for (RunningAppGroup group : open) {
                if (group.getMemberCount() >= 2) {
                    Collections.sort(group.members, (a, b) -> Long.compare(b.size, a.size));
                    groups.add(group);
                }
            }
        }
        return groups;
    }

    /** Picks every picture but the best of each group, or none. */
    public static void autoSelect(List<RunningAppGroup> groups, boolean auto) {
        for (RunningAppGroup group : groups) {
            for (int i = 0; i < group.members.size(); i++) {
                group.members.get(i).selected = auto && i > 0;
            }
        }
    }

    private static Long averageHash(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= HASH_SIDE * 4) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap decoded = decode(path, options);
        if (decoded == null) {
            return null;
        }
        Bitmap cells = Bitmap.createScaledBitmap(decoded, HASH_SIDE, HASH_SIDE, true);
        int[] grey = new int[HASH_SIDE * HASH_SIDE];
        long total = 0;
        for (int i = 0; i < grey.length; i++) {
            int pixel = cells.getPixel(i % HASH_SIDE, i / HASH_SIDE);
            grey[i] = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
            total += grey[i];
        }
        long mean = total / grey.length;
        long hash = 0;
        for (int i = 0; i < grey.length; i++) {
            if (grey[i] > mean) {
                hash |= 1L << i;
            }
        }
        if (cells != decoded) {
            cells.recycle();
        }
        decoded.recycle();
        return hash;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(path));
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
