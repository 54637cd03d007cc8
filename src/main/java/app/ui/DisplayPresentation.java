package app.ui;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.widget.TextView;

public class DisplayPresentation extends Presentation {

    public Display display;

    public DisplayPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        this.display = display;
    }

    public DisplayPresentation(Context outerContext, Display display, int theme) {
        super(outerContext, display, theme);
        this.display = display;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext().getResources().getConfiguration();

        TextView textView = new TextView(getContext());

        setContentView(textView);
    }

}
