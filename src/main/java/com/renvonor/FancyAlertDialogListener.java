/*
 * Callback with a single method, OnClick, that takes no arguments and returns nothing.
 */
package com.renvonor;

public interface FancyAlertDialogListener {

    void OnClick();
}
