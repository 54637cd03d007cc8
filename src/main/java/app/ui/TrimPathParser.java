package app.ui;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.io.IOException;

public class TrimPathParser {

  private TrimPathParser() {}

  private static JsonReader.JsonReaderOptions TRIM_PATH_KEYS =
      JsonReader.JsonReaderOptions.of("s", "e", "o", "nm", "m", "hd");

  public static TrimPath parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(TRIM_PATH_KEYS)) {
      case 0:
        start = AnimatableValueParser.parseFloat(reader, composition, false);
        break;
      case 1:
        end = AnimatableValueParser.parseFloat(reader, composition, false);
        break;
      case 2:
        offset = AnimatableValueParser.parseFloat(reader, composition, false);
        break;
      case 3:
        name = reader.nextString();
        break;
      case 4:
        type = ShapeTrimPath.Type.forId(reader.nextInt());
        break;
      case 5:
        hidden = reader.nextBoolean();
        break;
      default:
        reader.skipValue();
      }
    }

    return new TrimPath(name, type, start, end, offset, hidden);
  }
}
