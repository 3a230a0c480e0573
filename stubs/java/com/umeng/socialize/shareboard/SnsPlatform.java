/*
 * Stand-in for Umeng share's SnsPlatform (com.umeng.socialize), which no registry serves: one entry of the share
 * board (the code reads nothing from it).
 */
package com.umeng.socialize.shareboard;

/**
 * No fields here, unlike Umeng's SnsPlatform, which carries the entry's key, name and icon.
 */
public class SnsPlatform {
}
