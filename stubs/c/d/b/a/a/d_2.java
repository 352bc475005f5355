package c.d.b.a.a;

/**
 * Stand-in for AdMob's AdRequest, as this code knows it: a the request as the loaders take it,
 * a_2 its builder.
 */
public class d_2 {
    public final d_2 a = this;

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
