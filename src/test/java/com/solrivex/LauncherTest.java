/*
 * Checks the launcher by capturing everything written to standard output and error while it runs,
 * then searching that text for expected messages. One test calls Launcher.main with two arguments.
 * The other builds ApplicationLauncher directly, once for a class that does not exist and once for
 * Failing, and expects each failure message to name its own exception.
 */
package com.solrivex;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.galmeren.util.launcher.ApplicationLauncher;
import org.junit.Test;

// Runs in target/, where the build leaves server.jar.
public class LauncherTest {

    /**
     * Matches the start(String[], Object) signature of Server but throws, so a launch fails inside
     * start.
     */
    public static class Failing {
        public void start(String[] args, Object launcher) {
            throw new IllegalStateException("start failed");
        }
    }

    private static String printed(Runnable run) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Both streams share this buffer, so error messages are searched along with ordinary
        // output.
        PrintStream to = new PrintStream(bytes, true);
        System.setOut(to);
        System.setErr(to);
        try {
            run.run();
        } finally {
            // Restored in finally even when run throws, so later tests do not print into this
            // buffer.
            System.setOut(out);
            System.setErr(err);
        }
        return bytes.toString();
    }

    @Test
    public void mainStartsServerFromJarWithArguments() {
        String printed = printed(() -> Launcher.main(new String[] {"alpha", "beta"}));
        assertTrue(printed, printed.contains(
                "started with [alpha, beta] by net.galmeren.util.launcher.ApplicationLauncher"));
    }

    @Test
    public void launchFailuresReportTheirOwnCause() {
        String printed = printed(() -> {
            // Neither construction may throw: a throw would skip the second launch and fail the
            // test before any assertion.
            new ApplicationLauncher("com.solrivex.Missing", "server.jar", new String[0]);
            new ApplicationLauncher(Failing.class.getName(), "server.jar", new String[0]);
        });
        assertTrue(printed, printed.contains(
                "Could not launch application: java.lang.ClassNotFoundException: com.solrivex.Missing"));
        assertTrue(printed, printed.contains(
                "Could not launch application: java.lang.IllegalStateException: start failed"));
    }
}
