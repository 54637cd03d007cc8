package app.ui;

public class BoolValue implements AdSupplier<Boolean> {
    public static final BoolValue FALSE = new BoolValue(false);
    public static final BoolValue TRUE = new BoolValue(true);

    private final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override public Boolean call() {
        return this.value;
    }
}
