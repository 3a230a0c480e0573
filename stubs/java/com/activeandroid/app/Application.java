/*
 * Stand-in for ActiveAndroid's Application base class (com.activeandroid.app), which no registry serves. The
 * app initializes ActiveAndroid itself in onCreate.
 */
package com.activeandroid.app;

/**
 * The body is empty, unlike ActiveAndroid's Application, which calls ActiveAndroid.initialize in
 * onCreate.
 */
public class Application extends android.app.Application {
}
