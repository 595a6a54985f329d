/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.meldetia.user.network.request;

public final class EmptyRequest {
    public EmptyRequest() {
    }
}
