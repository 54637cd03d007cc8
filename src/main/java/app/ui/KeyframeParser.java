package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the keyframes stored under "k" in an object of the form
 * {"k": <Array of keyframes or a static value>}
 */
public class KeyframeParser {

  public static JsonReader.Options NAMES = JsonReader.Options.of("k");

  private KeyframeParser() {
  }

  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    // A string here is an expression rather than keyframes, so it yields an empty list and a
    // warning.
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // An array that starts with a number is one static value, not a list of keyframes, so
            // it becomes a single non-animated keyframe.
            if (reader.peek() == JsonReader.Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(KeyframeFactory.create(reader, composition, scale, valueParser, false));
            } else {
              while (reader.hasNext()) {
                keyframes.add(
                    KeyframeFactory.create(reader, composition, scale, valueParser, true));
              }
            }
            reader.endArray();
          } else {
            keyframes.add(KeyframeFactory.create(reader, composition, scale, valueParser, false));
          }
          break;
        default:
          // Unknown names are skipped so the reader stays on the object's next name.
          reader.skipValue();
      }
    }
    reader.endObject();

    // Runs only after all keyframes are read, because each keyframe takes data from the next one.
    linkKeyframes(keyframes);

    return keyframes;
  }

  /**
   * Takes each keyframe's end frame, and a missing end value, from the next keyframe,
   * and drops an incomplete last keyframe when there is more than one.
   */
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    // Find missing end frames
    for (int i = 0, size = keyframes.size() - 1; i < size; i++) {
      Keyframe<T> inKeyframe = keyframes.get(i);
      Keyframe<T> outKeyframe = keyframes.get(i + 1);
      // Every keyframe but the last ends where the next starts. The last keeps its own end frame.
      inKeyframe.endFrame = outKeyframe.startFrame;
      if (inKeyframe.endValue == null && outKeyframe.startValue != null) {
        inKeyframe.endValue = outKeyframe.startValue;
        // A path keyframe builds its path again once its end value is filled in.
        if (inKeyframe instanceof PathKeyframe) {
          ((PathKeyframe) inKeyframe).createPath();
        }
      }
    }
    if (keyframes.isEmpty()) {
      return;
    }
    Keyframe<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
    // A lone keyframe is kept even when incomplete. For example, of three keyframes whose last has
    // no end value, two remain.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
        && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
