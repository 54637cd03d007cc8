package app.ui;

import java.io.IOException;

public class ScaledIntDecoder implements ValueDecoder<Integer> {
  public static final ScaledIntDecoder INSTANCE = new ScaledIntDecoder();

  private ScaledIntDecoder() {}

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    return Math.round(JsonValueUtils.readFloat(reader) * scale);
  }
}
