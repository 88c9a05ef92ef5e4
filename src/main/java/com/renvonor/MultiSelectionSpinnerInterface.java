/*
 * Interface with one static, empty method, which implementing classes do not inherit.
 */
package com.renvonor;

public interface MultiSelectionSpinnerInterface {

    public static void OnClickMultiSeletionSpinner(){

    }
}
