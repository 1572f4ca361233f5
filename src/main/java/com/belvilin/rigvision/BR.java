package com.belvilin.rigvision;

/**
 * The app's data-binding field ids (the class data binding generates; the sources name it but
 * lack it): _all, the id that stands for every field of a binding.
 */
public class BR {
    public static final int _all = 0;
}
