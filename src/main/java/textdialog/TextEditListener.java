/*
 * Both calls come from the dialog's click or cancel handling, so they run on the UI thread.
 */
package textdialog;

/** What TextEditDialog reports: the submitted text, or a cancel. */
public interface TextEditListener {
    void onTextSubmitted(String text);

    void onCancel();
}
