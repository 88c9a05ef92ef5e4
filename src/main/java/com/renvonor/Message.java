/*
 * Plain data holder of four public String fields, with no methods.
 */
package com.renvonor;

public class Message {


    public String timestamp;
    public String idSender;
    public String idReceiver;
    public String text;



}
