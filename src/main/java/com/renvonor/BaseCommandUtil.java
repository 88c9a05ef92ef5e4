package com.renvonor;

import java.io.DataOutputStream;
import java.io.IOException;

/** Runs shell commands as root. */
public class BaseCommandUtil {

    /** Feeds the commands to su and waits for it; where su cannot run, nothing happens. */
    protected static void runCommandWithRoot(String command) {
        try {
            Process su = Runtime.getRuntime().exec("su");
            DataOutputStream out = new DataOutputStream(su.getOutputStream());
            out.writeBytes(command);
            out.writeBytes("exit\n");
            out.flush();
            su.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
