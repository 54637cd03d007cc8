package app.ui;

import android.content.Context;

public abstract class BaseCard {

    public abstract CardIcon getCardType();

    public abstract int getCardLevel();

    public abstract String getCardTitle(Context context);

    public void onCardClick() {}
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_ONE = 1;
    public static final String KEY_CARD_TAG = StringDecoder.a("");
}
