/*
 * Static helpers used by the callbacks and other code: a response success check, view-state
 * application, guards that throw on bad input, string-building shortcuts, resource closing and
 * int-to-name lookups. The name lookups take 1-based codes and return the string "null" for
 * anything out of range. applyVisibility takes the same codes as describeVisibility, so a state
 * can be logged by name and applied from one value. Problems are reported by throwing, not by
 * return values: checkNotNullParameter, requireNull and isTerminalState throw on bad input, and
 * closeQuietly rethrows whatever closing throws.
 */
package app.core;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public abstract class FragmentUtilsKt {

    /**
     * Applies the state of the 1-based code (describeVisibility). Ordinal 0 detaches the view from
     * its parent. Ordinals 1, 2 and 3 set VISIBLE, GONE and INVISIBLE. Any other ordinal leaves
     * the view untouched. Logging happens only when FragmentManager logging at level 2 is on.
     */
    public static final void applyVisibility(View view, int code) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Shifts to 0-based: code 1 (REMOVED) gives ordinal 0 and removal, and code 3 (GONE) gives
        // ordinal 2 and setVisibility(8), which is View.GONE.
        int ordinal = code - 1;
        ViewGroup viewGroup = null;
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            } else if (ordinal == 2) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            } else if (ordinal != 3) {
                return;
            } else {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                return;
            }
        }
        // A view without a ViewGroup parent, including one with no parent at all, is left as it
        // is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * Codes 1 to 3 are not terminal and 4 and 5 are; any other value reaches throw null, which
     * raises NullPointerException.
     */
    public static boolean isTerminalState(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    /**
     * next() throws NoSuchElementException on an exhausted iterator and getClass() throws
     * NullPointerException on a null element; otherwise the exception is returned, not thrown, so
     * the caller must throw it.
     */
    public static ClassCastException castFailure(final Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * The order is prefix, a, suffix, then b: (1, 2, "x=", ", y=") gives "x=1, y=2".
     */
    public static String buildMessageWithInts(int a, int b, String prefix, String suffix) {
        return new StringBuilder(prefix).append(a).append(suffix).append(b).toString();
    }

    public static String buildMessageWithInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The result is the first string, then value, then the second string, matching the parameter
     * names here. For example, (7, "a=", ";") gives "a=7;".
     */
    public static String buildMessageWithIntAndStrings(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.append(suffix).toString();
    }

    public static String buildMessageWithLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * A null fragment is appended as "null" by StringBuilder.append(Object); otherwise its
     * toString is used.
     */
    public static String buildMessageWithObject(String prefix, Fragment fragment, String suffix){
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    /**
     * Returns the builder still open so the caller can append more before toString; (3, "n=", ";")
     * holds "n=3;".
     */
    public static StringBuilder startMessageBuilder(int value, String start, String end) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(value);
        return sb.append(end);
    }

    /**
     * Like concatThree but returns the builder instead of the finished string.
     */
    public static StringBuilder startStringBuilder(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }

    /**
     * Only a flag of 0 throws; any other value returns at once. The message has the form
     * "Parameter specified as non-null is null: method <class>.<method>, parameter <paramName>",
     * naming the calling frame.
     */
    public static void checkNotNullParameter(final int notNullFlag, final String paramName) {
        if (notNullFlag == 0) {
            final String name = FragmentUtilsKt.class.getName();
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i = 0;
            // Skips to this method's own frame, then past every consecutive frame of this class.
            // The frame reached is the one that called this check, and that frame is named in the
            // message.
            for (; !stackTrace[i].getClassName().equals(name); ++i) {}
            while (stackTrace[i].getClassName().equals(name)) {
                ++i;
            }
            final StackTraceElement stackTraceElement = stackTrace[i];
            NullPointerException exception = new NullPointerException(new StringBuilder("Parameter specified as non-null is null: method ").append(stackTraceElement.getClassName()).append(".").append(stackTraceElement.getMethodName()).append(", parameter ").append(paramName).toString());
            throw exception;
        }
    }

    /**
     * prefix is the message prefix and tag the log tag. The int is appended after the prefix.
     */
    public static void logDebugMessage(int i, String prefix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(i).toString());
    }

    /**
     * Appends into the caller's builder in the order i, first, second, third and returns nothing,
     * so the caller keeps and finishes the builder.
     */
    public static void appendAllParts(int i, String first, String second, String third, StringBuilder sb) {
        sb.append(i);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * Because the parameter is typed AutoCloseable, any non-null argument takes the first branch
     * and is closed, while null matches no branch and ends in IllegalArgumentException; whatever
     * is thrown, including from close(), leaves through sneakyThrow unchanged and undeclared.
     */
    public static void closeQuietly(AutoCloseable obj) {
        try {
            if (obj instanceof AutoCloseable) {
                obj.close();
            } else if (obj instanceof ExecutorService) {
                ExecutorService es = (ExecutorService) obj;
                // ExecutorService mustn't be the commonPool.
                if (es != ForkJoinPool.commonPool()) {
                    boolean terminated = es.isTerminated();
                    if (!terminated) {
                        es.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = es.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    es.shutdownNow();  // Interrupt, then try again to wait.
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (obj instanceof TypedArray) {
                TypedArray ta = (TypedArray) obj;
                ta.recycle();
            } else if (obj instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever mmr = (MediaMetadataRetriever) obj;
                mmr.release();
            } else if (obj instanceof MediaDrm) {
                MediaDrm md = (MediaDrm) obj;
                md.release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws ClassCastException for any non-null object and returns normally only for null.
     */
    public static void requireNull(final Object obj) {
        if (obj != null) throw new ClassCastException();
    }

    /**
     * callName and responseName are the parameter names reported if call or response is null. Both are checked
     * before the status is read.
     */
    public static boolean isSuccessfulResponse(final Call call, final String callName, final Response response, final String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        // Retrofit's isSuccessful is true for HTTP codes 200 through 299; the callbacks treat
        // every other status as an error body to parse.
        return response.isSuccessful();
    }

    /**
     * Codes 1 to 5 map to the source names; 0, 6 or any other value gives the text "null", not a
     * null reference.
     */
    public static String describeDataSource(int i) {
        if (i == 1) {
            return "LOCAL";
        }
        if (i == 2) {
            return "REMOTE";
        }
        if (i == 3) {
            return "DATA_DISK_CACHE";
        }
        if (i == 4) {
            return "RESOURCE_DISK_CACHE";
        }
        if (i != 5) return "null";
        return "MEMORY_CACHE";
    }

    /**
     * These are the same 1-based codes that applyVisibility acts on: 1 REMOVED, 2 VISIBLE, 3 GONE,
     * 4 INVISIBLE, and the text "null" otherwise.
     */
    public static String describeVisibility(int i) {
        if (i == 1) {
            return "REMOVED";
        }
        if (i == 2) {
            return "VISIBLE";
        }
        if (i == 3) {
            return "GONE";
        }
        if (i != 4) return "null";
        return "INVISIBLE";
    }

    /**
     * Stages 1 to 6 map in order from INITIALIZE to FINISHED; any other value gives the text
     * "null".
     */
    public static String describeLoadStage(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * 1 NONE, 2 ADDING, 3 REMOVING; any other value gives the text "null".
     */
    public static String describeOperationType(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ADDING";
        }
        if (i != 3) return "null";
        return "REMOVING";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed and
        // the erased cast never fails; the declared return type only lets callers write throw
        // sneakyThrow(x), since the method always throws.
        throw (T) thrown;
    }
}
