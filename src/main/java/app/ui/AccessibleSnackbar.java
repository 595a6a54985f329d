package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Snackbar whose display time is adjusted for the device's accessibility settings before it is
 * queued.
 */
public final class AccessibleSnackbar extends BaseTransientBottomBar<AccessibleSnackbar> {
    
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;
    
    public static final int[] themeAttrs = new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    
    public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        super(context, parent, content, callback);
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
    

    public static AccessibleSnackbar make(View view, String text, int duration) {
        ViewGroup parent = null;
        View currentView = view;
        
        // Traverse the view hierarchy to find a suitable parent (CoordinatorLayout or FrameLayout)
        while (currentView instanceof View) {
            // A CoordinatorLayout ends the search at once. Each FrameLayout higher up replaces the
            // earlier one, and the climb stops at android.R.id.content or at the root.
            if (currentView instanceof CoordinatorLayout) {
                parent = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                // Set parent to FrameLayout
                parent = (ViewGroup) currentView;
                // Stop if it's the main content container (typically android.R.id.content)
                if (currentView.getId() == android.R.id.content) {
                    break;
                }
            }

            // Move to the parent view
            ViewParent parentView = currentView.getParent();
            currentView = parentView instanceof View ? (View) parentView : null;
            if (currentView == null) break;
        }

        // If no suitable parent found, throw an exception
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(themeAttrs);
        // -1 means the theme does not resolve that attribute. Both attributes must resolve for the
        // first layout to be chosen.
        int snackbarButtonStyleResId = a.getResourceId(0, -1);
        int snackbarTextViewStyleResId = a.getResourceId(1, -1);
        a.recycle();

        // Inflate the SnackbarContentLayout based on whether the styles are available
        int layoutId = snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1
                ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(layoutId, parent, false);

        // The same content view is passed as both the content and the callback argument.
        AccessibleSnackbar snackbar = new AccessibleSnackbar(context, parent, content, content);

        // Set the Snackbar message
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);

        snackbar.setDuration(duration);

        return snackbar;
    }

    public final void enqueueSnackbar() {
        int duration = getDuration();
        // -2 is the indefinite duration and is kept as is
        if (duration != -2) {
            // From API 29 the system lengthens the timeout according to the user's setting. On
            // older versions, a snackbar with an action under touch exploration becomes indefinite
            // so the action can still be reached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Content flags: icons and text (3), plus controls (4) when an action is shown
                duration = accessibilityManager.getRecommendedTimeoutMillis(duration,
                        (this.hasAction ? 4 : 0) | 3);
            } else if (this.hasAction && this.accessibilityManager.isTouchExplorationEnabled()) {
                duration = -2;
            }
        } else {
            duration = -2;
        }

        // The manager queues the snackbar with the adjusted duration.
        setDuration(duration);
        show();
    }
}
