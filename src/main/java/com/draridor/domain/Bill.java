package com.draridor.domain;

/** One bill row of a month's sheet. */
public class Bill {
    public int DID;
    public String name;
    public double money;
}
