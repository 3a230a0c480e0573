/*
 * Flat holder for ten statistic values, all stored as Strings, each with a plain getter and setter
 * and no conversion or validation. Because every value is a String, callers must parse a count or
 * average before doing arithmetic, and an unset field reads null, not 0.
 */
package com.sk.wkmk.home.bean;

public class StatisticsEntity {

    /**
     * Kept as a String like every other field here; a missing value stays null rather than
     * becoming 0.
     */
    private String film_total;

    private String film_total_hj;
    private String film_total_1;
    private String film_total_2;
    private String film_total_sp;
    private String film_total_bf;
    /**
     * The n-prefixed group is also String typed, so nmax and navg must be parsed before numeric
     * comparison; compared as strings, a value such as 10 sorts before 9.
     */
    private String ntotal;
    private String nmax;
    private String navg;
    private String nnow;

    public String getFilm_total_bf() {
        return film_total_bf;
    }

    public void setFilm_total_bf(String film_total_bf) {
        this.film_total_bf = film_total_bf;
    }

    public String getNtotal() {
        return ntotal;
    }

    public void setNtotal(String ntotal) {
        this.ntotal = ntotal;
    }

    public String getNmax() {
        return nmax;
    }

    public void setNmax(String nmax) {
        this.nmax = nmax;
    }

    public String getNavg() {
        return navg;
    }

    public void setNavg(String navg) {
        this.navg = navg;
    }

    public String getNnow() {
        return nnow;
    }

    public void setNnow(String nnow) {
        this.nnow = nnow;
    }

    public String getFilm_total() {
        return film_total;
    }

    public void setFilm_total(String film_total) {
        this.film_total = film_total;
    }

    public String getFilm_total_hj() {
        return film_total_hj;
    }

    public void setFilm_total_hj(String film_total_hj) {
        this.film_total_hj = film_total_hj;
    }

    public String getFilm_total_1() {
        return film_total_1;
    }

    public void setFilm_total_1(String film_total_1) {
        this.film_total_1 = film_total_1;
    }

    public String getFilm_total_2() {
        return film_total_2;
    }

    public void setFilm_total_2(String film_total_2) {
        this.film_total_2 = film_total_2;
    }

    public String getFilm_total_sp() {
        return film_total_sp;
    }

    public void setFilm_total_sp(String film_total_sp) {
        this.film_total_sp = film_total_sp;
    }
}
