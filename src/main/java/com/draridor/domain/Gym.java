package com.draridor.domain;

/** One gym row of a month's sheet. */
public class Gym {
    public int DID;
    public String name;
    public int times;
}
