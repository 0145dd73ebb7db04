package d.d.b.d;

/** Stand-in for the consent SDK's consent form, under its obfuscated name. */
public class b_2 {
}
