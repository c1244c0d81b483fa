package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A department of the consult ranking; rate is its satisfaction in percent.
 */
public class POARankItem {
    private String name;
    private int rate;

    public POARankItem(String name, int rate) {
        this.name = name;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public int getRate() {
        return rate;
    }
}
