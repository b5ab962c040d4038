// Replacement for UpdateAppManager's UpdateCallback: only the members this app calls or overrides.
package com.vector.update_app;

public class UpdateCallback {

    /**
     * Ignores json and returns an empty bean, unlike the library, which parses json into the bean.
     */
    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean();
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialog(updateApp);
    }

    protected void noNewApp(String error) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
