package app.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * type selects the branch in onComplete and onApplyWindowInsets. a() ignores type.
 */
public final class MixedCallbackHandler implements OnApplyWindowInsetsListener, OnCompleteListener, v1.f_2 {
    public final int type;

    public MixedCallbackHandler(int type) {
        this.type = type;
    }

    @Override
    public Object a(Object obj) {
        // The join lists each transport context used by at least one event, and DISTINCT removes
        // the duplicates. Cursor indices 1, 2 and 3 follow the SELECT column order.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                A1.f_2 builder = o1.i.a();
                builder.B(rawQuery.getString(1));
                builder.m = y1.a_2.b(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // A null extras column stays null. A non-null value is decoded with Base64 flag 0
                // (DEFAULT), and malformed text throws IllegalArgumentException.
                builder.l_3 = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.k());
            }
            return arrayList;
        } finally {
            // The finally block also closes the cursor when decoding or building an entry throws.
            rawQuery.close();
        }
    }

    @Override
    public void onComplete(final Task task) {
        // All three branches behave the same: they log success, or log failure with the task's
        // exception.
        switch (this.type) {
            case 3:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.i()) {
                    Log.d("FCM", "Subscribed to topic: news");
                    return;
                } else {
                    Log.e("FCM", "Topic subscription failed", task.getException());
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.i()) {
                    Log.d("FCM", "Subscribed to topic: news");
                    return;
                } else {
                    Log.e("FCM", "Topic subscription failed", task.getException());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.i()) {
                    Log.d("FCM", "Subscribed to topic: news");
                    return;
                } else {
                    Log.e("FCM", "Topic subscription failed", task.getException());
                    return;
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.type) {
            case 0: {
                // Only top and bottom padding take the system bar insets. Left and right padding
                // keep their current values.
                int systemBars = WindowInsets.Type.systemBars();
                Insets systemInsets = insets.a.f(systemBars);
                Intrinsics.checkNotNull(v);
                v.setPadding(v.getPaddingLeft(), systemInsets.top, v.getPaddingRight(), systemInsets.bottom);
                return insets;
            }
            case 1: {
                Insets barInsets = insets.a.f(519);
                ViewGroup.LayoutParams params = v.getLayoutParams();
                // Views whose layout params are not MarginLayoutParams are left unchanged. The
                // insets are returned unconsumed in every branch.
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).topMargin = barInsets.top;
                    v.setLayoutParams(params);
                    return insets;
                }
                return insets;
            }
            default: {
                Insets barInsets = insets.a.f(519);
                int left = barInsets.left;
                int right = barInsets.right;
                int bottom = barInsets.bottom;
                // Overwrites all four paddings, including any set in the layout.
                v.setPadding(left, barInsets.top, right, bottom);
                return insets;
            }
        }
    }
}
