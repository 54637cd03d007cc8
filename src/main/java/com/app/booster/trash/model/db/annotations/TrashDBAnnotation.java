package com.app.booster.trash.model.db.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.ui.ColumnType;

/** The junk rule database column a field is stored in. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TrashDBAnnotation {
    String name();

    ColumnType type();
}
