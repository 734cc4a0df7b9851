package com.solrivex;

import net.galmeren.util.launcher.ApplicationLauncher;

/*
 *
 * Main File to call others..
 */

public class Launcher {

    public Launcher() {
    }
    public static void main(String[] args) {

        // Loads com.solrivex.Server from server.jar, resolved against the working directory.
        new ApplicationLauncher("com.solrivex.Server", "server.jar", args);

    }

}
