package app.ui;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A screen record of AppDatabase's second table: package, activity class, title and description. */
@Entity
public class RecordEntity2 {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String packageName;
    private String className;
    private String title;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
