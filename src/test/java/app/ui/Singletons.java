package app.ui;

/** Robolectric gives each test a new application; the app's singletons keep the first one's context and preferences. */
final class Singletons {
    private Singletons() {
    }

    /** Drops each holder's static {@code instance}, so that the next use makes one for this test's application. */
    static void forget(Class<?>... holders) throws ReflectiveOperationException {
        for (Class<?> holder : holders) {
            java.lang.reflect.Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
