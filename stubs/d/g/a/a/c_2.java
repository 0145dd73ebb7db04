package d.g.a.a;

/** Stand-in for the alert-dialog library's button listener, under its obfuscated name. */
public interface c_2 {
    void a(e_2 dialog);
}
