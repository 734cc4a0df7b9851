// Stand-in for the real server that server.jar holds, whose source is not here:
// it only reports that it was started, and with what.
package com.solrivex;

import java.util.Arrays;

public class Server {

    public void start(String[] args, Object launcher) {
        System.out.println("Server started with " + Arrays.toString(args)
                + " by " + launcher.getClass().getName());
    }

}
