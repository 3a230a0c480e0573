/*
 * Holds a single int tip with a getter and setter, nothing more.
 */
package com.sk.wkmk.play.bean;

public class TipEntity {
    private int tip;

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }
}
