// Stand-in for firebase-perf's Trace (stubs/firebase): plain; starting and stopping records nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    public void start() {
    }

    public void stop() {
    }
}
