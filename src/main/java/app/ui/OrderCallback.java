package app.ui;

/** Hears that a scene's ad is loaded (SplashAdLoader). */
public interface OrderCallback {
    void onLoaded(OrderRequest orderRequest);
}
