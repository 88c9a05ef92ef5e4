/*
 * Holds a conversation's messages; the getter returns the live list itself.
 */
package com.renvonor;

import java.util.ArrayList;

public class Consersation {
    private ArrayList<Message> listMessageData = new ArrayList<Message>();

    public ArrayList<Message> getListMessageData() {
        return listMessageData;
    }
}
