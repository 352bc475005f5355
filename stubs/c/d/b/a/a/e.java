package c.d.b.a.a;

/**
 * Stand-in for AdMob's AdSize, as this code knows it: g is the standard banner.
 */
public final class e {
    public static final e g = new e();
}
