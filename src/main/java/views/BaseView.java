/*
 * The failure half of the screen callback interfaces; AuthView, BookingView and CustomerDetailView
 * extend it with their own success methods.
 */
package views;

/**
 * What every screen that receives API results shows for a failure. showError gets the text to show
 * (server message, parsed error body or the connection message) and its code; showRetryDialog is
 * called when the session has expired (response code "1011" or error code "1001").
 */
public interface BaseView {
    void showError(String message, String code);

    void showRetryDialog(String message, String code);
}
