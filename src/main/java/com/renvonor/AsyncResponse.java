/*
 * Declares a callback that receives a finished background task's string result.
 */
package com.renvonor;

public interface AsyncResponse {


    void processFinish(String output);

}
