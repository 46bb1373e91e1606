// Stand-in for an unidentified library class whose static flag is read to initialise it (AdCallback).
package runtime;

public final class RuntimeFlags {
    public static int flag;

    private RuntimeFlags() {}
}
