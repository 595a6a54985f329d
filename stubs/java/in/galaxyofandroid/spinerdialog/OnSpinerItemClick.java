/*
 * Stand-in for in.galaxyofandroid.spinerdialog.OnSpinerItemClick (JitPack library "SpinnerDialog",
 * not served by any registry here): called with the chosen item and its index in the full list.
 */
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
