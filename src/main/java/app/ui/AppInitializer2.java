package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AppInitializer2 {

  /** Initializes the component for a given context and configuration. */
  void initialize(@NonNull Context context, @NonNull AppConfig config);
}
