package app.ui;

import kotlin.SinceKotlin;

public abstract class ReflectedFunction extends CallableBase implements Accessor {
    public ReflectedFunction() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public ReflectedFunction(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public ReflectedFunction(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionFactory.reflect(this);
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public Object getValue() {
        return ((Accessor) this.getReflected()).getValue();
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    @Override
    public Accessor.Getter getGetter() {
        return ((Accessor) this.getReflected()).getGetter();
    }
}
