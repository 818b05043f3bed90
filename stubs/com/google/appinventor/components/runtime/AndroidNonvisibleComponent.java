// Stand-in for the App Inventor runtime, which is not available here: the base of a non-visible
// component, which keeps the form it is placed on.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {

    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
