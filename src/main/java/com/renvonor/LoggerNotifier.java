/*
 * Callback pair for reporting a percentage change and a visibility change.
 */
package com.renvonor;

interface LoggerNotifier {

        void notifyPercentChanged(float percent);

        void notifyVisibilityChanged(int visibility);
    }
