package app.base;

import com.meldetia.user.activities.RoomDetailActivity;

/**
 * Supplier for RoomDetailActivity. Kinds 0 and 1 each map to their own activity call, and any
 * other kind maps to b().
 */
public final class RoomDetailLambda extends l4.j_2 implements k4.a_2 {

    // Selects whether the view-model factory, store or creation extras are supplied.
    public final int kind;
    public final RoomDetailActivity activity;

    public RoomDetailLambda(RoomDetailActivity roomDetailActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = roomDetailActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.E();
            case 1:
                return this.activity.t();
            default:
                return this.activity.b();
        }
    }
}
