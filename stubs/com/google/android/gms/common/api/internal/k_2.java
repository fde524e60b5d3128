/*
 * Stand-in for the services library's remote call: accept(client, task source) sends it.
 */
package com.google.android.gms.common.api.internal;

public interface k_2 {
    void accept(Object client, Object taskSource);
}
