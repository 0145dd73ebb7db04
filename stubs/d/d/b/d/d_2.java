package d.d.b.d;

/** Stand-in for the consent SDK's request parameters, under its obfuscated name; a_2 builds them. */
public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
