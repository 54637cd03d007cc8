package app.ui;

public class ValueHolder<T> {
    private int id;
    private T value;
    private String name;

    public int getId() {
        return id;
    }

    public T getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

}
