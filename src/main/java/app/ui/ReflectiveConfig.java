package app.ui;

/**
 * Loads configuration values from a system class at runtime using reflection.
 * Falls back to default values if any exceptions occur.
 */
public class ReflectiveConfig {

    /** Value of the first reflected field, 1 if it cannot be read */
    public static int primaryValue = 1;

    /** Value of the second reflected field, 1 if it cannot be read */
    public static int secondaryValue = 1;

    static {
        try {
            // Obtain system class loader
            ClassLoader loader = ClassLoader.getSystemClassLoader();

            // Load target class by name
            Class<?> classTarget = loader.loadClass(StringDecoder.decode(""));

            // Read static int fields via reflection
            primaryValue = classTarget.getField(StringDecoder.decode("")).getInt(null);
            secondaryValue = classTarget.getField(StringDecoder.decode("")).getInt(null);

        } catch (Exception e) {
            // Only print stack trace in debug mode
            if (AppConstants.debugMatched) {
                e.printStackTrace();
            }
        }
    }
}
