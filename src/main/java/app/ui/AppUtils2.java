package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

public final class AppUtils2 {
    private static final String TAG = StringDecoder.decode("");

    public static final int MODE_PRIMARY = 0;
    public static final int MODE_SECONDARY = 1;


    public final static Long ZERO_VALUE = 0L;
    public final static Long ZERO_THRESHOLD = ZERO_VALUE;

    /**
     * Converts milliseconds to seconds.
     *
     * @param milliseconds the duration in milliseconds
     * @return the duration in seconds (truncated to integer)
     */
    public static long toSeconds(long milliseconds) {
        return milliseconds / 1000;
    }

    public static String emptyString() {
        return "";
    }

    public static String getAppIdentity(Context context) {
        return ChannelUtil.getChannel(context);
    }

    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone(StringDecoder.decode(""));


    /**
     * Compresses a string using Gzip compression.
     *
     * @param input the string to be compressed
     * @return byte array of the compressed data
     * @throws IOException if an I/O error occurs during compression
     */
    public static byte[] gzipToBytes(String input) throws IOException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        GZIPOutputStream gzipOut = new GZIPOutputStream(byteOut);

        BufferedWriter bufferedWriter = new BufferedWriter(
                new OutputStreamWriter(gzipOut, StringDecoder.decode(""))
        );

        bufferedWriter.write(input);
        bufferedWriter.flush();
        bufferedWriter.close();

        gzipOut.finish();  // ensures all data is written

        return byteOut.toByteArray();
    }

    /**
     * Converts a UTC timestamp to days since epoch, considering timezone offset.
     *
     * @param utcTimeMillis UTC time in milliseconds
     * @return Total number of days since epoch
     */
    public static long toEpochDay(long utcTimeMillis) {
        long adjustedTime = utcTimeMillis + TIME_ZONE.getOffset(utcTimeMillis);
        long millisPerDay = 86_400_000L;
        return adjustedTime / millisPerDay;
    }

    /**
     * Reads the first line from a bundled asset file.
     *
     * @param context the application context used to access assets
     * @return the trimmed first line of the file, or null if the file is empty, missing, or an error occurs
     */
    public static String readAssetLine(Context context) {
        BufferedReader reader = null;
        String result = null;

        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getResources().getAssets().open(StringDecoder.decode("")))
            );

            // Read the first line from the file
            String line = reader.readLine();
            if (line != null) {
                line = line.trim();  // Trim whitespace around the line
            }

            // Return null if the line is empty
            if (line == null || line.length() == 0) {
                result = null;
            } else {
                result = line;
            }
        } catch (Throwable t) {
            // Log any error that occurs during reading
            if (BoosterUtils.logEnabled) {
                Log.e(TAG, StringDecoder.decode(""), t);
            }
            result = null;
        } finally {
            // Close the reader to release resources
            BoosterUtils.closeQuietly(reader);
        }

        return result;
    }

    /**
     * Gzip compresses the input string and returns a string representation.
     *
     * @param input The original string to compress.
     * @return Gzip compressed string.
     * @throws IOException on any I/O error during compression.
     */
    public static String gzipToString(String input) throws IOException {
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();

        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteOutputStream);

        BufferedWriter bufferedWriter = new BufferedWriter(
                new OutputStreamWriter(gzipOutputStream, StringDecoder.decode(""))
        );

        // Write the full string input
        bufferedWriter.write(input);
        bufferedWriter.flush();
        bufferedWriter.close();

        // Finish the GZIP compression process
        gzipOutputStream.finish();

        // Return the compressed bytes as a string
        return byteOutputStream.toString(StringDecoder.decode(""));
    }

    /**
     * Retrieves a string value from the application's meta-data.
     *
     * @param context the application context to access package info
     * @return the value of the meta-data if present, or null if not found or on error
     */
    public static String getMetaDataString(Context context) {
        try {
            // Get the application's meta-data from PackageManager
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;

            return metaData.getString(StringDecoder.decode(""));
        } catch (Throwable t) {
            if (BoosterUtils.logEnabled) {
                Log.e(TAG, StringDecoder.decode(""), t);
            }
            return null;
        }
    }

    /**
     * Reads the entire text content of a file specified by the given path.
     *
     * @param filePath the file path to read from
     * @return the complete file content as a single string, with each line separated by a newline.
     * Returns an empty string if the file is not found or an I/O error occurs.
     */
    private static String readFileText(String filePath) {
        BufferedReader reader = null;
        try {
            // Create a BufferedReader from the file path
            reader = new BufferedReader(new FileReader(new File(filePath)));

            StringBuilder contentBuilder = new StringBuilder();
            String currentLine;

            // Read the file line by line
            while ((currentLine = reader.readLine()) != null) {
                contentBuilder.append(currentLine).append("\n");
            }

            // Return the full content as a single string
            return contentBuilder.toString();

        } catch (FileNotFoundException e) {
            if (BoosterUtils.logEnabled) {
                Log.w(TAG, filePath + StringDecoder.decode(""));
            }
            // Return empty string if file is not found
            return "";

        } catch (IOException e) {
            if (BoosterUtils.logEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
            // Return empty string if an I/O error occurs

        } finally {
            // Ensure the reader is closed properly
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                if (BoosterUtils.logEnabled) {
                    Log.e(TAG, StringDecoder.decode(""), e);
                }
            }
        }
        return "";
    }


    public static boolean isConfigEnabled(Context context) {
        if (!BoosterUtils.isNetworkConnected(context)) {
            if (BoosterUtils.infoLogEnabled) Log.i(TAG, StringDecoder.decode(""));
            return false;
        }
        if (BoosterUtils.isNetworkTypeConnected(context, 0)) {
            Long t = BoosterUtils.getPrefLong(context, StringDecoder.decode(""));
            boolean have = (System.currentTimeMillis() - t) > ZERO_THRESHOLD;
            if (!have && BoosterUtils.infoLogEnabled) Log.i(TAG, StringDecoder.decode("") + t);
            return have;
        } else {
            Long t = BoosterUtils.getPrefLong(context, StringDecoder.decode(""));
            boolean have = (System.currentTimeMillis() - t) > ZERO_VALUE;
            if (!have && BoosterUtils.infoLogEnabled) Log.i(TAG, StringDecoder.decode("") + t);
            return have;
        }

    }


    public static void resetTimestamp(Context context) {
        if (BoosterUtils.isNetworkTypeConnected(context, 0)) {
            BoosterUtils.saveTimestamp(context, StringDecoder.decode(""));
        } else {
            BoosterUtils.saveTimestamp(context, StringDecoder.decode(""));
        }


    }

    public static boolean isRecentlyChecked(Context context) {
        long now = System.currentTimeMillis();
        long aroundTime = BoosterUtils.getBoostTime(context);

        return now >= aroundTime && now - aroundTime < 5 * 60 * 1000L;
    }

    public static void syncState(Context context) {

        BoosterUtils.saveBoostTime(context);

    }


    public static String getAppIdentifier(final Context context) {
        String iden = ChannelUtil.getChannel(context);
        return iden;
    }
}
