/*
 * Stand-in for the services library's API options.
 */
package com.google.android.gms.common.api;

public final class d_2 {
}
