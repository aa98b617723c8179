// Stand-in for androidx ActivityResultCallback (raw): receives an ActivityResult.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
