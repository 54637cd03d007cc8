package app.ui;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of AppDatabase's first table: an id and two optional texts. */
@Entity
public class RecordEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
