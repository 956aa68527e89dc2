/*
 * Lists reader kinds, each tied to a fixed lower-case name returned by getName.
 */
package com.fenvevo.reader.core.model;

public enum ReaderType {

    CHIPSIG("chipsig"),
    PINPLUS("pin+"),
    AIR("air"),
    PAX_STONE_READER("pax-stone");

    public String mName;

    ReaderType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
