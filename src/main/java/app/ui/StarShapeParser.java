package app.ui;

import android.graphics.PointF;

import java.io.IOException;

public class StarShapeParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

    private StarShapeParser() {
    }

    public static StarShape parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        StarShape.Type type = null;
        AnimatableFloatValue pointsAnimation = null;
        AnimatableValue<PointF, PointF> positionAnimation = null;
        AnimatableFloatValue rotationAnimation = null;
        AnimatableFloatValue innerRadiusAnimation = null;
        AnimatableFloatValue outerRadiusAnimation = null;
        AnimatableFloatValue innerRoundednessAnimation = null;
        AnimatableFloatValue outerRoundednessAnimation = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    int typeInt = reader.nextInt();
                    type = StarShape.Type.forValue(typeInt);
                    break;
                case 2:
                    pointsAnimation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    positionAnimation = AnimatablePathValueParser.parsePoint(reader, composition);
                    break;
                case 4:
                    rotationAnimation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 5:
                    outerRadiusAnimation = AnimatableValueParser.parseFloatValue(reader, composition);
                    break;
                case 6:
                    outerRoundednessAnimation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    innerRadiusAnimation = AnimatableValueParser.parseFloatValue(reader, composition);
                    break;
                case 8:
                    innerRoundednessAnimation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }

        }

        return new StarShape(name, type, pointsAnimation, positionAnimation, rotationAnimation, innerRadiusAnimation, outerRadiusAnimation, innerRoundednessAnimation, outerRoundednessAnimation, hidden);
    }
}
