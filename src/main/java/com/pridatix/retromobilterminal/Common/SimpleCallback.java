/*
 * Callback interface whose one method takes and returns nothing.
 */
package com.pridatix.retromobilterminal.Common;

public interface SimpleCallback {
    public void onDone();
}
