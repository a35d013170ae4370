/*
 * Holds one public constant, _all, fixed at zero.
 */
package com.pelberix.hintsresidentguid;

public class BR {

    public static final int _all = 0;
}
