/*
 * Immutable pair: the id and title are fixed in the constructor and are only read after that.
 */
package com.a3733.gamebox.adapter;

/**
 * One sort option of SpinnerOrderAdapter: the id sent with the request and the title shown.
 */
public class SpinnerOption {
    private final String id;
    private final String title;

    public SpinnerOption(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
