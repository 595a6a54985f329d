/*
 * Shared callback for Play services task completion and for window-inset changes, with type
 * choosing the branch. Every onComplete branch logs success at debug level, or logs the task's
 * exception at error level, using the same tag and messages. onApplyWindowInsets turns system
 * insets into view spacing: type 0 pads only top and bottom, type 1 sets the top margin, and other
 * types pad all four sides. Each branch returns the insets it received.
 */
package app.base;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * type selects the branch in onComplete and onApplyWindowInsets.
 */
public final class MixedCallbackHandler implements OnApplyWindowInsetsListener, OnCompleteListener {
    public final int type;

    public MixedCallbackHandler(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(final Task task) {
        switch (this.type) {
            // Types 3 and 4 log exactly as the default branch does.
            case 3:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.d("FCM", "Subscribed to topic: news");
                    return;
                } else {
                    Log.e("FCM", "Topic subscription failed", task.getException());
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.d("FCM", "Subscribed to topic: news");
                    return;
                } else {
                    Log.e("FCM", "Topic subscription failed", task.getException());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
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
                int systemBars = WindowInsets.Type.systemBars();
                Insets systemInsets = insets.getInsets(systemBars);
                Intrinsics.checkNotNull(v);
                // Left and right padding keep their current values, and only top and bottom come
                // from the bars. For example, a 24px top inset and a 48px bottom inset give top
                // padding 24 and bottom padding 48.
                v.setPadding(v.getPaddingLeft(), systemInsets.top, v.getPaddingRight(), systemInsets.bottom);
                return insets;
            }
            case 1: {
                // This branch reads the insets with mask 519, the same mask the default branch
                // uses.
                Insets barInsets = insets.getInsets(519);
                ViewGroup.LayoutParams params = v.getLayoutParams();
                // Only margin-aware layout params can hold the top margin. With any other params
                // the view is left unchanged, and the insets are still returned.
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).topMargin = barInsets.top;
                    // Setting the params again makes the view request a new layout, so the changed
                    // margin takes effect.
                    v.setLayoutParams(params);
                    return insets;
                }
                return insets;
            }
            default: {
                Insets barInsets = insets.getInsets(519);
                int left = barInsets.left;
                int right = barInsets.right;
                int bottom = barInsets.bottom;
                // This replaces the existing padding on all four sides. Padding set in the layout
                // is lost, and repeated calls do not add up.
                v.setPadding(left, barInsets.top, right, bottom);
                return insets;
            }
        }
    }
}
