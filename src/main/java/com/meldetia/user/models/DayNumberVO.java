/*
 * Gson-mapped pair of a numeric code and a description read from the JSON keys "code" and "desc".
 * The no-argument constructor passes mask 3 to the defaulting constructor, so both fields start as
 * 0 and "", which Gson then overwrites for keys that are present.
 */
package com.meldetia.user.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DayNumberVO {

    @SerializedName("code")
    private final Integer code;

    @SerializedName("desc")
    private final String desc;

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
    public DayNumberVO(Integer code, String desc, int mask, DefaultConstructorMarker marker) {
        // With mask 3, both bits are set, giving (0, ""). With mask 2, the code argument is kept
        // and desc becomes "".
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : desc);
    }
}
