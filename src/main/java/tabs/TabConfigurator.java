/*
 * One class serving two callbacks, with target cast to whichever type the called method needs:
 * onConfigureTab takes the tab title at the same position from FeaturesFragment.tabTitles, and
 * handle stores the delivered component in NativeSessionBridge.delegate. The constructor keeps
 * only target, so calling a method with the other kind of target throws ClassCastException.
 */
package tabs;

import app.crashlytics.NativeSessionBridge;
import app.crashlytics.NativeSessionDelegate;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.inject.Deferred;

import features.FeaturesFragment;

/**
 * Kind 17 titles FeaturesFragment's tabs (target: the fragment); kind 10 makes the provided
 * native component NativeSessionBridge's delegate (target: the bridge).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, Deferred.DeferredHandler {
    public final Object target;

    public TabConfigurator(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((FeaturesFragment) target).tabTitles.get(position));
    }

    @Override
    public void handle(Object component) {
        ((NativeSessionBridge) target).delegate.set((NativeSessionDelegate) component);
    }
}
