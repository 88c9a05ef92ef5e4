/*
 * Declares a class with no fields, methods or behavior.
 */
package com.renvonor;

public class ViewUserVisitsNotesActivity 
{
}
