package androidx.profileinstaller;

/**
 * R8 name {@code androidx.profileinstaller.b_2}: ProfileInstaller.DiagnosticsCallback as the app's R8 build left
 * it: {@code h()} is onDiagnosticReceived for the one diagnostic code the app reports (profile is compressed),
 * {@code i(code, data)} is onResultReceived. Users: app.compat.CompatProvider (the logging callback),
 * app.dispatch3.DispatchTask (the executor runnable that delivers a result).
 */
public interface b_2 {
    void h();

    void i(int code, Object data);
}
