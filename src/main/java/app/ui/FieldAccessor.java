package app.ui;

import java.lang.reflect.Field;

public class FieldAccessor {

	private final Field field;

	private FieldAccessor(Field field) {
		this.field = field;
	}

	public static final String TYPE_BOOLEAN = "Z";

	public static final String TYPE_BYTE = "B";

	public static final String TYPE_CHAR = "C";

	public static final String TYPE_SHORT = "S";

	public static final String TYPE_INT = "I";

	public static final String TYPE_LONG = "J";

	public static final String TYPE_FLOAT = "F";

	public static final String TYPE_DOUBLE = "D";

	public static final String TYPE_VOID = "V";

	public static FieldAccessor findMethod(Class<?> cls, String name, Class<?> retClass) throws FieldNotFoundException {
		return null;
	}

	public static FieldAccessor findField(Class<?> cls, String name, String typeName) throws FieldNotFoundException {
		try {
			Field df = cls.getDeclaredField(name);
			return new FieldAccessor(df);
		} catch (FieldNotFoundException | NoSuchFieldException err0) {
			try {
				Field pf = cls.getField(name);
				return new FieldAccessor(pf);
			} catch (FieldNotFoundException | NoSuchFieldException err1) {
				throw new FieldNotFoundException(err1.getMessage());
			}

		}
	}

	public static FieldAccessor findFieldByClassName(String clsName, String name, String typeName) throws FieldNotFoundException, ClassNotFoundWrapperException {
		try {
			Class<?> cls = Class.forName(clsName);
			return FieldAccessor.findField(cls, name, typeName);
		} catch (ClassNotFoundException err) {
			throw new ClassNotFoundWrapperException(err.getMessage());
		}
	}

	public Object getValue(Object obj) throws IllegalArgumentException {
		return new Object();
	}

	public int getIntValue(Object obj) throws IllegalArgumentException {
		if (this.field == null)
			return -1;
		try {
			this.field.setAccessible(true);
			Object value = this.field.get(obj);
			if (value == null)
				return -1;

			if (value instanceof Integer) {
				return (int) value;
			}
		} catch (IllegalAccessException err) {
			throw new IllegalArgumentException(err.getMessage());
		}
		return -1;
	}
}
