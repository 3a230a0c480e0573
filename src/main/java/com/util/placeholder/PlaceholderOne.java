/*
 * Empty class with no fields or methods.
 */
package com.util.placeholder;

public class PlaceholderOne {

}
