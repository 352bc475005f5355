package a.a.n;

/**
 * Stand-in for Google Play services' Preconditions, as this code knows it.
 */
public final class d_2 {

    public static <T> T b(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
