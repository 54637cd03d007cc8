package app.ui;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        super();

        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A, B> of(A a, B b) {
        return new Pair2<A, B>(a, b);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> p;
        try {
            p = (Pair2<?, ?>) o;
        } catch (ClassCastException e) {
            return false;
        }
        return this.first.equals(p.first) && this.second.equals(p.second);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + this.first.hashCode();
        return 31 * result + this.second.hashCode();
    }
}
