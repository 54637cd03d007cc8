package app.ui;

import io.reactivex.annotations.NonNull;

public interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    @NonNull
    R apply(@NonNull T1 value1, @NonNull T2 value2, @NonNull T3 value3,
            @NonNull T4 value4, @NonNull T5 value5, @NonNull T6 value6,
            @NonNull T7 value7, @NonNull T8 value8, @NonNull T9 value9) throws Exception;
}
