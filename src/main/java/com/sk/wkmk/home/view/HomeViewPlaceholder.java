/*
 * Declares an empty public class with no fields or methods.
 */
package com.sk.wkmk.home.view;

public class HomeViewPlaceholder {

}
