package app.listener;

/**
 * Click actions of the home and teen title bars, dispatched by their bindings: date picker (hide),
 * city list (dismiss), reminder list (click), reminder search (show) and settings (fail).
 */
public interface PageEventListener {
    void onPageShow();

    void onPageHide();

    void onPageClick();

    void onPageDismiss();

    void onPageFail();
}
