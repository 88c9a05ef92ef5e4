/*
 * Declares an empty marker annotation with no members or retention settings.
 */
package com.renvonor;

public @interface RequiresApi {
}
