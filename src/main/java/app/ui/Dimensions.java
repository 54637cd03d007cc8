package app.ui;

/**
 * {@code Dimensions} wraps the width and height attributes of an object so that they can be
 * passed in a single parameter.
 */
public class Dimensions {

    private int width;
    private int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * @return The height.
     */
    public int getHeight() {
        return this.height;
    }

    /**
     * @return The width.
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * @param height The height of the object.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * @param width The width of the object.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("Vw==")+ width + StringDecoder.decode("Ew==")+ height + StringDecoder.decode("VQ==");
    }
}
