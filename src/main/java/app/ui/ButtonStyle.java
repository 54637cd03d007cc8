package app.ui;

import android.graphics.drawable.Drawable;

/** How the number pad draws its keys. */
public class ButtonStyle {
    private int fillColor;
    private int backgroundResource;
    private float textSize;
    private int buttonSize;
    private int deleteSize;
    private boolean showDelete;
    private Drawable image;

    public ButtonStyle(int fillColor, int backgroundResource, float textSize, int buttonSize, int deleteSize,
                       boolean showDelete, Drawable image) {
        this.fillColor = fillColor;
        this.backgroundResource = backgroundResource;
        this.textSize = textSize;
        this.buttonSize = buttonSize;
        this.deleteSize = deleteSize;
        this.showDelete = showDelete;
        this.image = image;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getButtonSize() {
        return buttonSize;
    }

    public int getDeleteSize() {
        return deleteSize;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public Drawable getImage() {
        return image;
    }
}
