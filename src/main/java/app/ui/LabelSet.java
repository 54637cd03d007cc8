package app.ui;

public class LabelSet {

    public String first;
    public String second;

    public String third;
    public String fourth;
}
