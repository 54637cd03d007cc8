package app.ui;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** Reads a list shipped in the assets, one entry a line; an absent list is empty. */
public final class AssetListReader {

    private AssetListReader() {
    }

    public static String[] readList(Context context, String assetName) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        } catch (IOException e) {
            return new String[0];
        }
        return lines.toArray(new String[0]);
    }
}
