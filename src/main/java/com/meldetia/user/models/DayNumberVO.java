package com.meldetia.user.models;

import j3.b_2;

import l4.e_2;

public final class DayNumberVO {

    @b_2("code")
    private final Integer code;

    @b_2("desc")
    private final String desc;

    /**
     * Mask 3 sets both bits, so this gives code 0 and an empty desc rather than nulls.
     */
    public DayNumberVO() {
        this(null, null, 3, null);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    public DayNumberVO(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    // Bits of mask select which arguments fall back to their defaults
    public DayNumberVO(Integer code, String desc, int mask, e_2 marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : desc);
    }
}
