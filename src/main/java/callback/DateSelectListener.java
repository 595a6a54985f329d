/*
 * Callback that receives the InfoDateVO of a selected date.
 */
package callback;

import com.meldetia.user.models.InfoDateVO;

/** Told when a date card of the booking screen's date strip is tapped. */
public interface DateSelectListener {
    void onDateSelected(InfoDateVO date);
}
