/*
 * Empty class with no fields, methods or superclass besides Object.
 */
package com.renvonor;

public class MyNotificationListenerService {
}
