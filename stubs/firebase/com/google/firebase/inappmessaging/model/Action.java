// Stand-in for firebase-inappmessaging's Action (stubs/firebase): plain; the action of a clicked in-app
// message, with its URL.
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
