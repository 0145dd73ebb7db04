package d.d.b.d;

/** Stand-in for the consent SDK's form error, under its obfuscated name. */
public class e_2 {
}
