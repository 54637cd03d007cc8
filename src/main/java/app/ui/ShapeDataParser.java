package app.ui;

import java.io.IOException;

public class ShapeDataParser {

    private static JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("a");
    private static JsonReader.Options SHAPE_OPTIONS = JsonReader.Options.of("fc", "sc", "sw", "t");

    private ShapeDataParser() {
    }

    public static ShapeData parseShapeData(JsonReader reader, AnimationComposition composition) throws IOException {
        ShapeData shapeData = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(NAME_OPTIONS)) {
                case 0:
                    shapeData = parseShapeContent(reader, composition);
                    break;
                default:
                    // Skip this one.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (shapeData == null) {
            shapeData = new ShapeData(null, null, null, null);
        }

        return shapeData;
    }

    private static ShapeData parseShapeContent(JsonReader reader, AnimationComposition composition) throws IOException {
        IntegerKeyframeAnimation color = null;
        IntegerKeyframeAnimation strokeColor = null;
        AnimatableFloatValue strokeWidth = null;
        AnimatableFloatValue opacity = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_OPTIONS)) {
                case 0:
                    color = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 1:
                    strokeColor = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 2:
                    strokeWidth = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    opacity = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                default:
                    // Skip this one.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new ShapeData(color, strokeColor, strokeWidth, opacity);
    }
}
