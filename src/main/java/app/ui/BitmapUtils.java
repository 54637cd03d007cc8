package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    private static final String TAG = StringDecoder.decode("");
    private static final boolean DEBUG = GlobalFlags.isDebugMode;
    private static final int DEFAULT_QUALITY = 90;
    // Single Matrix reused between scaling calls; taken out while in use
    private static volatile Matrix matrixCache;

    public static final int SCALE_STRETCH = 0;
    public static final int SCALE_FIT_INSIDE = 1;
    public static final int SCALE_FIT_WIDTH = 2;
    public static final int SCALE_FIT_HEIGHT = 3;
    public static final int SCALE_AUTO = 4;

    public static int darkenColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        float opacity = 1 - (Color.alpha(520093696) / 255f);
        return Color.argb(255, (int) ((red * opacity) + 0.5), (int) ((green * opacity) + 0.5), (int) ((blue * opacity) + 0.5));
    }

    public static byte[] compressToBytes(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        return compressToBytesWithQuality(bitmap, compressFormat, DEFAULT_QUALITY);
    }

    public static byte[] compressToBytesWithQuality(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode("") + bitmap, new Exception());
            }
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(65536);
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public static void saveToFile(Bitmap bitmap, File target, Bitmap.CompressFormat compressFormat) {
        saveToFileWithQuality(bitmap, target, compressFormat, DEFAULT_QUALITY);
    }

    public static void saveToFileWithQuality(Bitmap bitmap, File target, Bitmap.CompressFormat compressFormat, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode("") + bitmap, new Exception());
            }
            return;
        }
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(target);
                bitmap.compress(compressFormat, quality, fos);
            } catch (Exception e) {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decode(""), e);
                }
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void writeToStream(Bitmap bitmap, OutputStream outputStream, Bitmap.CompressFormat compressFormat) {
        writeToStreamWithQuality(bitmap, outputStream, compressFormat, DEFAULT_QUALITY);
    }

    public static void writeToStreamWithQuality(Bitmap bitmap, OutputStream outputStream, Bitmap.CompressFormat compressFormat, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode("") + bitmap, new Exception());
            }
            return;
        }
        try {
            bitmap.compress(compressFormat, quality, outputStream);
        } catch (Exception e) {
            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") + e);
            }
        }
    }

    public static Bitmap decodeScreenSizedResource(Context context, @DrawableRes int id) {
        int screenWidth = DisplayUtil.getScreenWidth();
        int screenHeight = DisplayUtil.getScreenHeight();
        float screenAspectRatio = (float) screenWidth / (float) screenHeight;
        if (DEBUG) {
            Logger3.log(TAG, StringDecoder.decode("") + screenWidth + StringDecoder.decode("") + screenHeight + StringDecoder.decode("") + screenAspectRatio);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id, options);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float bitmapAspectRatio = (float) bitmapWidth / bitmapHeight;
        if (DEBUG) {
            Logger3.log(TAG, StringDecoder.decode("") + bitmapWidth + StringDecoder.decode("") + bitmapHeight + StringDecoder.decode("") + bitmapAspectRatio);
        }
        if (bitmapAspectRatio != screenAspectRatio) {
            if (bitmapAspectRatio > screenAspectRatio) {
                int newWidth = (screenWidth * bitmapHeight) / screenHeight;
                int widthOffset = (bitmapWidth - newWidth) / 2;
                bitmap = Bitmap.createBitmap(bitmap, widthOffset, 0, newWidth, bitmapHeight);
            } else {
                int newHeight = (screenHeight * bitmapWidth) / screenWidth;
                int heightOffset = (bitmapHeight - newHeight) / 2;
                bitmap = Bitmap.createBitmap(bitmap, 0, heightOffset, bitmapWidth, newHeight);
            }
        }
        if (DEBUG) {
            Logger3.log(TAG, StringDecoder.decode("") + bitmap.getWidth() + StringDecoder.decode("") + bitmap.getHeight());
        }
        return bitmap;
    }

    public static Bitmap createDefaultReflection(Bitmap bitmap) {
        return createReflection(bitmap, 0.4f);
    }

    public static Bitmap createReflection(Bitmap bitmap, float ratio) {
        return createReflectionWithGap(bitmap, ratio, 4);
    }

    public static Bitmap createReflectionWithGap(Bitmap bitmap, float ratio, int gap) {
        if (ratio <= 0 || ratio > 1) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int reflectionHeight = (int) (bitmapHeight * ratio);
        Matrix matrix = new Matrix();
        matrix.preScale(1, -1);
        Bitmap reflection = Bitmap.createBitmap(bitmap, 0, bitmapHeight - reflectionHeight, bitmapWidth, reflectionHeight, matrix, false);
        Bitmap combined = Bitmap.createBitmap(bitmapWidth, bitmapHeight + reflectionHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        canvas.drawRect(0, bitmapHeight, bitmapWidth, bitmapHeight + gap, paint);
        canvas.drawBitmap(reflection, 0, bitmapHeight + gap, null);
        Paint paint2 = new Paint();
        paint2.setShader(new LinearGradient(0, bitmap.getHeight(), 0, combined.getHeight() + gap, 1895825407, 16777215, Shader.TileMode.CLAMP));
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, bitmapHeight, bitmapWidth, combined.getHeight() + gap, paint2);
        if (DEBUG) {
            Log.i(TAG, StringDecoder.decode("") + bitmapWidth + StringDecoder.decode("") + bitmapHeight + StringDecoder.decode("") + combined.getWidth() + StringDecoder.decode("") + combined.getHeight());
        }
        return combined;
    }

    public static Bitmap toRoundedCorners(Bitmap bitmap, float radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap captureView(View view, Float scale) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = null;
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            int scaledWidth = (int) (view.getWidth() * scale);
            int scaledHeight = (int) (view.getHeight() * scale);
            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") + scaledWidth + StringDecoder.decode("") + scaledHeight + StringDecoder.decode("") + scale);
            }
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-view.getScrollX(), -view.getScrollY());
            canvas.scale(scale, scale);
            view.cancelLongPress();
            view.requestFocus();
            view.draw(canvas);
        } catch (OutOfMemoryError e) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return drawableToBitmapSized(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static Bitmap drawableToBitmapSized(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static boolean isNearZero(float value) {
        return ((double) value) > -0.0001d && ((double) value) < 0.0001d;
    }

    public static void stackBlur(Bitmap bitmap, int radius) {
        if (radius < 1 || bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        int maxX = bitmapWidth - 1;
        int maxY = bitmapHeight - 1;
        int size = bitmapWidth * bitmapHeight;
        int windowSize = (radius + radius) + 1;
        int[] redChannel = new int[size];
        int[] greenChannel = new int[size];
        int[] blueChannel = new int[size];
        int[] pixelIndexRow = new int[Math.max(bitmapWidth, bitmapHeight)];
        int divisor = (windowSize + 1) >> 1;
        int divisorSquared = divisor * divisor;
        int[] colorLookup = new int[divisorSquared * 256];
        for (int i = 0; i < colorLookup.length; i++) {
            colorLookup[i] = i / divisorSquared;
        }
        int[][] stack = new int[windowSize][3];
        int radiusPlusOne = radius + 1;
        int stackCursor = 0;
        int pixelBase = 0;
        for (int y = 0; y < bitmapHeight; y++) {
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            int inRed = 0;
            int inGreen = 0;
            int inBlue = 0;
            for (int offset = -radius; offset <= radius; offset++) {
                int pixel = pixels[pixelBase + Math.min(maxX, Math.max(offset, 0))];
                int[] entry = stack[offset + radius];
                entry[0] = (pixel & 16711680) >> 16;
                entry[1] = (pixel & 65280) >> 8;
                entry[2] = pixel & 255;
                int weight = radiusPlusOne - Math.abs(offset);
                sumRed += entry[0] * weight;
                sumGreen += entry[1] * weight;
                sumBlue += entry[2] * weight;
                if (offset > 0) {
                    outRed += entry[0];
                    outGreen += entry[1];
                    outBlue += entry[2];
                } else {
                    inRed += entry[0];
                    inGreen += entry[1];
                    inBlue += entry[2];
                }
            }
            int cursor = radius;
            for (int x = 0; x < bitmapWidth; x++) {
                redChannel[stackCursor] = colorLookup[sumRed];
                greenChannel[stackCursor] = colorLookup[sumGreen];
                blueChannel[stackCursor] = colorLookup[sumBlue];
                int oldestIn = sumRed - inRed;
                int oldestGreen = sumGreen - inGreen;
                int oldestBlue = sumBlue - inBlue;
                int[] oldest = stack[(((cursor - radius) + windowSize) % windowSize)];
                inRed -= oldest[0];
                inGreen -= oldest[1];
                inBlue -= oldest[2];
                if (y == 0) {
                    pixelIndexRow[x] = Math.min(x + radius + 1, maxX);
                }
                int newPixel = pixels[pixelBase + pixelIndexRow[x]];
                oldest[0] = (newPixel & 16711680) >> 16;
                oldest[1] = (newPixel & 65280) >> 8;
                oldest[2] = newPixel & 255;
                outRed += oldest[0];
                outGreen += oldest[1];
                outBlue += oldest[2];
                sumRed = oldestIn + outRed;
                sumGreen = oldestGreen + outGreen;
                sumBlue = oldestBlue + outBlue;
                cursor = (cursor + 1) % windowSize;
                int[] current = stack[cursor % windowSize];
                inRed += current[0];
                inGreen += current[1];
                inBlue += current[2];
                outRed -= current[0];
                outGreen -= current[1];
                outBlue -= current[2];
                stackCursor++;
            }
            pixelBase += bitmapWidth;
        }
        for (int x = 0; x < bitmapWidth; x++) {
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            int inRed = 0;
            int inGreen = 0;
            int inBlue = 0;
            int yPos = -radius * bitmapWidth;
            for (int offset = -radius; offset <= radius; offset++) {
                int pixelOffset = x + Math.max(0, yPos);
                int[] entry = stack[offset + radius];
                entry[0] = redChannel[pixelOffset];
                entry[1] = greenChannel[pixelOffset];
                entry[2] = blueChannel[pixelOffset];
                int weight = radiusPlusOne - Math.abs(offset);
                sumRed += redChannel[pixelOffset] * weight;
                sumGreen += greenChannel[pixelOffset] * weight;
                sumBlue += blueChannel[pixelOffset] * weight;
                if (offset > 0) {
                    outRed += entry[0];
                    outGreen += entry[1];
                    outBlue += entry[2];
                } else {
                    inRed += entry[0];
                    inGreen += entry[1];
                    inBlue += entry[2];
                }
                if (offset < maxY) {
                    yPos += bitmapWidth;
                }
            }
            int cursor = radius;
            int column = x;
            for (int y = 0; y < bitmapHeight; y++) {
                int[] tmp = pixels;
                tmp[column] = (tmp[column] & (-16777216)) | (colorLookup[sumRed] << 16) | (colorLookup[sumGreen] << 8) | colorLookup[sumBlue];
                int oldestIn = sumRed - inRed;
                int oldestGreen = sumGreen - inGreen;
                int oldestBlue = sumBlue - inBlue;
                int[] oldest = stack[(((cursor - radius) + windowSize) % windowSize)];
                inRed -= oldest[0];
                inGreen -= oldest[1];
                inBlue -= oldest[2];
                if (x == 0) {
                    pixelIndexRow[y] = Math.min(y + radiusPlusOne, maxY) * bitmapWidth;
                }
                int pixelIndex = x + pixelIndexRow[y];
                oldest[0] = redChannel[pixelIndex];
                oldest[1] = greenChannel[pixelIndex];
                oldest[2] = blueChannel[pixelIndex];
                outRed += oldest[0];
                outGreen += oldest[1];
                outBlue += oldest[2];
                sumRed = oldestIn + outRed;
                sumGreen = oldestGreen + outGreen;
                sumBlue = oldestBlue + outBlue;
                cursor = (cursor + 1) % windowSize;
                int[] current = stack[cursor];
                inRed += current[0];
                inGreen += current[1];
                inBlue += current[2];
                outRed -= current[0];
                outGreen -= current[1];
                outBlue -= current[2];
                column += bitmapWidth;
            }
        }
        bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation, boolean recycleOriginal) {
        if (rotation == 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (recycleOriginal) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int targetWidth, int targetHeight, Bitmap.Config config, boolean recycleOriginal) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, config);
        if (result == null) {
            return null;
        }
        result.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(result);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dstRect = new Rect(0, 0, targetWidth, targetHeight);
        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        if (recycleOriginal) {
            bitmap.recycle();
        }
        return result;
    }

    public static Bitmap resizeBitmapArgb8888(Bitmap bitmap, int targetWidth, int targetHeight, boolean recycleOriginal) {
        return resizeBitmap(bitmap, targetWidth, targetHeight, Bitmap.Config.ARGB_8888, recycleOriginal);
    }

    public static Bitmap scaleToAtLeast(Bitmap bitmap, int targetWidth, int targetHeight, boolean recycleOriginal) {
        if (targetWidth <= 0 || targetHeight <= 0) {
            return bitmap;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapWidth >= targetWidth || bitmapHeight >= targetHeight) {
            return resizeBitmapArgb8888(bitmap, targetWidth, targetHeight, recycleOriginal);
        }
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        float scaleW = (float) targetWidth / bitmapWidth;
        float scaleH = (float) targetHeight / bitmapHeight;
        if (scaleW > 1 || scaleH > 1) {
            canvas.drawBitmap(bitmap, (targetWidth - bitmapWidth) / 2, (targetHeight - bitmapHeight) / 2, (Paint) null);
        } else {
            Matrix matrix = new Matrix();
            matrix.setScale(scaleW, scaleH);
            canvas.drawBitmap(bitmap, matrix, null);
        }
        if (recycleOriginal) {
            bitmap.recycle();
        }
        return result;
    }

    public static Bitmap scaleByFactor(Bitmap bitmap, boolean recycleOriginal, float scaleFactor) {
        return scaleWithMode(bitmap, recycleOriginal, (int) (bitmap.getWidth() * scaleFactor), (int) (bitmap.getHeight() * scaleFactor), SCALE_STRETCH);
    }

    public static Bitmap scaleTo(Bitmap bitmap, boolean recycleOriginal, int targetWidth, int targetHeight) {
        return scaleWithMode(bitmap, recycleOriginal, targetWidth, targetHeight, SCALE_STRETCH);
    }

    public static Bitmap scaleWithMode(Bitmap bitmap, boolean recycleOriginal, int targetWidth, int targetHeight, int mode) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (targetWidth == bitmapWidth && targetHeight == bitmapHeight) {
            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") + bitmap + StringDecoder.decode("") + targetWidth + StringDecoder.decode("") + targetHeight);
            }
            return bitmap;
        }
        float sourceAspect = (float) bitmapWidth / (float) bitmapHeight;
        float targetAspect = (float) targetWidth / (float) targetHeight;
        int resolvedMode = isNearZero(sourceAspect - targetAspect) ? SCALE_STRETCH : mode;
        if (SCALE_AUTO == resolvedMode) {
            resolvedMode = sourceAspect > targetAspect ? SCALE_FIT_HEIGHT : SCALE_FIT_WIDTH;
        }
        float newWidth = targetWidth;
        float newHeight = targetHeight;
        switch (resolvedMode) {
            case SCALE_STRETCH:
                break;
            case SCALE_FIT_INSIDE:
                if (sourceAspect > targetAspect) {
                    newHeight = newWidth / sourceAspect;
                } else {
                    newWidth = newHeight * sourceAspect;
                }
                break;
            case SCALE_FIT_HEIGHT:
                newWidth = newHeight * sourceAspect;
                break;
            case SCALE_FIT_WIDTH:
                newHeight = newWidth / sourceAspect;
                break;
            case SCALE_AUTO:
                throw new RuntimeException(StringDecoder.decode(""));
        }
        float widthRatio = newWidth / (float) bitmapWidth;
        float heightRatio = newHeight / (float) bitmapHeight;
        if (DEBUG) {
            Log.i(TAG, StringDecoder.decode("") + mode + StringDecoder.decode("") + resolvedMode + StringDecoder.decode("") + targetWidth + StringDecoder.decode("") + targetHeight + StringDecoder.decode("") + bitmapWidth + StringDecoder.decode("") + bitmapHeight + StringDecoder.decode("") + newWidth + StringDecoder.decode("") + newHeight + StringDecoder.decode("") + widthRatio + StringDecoder.decode("") + heightRatio + StringDecoder.decode("") + isNearZero((heightRatio / widthRatio) - 1.0f));
        }
        Matrix matrix;
        synchronized (BitmapUtils.class) {
            matrix = matrixCache;
            matrixCache = null;
        }
        if (matrix == null) {
            matrix = new Matrix();
        }
        matrix.setScale(widthRatio, heightRatio);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        synchronized (BitmapUtils.class) {
            if (matrixCache == null) {
                matrixCache = matrix;
            }
        }
        if (recycleOriginal && bitmap.isMutable()) {
            bitmap.recycle();
        }
        if (DEBUG) {
            Log.i(TAG, StringDecoder.decode("") + bitmapWidth + StringDecoder.decode("") + bitmapHeight + StringDecoder.decode("") + result.getWidth() + StringDecoder.decode("") + result.getHeight());
        }
        return result;
    }

}
