package app.ui;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;

public class StarShapeParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

    private StarShapeParser() {
    }

    public static PolystarShape parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        PolystarShape.Type type = null;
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
                    type = PolystarShape.Type.forValue(typeInt);
                    break;
                case 2:
                    pointsAnimation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    positionAnimation = AnimatablePathValueParser.parse(reader, composition);
                    break;
                case 4:
                    rotationAnimation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 5:
                    outerRadiusAnimation = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 6:
                    outerRoundednessAnimation = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    innerRadiusAnimation = AnimatableValueParser.parseFloat(reader, composition);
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

        return new PolystarShape(name, type, pointsAnimation, positionAnimation, rotationAnimation, innerRadiusAnimation, outerRadiusAnimation, innerRoundednessAnimation, outerRoundednessAnimation, hidden);
    }
}
