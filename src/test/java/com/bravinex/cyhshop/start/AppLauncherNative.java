package com.bravinex.cyhshop.start;

import org.robolectric.annotation.GraphicsMode;

/** {@link AppLauncher} with Robolectric's native graphics, for the PNG; only where they load. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncherNative extends AppLauncher {

    @Override
    protected boolean drawsNatively() {
        return true;
    }

    /** Whether nativeruntime-dist-compat holds Robolectric's native runtime for this OS and processor. */
    static boolean available() {
        String os = System.getProperty("os.name").toLowerCase();
        String arch = System.getProperty("os.arch").toLowerCase();
        String osDir = os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : os.contains("win") ? "windows" : os;
        String archDir = arch.equals("amd64") || arch.equals("x86_64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch;
        String lib = osDir.equals("windows") ? "robolectric-nativeruntime.dll"
                : osDir.equals("mac") ? "librobolectric-nativeruntime.dylib" : "librobolectric-nativeruntime.so";
        return AppLauncherNative.class.getClassLoader()
                .getResource("native/" + osDir + "/" + archDir + "/" + lib) != null;
    }
}
