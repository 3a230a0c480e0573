/*
 * Holds a string shpl and an int result, each with a plain getter and setter and no other logic.
 */
package com.sk.wkmk.play.bean;

public class SuccessEntity {

   private String shpl;
   private int result;

    public String getShpl() {
        return shpl;
    }

    public void setShpl(String shpl) {
        this.shpl = shpl;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
