package app.ui;

import androidx.annotation.NonNull;

/**
 * 值格式化接口，用于格式化值的显示文本
 */
public interface ValueFormatter {

    int MODE_START = 0;
    int MODE_MIDDLE = 1;
    int MODE_END = 2;

    /**
     * 格式化数值为显示文本
     * @param value 数值
     * @return 格式化后的文本
     */
    @NonNull
    String format(float value);
}
