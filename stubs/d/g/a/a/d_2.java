package d.g.a.a;

/** Stand-in for the alert-dialog library's show animations, under its obfuscated name. */
public enum d_2 {
    POP
}
