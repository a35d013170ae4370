/*
 * Declares an empty public class with no fields or methods.
 */
package com.velbetia.guidbassara2;

public class DataBindingInfo {

}
