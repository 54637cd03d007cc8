package app.ui;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.json.JSONObject;

public interface JsonConstants {

    class JsonKeys {
        public static final String titleLabel = StringDecoder.decode("");

        public static final String subtitleLabel = StringDecoder.decode("");

        public static final String footerLabel = StringDecoder.decode("");
    }

    class ValueKeys {
        public static final String primaryKey = StringDecoder.decode("");

        public static final String secondaryKey = StringDecoder.decode("");

        public static final String tertiaryKey = StringDecoder.decode("");

        public static final String quaternaryKey = StringDecoder.decode("");

        public static final String quinaryKey = StringDecoder.decode("");
    }

    class TypeKeys {
        public static final String firstTag = StringDecoder.decode("");

        public static final String secondTag = StringDecoder.decode("");
    }

    class ErrorKeys {
        public static final String startEvent = StringDecoder.decode("");

        public static final String stopEvent = StringDecoder.decode("");
    }

    class ResultKeys {
        public static final String headerField = StringDecoder.decode("");

        public static final String bodyField = StringDecoder.decode("");

        public class ResultItemKeys {
            public static final String paramOne = StringDecoder.decode("");

            public static final String paramTwo = StringDecoder.decode("");

            public static final String paramThree = StringDecoder.decode("");

            public static final String paramFour = StringDecoder.decode("");

            public static final String paramFive = StringDecoder.decode("");

            public static final String paramSix = StringDecoder.decode("");

            public static final String paramSeven = StringDecoder.decode("");

            public static final String paramEight = StringDecoder.decode("");

            public static final String paramNine = StringDecoder.decode("");
        }
    }

    class FieldKeys {
        public static final String nameOne = StringDecoder.decode("");

        public static final String nameTwo = StringDecoder.decode("");

        public static final String nameThree = StringDecoder.decode("");

        public static final String nameFour = StringDecoder.decode("");

        public static final String nameFive = StringDecoder.decode("");

        public static final String nameSix = StringDecoder.decode("");

        public static final String nameSeven = StringDecoder.decode("");

        public static final String nameEight = StringDecoder.decode("");

        public static final String nameNine = StringDecoder.decode("");
    }


    class ObjectKeys {
        public static final String actionOne = StringDecoder.decode("");

        public static final String actionTwo = StringDecoder.decode("");

        public static final String actionThree = StringDecoder.decode("");

        public static final String actionFour = StringDecoder.decode("");

        public static final String actionFive = StringDecoder.decode("");

        public static final String actionSix = StringDecoder.decode("");

        public static final String actionSeven = StringDecoder.decode("");

        public static final String actionEight = StringDecoder.decode("");

        public static final String actionNine = StringDecoder.decode("");

        public static final String actionTen = StringDecoder.decode("");

        public static final String actionEleven = StringDecoder.decode("");

        public static final String actionTwelve = StringDecoder.decode("");

        public static final String actionThirteen = StringDecoder.decode("");

        public static final String actionFourteen = StringDecoder.decode("");

        public static final int ACTION_DEFAULT = 1;
    }

    class PathKeys {
        public static final String codeOne = StringDecoder.decode("");

        public static final String codeTwo = StringDecoder.decode("");

        public static final String codeThree = StringDecoder.decode("");
    }


    class ContainerKind {
        public static final int MODE_NONE = 0;

        public static final int MODE_ONE = 1;

        public static final int MODE_TWO = 2;

        public static final int MODE_THREE = 3;

        public static boolean isKnownKind(int m) {
            return MODE_NONE == m
                    || MODE_ONE == m
                    || MODE_TWO == m
                    || MODE_THREE == m;
        }
    }


    class LevelKind {
        public static final int STAGE_START = 1;

        public static final int STAGE_ACTIVE = 3;

        public static final int STAGE_READY = 3;

        public static final int STAGE_DONE = 4;

        public static boolean isDeepLevel(int level) {
            return level >= STAGE_ACTIVE;
        }
    }


    class ModeKind {
        public static final int KIND_ZERO = 0;

        public static final int KIND_ONE = 1;

        public static final String kindOne = StringDecoder.decode("");

        public static final String kindTwo = StringDecoder.decode("");

        public static final String kindThree = StringDecoder.decode("");

        public static final String kindFour = StringDecoder.decode("");

        public static boolean isSimpleMode(int m) {
            return KIND_ZERO == m
                    || KIND_ONE == m;
        }
    }


    class JsonValueTypes {
        public static final int TYPE_BYTE_OR_NULL = 0;

        public static final int TYPE_ONE = 1;

        public static final int TYPE_INTEGER = 2;

        public static final int TYPE_LONG = 3;

        public static final int TYPE_FLOAT = 4;

        public static final int TYPE_DOUBLE = 5;

        public static final int TYPE_BIG_INTEGER = 6;

        public static final int TYPE_BIG_DECIMAL = 7;

        public static final int TYPE_STRING = 8;

        public static final int TYPE_JSON_OBJECT = 9;

        public static final int TYPE_BYTES = 10;

        public static boolean isKnownType(int type) {
            return TYPE_BYTE_OR_NULL == type
                    || TYPE_ONE == type
                    || TYPE_INTEGER == type
                    || TYPE_LONG == type
                    || TYPE_FLOAT == type
                    || TYPE_DOUBLE == type
                    || TYPE_BIG_INTEGER == type
                    || TYPE_BIG_DECIMAL == type
                    || TYPE_STRING == type
                    || TYPE_JSON_OBJECT == type
                    || TYPE_BYTES == type;
        }

        // Returns the type code for the value, or -1 when it is not supported.
        public static int typeOf(int structType, Object valueObj) {
            // Structure kind 1 only accepts JSON objects and numbers.
            if (1 == structType) {
                if (!(valueObj instanceof JSONObject) && !(valueObj instanceof Number)) {
                    return -1;
                }
            }

            if (valueObj instanceof String) {
                return TYPE_STRING;
            }

            if (valueObj instanceof byte[]) {
                return TYPE_BYTES;
            }

            if (valueObj instanceof JSONObject) {
                return TYPE_JSON_OBJECT;
            }

            if (valueObj instanceof Byte) {
                return TYPE_BYTE_OR_NULL;
            }

            if (valueObj instanceof Short) {
                return TYPE_ONE;
            }

            if (valueObj instanceof Integer) {
                return TYPE_INTEGER;
            }

            if (valueObj instanceof Long) {
                return TYPE_LONG;
            }

            if (valueObj instanceof Float) {
                return TYPE_FLOAT;
            }

            if (valueObj instanceof Double) {
                return TYPE_DOUBLE;
            }

            if (valueObj instanceof BigInteger) {
                return TYPE_BIG_INTEGER;
            }

            if (valueObj instanceof BigDecimal) {
                return TYPE_BIG_DECIMAL;
            }

            return -1;
        }
    }


    class FlagKind {
        public static final int FLAG_ZERO = 0;

        public static final int FLAG_ONE = 1;

        public static final int FLAG_THREE = 3;

        public static boolean isValidFlag(int flag) {
            return FLAG_ZERO == flag
                    || FLAG_ONE == flag
                    || FLAG_THREE == flag;
        }
    }

}
